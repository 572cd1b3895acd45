package com.yang.detective;

import android.os.Bundle;

import com.yang.detective.databinding.LayoutFeedBackDialogBinding;
import com.yang.detective.utils.MarketUtil;

/**
 * Settings' feedback row: the same feedback panel the exchange screen shows, which sends the user
 * to the app market to leave a review.
 */
public class ServiceAndFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutFeedBackDialogBinding binding = LayoutFeedBackDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.exit.setOnClickListener(v -> finish());
        binding.openGP.setOnClickListener(v -> MarketUtil.toMarket(this));
    }
}
