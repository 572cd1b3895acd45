/*
 * Supplies ViewPager2 with three upload-question steps as fragments, each built from the same
 * question model and bounty-hall type given at construction.
 */
package com.yang.detective.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.fragment.UploadQuestion1Fragment;
import com.yang.detective.fragment.UploadQuestion2Fragment;
import com.yang.detective.fragment.UploadQuestion3Fragment;

public class UploadQuestionViewPager extends FragmentStateAdapter {
    private BountyHallQuestionModel bountyHallQuestionModel;
    private Integer bountyHallType;
    public UploadQuestionViewPager(@NonNull FragmentActivity fragmentActivity, BountyHallQuestionModel bountyHallQuestionModel, Integer bountyHallType) {
        super(fragmentActivity);
        this.bountyHallQuestionModel=bountyHallQuestionModel;
        this.bountyHallType=bountyHallType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions map in order to the first, second and third step fragments.
        if(0==position){
            return UploadQuestion1Fragment.newInstance(bountyHallQuestionModel,bountyHallType);
        }
        else if(1==position){
            return UploadQuestion2Fragment.newInstance(bountyHallQuestionModel,bountyHallType);
        }
        else if(2==position){
            return UploadQuestion3Fragment.newInstance(bountyHallQuestionModel,bountyHallType);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed at three, so ViewPager2 only requests positions 0 to 2, all of which are handled
        // above.
        return 3;
    }


}
