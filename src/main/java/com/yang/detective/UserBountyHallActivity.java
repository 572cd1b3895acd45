/*
 * Shows another user's profile header and their bounty-hall questions, and lets the viewer follow
 * or unfollow that user. onCreate reads the user id from the launching intent and binds the header
 * views. It then starts two asynchronous calls through ResponseUtil: one loads the profile and
 * counters, the other toggles the follow state when the follow area is tapped. The profile
 * callback also stores the nickname and user number, which the report button later passes to
 * ReportActivity. The pager holds a single list fragment built for this user.
 */
package com.yang.detective;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.api.Api;
import com.yang.detective.api.AttentionUserApi;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.model.UserCountModel;
import com.yang.detective.api.request.AttentionUserRequest;
import com.yang.detective.api.request.BountyHallRequest;
import com.yang.detective.api.request.UserInfoRequest;
import com.yang.detective.api.response.AttentionUserResponse;
import com.yang.detective.api.response.UserInfoResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.BountyHallListFrament;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.view_pager.BountyHallViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserBountyHallActivity extends BaseActivity {

    /**
     * Single tab title; it matches the one fragment added to the pager below, since the tab strip
     * is tied to that pager.
     */
    private String[] seachTtles = {"全部"};
    private ViewPager question_view;
    private NavigationTabStrip navigationTabStrip;
    private ImageView avatar;
    private TextView nicknameV;
    private TextView user_no;
    private Long userId;
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private AttentionUserApi attentionUserApi = Api.getDefault().create(AttentionUserApi.class);
    private TextView user_sign;
    private LinearLayout attention;
    private ImageView attention_image;
    private TextView attention_text;
    private ImageView overflow;
    private String nickname;
    private TextView my_attention;
    private TextView attention_my;
    private TextView praise;
    private TextView collect;
    private String userno;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bounty_hall);
        // Defaults to 0 when the launcher supplies no "userId" extra; the id is reused by the
        // profile request, the follow toggle, the report bundle and the list query.
        userId = getIntent().getLongExtra("userId", 0L);
        question_view = findViewById(R.id.question_view);
        navigationTabStrip = findViewById(R.id.navigationTabStrip);
        navigationTabStrip.setTitles(seachTtles);
        avatar = findViewById(R.id.avatar);
        nicknameV = findViewById(R.id.nickname);
        user_no = findViewById(R.id.user_no);
        user_sign = findViewById(R.id.user_sign);
        question_view = findViewById(R.id.question_view);
        attention = findViewById(R.id.attention);
        attention_image = findViewById(R.id.attention_image);
        attention_text = findViewById(R.id.attention_text);
        attention_my = findViewById(R.id.attention_my);
        // Each tap sends the same request; the server decides whether to add or remove the follow
        // and reports the result in isHaveAttention, so the view follows the server's answer
        // rather than a local flag.
        attention.setOnClickListener((v)->{
            AttentionUserRequest attentionUserRequest = new AttentionUserRequest();
            attentionUserRequest.setAttentionUserId(userId);
            ResponseUtil.asynResult(this, attentionUserApi.addOrRemove(RequestBuider.buiderBaserequest(this,attentionUserRequest)), (AttentionUserResponse attentionUserResponse)->{
                if(attentionUserResponse.isHaveAttention()){
                    attention_image.setImageResource(R.mipmap.attention_my);
                    attention_text.setText("已关注");
                    // The follower count is adjusted locally from the text shown, e.g. "12"
                    // becomes "13" on follow and "11" on unfollow; it relies on the profile
                    // callback having already written a number into this view.
                    Long myAttention = Long.valueOf(attention_my.getText().toString())+1;
                    attention_my.setText(myAttention+"");
                }else{
                    attention_image.setImageResource(R.mipmap.attention_add);
                    attention_text.setText("关注");
                    Long myAttention = Long.valueOf(attention_my.getText().toString())-1;
                    attention_my.setText(myAttention+"");
                }
            });
        });
        attention_my = findViewById(R.id.attention_my);
        my_attention = findViewById(R.id.my_attention);
        praise = findViewById(R.id.praise);
        collect = findViewById(R.id.collect);
        ImageView back = findViewById(R.id.back);
        UserInfoRequest request = new UserInfoRequest();
        request.setUserId(userId);
        // Asynchronous, so the header keeps its layout defaults until this callback runs.
        ResponseUtil.asynResult(this, userApi.findByUserIdInfo(RequestBuider.buiderBaserequest(this,request)), (UserInfoResponse userInfoResponse)->{
            // The assignment happens before the emptiness check, so the field keeps the response
            // value even when it is empty, while the label is left unchanged.
            if(StringUtils.isNotEmpty(nickname=userInfoResponse.getNickname())){
                nicknameV.setText(nickname);
            }
            if(StringUtils.isNotEmpty(userInfoResponse.getUserSign())){
                user_sign.setText(userInfoResponse.getUserSign());
            }
            if(userInfoResponse.isHaveAttention()){
                attention_image.setImageResource(R.mipmap.attention_my);
                attention_text.setText("已关注");
            }
            user_no.setText("ID:"+userInfoResponse.getUserNo());
            // Stored for the report screen; until this callback runs, the report button passes
            // null for this value and for the nickname.
            userno = userInfoResponse.getUserNo();
            // RoundedCorners(90) on a 180 by 180 image gives a radius of half the side, so the
            // centre-cropped avatar shows as a circle.
            Glide.with(this)
                    .load(userInfoResponse.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(90))).override(180, 180)
                    .into(avatar);
            // Uses the response's count model directly; each counter is turned into text by
            // concatenating it with an empty string.
            UserCountModel userCountModel = userInfoResponse.getUserCount();
            my_attention.setText(userCountModel.getMyAttention()+"");
            attention_my.setText(userCountModel.getAttentionMy()+"");
            praise.setText(userCountModel.getPraiseNum()+"");
            collect.setText(userCountModel.getCollectNum()+"");
            if(userInfoResponse.isHaveAttention()){
                attention_image.setImageResource(R.mipmap.attention_my);
                attention_text.setText("已关注");
            }else{
                attention_image.setImageResource(R.mipmap.attention_add);
                attention_text.setText("关注");
            }
        });
        back.setOnClickListener((v) -> {
            onBackPressed();
        });
        overflow = findViewById(R.id.overflow);
        // Opens the report screen with a bundle stored under the "report" key; type 1 is passed
        // along unchanged for ReportActivity.
        overflow.setOnClickListener((v) -> {
            Intent intent = new Intent(this,ReportActivity.class);
            Bundle bundle  = new Bundle();
            bundle.putString("nickname",nickname);
            bundle.putString("userno",userno);
            bundle.putLong("userId",userId);
            bundle.putInt("type",1);
            intent.putExtra("report",bundle);
            startActivity(intent);
        });
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        BountyHallRequest bountyHallRequest = new BountyHallRequest();
        // The list request combines the "all" query type with this user's id; the false flag is
        // passed to newInstance as given.
        bountyHallRequest.setQueryType("all");
        bountyHallRequest.setUserId(userId);
        fragmentList.add(BountyHallListFrament.newInstance(bountyHallRequest,false));
        BountyHallViewPager bountyHallViewPager = new BountyHallViewPager(getSupportFragmentManager(), fragmentList);
        question_view.setAdapter(bountyHallViewPager);
        // Runs after setAdapter, so the pager already has its page when the strip attaches and
        // selects tab 0.
        navigationTabStrip.setViewPager(question_view, 0);
    }
}
