/*
 * Stand-in for the NavigationTabStrip library (not served here): a row of titles over a ViewPager.
 * A tap selects that page; a page change moves the underline. The titles are those of setTitles,
 * else the layout's nts_titles, else the adapter's page titles. Of the library's attributes
 * (declared in the app's res/values/attrs.xml, as the library's AAR would bring them) it reads
 * nts_titles and the colours nts_active_color (selected title, default white), nts_inactive_color
 * (other titles, default gray) and nts_color (underline, default white).
 */
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yang.detective.R;

public class NavigationTabStrip extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] titles;
    private ViewPager pager;
    private int selected;
    private final int activeColor;
    private final int inactiveColor;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationTabStrip);
        activeColor = a.getColor(R.styleable.NavigationTabStrip_nts_active_color, Color.WHITE);
        inactiveColor = a.getColor(R.styleable.NavigationTabStrip_nts_inactive_color, Color.GRAY);
        paint.setColor(a.getColor(R.styleable.NavigationTabStrip_nts_color, Color.WHITE));
        CharSequence[] layoutTitles = a.getTextArray(R.styleable.NavigationTabStrip_nts_titles);
        a.recycle();
        if (layoutTitles != null) {
            String[] t = new String[layoutTitles.length];
            for (int i = 0; i < t.length; i++) {
                t[i] = layoutTitles[i].toString();
            }
            setTitles(t);
        }
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> select(index));
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        update();
    }

    public void setViewPager(ViewPager viewPager, int index) {
        pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (titles == null && adapter != null) {
            String[] t = new String[adapter.getCount()];
            for (int i = 0; i < t.length; i++) {
                CharSequence title = adapter.getPageTitle(i);
                t[i] = title == null ? "" : title.toString();
            }
            setTitles(t);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                update();
            }
        });
        select(index);
    }

    private void select(int index) {
        selected = index;
        if (pager != null && pager.getAdapter() != null && index < pager.getAdapter().getCount()) {
            pager.setCurrentItem(index);
        }
        update();
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? activeColor : inactiveColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(selected);
        if (tab != null) {
            float h = getResources().getDisplayMetrics().density * 3;
            canvas.drawRect(tab.getLeft() + tab.getWidth() / 4f, getHeight() - h,
                    tab.getRight() - tab.getWidth() / 4f, getHeight(), paint);
        }
    }
}
