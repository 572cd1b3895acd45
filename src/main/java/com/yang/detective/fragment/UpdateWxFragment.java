/*
 * Shows the current wx binding and lets the user start a new one. The first nickname and avatar
 * come from the fragment arguments. A bind click hands off to WXEntryActivity.bindWeixin, and the
 * inner Receiver refreshes both views when a com.yang.wx.INFO broadcast arrives. The receiver is
 * registered in onCreate and unregistered in onDestroy, so it stays registered across view
 * re-creation.
 */
package com.yang.detective.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.yang.detective.App;
import com.yang.detective.R;
import com.yang.detective.utils.CircleTransform;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.wxapi.WXEntryActivity;

public class UpdateWxFragment extends Fragment {
    private Button bindWx;
    private TextView wxNickname;
    private ImageView wxAvatar;
    private CircleTransform circleTransform;
    private BroadcastReceiver receiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_wx, container, false);
        bindWx = view.findViewById(R.id.bind_wx);
        wxNickname = view.findViewById(R.id.wx_nickname);
        wxAvatar = view.findViewById(R.id.wx_avatar);
        circleTransform = new CircleTransform(getActivity());
        // getArguments is used without a null check, so this fragment must be opened with an
        // argument Bundle.
        Bundle bundle = getArguments();
        String wxNicknameText = bundle.getString("wxNickname");
        String wxAvatarUrl = bundle.getString("wxAvatar");
        // A null or empty value leaves the layout's default text or image in place, which is what
        // an unbound account shows.
        if (wxNicknameText != null && wxNicknameText.length() > 0) {
            wxNickname.setText(wxNicknameText);
        }
        if (wxAvatarUrl != null && wxAvatarUrl.length() > 0) {
            // MemoryPolicy.NO_CACHE makes Picasso skip its memory-cache lookup, so the image
            // behind the same URL is fetched again. A new CircleTransform is built here, while the
            // receiver reuses the field instance.
            Picasso.get().load(wxAvatarUrl).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform(getActivity())).into(wxAvatar);
        }
        bindWx.setOnClickListener(v -> {
            WXEntryActivity.bindWeixin(getContext(), App.api);
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RECEIVER_NOT_EXPORTED means only broadcasts of com.yang.wx.INFO sent from within this
        // app reach the receiver.
        IntentFilter filter = new IntentFilter("com.yang.wx.INFO");
        receiver = new Receiver();
        ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // The receiver is set to null after unregistering, so it is never unregistered twice. The
        // call is skipped when the fragment no longer has an activity.
        if (receiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }


    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The nickname is always overwritten, even with null. The avatar is reloaded only when
            // StringUtils.isNotEmpty accepts the URL, so a broadcast without an avatar keeps the
            // old image.
            wxNickname.setText(intent.getExtras().getString("wxNickname"));
            String wxAvatarUrl = intent.getExtras().getString("wxAvatar");
            if (StringUtils.isNotEmpty(wxAvatarUrl)) {
                Picasso.get().load(wxAvatarUrl).memoryPolicy(MemoryPolicy.NO_CACHE).transform(circleTransform).into(wxAvatar);
            }
        }
    }

}
