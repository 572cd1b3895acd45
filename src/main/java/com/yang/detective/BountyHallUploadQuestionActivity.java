/*
 * Uploads or edits a bounty-hall question through a paged editor in a ViewPager2. The intent
 * bundle decides how it starts: types 2 and 3 load a serialized question into the pager at once,
 * in modes 2 and 1 respectively. Type 1, or no bundle, waits for the next button, which starts a
 * fresh empty question in mode 1 once the agreement box is ticked. The showSave flag is set
 * whenever the editor is shown, and it makes the back key open an exit confirmation popup instead
 * of leaving directly.
 */
package com.yang.detective;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.popup.BountyHallEditorExitPopup;
import com.yang.detective.utils.ToastUtil;
import com.yang.detective.view_pager.UploadQuestionViewPager;

public class BountyHallUploadQuestionActivity extends BaseActivity {
    private TextView agreement;

    private CheckBox checkBox;

    private FrameLayout next;

    private ViewPager2 viewPager2;

    private BountyHallQuestionModel bountyHallQuestionModel;

    private UploadQuestionViewPager uploadQuestionViewPager;
    private ImageView left_question_page;

    private ImageView right_question_page;

    private int bounty_hall_type;

    /**
     * True once an editor pager is on screen. onKeyDown reads it to choose between the exit popup
     * and a plain back.
     */
    private Boolean showSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bounty_hall_upload_question);
        checkBox = findViewById(R.id.check_agreement);
        agreement = findViewById(R.id.agreement);
        next = findViewById(R.id.next);
        // The agreement label contains an HTML anchor, and LinkMovementMethod makes that link
        // tappable.
        agreement.setText(Html.fromHtml("已仔细阅读并同意"+"<a href=\"https://files.example/upload-agreement.html\">"+"《上传协议》"+"</a>"));
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewPager2 = findViewById(R.id.upload_question_view_pager);
        left_question_page = findViewById(R.id.left_question_page);
        // The page arrows are drawn partly transparent: 75 on the 0–255 alpha scale.
        left_question_page.setImageAlpha(75);
        right_question_page = findViewById(R.id.right_question_page);
        right_question_page.setImageAlpha(75);
        left_question_page.setOnClickListener((view) -> {
            // Steps back one page, but only when not already on page 0.
            if (viewPager2.getCurrentItem() > 0) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
            }
        });
        right_question_page.setOnClickListener((view) -> {
            if (viewPager2.getCurrentItem() < viewPager2.getAdapter().getItemCount()) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        });
        // Hides the left arrow on the first page and the right arrow on the last. For example,
        // with 3 pages, position 0 shows only the right arrow and position 2 shows only the left.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    left_question_page.setVisibility(View.GONE);
                } else {
                    left_question_page.setVisibility(View.VISIBLE);
                }
                if (position == viewPager2.getAdapter().getItemCount() - 1) {
                    right_question_page.setVisibility(View.GONE);
                } else {
                    right_question_page.setVisibility(View.VISIBLE);
                }
            }
        });
        //接受题目数据
        Bundle jbundle = getIntent().getBundleExtra("bountyHallQuestionModel");
        if (jbundle != null) {
            // Defaults to -1 when the key is absent. Any type other than 2 or 3 leaves the pager
            // hidden until next is tapped.
            bounty_hall_type = jbundle.getInt("bounty_hall_type", -1);
            if (bounty_hall_type == 1) {
                // type 1 opens without a preloaded question
            } else if (bounty_hall_type == 2) {
                bountyHallQuestionModel = (BountyHallQuestionModel) jbundle.getSerializable("bountyHallQuestionModel");
                uploadQuestionViewPager = new UploadQuestionViewPager(this, bountyHallQuestionModel, 2);
                viewPager2.setAdapter(uploadQuestionViewPager);
                viewPager2.setVisibility(View.VISIBLE);
                right_question_page.setVisibility(View.VISIBLE);
                showSave = true;
            } else if (bounty_hall_type == 3) {
                bountyHallQuestionModel = (BountyHallQuestionModel) jbundle.getSerializable("bountyHallQuestionModel");
                uploadQuestionViewPager = new UploadQuestionViewPager(this, bountyHallQuestionModel, 1);
                viewPager2.setAdapter(uploadQuestionViewPager);
                viewPager2.setVisibility(View.VISIBLE);
                right_question_page.setVisibility(View.VISIBLE);
                showSave = true;
            }
        }
        // Each accepted tap starts over with a new empty model and a new adapter in mode 1, then
        // shows the pager and the right arrow.
        next.setOnClickListener((view) -> {
            if (!checkBox.isChecked()) {
                ToastUtil.show("请同意上传协议");
            } else {
                showSave = true;
                this.bountyHallQuestionModel = new BountyHallQuestionModel();
                uploadQuestionViewPager = new UploadQuestionViewPager(this, bountyHallQuestionModel, 1);
                viewPager2.setAdapter(uploadQuestionViewPager);
                viewPager2.setVisibility(View.VISIBLE);
                right_question_page.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the editor shown, the back key opens the exit popup instead of leaving. Otherwise
        // onBackPressed runs. False is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showSave) {
                new BountyHallEditorExitPopup(this).showPopupWindow();
            } else {
                onBackPressed();
            }
        }
        return false;
    }

}
