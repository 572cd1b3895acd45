package com.yang.detective.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of a bounty hall tab strip, one fragment per page in list order, as HomeViewPager pages them.
 */
public class BountyHallViewPager extends HomeViewPager {

    public BountyHallViewPager(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
