/*
 * Shows CashProductTorderModel records as rows of the cash_torder layout in a ListView-style
 * widget. getView inflates a row only when no recycled view is passed in, keeps its child views in
 * a ViewHolder stored as the view tag, then fills the name, amount, status label and create time
 * from the record at that position. The address button opens a ProductAddressPopup for that row's
 * record, and the button is visible only for status codes 0 and 1. The list is held by reference,
 * so the caller's later changes to it show on the next redraw.
 */
package com.yang.detective.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.api.model.CashProductTorderModel;
import com.yang.detective.popup.ProductAddressPopup;

import java.util.List;

public class CashTorderListViewAdapter extends BaseAdapter {

    //获取数据的大小
    @Override
    public int getCount() {
        // There is no null check, so the list given to the constructor must be non-null before the
        // widget asks for a count.
        return mData.size();
    }


    /**
     * Holds the row's child views so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        TextView torder_name;
        TextView torder_money;
        Button update_address;
        TextView torder_cashStatus;
        TextView torder_creatTime;
    }

    /**
     * Public and shared with the caller; getCount, getItem and getView all read it directly.
     */
    public List<CashProductTorderModel> mData = null;//定义数据
    /**
     * Used both to inflate rows and to build the address popup.
     */
    private Activity context;//定义上下文

    public CashTorderListViewAdapter(Activity context, List<CashProductTorderModel> cashProductTorderModels) {
        this.context = context;
        mData = cashProductTorderModels;
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);//获取数据中的指定数据
    }

    //获取指定行对应的ID
    @Override
    public long getItemId(int i) {
        // The position doubles as the ID, so IDs shift when items are inserted or removed.
        return i;//返回在列表中的位置
    }

    //获取一个View视图，
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {//判断是否已经加载过
            convertView = LayoutInflater.from(context).inflate(R.layout.cash_torder, parent, false);//实例化一个View
            holder = new ViewHolder();
            holder.torder_name = (TextView) convertView.findViewById(R.id.torder_name);
            holder.torder_money = (TextView) convertView.findViewById(R.id.torder_money);
            holder.update_address= (Button) convertView.findViewById(R.id.update_address);
            holder.torder_cashStatus= (TextView) convertView.findViewById(R.id.torder_cashStatus);
            holder.torder_creatTime= (TextView) convertView.findViewById(R.id.torder_creatTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CashProductTorderModel cashProductTorderModel = mData.get(i);
        holder.torder_name.setText(cashProductTorderModel.getName());
        // The amount is a minus sign, the red packet number and a unit label, so 50 shows as "-50"
        // followed by the unit.
        holder.torder_money.setText("-" + cashProductTorderModel.getRedPacketNum() + "侦探币");
        // The listener is set again on every bind, so a recycled row's button opens the popup for
        // the record shown now, not the one the row was first built for.
        holder.update_address.setOnClickListener(v -> {
            ProductAddressPopup productAddressPopup = new ProductAddressPopup(context, cashProductTorderModel);
            productAddressPopup.showPopupWindow();
        });
        // Every branch sets both the label and the button visibility, because a recycled row would
        // otherwise keep the previous record's state. Codes 0 and 1 keep the address button; codes
        // 2 to 5 hide it; any other code gets the same label as 3.
        switch (cashProductTorderModel.getCashStatus()){
            case 0:
                holder.torder_cashStatus.setText("兑换中");
                holder.update_address.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.torder_cashStatus.setText("审核中");
                holder.update_address.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.torder_cashStatus.setText("审核成功");
                holder.update_address.setVisibility(View.GONE);
                break;
            case 3:
                holder.torder_cashStatus.setText("兑换失败");
                holder.update_address.setVisibility(View.GONE);
                break;
            case 4:
                holder.torder_cashStatus.setText("被驳回");
                holder.update_address.setVisibility(View.GONE);
                break;
            case 5:
                holder.torder_cashStatus.setText("兑换成功");
                holder.update_address.setVisibility(View.GONE);
                break;
            default:
                holder.torder_cashStatus.setText("兑换失败");
                holder.update_address.setVisibility(View.GONE);
                break;
        }
        holder.torder_creatTime.setText(cashProductTorderModel.getCreateTime());
        return convertView;
    }
}
