package com.yang.detective.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yang.detective.databinding.PhoneCodeBinding;

/**
 * The 4-box SMS code input. The digits are typed into the layout's EditText (et_code) and shown
 * one per box; the listener hears every change and, once all four are in, the whole code.
 */
public class PhoneCode extends RelativeLayout {

    private static final int CODE_LENGTH = 4;

    private PhoneCodeBinding binding;
    private TextView[] boxes;
    private ImageView[] lines;
    private OnInputListener onInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4};
        lines = new ImageView[]{binding.v1, binding.v2, binding.v3, binding.v4};
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        showCode("");
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The line under the next box to fill is highlighted.
            lines[i].setBackgroundColor(i == code.length() ? Color.parseColor("#FF6A00") : Color.parseColor("#CCCCCC"));
        }
        if (onInputListener == null) {
            return;
        }
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public String getPhoneCode() {
        return binding.etCode.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        // All four digits are in.
        void onSucess(String code);

        // The code changed and is not complete.
        void onInput();
    }
}
