/*
 * Shows an update prompt with scrollable release notes from UpdateVersionResponse. Update type 1
 * shows a close button and type 2 hides it, so the user can only go to the store. Closing stores
 * the version name as true in the update_version preferences. Going to the store dismisses without
 * writing that flag.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.api.response.UpdateVersionResponse;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.MarketUtil;

import razerdp.basepopup.BasePopupWindow;

public class UpdateVersionPopup extends BasePopupWindow {

    private SharedPreferencesHelper updateData;
    private UpdateVersionResponse updateVersionResponse;
    private LinearLayout popup_vi;
    private FrameLayout close;
    private FrameLayout go_update;
    private TextView update_text;

    public UpdateVersionPopup(Activity activity, UpdateVersionResponse updateVersionResponse) {
        super(activity);
        this.updateVersionResponse = updateVersionResponse;
        // The preferences file holds one boolean per dismissed version name.
        updateData = new SharedPreferencesHelper(activity, "update_version");
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_update_version_popup);
        close = popup_vi.findViewById(R.id.close);
        go_update = popup_vi.findViewById(R.id.go_update);
        update_text = popup_vi.findViewById(R.id.update_text);

        //设置TextView可滚动（重要）
        update_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        update_text.setText(updateVersionResponse.getUpdateContent());

        // Only the values 1 and 2 change the close button; any other type leaves the visibility
        // from the layout.
        if (updateVersionResponse.getUpdateType() == 1){
            close.setVisibility(View.VISIBLE);
        }
        if (updateVersionResponse.getUpdateType() == 2){
            close.setVisibility(View.GONE);
        }

        close.setOnClickListener(v -> {
            // The key is the version name, so dismissing version A records nothing for a later
            // version B.
            updateData.put(updateVersionResponse.getVersionName(), true);
            dismiss();
        });

        go_update.setOnClickListener(v -> {
            // The popup is dismissed before MarketUtil opens the store, using the popup's context.
            dismiss();
            MarketUtil.toMarket(getContext());
        });

        setContentView(popup_vi);
    }

}
