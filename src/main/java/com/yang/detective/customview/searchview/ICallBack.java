/*
 * Callback interface whose single method receives a search string to act on.
 */
package com.yang.detective.customview.searchview;

public interface ICallBack {

    /**
     * 搜索触发接口
     */
    public void SearchAciton(String str);
}
