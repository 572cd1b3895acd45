/*
 * Stand-in for the MZBannerView library's page holder (not served here): builds one banner page
 * and binds its item.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
