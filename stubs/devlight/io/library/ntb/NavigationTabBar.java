/*
 * Stand-in for the NavigationTabBar library (not served here): a bottom bar with one tab per model
 * (icon over title). The selected tab shows its selected icon on the model's colour; a tap
 * switches the page and the listener hears the pager's page changes.
 */
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends LinearLayout {
    private final List<Model> models = new ArrayList<>();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int selected;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setModels(List<Model> list) {
        models.clear();
        models.addAll(list);
        removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < models.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * dp), (int) (24 * dp)));
            TextView title = new TextView(getContext());
            title.setText(models.get(i).title);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title);
            tab.setOnClickListener(v -> {
                if (pager != null) {
                    pager.setCurrentItem(index);
                } else {
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(selected);
    }

    public void setViewPager(ViewPager viewPager, int index) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (listener != null) listener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (listener != null) listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) listener.onPageScrollStateChanged(state);
            }
        });
        viewPager.setCurrentItem(index, false);
        select(index);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        listener = onPageChangeListener;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount() && i < models.size(); i++) {
            Model m = models.get(i);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == index;
            ((ImageView) tab.getChildAt(0)).setImageDrawable(on && m.selectedIcon != null ? m.selectedIcon : m.icon);
            tab.setBackgroundColor(on ? m.color : Color.TRANSPARENT);
            tab.getChildAt(1).setAlpha(on ? 1f : 0.6f);
        }
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private final Drawable selectedIcon;
        private final String title;

        private Model(Builder builder) {
            icon = builder.icon;
            color = builder.color;
            selectedIcon = builder.selectedIcon;
            title = builder.title;
        }

        /** This bar draws no badges, so there is none to hide. */
        public void hideBadge() {
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private Drawable selectedIcon;
            private String title;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder selectedIcon(Drawable drawable) {
                selectedIcon = drawable;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            /** Accepted for the callers; this bar draws no badges. */
            public Builder badgeTitle(String title) {
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}
