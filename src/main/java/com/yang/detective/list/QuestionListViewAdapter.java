/*
 * Lists questions in a popup and reports the tapped one to the caller. getView binds each row as
 * "id:" followed by the question text. A tap passes that id and text to the AnsweCallBack given to
 * the constructor, then dismisses the popup that holds the list. Rows are recycled through a
 * ViewHolder stored in each row's tag.
 */
package com.yang.detective.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.callback.AnsweCallBack;
import com.yang.detective.list.model.QuestionListData;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class QuestionListViewAdapter extends BaseAdapter {
    private List<QuestionListData> mData;
    private Context context;

    /**
     * The constructor supplies this popup, and the adapter closes it after every selection.
     */
    private BasePopupWindow selectQuestionPopup;//选择问题弹窗

    /**
     * All four arguments are stored by reference; the callback and popup are used without a null
     * check on every tap.
     */
    public QuestionListViewAdapter(Context context, List<QuestionListData> mData, BasePopupWindow selectQuestionPopup,AnsweCallBack answeCallBack) {
        this.context = context;
        this.mData = mData;
        this.selectQuestionPopup = selectQuestionPopup;
        this.answeCallBack = answeCallBack;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflation and view lookup happen only for a new row; a recycled row gets its cached
        // views back from the tag.
        if (view == null) {
            view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_select_question, viewGroup, false);
            holder = new ViewHolder();
            holder.questionText = view.findViewById(R.id.question_text);
            holder.questionIndex= view.findViewById(R.id.question_index);
            view.setTag(holder); // 将Holder存储到convertView中
        } else {
            holder = (ViewHolder) view.getTag();/// 通过ViewHolder恢复View状态
        }
        QuestionListData questionListData = mData.get(position);
        // The row label is the question's id followed by a colon, so id 3 reads "3:".
        holder.questionIndex.setText(questionListData.getId()+":");
        holder.questionText.setText(questionListData.getQuestionText());


        //条目点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = (LinearLayout) v;

                // The item is fetched again from the list at tap time, so it reflects what the
                // list holds at that moment.
                QuestionListData questionListData = mData.get(position);
                // The callback runs before dismiss, so the receiver gets the selection while the
                // popup is still showing.
                answeCallBack.invok(questionListData.getId(),questionListData.getQuestionText());
                selectQuestionPopup.dismiss();
                if (position != currentItem) {
                    currentItem = position;
                }
            }
        });
        return view;
    }

    //条目点击
    public LinearLayout clickView;
    //选中的条目位置
    private int currentItem = -1;

    public class ViewHolder {
        //问题序号
        TextView questionIndex;
        //问题内容
        TextView questionText;
    }

    //接口
    private AnsweCallBack answeCallBack;//回调对象
}
