package com.yang.detective.stack_page_view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager adapter over a fixed list of question fragments. setFragmentsAndBindViewPager makes the
 * pager show them as a stack: the next pages lie under the current one, slightly smaller, and
 * the current page slides off to uncover the next.
 */
public class BaseOverlayPageAdapter extends FragmentPagerAdapter {

    private static final int STACK_SIZE = 3;
    private static final float SCALE_STEP = 0.05f;

    private List<Fragment> fragments;

    public BaseOverlayPageAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Sets up the stacked look on the pager; the caller still sets this adapter on it.
     */
    public void setFragmentsAndBindViewPager(ViewPager viewPager) {
        viewPager.setOffscreenPageLimit(STACK_SIZE);
        // Reverse drawing order draws later pages first, so they lie under the current one.
        viewPager.setPageTransformer(true, (page, position) -> {
            if (position <= 0) {
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else {
                // Held in place under the current page instead of sliding in from the right.
                page.setTranslationX(-page.getWidth() * position);
                float scale = 1 - SCALE_STEP * position;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
