/*
 * A fragment that only inflates the report info layout. In onCreate it copies a user id, nickname,
 * user number and type out of its arguments bundle when one was set.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;

public class ReportInfoFragment extends Fragment {
    private Long userId;
    private String nickname;
    private String userno;
    private Integer type;

    public ReportInfoFragment() {
        // Required empty public constructor
    }
    /**
     * The factory attaches no arguments bundle, so onCreate skips the copying step and all four
     * fields stay null.
     */
    public static ReportInfoFragment newInstance() {
        ReportInfoFragment fragment = new ReportInfoFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Bundle getters fall back when a key is missing: getLong gives 0, getString gives
            // null, and getInt here is given 0 explicitly.
            userId = bundle.getLong("userId");
            nickname = bundle.getString("nickname");
            userno = bundle.getString("userno");
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_info, container, false);
        return view;
    }
}
