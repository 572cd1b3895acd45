package com.yang.detective;

import android.os.Bundle;

import com.yang.detective.fragment.SettingFragment;

/**
 * Hosts SettingFragment; the rows it opens replace it inside user_setting_frame_layout.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (savedInstanceState == null) {
            // Not on the back stack, so Back from a row returns here and Back here closes the screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.user_setting_frame_layout, new SettingFragment()).commit();
        }
    }
}
