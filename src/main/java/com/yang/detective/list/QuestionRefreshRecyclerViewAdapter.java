/*
 * Shows question groups in a pull-up-to-load RecyclerView and opens the tapped group. View type 0
 * rows show a group name and type 1 is the load-more footer. The base adapter supplies the data
 * list, the inflater and the load-more status. The constructor reads the random_difficulty flag
 * once from the app_config preferences. That flag decides whether a tap starts
 * OneQuestionAnswerActivity directly or swaps in QuestionDifficultyFagment to pick a difficulty
 * first.
 */
package com.yang.detective.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.OneQuestionAnswerActivity;
import com.yang.detective.R;
import com.yang.detective.api.model.QuestionGroupModel;
import com.yang.detective.fragment.QuestionDifficultyFagment;
import com.yang.detective.refreshlayout.adapter.BaseRefreshRecyclerViewAdapter;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.SoundPoolUtil;

import java.util.List;

public class QuestionRefreshRecyclerViewAdapter extends BaseRefreshRecyclerViewAdapter<QuestionGroupModel> {
    /**
     * Read once in the constructor with a default of true, so later changes to the preference take
     * effect only when a new adapter is built.
     */
    private Boolean randomDifficulty;//随机难度
    private FragmentActivity activity;//上层调用
    /**
     * Toggles on tap: tapping the same position twice resets it to -1.
     */
    private int currentItem = -1;//选中的条目位置
    private SoundPoolUtil sound;
    private SharedPreferencesHelper appConfig;

    public QuestionRefreshRecyclerViewAdapter(FragmentActivity context, List<QuestionGroupModel> models) {
        super(context, models);
        this.activity=context;
        sound=SoundPoolUtil.getInstance(context);
        // Built on the preference file named app_config.
        appConfig = new SharedPreferencesHelper(context, "app_config");
        randomDifficulty = (Boolean) appConfig.getSharedPreference("random_difficulty", true);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Type 0 is a group row and type 1 is the footer; any other type returns null.
        if (viewType == 0) {
            View view = getInflater().inflate(R.layout.layout_question_group_view_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View footer = getInflater().inflate(R.layout.refresh_footer_view, parent, false);
            return new FooterViewHolder(footer);
        }
        return null;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final int i) {
        if (holder.getItemViewType()==0){
            ViewHolder itemHolder = (ViewHolder) holder;
            QuestionGroupModel groupModel = getDatas().get(i);
            itemHolder.name.setText(groupModel.getName());
            // The model is stored in the row's tag so the click listener reads the group bound at
            // tap time, not a value captured earlier.
            itemHolder.itemView.setTag(groupModel);
            // Height is set back to WRAP_CONTENT on every bind so a recycled row sizes itself to
            // its content.
            holder.itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
            //响应事件
            itemHolder.itemView.setOnClickListener(view -> {
                // selectmData is public, so other code can read the last tapped group after the
                // click.
                selectmData = (QuestionGroupModel) view.getTag();
                if(i==currentItem){
                    currentItem=-1;
                }else{
                    currentItem=i;
                }
                // With random difficulty on, the group id goes straight to the answer activity
                // under the key groupId; otherwise QuestionDifficultyFagment replaces the content
                // of R.id.question_fragment in the host activity.
                if(randomDifficulty){
                    Intent intent = new Intent(activity, OneQuestionAnswerActivity.class);
                    intent.putExtra("groupId",selectmData.getId());
                    activity.startActivity(intent);
                }else{
                    QuestionDifficultyFagment fagment = QuestionDifficultyFagment.newInstance(selectmData.getId());
                    FragmentTranscationUtil.replaceFragment(activity,R.id.question_fragment,fagment);
                }
            });

        }else if (holder.getItemViewType()==1){
            FooterViewHolder footViewHolder = (FooterViewHolder)holder;
            // The footer text follows the base adapter's load-more status; NO_LOAD_MORE hides the
            // footer layout, and any other status leaves the footer as it was.
            switch (getLoadMoreStatus()) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.getLoadLayout().setVisibility(View.VISIBLE);
                    footViewHolder.getLoadText().setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    footViewHolder.getLoadLayout().setVisibility(View.VISIBLE);
                    footViewHolder.getLoadText().setText("正加载更多...");
                    break;
                case NO_LOAD_MORE:
                    //隐藏加载更多
                    footViewHolder.getLoadLayout().setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 继承自 RecyclerView.ViewHolder 的自定义 ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            name = (TextView)view.findViewById(R.id.name);
        }
    }

    //选中的那个值
    public QuestionGroupModel selectmData;
}
