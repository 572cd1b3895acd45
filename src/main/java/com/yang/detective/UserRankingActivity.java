/*
 * Shows a user ranking: a header with one user's avatar, name and rank, and a list of ranked users
 * below. onCreate binds the views and makes one asynchronous call to the ranking API. The callback
 * fills the header from the response's single ranking model and hands the ranking list to a new
 * adapter. Nothing else changes the screen after that call.
 */
package com.yang.detective;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.api.Api;
import com.yang.detective.api.RankingApi;
import com.yang.detective.api.model.UserRankingModel;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.RankingUserInfoResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.UserRankingListViewAdapter;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class UserRankingActivity extends BaseActivity {

    private ListView listView;
    private UserRankingListViewAdapter rankingListViewAdapter;
    private RankingApi rankingApi = Api.getDefault().create(RankingApi.class);
    private ImageView back;
    private ImageView userAvatar;
    private TextView userName;
    private TextView userRankingNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_ranking);
        listView = findViewById(R.id.list);
        back = findViewById(R.id.back);
        // Calls onBackPressed and then finish, so the activity is closed even if the back handling
        // does not finish it.
        back.setOnClickListener(v->{
            onBackPressed();
            finish();
        });
        userAvatar = findViewById(R.id.user_avatar);
        userName = findViewById(R.id.user_name);
        userRankingNo = findViewById(R.id.user_ranking_no);
        getIntent();
        // Built by the helper with a null second argument and the values 1 and 30.
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(this,null,1,30);
        ResponseUtil.asynResult(this, rankingApi.userList(pageSizeRequest),(RankingUserInfoResponse userRankingResponse)->{
            UserRankingModel userRankingModel = userRankingResponse.getUserRanking();
            // RoundedCorners(90) on the 180 by 180 override gives a radius of half the side, so
            // the avatar shows as a circle.
            Glide.with(this)
                    .load(userRankingModel.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(90))).override(180, 180)
                    .into(userAvatar);
            // The user number is shown first as a fallback and is replaced by the nickname only
            // when that is non-empty.
            userName.setText(userRankingModel.getUserNo());
            if(StringUtils.isNotEmpty(userRankingModel.getNickname())){
                userName.setText(userRankingModel.getNickname());
            }
            // The rank number is placed between a fixed prefix and suffix, e.g. a rank of 3
            // becomes the prefix, then 3, then the suffix.
            userRankingNo.setText("第"+userRankingModel.getRankNo()+"名");
            List<UserRankingModel> userRankingModels = userRankingResponse.getRankings();
            // A fresh adapter is built on each response and receives the list both through its
            // constructor and through setData.
            rankingListViewAdapter = new UserRankingListViewAdapter(this, userRankingModels);
            rankingListViewAdapter.setData(userRankingModels);
            listView.setAdapter(rankingListViewAdapter);

        });
    }
}
