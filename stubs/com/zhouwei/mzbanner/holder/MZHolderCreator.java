/*
 * Stand-in for the MZBannerView library's holder factory (not served here): one new holder per
 * banner page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
