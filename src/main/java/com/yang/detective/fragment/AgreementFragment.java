/*
 * Shows a web page in the fragment. The URL comes from the fragment arguments and loads into the
 * layout's WebView.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;

public class AgreementFragment extends Fragment {

    private WebView cornersWebView;

    public AgreementFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_agreement, container, false);

        cornersWebView = view.findViewById(R.id.view_page);
        // A plain WebViewClient makes the WebView load followed links itself instead of passing
        // them to another app.
        cornersWebView.setWebViewClient(new WebViewClient());
        // Callers must set arguments that hold a string under web_url before the view is created.
        String web_url = getArguments().getString("web_url");
        cornersWebView.loadUrl(web_url);
        return view;
    }
}
