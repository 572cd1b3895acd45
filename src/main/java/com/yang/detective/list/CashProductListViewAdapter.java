/*
 * ListView adapter for exchangeable cash products that allows one selected row at a time. getView
 * reuses rows through a ViewHolder stored in the view tag, fills the product fields, and
 * highlights the row whose index equals currentItem while showing its explanation block. Tapping a
 * row swaps backgrounds at once through clickView, records the product in selectmData and the
 * index in currentItem, then calls notifyDataSetChanged so every row is redrawn against the new
 * selection. Callers read selectmData for the chosen product, and it stays null until the first
 * tap.
 */
package com.yang.detective.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.R;
import com.yang.detective.api.model.CashProductModel;
import com.yang.detective.utils.AmountUtil;

import java.util.List;

public class CashProductListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The currently highlighted row; a tap resets its background before highlighting the new row,
     * and getView reassigns it whenever it draws the selected row.
     */
    public LinearLayout clickView;
    /**
     * -1 means nothing is selected, so no row matches until one is tapped.
     */
    private int currentItem = -1;
    // 商品列表数据
    private List<CashProductModel> mData;
    public CashProductListViewAdapter(Context context, List<CashProductModel> mData) {
        this.context = context;
        this.mData = mData;
    }
    /**
     * The product the user last tapped, read by callers; null until the first tap.
     */
    public CashProductModel selectmData;
    // 覆写父类的四个方法
    @Override
    public int getCount() {
        return mData.size();
    }// 获取适配器中数据集的数量

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }// 获取适配器中数据集中指定索引的数据

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids change if items are inserted or removed.
        return i;
    } // 获取在列表中与指定索引对应的行 id

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CashProductModel cashProductModel = mData.get(i);
        ViewHolder viewHolder;
        // Views are inflated and their children looked up once; recycled views get the cached
        // holder back from their tag.
        if (view == null) {
            view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_cash_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.needExperience = (TextView) view.findViewById(R.id.need_experience);
            viewHolder.price = (TextView) view.findViewById(R.id.price);
            viewHolder.inventoryText = (TextView) view.findViewById(R.id.inventory_text);
            viewHolder.redPacketNum = (TextView) view.findViewById(R.id.red_packet_num);
            viewHolder.specifications = (TextView) view.findViewById(R.id.specifications);
            viewHolder.cashExplanation = (LinearLayout) view.findViewById(R.id.cash_explanation);
            viewHolder.linearProduct = (LinearLayout) view.findViewById(R.id.linear_product);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(cashProductModel.getName());
        Glide.with(context).load(cashProductModel.getImageUrl()).apply(new RequestOptions().
                transform(new CenterCrop(),new RoundedCorners(30))).override(200, 200).into(viewHolder.image);
        viewHolder.needExperience.setText("需要经验>" + cashProductModel.getNeedExperience());
        viewHolder.redPacketNum.setText("所需侦探币:" + cashProductModel.getRedPacketNum());
        //类型3和4不显示价格
        if(cashProductModel.getProductTpye() == 3 || cashProductModel.getProductTpye() == 4){
            viewHolder.price.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.price.setVisibility(View.VISIBLE);
        }

        // The price text is set even when the price is hidden, so it is correct when the recycled
        // row is later bound to a product that shows it.
        viewHolder.price.setText(AmountUtil.changeF2Y(cashProductModel.getPrice()) + "元");
        viewHolder.inventoryText.setText("库存:" + cashProductModel.getInventory());
        viewHolder.specifications.setText(cashProductModel.getSpecification());

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // The listener captures the index i this row was bound at, and getView replaces
                // the listener on each call.
                final int bidPosition = i;
                if(clickView != null){
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.cash_product_bg);
                    clickView.setBackground(drawable);
                }
                clickView = (LinearLayout)v;
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.cash_product_select_bg);
                clickView.setBackground(drawable);
                selectmData = mData.get(i);
                // Tapping the already selected row keeps it selected; there is no toggle back to
                // -1.
                if (bidPosition != currentItem) {
                    currentItem = bidPosition;
                }
                // The full refresh lets getView redraw every row, so the explanation block appears
                // only on the newly selected row.
                notifyDataSetChanged();
            }
        };
        viewHolder.linearProduct.setOnClickListener(onClickListener);

        // Selection is restored from currentItem rather than from the view, so it survives
        // recycling as rows scroll.
        if(currentItem == i){
            viewHolder.linearProduct.setBackground(ContextCompat.getDrawable(context, R.drawable.cash_product_select_bg));
            clickView = viewHolder.linearProduct;
            viewHolder.cashExplanation.setVisibility(View.VISIBLE);
            if(selectmData != null){
                viewHolder.specifications.setText(selectmData.getSpecification());
            }
        } else {
            viewHolder.linearProduct.setBackground(ContextCompat.getDrawable(context, R.drawable.cash_product_bg));
            viewHolder.cashExplanation.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Plain holder for one row's child views, stored in the row view's tag.
     */
    public class ViewHolder {
        ImageView image;
        TextView name;
        TextView needExperience;
        TextView price;
        TextView inventoryText;
        TextView redPacketNum;
        TextView specifications;
        LinearLayout cashExplanation;
        LinearLayout linearProduct;
    }
}
