/*
 * Lists the current user's own bounty-hall questions with their review state, and offers delete
 * and edit through an overflow menu. bindData fills each card, stores the BountyHallUserModel as
 * the item view's tag, and attaches a fresh listener to the overflow button that reads the model
 * back from its parent's tag. Delete asks for confirmation, calls deleteBountyHallQuestion and,
 * when the asynchronous result arrives, removes that model from the data list. Edit fetches the
 * full question with getQuestion and opens BountyHallUploadQuestionActivity with it and
 * bounty_hall_type 2.
 */
package com.yang.detective.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.BountyHallUploadQuestionActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.model.BountyHallUserModel;
import com.yang.detective.api.request.BountyHallQuestionRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.BountyHallQuestionResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.popup.BountyHallHorizontalPopup;
import com.yang.detective.popup.common.DoubleConfirmPopup;
import com.yang.detective.refreshlayout.adapter.StaggeredRecycleViewAdapter;
import com.yang.detective.utils.GlideUtils;
import com.yang.detective.utils.StringUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class BountyHallMyListRecyclerViewAdapter extends StaggeredRecycleViewAdapter<BountyHallUserModel>  {
    private Activity context;
    /**
     * Used for both the delete request and the fetch of the full question for editing.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);
    public BountyHallMyListRecyclerViewAdapter(Activity context, List<BountyHallUserModel> dataList) {
        super(context, dataList);
        this.context = context;
    };

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bounty_hall_my_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int pos) {
        BountyHallUserModel _bountyHallModel = getDataList().get(pos);
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.title.setText(_bountyHallModel.getTitle());
        viewHolder.description.setText(_bountyHallModel.getDescription());
        // The tag lets the overflow listener find the model through the button's parent,
        // independent of the bind position.
        viewHolder.itemView.setTag(_bountyHallModel);
        // Check status 1, 2 and 3 map to under review, approved and rejected; any other value
        // leaves whatever label the recycled holder showed before.
        if(_bountyHallModel.getCheckStatus() == 1){
            viewHolder.check.setText("审核中");
        }
        if(_bountyHallModel.getCheckStatus() == 2){
            viewHolder.check.setText("审核成功");
        }
        // Only a rejected question shows the review message; every other status hides it, so a
        // recycled holder never keeps an old message.
        if(_bountyHallModel.getCheckStatus() == 3){
            viewHolder.check.setText("审核失败");
            viewHolder.check_message.setText(_bountyHallModel.getCheckMessage());
            viewHolder.check_message.setVisibility(View.VISIBLE);
        } else {
            viewHolder.check_message.setVisibility(View.GONE);
        }
        viewHolder.total_join_people.setText("参与总人数:" + _bountyHallModel.getTotalPeople());
        // Same rule as the main list: below 10 is shown exactly, while null or 10 and above shows
        // "10+".
        if(_bountyHallModel.getWrongNum() != null && _bountyHallModel.getWrongNum() < 10){
            viewHolder.wrong_num.setText("已击败" + _bountyHallModel.getWrongNum() + "人");
        } else {
            viewHolder.wrong_num.setText("已击败10+人");
        }
        if(StringUtils.isNotEmpty(_bountyHallModel.getCoverImageUrl())){
            GlideUtils.loadIntoUseFitWidth(context,_bountyHallModel.getCoverImageUrl(),R.mipmap.bounty_order_default,viewHolder.cover_url);
        } else {
            viewHolder.cover_url.setImageResource(R.mipmap.bounty_order_default);
        }

        // A new listener is created on each bind, but it takes the model from the clicked view's
        // parent tag rather than from pos.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // This local shadows the outer variable of the same name, and it requires the
                // overflow button to be a direct child of the tagged item view.
                BountyHallUserModel _bountyHallModel = (BountyHallUserModel)((View)v.getParent()).getTag();
                if(v.getId() == R.id.overflow){
                    BountyHallHorizontalPopup bountyHallPopup = new BountyHallHorizontalPopup(context, "删除", () -> {
                        DoubleConfirmPopup doubleConfirmPopup = new DoubleConfirmPopup(context,"确认删除吗?", () -> {
                            BountyHallQuestionRequest bountyHallQuestionRequest = new BountyHallQuestionRequest();
                            bountyHallQuestionRequest.setId(_bountyHallModel.getId());
                            // RequestBuider wraps the id request into the common request envelope
                            // using the activity context.
                            BaseRequest baseRequest = RequestBuider.buiderBaserequest(context, bountyHallQuestionRequest);
                            Call<BaseResponse<Void>> voidCall = bountyHallApi.deleteBountyHallQuestion(baseRequest);
                            ResponseUtil.asynResult(context, voidCall, response -> {
                                // The model is looked up again when the response arrives, because
                                // its position may have changed since the bind; -1 means it is
                                // already gone, and removal is skipped.
                                int deleteItem = getDataList().indexOf(_bountyHallModel);
                                if (deleteItem >= 0) {
                                    getDataList().remove(deleteItem);
                                    notifyItemRemoved(deleteItem);
                                }
                                // The full refresh rebinds every row.
                                notifyDataSetChanged();
                            });
                        });
                        doubleConfirmPopup.showPopupWindow();
                    }, "修改", () -> {
                        BountyHallQuestionRequest bountyHallQuestionRequest = new BountyHallQuestionRequest();
                        bountyHallQuestionRequest.setId(_bountyHallModel.getId());
                        BaseRequest baseRequest = RequestBuider.buiderBaserequest(context, bountyHallQuestionRequest);
                        // The edit screen needs the full question, which the list model may not
                        // carry, so it is fetched before navigating.
                        Call<BaseResponse<BountyHallQuestionResponse>> question = bountyHallApi.getQuestion(baseRequest);
                        ResponseUtil.asynResult(context, question, response -> {
                            Intent intent = new Intent(context, BountyHallUploadQuestionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("bounty_hall_type", 2);
                            // The fetched question travels as a Serializable inside a bundle, and
                            // the bundle itself is stored under the same key on the intent.
                            bundle.putSerializable("bountyHallQuestionModel",response.getBountyHallQuestionModel());
                            intent.putExtra("bountyHallQuestionModel",bundle);
                            context.startActivity(intent);
                        });
                    });
                    bountyHallPopup.setBackground(0);
                    // Places the menu to the left of the overflow button, centred vertically on
                    // it.
                    bountyHallPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    bountyHallPopup.showPopupWindow(v);
                }
            }
        };
        viewHolder.overflow.setOnClickListener(onClickListener);
    }

    /**
     * Caches the card's child views; cover_url_frameLayout is looked up but not used by bindData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView cover_url;
        public TextView check;
        public TextView description;
        public TextView wrong_num;
        public TextView title;
        public LinearLayout bounty_hall_item;
        public TextView check_message;
        public TextView total_join_people;
        public ImageView overflow;
        private FrameLayout cover_url_frameLayout;
        public ViewHolder(View view){
            super(view);
            cover_url = view.findViewById(R.id.cover_url);
            check = view.findViewById(R.id.check);
            description = view.findViewById(R.id.description);
            wrong_num = view.findViewById(R.id.wrong_num);
            title = view.findViewById(R.id.title);
            bounty_hall_item = view.findViewById(R.id.bounty_hall_item);
            check_message = view.findViewById(R.id.check_message);
            total_join_people = view.findViewById(R.id.total_join_people);
            overflow = view.findViewById(R.id.overflow);
            cover_url_frameLayout = view.findViewById(R.id.cover_url_frameLayout);
        }
    }
}
