/*
 * Shows bounty-hall question cards in a staggered list, where a null entry in the data list stands
 * for a feed ad slot. getItemViewType picks the ad or content type from that null check, and
 * createHolder inflates the matching layout. bindData then either asks the ListFeedAdHandlers to
 * fill the ad container, or fills the card and registers this adapter as its click listener.
 * onClick reads the bound BountyHallModel back from the tag on the item view and opens the
 * author's page, the report and rule menu, or startQuestion. startQuestion routes by join state,
 * status and tickets, comparing the author with the logged-in id stored in the "login"
 * preferences.
 */
package com.yang.detective.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.BountyHallAnswerActivity;
import com.yang.detective.BountyHallNormalAnswerActivity;
import com.yang.detective.MyBountyHallActivity;
import com.yang.detective.R;
import com.yang.detective.ReportActivity;
import com.yang.detective.UserBountyHallActivity;
import com.yang.detective.ads.handler.ListFeedAdHandlers;
import com.yang.detective.ads.util.UIUtils;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.model.BountyHallModel;
import com.yang.detective.popup.BountyHallBuyPromptPopup;
import com.yang.detective.popup.BountyHallHorizontalPopup;
import com.yang.detective.popup.BountyHallRulePopup;
import com.yang.detective.popup.common.PromptPopup;
import com.yang.detective.refreshlayout.adapter.StaggeredRecycleViewAdapter;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.GlideUtils;
import com.yang.detective.utils.StringUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The adapter itself is the click listener for the user area, overflow button, question info and
 * cover of every card, so a single onClick dispatches on the clicked view's id.
 */
public class BountyHallListRecyclerViewAdapter extends StaggeredRecycleViewAdapter<BountyHallModel> implements View.OnClickListener{
    private Activity context;
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);
    /**
     * View-type values returned by getItemViewType and compared in createHolder to choose the
     * layout and holder class.
     */
    public final static int AD_TYPE = 1;
    public final static int CONTENT_TYPE = 2;
    private SharedPreferencesHelper loginData;
    /**
     * Fixed at construction; when false, bindData never attaches a listener to user_info, so
     * tapping the author area does nothing in this list.
     */
    private boolean jumpUserInfo;
    /**
     * Built once in the constructor and reused by the "规则" action of every overflow menu.
     */
    private BountyHallRulePopup bountyHallRulePopup;
    private ListFeedAdHandlers listFeedAdHandlers;
    private static String TAG = BountyHallListRecyclerViewAdapter.class.getSimpleName();
    public BountyHallListRecyclerViewAdapter(Activity context, List<BountyHallModel> dataList, boolean jumpUserInfo, ListFeedAdHandlers listFeedAdHandlers) {
        super(context, dataList);
        this.context = context;
        this.jumpUserInfo = jumpUserInfo;
        // The "login" preferences hold the current user's "id", which onClick, startQuestion and
        // gotoMyBountyHall compare with question authors.
        loginData = new SharedPreferencesHelper(context,"login");
        bountyHallRulePopup = new BountyHallRulePopup(context);
        this.listFeedAdHandlers = listFeedAdHandlers;
    };

    /**
     * 返回在该位置处的条目的类型
     *
     * @param position 条目位置
     * @return 条目类型:
     * CONTENT_TYPE:普通的条目；
     * AD_TYPE:广告条目(数据为null)
     */
    @Override
    public int getItemViewType(int position) {
        List dataList = getDataList();
        // A null entry marks an ad slot, so callers insert null into the data list wherever an ad
        // should appear.
        if(dataList.get(position) == null){
            return AD_TYPE;
        }
        return CONTENT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        if(viewType == AD_TYPE){
            Log.d(TAG,"" + viewType);
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bounty_hall_view_item_ad, parent, false);
            return new AdViewHolder(adView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bounty_hall_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof AdViewHolder){
            Log.d(TAG,"" + position);
            // 绑定广告View
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Ad width is half of the screen width in dp after removing 10; for example a 360dp
            // screen gives (360 - 10) / 2 = 175.
            int adWidth = (int) (UIUtils.getScreenWidthDp(context.getApplicationContext()) - 10) / 2;
            // The ad is requested on every bind, so a recycled ad holder loads an ad again each
            // time it comes back on screen.
            listFeedAdHandlers.loadAd(adWidth, adViewHolder.feed_container);
            return;
        }
        BountyHallModel bountyHallModel = getDataList().get(position);

        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.transit_time.setText(bountyHallModel.getTransitTime());
        // The model is stored on the item view so the click handlers can recover it by walking up
        // from the clicked child to this view.
        viewHolder.itemView.setTag(bountyHallModel);
        viewHolder.nickname.setText(bountyHallModel.getUserModel().getNickname());
        viewHolder.title.setText(bountyHallModel.getTitle());
        if(StringUtils.isNotEmpty(bountyHallModel.getCoverImageUrl())){
            GlideUtils.loadIntoUseFitWidth(context,bountyHallModel.getCoverImageUrl(), R.mipmap.bounty_order_default,viewHolder.cover_url);
        } else {
            viewHolder.cover_url.setImageResource(R.mipmap.bounty_order_default);
        }
        viewHolder.description.setText(bountyHallModel.getDescription());
        // Counts below 10 are shown exactly, while null or 10 and above collapse to "10+"; for
        // example 3 gives "已击败3人" and 12 gives "已击败10+人".
        if(bountyHallModel.getWrongNum() != null && bountyHallModel.getWrongNum() < 10){
            viewHolder.wrong_num.setText("已击败" + bountyHallModel.getWrongNum() + "人");
        } else {
            viewHolder.wrong_num.setText("已击败10+人");
        }
        //判断本用户是否答题
        if(bountyHallModel.getHaveJoin()){
            viewHolder.bounty_hall_status.setImageResource(R.mipmap.bounty_hall_join);
            viewHolder.bounty_hall_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bounty_hall_status.setVisibility(View.INVISIBLE);
        }

        //判断问题是否封顶,已结束悬赏
        if(bountyHallModel.getBountyHallStatus() == 2){
            viewHolder.bounty_hall_status.setImageResource(R.mipmap.bounty_hall_end);
            viewHolder.bounty_hall_status.setVisibility(View.VISIBLE);
        }

        if(StringUtils.isNotEmpty(bountyHallModel.getUserModel().getAvatar())){
            // The avatar is center-cropped, given corners of radius 14 and loaded at 28x28.
            Glide.with(context).load(bountyHallModel.getUserModel().getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(14))).override(28,28).into(viewHolder.avatar);
        } else {
            // Clearing cancels any Glide load still pending from an earlier bind of this recycled
            // holder, so it cannot overwrite the placeholder.
            Glide.with(context).clear(viewHolder.avatar);
            viewHolder.avatar.setImageResource(R.drawable.placeholder);
        }

        viewHolder.overflow.setOnClickListener(this);
        viewHolder.question_info.setOnClickListener(this);
        viewHolder.cover_url_frameLayout.setOnClickListener(this);
        if(jumpUserInfo){
            viewHolder.user_info.setOnClickListener(this);
        }
    }

    /**
     * Caches the card's child views so bindData does not look them up again on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView cover_url;
        public TextView transit_time;
        public TextView description;
        public TextView wrong_num;
        public TextView nickname;
        public ImageView avatar;
        public TextView title;
        public ImageView bounty_hall_status;
        public ImageView overflow;
        public LinearLayout bounty_hall_item;//负责LayoutInflater一整个view
        public FrameLayout user_info;
        public LinearLayout question_info;
        public FrameLayout cover_url_frameLayout;
        public ViewHolder(View view){
            super(view);
            cover_url = view.findViewById(R.id.cover_url);
            transit_time = view.findViewById(R.id.transit_time);
            description = view.findViewById(R.id.description);
            wrong_num = view.findViewById(R.id.wrong_num);
            nickname = view.findViewById(R.id.nickname);
            avatar = view.findViewById(R.id.avatar);
            title = view.findViewById(R.id.title);
            bounty_hall_status = view.findViewById(R.id.bounty_hall_status);
            overflow = view.findViewById(R.id.overflow);
            bounty_hall_item = view.findViewById(R.id.bounty_hall_item);
            user_info = view.findViewById(R.id.user_info);
            question_info = view.findViewById(R.id.question_info);
            cover_url_frameLayout = view.findViewById(R.id.cover_url_frameLayout);
        }
    }

    /**
     * 如果是我的问题,跳转到我的问题列表
     */
    public void gotoMyBountyHall(Long userId){
        // The stored id is cast to Long, and -1L comes back when nothing has been saved under
        // "id".
        Long id = (Long)loginData.getSharedPreference("id", -1L);
        // Only the question's author is sent to MyBountyHallActivity; for anyone else the method
        // does nothing.
        if(userId.equals(id)){
            Intent intent = new Intent(context, MyBountyHallActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_info:
                // The item view that carries the tag sits two levels above user_info, so a change
                // in the layout's nesting breaks this lookup.
                BountyHallModel _bountyHallModel = (BountyHallModel)((View) v.getParent().getParent()).getTag();

                Intent intent = new Intent(context, UserBountyHallActivity.class);
                intent.putExtra("userId",_bountyHallModel.getUserModel().getId());
                context.startActivity(intent);
                break;
            case R.id.overflow:
                // The overflow button is a direct child of the tagged item view.
                BountyHallModel bountyHallModel = (BountyHallModel)((View) v.getParent()).getTag();
                // The author's own question skips the report menu and goes to their own question
                // list instead.
                if(bountyHallModel.getUserModel().getId().equals(loginData.getSharedPreference("id",-1L))){
                    gotoMyBountyHall(bountyHallModel.getUserModel().getId());
                    return;
                }
                // A two-action popup: "举报" opens ReportActivity with a bundle under "report"
                // holding the question id, the author's details and type 0, and "规则" shows the
                // shared rule popup.
                BountyHallHorizontalPopup bountyHallPopup = new BountyHallHorizontalPopup(context, "举报", () -> {
                    Intent reportIntent = new Intent(context, ReportActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("questionId",bountyHallModel.getId());
                    bundle2.putLong("userId", bountyHallModel.getUserModel().getId());
                    bundle2.putString("nickname", bountyHallModel.getUserModel().getNickname());
                    bundle2.putString("userno",bountyHallModel.getUserModel().getUserNo());
                    bundle2.putInt("type", 0);
                    reportIntent.putExtra("report",bundle2);
                    context.startActivity(reportIntent);
                }, "规则", () -> bountyHallRulePopup.showPopupWindow());
                bountyHallPopup.setBackground(0);
                // Places the menu to the left of the overflow button, centred vertically on it.
                bountyHallPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,Gravity.LEFT | Gravity.CENTER_VERTICAL);
                bountyHallPopup.showPopupWindow(v);
                break;
            case R.id.cover_url_frameLayout:
            case R.id.question_info:
                // Both the cover frame and the question info sit two levels below the tagged item
                // view, which startQuestion reads.
                startQuestion((View)v.getParent().getParent());
                break;
            default:
                break;
        }
    }

    /**
     * 负责判断是否付钱进行悬赏答题
     * @param v 保存了条目数据的 View
     */
    public void startQuestion(View v){
        // 取出条目 View 上保存的数据。
        BountyHallModel bountyHallModel = (BountyHallModel) v.getTag();
        // Authors cannot answer their own question; they are sent to their own list instead.
        if(bountyHallModel.getUserModel().getId().equals(loginData.getSharedPreference("id",-1L))){
            gotoMyBountyHall(bountyHallModel.getUserModel().getId());
            return;
        }
        // Status 1 with no earlier attempt is the only path that can open the answer screen;
        // whether a ticket is held decides if payment is asked for first.
        if(!bountyHallModel.getHaveJoin() && bountyHallModel.getBountyHallStatus() == 1){
            //判断是否有门票
            if(bountyHallModel.isHaveTickets()){
                Intent intent = new Intent(context, BountyHallAnswerActivity.class);
                intent.putExtra("bountyHallId",bountyHallModel.getId());
                context.startActivity(intent);
            } else {
                // The purchase popup gets the question id, its ticket count, the constant 2 and a
                // callback that opens the same answer screen as the ticket branch, once the
                // purchase flow invokes it.
                BountyHallBuyPromptPopup bountyHallBuyPromptPopup = new BountyHallBuyPromptPopup(context, bountyHallModel.getId(), bountyHallModel.getJoinTickets(), 2, () -> {
                    Intent intent = new Intent(context, BountyHallAnswerActivity.class);
                    intent.putExtra("bountyHallId",bountyHallModel.getId());
                    context.startActivity(intent);
                });
                bountyHallBuyPromptPopup.showPopupWindow();
            }
        } else if(bountyHallModel.getBountyHallStatus() == 2){
            //悬赏已结束,查看答案
            Intent intent = new Intent(context, BountyHallNormalAnswerActivity.class);
            // The ended path applies whether or not the user joined, because status 2 is checked
            // before join state here.
            intent.putExtra("bountyHallId",bountyHallModel.getId());
            context.startActivity(intent);
        } else if(bountyHallModel.getHaveJoin() && bountyHallModel.getBountyHallStatus() == 1){
            PromptPopup promptPopup = new PromptPopup(context, "悬赏进行中,只能参与一次.请等待悬赏结束");
            promptPopup.showPopupWindow();
        }
    }

    /**
     * Holds the container that ListFeedAdHandlers.loadAd fills with the ad view.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        // 广告容器
        public FrameLayout feed_container;
        public AdViewHolder(View view) {
            super(view);
            feed_container = view.findViewById(R.id.feed_container);
        }
    }
}
