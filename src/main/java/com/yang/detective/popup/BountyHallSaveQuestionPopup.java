/*
 * Confirms an advance of coins, reusing the buy popup layout to show the amount. The buy button
 * runs the caller's MyCallBack and then dismisses. Unlike BountyHallBuyPromptPopup, it sends no
 * request itself; what the confirmation does is decided entirely by the callback. Close dismisses
 * without running the callback.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.callback.MyCallBack;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallSaveQuestionPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    private TextView promptVi;

    private Button close;

    private Button buy;

    private Long redPacketNum;

    private Activity activity;

    private MyCallBack myCallBack;

    public BountyHallSaveQuestionPopup(Activity activity, Long redPacketNum, MyCallBack myCallBack) {
        super(activity);

        this.activity = activity;

        this.myCallBack = myCallBack;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_buy_popup);

        close = popup_vi.findViewById(R.id.close);

        buy = popup_vi.findViewById(R.id.buy);

        this.redPacketNum = redPacketNum;

        promptVi = popup_vi.findViewById(R.id.prompt_text);

        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());

        promptVi.setText("需要垫付" + redPacketNum + "侦探币");

        // The callback runs before dismiss, and myCallBack must be non-null because it is called
        // directly.
        buy.setOnClickListener(view -> {

            myCallBack.invok();

            dismiss();
        });

        close.setOnClickListener(view -> {
            dismiss();
        });

        setContentView(popup_vi);
    }

}
