package com.yang.detective.popup.common;

import android.content.Context;

import com.yang.detective.R;
import com.yang.detective.callback.MyCallBack;
import com.yang.detective.databinding.LayoutPromptConfirmPopupBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows a message and one button; the button closes the popup, then runs onConfirm.
 */
public class PromptConfirmPopup extends BasePopupWindow {

    public PromptConfirmPopup(Context context, String message, String buttonText, MyCallBack onConfirm) {
        super(context);
        LayoutPromptConfirmPopupBinding binding = LayoutPromptConfirmPopupBinding.bind(createPopupById(R.layout.layout_prompt_confirm_popup));
        binding.promptText.setText(message);
        binding.go.setText(buttonText);
        binding.go.setOnClickListener(v -> {
            dismiss();
            onConfirm.invok();
        });
        setContentView(binding.getRoot());
    }
}
