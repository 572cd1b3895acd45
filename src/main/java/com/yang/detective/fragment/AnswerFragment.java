/*
 * Hosts a three-page ViewPager with a custom bar of three tabs above it. The pages are an exercise
 * list, a limited-time match list and an ebook page. A swipe and a tap on a bar both end in the
 * same styling: the chosen bar gets the highlight text colour and the selected background, and the
 * other two get white text and the plain background. The bar views are looked up once in
 * onCreateView and kept in fields. The listeners read those fields later, each time they run.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yang.detective.R;
import com.yang.detective.view_pager.AnswerViewPager;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends Fragment {

    /**
     * Pager whose page indices 0, 1 and 2 match bar_one, bar_two and bar_three in that order.
     */
    private ViewPager viewPager;
    /**
     * Each bar is a container holding an ImageView background and a TextView label, found again by
     * id each time the styling changes.
     */
    private LinearLayout bar_one;
    private LinearLayout bar_two;
    private LinearLayout bar_three;

    public AnswerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_answer, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // The listener is registered before the bar fields are assigned below. This works because
        // onPageSelected runs only on a later page change, by which time the fields are set.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ImageView barOne = (ImageView) bar_one.findViewById(R.id.bar_one_bg);
                ImageView barTwo = (ImageView) bar_two.findViewById(R.id.bar_two_bg);
                ImageView barThree = (ImageView) bar_three.findViewById(R.id.bar_three_bg);

                TextView oneText = (TextView) bar_one.findViewById(R.id.one_text);
                TextView twoText = (TextView) bar_two.findViewById(R.id.two_text);
                TextView threeText = (TextView) bar_three.findViewById(R.id.three_text);

                // Positions outside 0 to 2 match no case and leave the bars unchanged, so adding a
                // fourth page also needs a new case here.
                switch (position) {
                    case 0:
                        oneText.setTextColor(Color.parseColor("#3498DB"));
                        twoText.setTextColor(Color.parseColor("#ffffff"));
                        threeText.setTextColor(Color.parseColor("#ffffff"));

                        barOne.setImageResource(R.mipmap.answer_select_bar_bg);
                        barTwo.setImageResource(R.mipmap.answer_bar_bg);
                        barThree.setImageResource(R.mipmap.answer_bar_bg);
                        break;
                    case 1:
                        oneText.setTextColor(Color.parseColor("#ffffff"));
                        twoText.setTextColor(Color.parseColor("#3498DB"));
                        threeText.setTextColor(Color.parseColor("#ffffff"));

                        barOne.setImageResource(R.mipmap.answer_bar_bg);
                        barTwo.setImageResource(R.mipmap.answer_select_bar_bg);
                        barThree.setImageResource(R.mipmap.answer_bar_bg);
                        break;
                    case 2:
                        oneText.setTextColor(Color.parseColor("#ffffff"));
                        twoText.setTextColor(Color.parseColor("#ffffff"));
                        threeText.setTextColor(Color.parseColor("#3498DB"));

                        barOne.setImageResource(R.mipmap.answer_bar_bg);
                        barTwo.setImageResource(R.mipmap.answer_bar_bg);
                        barThree.setImageResource(R.mipmap.answer_select_bar_bg);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These fields are assigned before any of the click listeners below can run.
        bar_one = view.findViewById(R.id.bar_one);
        bar_two = view.findViewById(R.id.bar_two);
        bar_three = view.findViewById(R.id.bar_three);

        // setCurrentItem fires onPageSelected only when the page actually changes. The explicit
        // restyle here also covers a tap on the bar that is already selected.
        bar_one.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);

            TextView oneText = (TextView) bar_one.findViewById(R.id.one_text);
            TextView twoText = (TextView) bar_two.findViewById(R.id.two_text);
            TextView threeText = (TextView) bar_three.findViewById(R.id.three_text);

            oneText.setTextColor(Color.parseColor("#3498DB"));
            twoText.setTextColor(Color.parseColor("#ffffff"));
            threeText.setTextColor(Color.parseColor("#ffffff"));


            ImageView barOne = (ImageView) bar_one.findViewById(R.id.bar_one_bg);
            ImageView barTwo = (ImageView) bar_two.findViewById(R.id.bar_two_bg);
            ImageView barThree = (ImageView) bar_three.findViewById(R.id.bar_three_bg);

            barOne.setImageResource(R.mipmap.answer_select_bar_bg);
            barTwo.setImageResource(R.mipmap.answer_bar_bg);
            barThree.setImageResource(R.mipmap.answer_bar_bg);
        });


        // Same as the first bar's handler, for index 1.
        bar_two.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);

            TextView oneText = (TextView) bar_one.findViewById(R.id.one_text);
            TextView twoText = (TextView) bar_two.findViewById(R.id.two_text);
            TextView threeText = (TextView) bar_three.findViewById(R.id.three_text);

            oneText.setTextColor(Color.parseColor("#ffffff"));
            twoText.setTextColor(Color.parseColor("#3498DB"));
            threeText.setTextColor(Color.parseColor("#ffffff"));


            ImageView barOne = (ImageView) bar_one.findViewById(R.id.bar_one_bg);
            ImageView barTwo = (ImageView) bar_two.findViewById(R.id.bar_two_bg);
            ImageView barThree = (ImageView) bar_three.findViewById(R.id.bar_three_bg);

            barOne.setImageResource(R.mipmap.answer_bar_bg);
            barTwo.setImageResource(R.mipmap.answer_select_bar_bg);
            barThree.setImageResource(R.mipmap.answer_bar_bg);
        });

        // Same as the first bar's handler, for index 2.
        bar_three.setOnClickListener(v -> {
            viewPager.setCurrentItem(2);

            TextView oneText = (TextView) bar_one.findViewById(R.id.one_text);
            TextView twoText = (TextView) bar_two.findViewById(R.id.two_text);
            TextView threeText = (TextView) bar_three.findViewById(R.id.three_text);

            oneText.setTextColor(Color.parseColor("#ffffff"));
            twoText.setTextColor(Color.parseColor("#ffffff"));
            threeText.setTextColor(Color.parseColor("#3498DB"));


            ImageView barOne = (ImageView) bar_one.findViewById(R.id.bar_one_bg);
            ImageView barTwo = (ImageView) bar_two.findViewById(R.id.bar_two_bg);
            ImageView barThree = (ImageView) bar_three.findViewById(R.id.bar_three_bg);

            barOne.setImageResource(R.mipmap.answer_bar_bg);
            barTwo.setImageResource(R.mipmap.answer_bar_bg);
            barThree.setImageResource(R.mipmap.answer_select_bar_bg);
        });


        // The order of adds sets each page's index, so it must stay in step with the bar indices
        // used in the switch and the click handlers.
        List<Fragment> list = new ArrayList<Fragment>();
        ExercisesListFragment exercisesListFragment = new ExercisesListFragment();

        LimitedTimeMatchListFragment limitedTimeMatchListFragment = new LimitedTimeMatchListFragment();

        EbookFragment ebookFragment = EbookFragment.newInstance();
        list.add(exercisesListFragment);
        list.add(limitedTimeMatchListFragment);
        list.add(ebookFragment);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        AnswerViewPager pager = new AnswerViewPager(getChildFragmentManager(), list);
        viewPager.setAdapter(pager);


        return view;
    }


    /**
     * Overrides only call through to the superclass and add no behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
