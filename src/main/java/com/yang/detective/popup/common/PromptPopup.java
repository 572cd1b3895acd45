package com.yang.detective.popup.common;

import android.content.Context;

import com.yang.detective.R;
import com.yang.detective.databinding.LayoutPromptPopupBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows a message with a close button.
 */
public class PromptPopup extends BasePopupWindow {

    public PromptPopup(Context context, String message) {
        super(context);
        LayoutPromptPopupBinding binding = LayoutPromptPopupBinding.bind(createPopupById(R.layout.layout_prompt_popup));
        binding.promptText.setText(message);
        binding.close.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }
}
