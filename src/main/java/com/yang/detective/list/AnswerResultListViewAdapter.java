/*
 * Binds answer records to list rows showing the id, a shortened title and a verdict of correct,
 * wrong or unanswered. The look-over icon is shown only for wrong answers. Rows are recycled
 * through a ViewHolder stored as the view's tag. A row tap stores the tapped view, its holder and
 * its position in fields, then redraws the list.
 */
package com.yang.detective.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.R;
import com.yang.detective.list.model.AnswerDetailModel;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class AnswerResultListViewAdapter extends BaseAdapter {
	 private Context context;  
	/**
	 * Position of the last tapped row; -1 until a row is tapped.
	 */
	private int currentItem = -1;
	 private List<AnswerDetailModel> mData;  
	 
	 public LinearLayout clickView;
	 public ViewHolder selectmData;
	 
	 
	 /**
	  * Keeps the given list itself, so getCount and getView read whatever it holds when they run.
	  */
	 public AnswerResultListViewAdapter(Context context, List<AnswerDetailModel> data) {  
        this.context = context;  
        this.mData = data;  
    }  
      
    @Override  
    public int getCount() {  
        return mData.size();  
    }  
  
    @Override  
    public Object getItem(int position) {  
        return mData.get(position);  
    }  
  
    @Override  
    public long getItemId(int position) {  
        return position;  
    }  
    
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
        ViewHolder holder = null;  
        // A fresh row is inflated and its four child views are looked up once and cached in the
        // tag; a recycled row reuses that holder.
        if (convertView == null) {
			convertView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_answer_result_item, parent, false);
            holder = new ViewHolder();  
            holder.exampleId = convertView.findViewById(R.id.example_id);
			holder.exampleTitle = convertView.findViewById(R.id.example_title);
			holder.exampleResult = convertView.findViewById(R.id.example_result);
			holder.exampleLookOver = convertView.findViewById(R.id.example_look_over);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }  
        
        AnswerDetailModel item = mData.get(position);
		// Concatenating with "" turns the id into text, so setText treats it as a string rather
		// than as a resource id.
		holder.exampleId.setText("" + item.getId());
		// Titles longer than 6 characters become the first 6 plus "...", e.g. 8 characters show as
		// 6 + "...". A null or empty title shows as blank.
		if (item.getTitle() != null && item.getTitle().length() > 0) {
			if (item.getTitle().length() > 6) {
				holder.exampleTitle.setText((item.getTitle().substring(0, 6)) + "...");
			} else {
				holder.exampleTitle.setText(item.getTitle());
			}
		} else {
			holder.exampleTitle.setText("");
		}
		// Every branch sets the text, the color and the icon visibility, so a recycled row never
		// keeps the previous row's verdict. Correct answers are green with the icon hidden, wrong
		// ones red with it shown, and an empty answer red with it hidden.
		if (StringUtils.isNotEmpty(item.getUserAnswer())) {
			if (item.getResult()) {
				holder.exampleLookOver.setVisibility(View.INVISIBLE);
				holder.exampleResult.setText("正确");
				holder.exampleResult.setTextColor(Color.parseColor("#09f7c2"));
			} else {
				holder.exampleResult.setText("错误");
				holder.exampleLookOver.setVisibility(View.VISIBLE);
				holder.exampleResult.setTextColor(Color.parseColor("#f7090e"));
			}
		} else {
			holder.exampleResult.setText("未作答");
			holder.exampleResult.setTextColor(Color.parseColor("#f7090e"));
			holder.exampleLookOver.setVisibility(View.INVISIBLE);
		}

		// The look-over icon only shows a short toast saying viewing is not yet supported.
		holder.exampleLookOver.setOnClickListener(v -> {
			Toast.makeText(context, "暂不支持查看", Toast.LENGTH_SHORT).show();
		});

        // The tap stores the row and its holder, records the position captured at this bind, and
        // redraws every row.
        convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickView = (LinearLayout) v;
					selectmData = (ViewHolder) v.getTag();
					if (position != currentItem) {
						currentItem = position;
					}
					notifyDataSetChanged();
				}
			});
        return convertView;  
    }  
  
    /**
	 * 节点状态图标设置
	 */
	private void setIco(ImageView image, Integer status) {
		switch (status) {
		  case 0://锁定
			image.setImageResource(R.mipmap.lock_ico);
			break;
		  case 1://查看进行中
			image.setImageResource(R.mipmap.living);
			break;
		  case 2://未开始
			image.setImageResource(R.mipmap.un_start_ico);
			break;
		  case 3://已完成
			image.setImageResource(R.mipmap.finish_ico);
			break;
		}
	}
    
	public class ViewHolder {
		TextView exampleId;
		TextView exampleTitle;
		TextView exampleResult;
		ImageView exampleLookOver;
    }  
}
