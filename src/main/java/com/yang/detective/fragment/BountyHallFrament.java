/*
 * Bounty-hall screen with two tabs. Each tab is a list fragment built with its own query type, and
 * a tab strip drives the pager. Header icons open the user's own bounty-hall screen, the draft
 * box, and the upload screen for publishing a question. On each resume a SharedPreferences flag is
 * checked so that an introductory prompt popup shows only until the flag is first set.
 */
package com.yang.detective.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.BountyHallUploadQuestionActivity;
import com.yang.detective.DraftBoxActivity;
import com.yang.detective.MyBountyHallActivity;
import com.yang.detective.R;
import com.yang.detective.api.request.BountyHallRequest;
import com.yang.detective.popup.BountyHallPromptPopup;
import com.yang.detective.popup.BountyHallTypePopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.view_pager.BountyHallViewPager;

import java.util.ArrayList;
import java.util.List;

public class BountyHallFrament extends Fragment {


    private NavigationTabStrip navigationTabStrip;

    /**
     * Tab titles, matched by position to the pages added in onCreateView: the first title goes
     * with the recommend query and the second with latest.
     */
    private String[] seachTtles = {"推荐", "最新"};

    private ViewPager question_view;

    private ImageView self_bounty_hall;
    private ImageView draft_box;
    private ImageView publish;

    private BountyHallTypePopup bountyHallTypePopup;
    /**
     * Preferences store named bounty_hall_show_popup. Its boolean key show records whether the
     * intro prompt has already been displayed.
     */
    private SharedPreferencesHelper showPopup;
    /**
     * Factory that attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static BountyHallFrament newInstance() {
        BountyHallFrament fragment = new BountyHallFrament();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    public BountyHallFrament() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bounty_hall_frament, container, false);
        // Created here rather than in a field initialiser because the Context is only available
        // once the fragment is attached.
        showPopup = new SharedPreferencesHelper(getContext(), "bounty_hall_show_popup");
        navigationTabStrip = (NavigationTabStrip) view.findViewById(R.id.navigationTabStrip);
        self_bounty_hall = view.findViewById(R.id.self_bounty_hall);
        draft_box = view.findViewById(R.id.draft_box);
        self_bounty_hall.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyBountyHallActivity.class);
            startActivity(intent);
        });
        draft_box.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DraftBoxActivity.class);
            startActivity(intent);
        });
        publish = view.findViewById(R.id.publish);
        question_view = (ViewPager) view.findViewById(R.id.question_view);
        navigationTabStrip.setTitles(seachTtles);
        // Both pages use the same list fragment and differ only in the query type on their
        // request. Passing true lets their items jump to user info.
        List<Fragment> list = new ArrayList<Fragment>();
        BountyHallRequest bountyHallRequest = new BountyHallRequest();
        bountyHallRequest.setQueryType("recommend");
        list.add(BountyHallListFrament.newInstance(bountyHallRequest, true));
        BountyHallRequest bountyHallRequest2 = new BountyHallRequest();
        bountyHallRequest2.setQueryType("latest");
        list.add(BountyHallListFrament.newInstance(bountyHallRequest2, true));

        BountyHallViewPager pagerAdapter = new BountyHallViewPager(getChildFragmentManager(), list);

        question_view.setAdapter(pagerAdapter);
        // Binds the strip to the pager with the first tab selected, so a tab tap or a swipe keeps
        // the two in step.
        navigationTabStrip.setViewPager(question_view, 0);
        publish.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), BountyHallUploadQuestionActivity.class);
            // Type 1 is passed to the upload screen as the extra bounty_hall_type.
            intent.putExtra("bounty_hall_type", 1);
            getContext().startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A missing key yields the default false, so a fresh install shows the prompt on the first
        // resume.
        boolean show = (boolean) showPopup.getSharedPreference("show", false);

        if (!show) {
            new BountyHallPromptPopup(getActivity(),"皇城pk谁是最强者\n让我猜猜你是出题者还是答题者\n用自己的题去打败他们\n点击右上角的发布按钮\n发布一条属于我自己的题目").showPopupWindow();
            // Saving true right after showing keeps later resumes from showing the prompt again.
            showPopup.put("show", true);
        }
    }
}
