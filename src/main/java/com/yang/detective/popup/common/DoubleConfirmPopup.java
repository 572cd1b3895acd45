package com.yang.detective.popup.common;

import android.content.Context;

import com.yang.detective.R;
import com.yang.detective.callback.MyCallBack;
import com.yang.detective.databinding.LayoutDoubleConfirmPopupBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks to confirm an action. Confirm closes the popup, then runs onConfirm; close only closes it.
 */
public class DoubleConfirmPopup extends BasePopupWindow {

    public DoubleConfirmPopup(Context context, String message, MyCallBack onConfirm) {
        super(context);
        LayoutDoubleConfirmPopupBinding binding = LayoutDoubleConfirmPopupBinding.bind(createPopupById(R.layout.layout_double_confirm_popup));
        binding.promptText.setText(message);
        binding.close.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm.invok();
        });
        setContentView(binding.getRoot());
    }
}
