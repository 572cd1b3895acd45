/*
 * LinearLayout subclass with no behaviour of its own: its four constructors only pass their
 * arguments to the matching LinearLayout constructors, so it works from code or XML.
 */
package com.yang.detective.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuM extends LinearLayout {

    public MenuM(Context context) {
        super(context);
    }

    public MenuM(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuM(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MenuM(Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
