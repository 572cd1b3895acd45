/*
 * Shows one switch for the user's personalization setting. The current value is loaded from the
 * server on open, and each tap sends the new state. Back, from the toolbar icon or the hardware
 * key, leaves through onBackPressed followed by finish.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.yang.detective.api.Api;
import com.yang.detective.api.UserPrivacyApi;
import com.yang.detective.api.request.SwitchIndividuationRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;

public class PrivacyActivity extends AppCompatActivity {

    private ImageView back;
    /**
     * The switch is set by the fetch below, so it shows the layout default until the response
     * arrives.
     */
    private Switch individuation_bt;
    private UserPrivacyApi userPrivacyApi = Api.getDefault().create(UserPrivacyApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_privacy);
        back = findViewById(R.id.back);
        individuation_bt = findViewById(R.id.individuation_bt);
        // This request carries no body, only the base fields from RequestBuider.
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, null);
        ResponseUtil.asynResult(this, userPrivacyApi.individuation(baseRequest), individuationResponse -> {
            // Only 0 unchecks the switch; any other value checks it.
            if (individuationResponse.getIndividuation() == 0) {
                individuation_bt.setChecked(false);
            } else {
                individuation_bt.setChecked(true);
            }
        });
        individuation_bt.setOnClickListener(v -> {


            SwitchIndividuationRequest switchIndividuationRequest = new SwitchIndividuationRequest();
            // The click listener fires after the switch has toggled, so isChecked is the new
            // state: 1 when on, 0 when off. The response is ignored, so a failed call leaves the
            // switch showing the new state.
            if (individuation_bt.isChecked()) {
                switchIndividuationRequest.setIndividuation(1);
            } else {
                switchIndividuationRequest.setIndividuation(0);
            }

            BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, switchIndividuationRequest);
            ResponseUtil.asynResult(PrivacyActivity.this, userPrivacyApi.switchIndividuation(baseRequest1), switchIndividuationResponse -> {
            });
        });
        back.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });


    }

    /**
     * 按下键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            finish();
        }
        // false is returned for every key, so the event is not marked as consumed.
        return false;
    }
}
