/*
 * Builds the user's own bounty-hall screen from two sources: profile fields cached in the "login"
 * SharedPreferences, and four counters fetched asynchronously with findUserCount. The cached
 * fields are filled in at once, and the counters fill in whenever the response arrives. Two entry
 * points open the attention and collection screens. A two-page ViewPager of list fragments is tied
 * to a tab strip whose titles come from seachTtles.
 */
package com.yang.detective;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.UserInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.BountyHallMyListFrament;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.view_pager.BountyHallViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的悬赏大厅
 */
public class MyBountyHallActivity extends AppCompatActivity {
    private TextView nicknameV;
    private ImageView avatar;
    private TextView user_no;
    private TextView user_sign;
    private TextView my_attention;
    private TextView attention_my;
    private TextView praise;
    private TextView collect;
    private ImageView collect_file;
    private NavigationTabStrip navigationTabStrip;
    private ViewPager question_view;
    private SharedPreferencesHelper loginData;
    /**
     * The tab titles, in order; index i labels the fragment added at position i of the list built
     * below, so the two must stay in step.
     */
    private String[] seachTtles = {"全部", "审核中"};
    private LinearLayout my_attention_linear;
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything read from loginData in this method is cached login state; nothing here writes
        // to it.
        loginData = new SharedPreferencesHelper(this, "login");
        setContentView(R.layout.activity_my_bounty_hall);
        navigationTabStrip = findViewById(R.id.navigationTabStrip);
        navigationTabStrip.setTitles(seachTtles);
        avatar = findViewById(R.id.avatar);
        nicknameV = findViewById(R.id.nickname);
        user_no = findViewById(R.id.user_no);
        user_sign = findViewById(R.id.user_sign);
        question_view = findViewById(R.id.question_view);
        attention_my = findViewById(R.id.attention_my);
        my_attention = findViewById(R.id.my_attention);
        my_attention_linear = findViewById(R.id.my_attention_linear);
        praise = findViewById(R.id.praise);
        collect = findViewById(R.id.collect);
        collect_file = findViewById(R.id.collect_file);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            onBackPressed();
        });
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        // The Long cast requires that "id" be stored as a long; if no id is stored, the default
        // -1L is sent as the user id.
        userInfoRequest.setUserId((Long) loginData.getSharedPreference("id",-1L));
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, userInfoRequest);

        // The callback runs after the request completes, so the four counters keep their layout
        // text until then. Appending "" turns each count into a String, because passing a bare int
        // to setText would be read as a string resource id.
        ResponseUtil.asynResult(this, userApi.findUserCount(baseRequest), response -> {
            my_attention.setText(response.getMyAttention() + "");
            attention_my.setText(response.getAttentionMy() + "");
            praise.setText(response.getPraiseNum() + "");
            collect.setText(response.getCollectNum() + "");
        });
        my_attention_linear.setOnClickListener(v -> {
            startActivity(new Intent(this, AttentionActivity.class));
        });
        collect_file.setOnClickListener(v -> {
            startActivity(new Intent(this, BountyHallCollectActivity.class));
        });
        String avatarStr = (String) loginData.getSharedPreference("avatar", "");
        String userSign = (String) loginData.getSharedPreference("userSign", "");
        String userNo = (String) loginData.getSharedPreference("userNo", "");
        String nickname = (String) loginData.getSharedPreference("nickname", "");

        // An empty cached nickname or signature leaves the layout's own text in place rather than
        // blanking the view.
        if (StringUtils.isNotEmpty(nickname)) {
            this.nicknameV.setText(nickname);
        }
        if (StringUtils.isNotEmpty(userSign)) {
            this.user_sign.setText(userSign);
        }
        // Unlike the nickname, the user number is always written, so an empty value shows just
        // "ID:".
        this.user_no.setText("ID:" + userNo);
        // The image is cropped to 180x180 with a 90-pixel corner radius, half the side, which
        // makes the avatar a circle.
        Glide.with(this).load(avatarStr)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                .override(180, 180)
                .into(avatar);
        // Page 0 uses key "all" and page 1 an empty key, matching the tab titles at indexes 0 and
        // 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BountyHallMyListFrament.newInstance("all", 0));
        fragments.add(BountyHallMyListFrament.newInstance("", 1));
        BountyHallViewPager bountyHallViewPager = new BountyHallViewPager(getSupportFragmentManager(), fragments);
        question_view.setAdapter(bountyHallViewPager);
        // This binds the tab strip to the pager and selects page 0 at start.
        navigationTabStrip.setViewPager(question_view, 0);

    }
}
