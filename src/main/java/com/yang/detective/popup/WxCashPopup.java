package com.yang.detective.popup;

import android.content.Context;

import com.yang.detective.R;
import com.yang.detective.databinding.LayoutWxCashPopupBinding;
import com.yang.detective.utils.AmountUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the amount (in fen) just cashed out to WeChat, in yuan.
 */
public class WxCashPopup extends BasePopupWindow {

    public WxCashPopup(Context context, Long cashMoney) {
        super(context);
        LayoutWxCashPopupBinding binding = LayoutWxCashPopupBinding.bind(createPopupById(R.layout.layout_wx_cash_popup));
        binding.promptText.setText(AmountUtil.changeF2Y(cashMoney) + "元");
        setContentView(binding.getRoot());
    }
}
