package com.yang.detective.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the answer tab, one fragment per page in list order, as HomeViewPager pages them.
 */
public class AnswerViewPager extends HomeViewPager {

    public AnswerViewPager(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
