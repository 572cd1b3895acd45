/*
 * Callback interface with one no-argument method invoked to close the search.
 */
package com.yang.detective.customview.searchview;

public interface bCallBack {

    /**
     * 关闭搜索的触发接口
     */
    public void BackAciton();
}
