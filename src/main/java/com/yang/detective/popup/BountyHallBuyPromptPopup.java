/*
 * Confirms spending coins on a bounty hall hint. The buy button puts the question id and type into
 * a BountyHallPrepaidRequest, wraps it with RequestBuider using this popup's context, and sends it
 * through bountyHallPrepaid via ResponseUtil.asynResult. On success it toasts the server message,
 * runs the caller's MyCallBack and closes; on error it only closes, so the callback never runs.
 * The close button dismisses without sending anything.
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
import com.yang.detective.api.request.BountyHallPrepaidRequest;
import com.yang.detective.api.response.BountyHallPrepaidResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.callback.MyCallBack;
import com.yang.detective.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class BountyHallBuyPromptPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    /**
     * Retrofit service created from Api.getDefault() when the popup is constructed.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    private TextView promptVi;

    private Button close;

    private Button buy;

    private Long redPacketNum;

    private Activity activity;

    private MyCallBack myCallBack;

    private Long questionId;

    private Integer type ;

    public BountyHallBuyPromptPopup(Activity activity, Long questionId, Long redPacketNum, Integer type, MyCallBack myCallBack) {
        super(activity);

        this.activity = activity;

        this.myCallBack = myCallBack;

        this.type = type;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_buy_popup);

        close = popup_vi.findViewById(R.id.close);

        buy = popup_vi.findViewById(R.id.buy);

        this.redPacketNum = redPacketNum;

        promptVi = popup_vi.findViewById(R.id.prompt_text);

        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The default text shows the coin cost; setPrompt can replace it afterwards.
        promptVi.setText("需要" + redPacketNum + "侦探币");

        buy.setOnClickListener(view -> {

            BountyHallPrepaidRequest bountyHallPrepaidRequest = new BountyHallPrepaidRequest();

            bountyHallPrepaidRequest.setQuestionId(questionId);

            bountyHallPrepaidRequest.setType(type);

            Call<BaseResponse<BountyHallPrepaidResponse>> call = bountyHallApi.bountyHallPrepaid(RequestBuider.buiderBaserequest(getContext(), bountyHallPrepaidRequest));

            // On success the toast and the caller's callback both run before dismiss. The error
            // path skips the callback entirely.
            ResponseUtil.asynResult(this.activity, call, response -> {

                ToastUtil.show(response.getMessage());

                myCallBack.invok();

                dismiss();

            }, error -> {
                dismiss();
            });

        });

        close.setOnClickListener(view -> {
            dismiss();
        });

        setContentView(popup_vi);
    }

    /**
     * Overwrites the cost text set in the constructor. It only works after construction, because
     * promptVi is assigned there.
     */
    public void setPrompt(String prompt) {
        promptVi.setText(prompt);
    }

}
