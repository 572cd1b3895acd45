/*
 * Builds the home tab: an auto-scrolling banner, a scrolling notice line, a match ViewPager driven
 * by a tab strip, and a rotating icon that toggles background music. onCreateView sets up every
 * view and starts two requests, one for notice text and one for banner items; their success
 * callbacks fill the marquee and the banner. The music state is kept in the music_config
 * preferences under the key music. Clicking the icon keeps that state in step with MainActivity's
 * startMusic and stopMusic calls. The lifecycle methods pause the banner on pause, restart it on
 * resume and release the marquee on destroy.
 */
package com.yang.detective.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.squareup.picasso.Picasso;
import com.yang.detective.MainActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.HomeBannerApi;
import com.yang.detective.api.NoticeApi;
import com.yang.detective.api.model.HomeBannerModel;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.HomeBannerResponse;
import com.yang.detective.api.response.NoticeResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.MarqueeTextView;
import com.yang.detective.customview.MyCycleView;
import com.yang.detective.customview.OnThrottleClickListener;
import com.yang.detective.match.MatchRecyclerViewAdapter;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.view_pager.MatchViewPager;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import retrofit2.Call;

public class HomeFragment extends Fragment {
    /**
     * In the music_config file, the music key holds 1 or 2 while music is on and the icon rotates,
     * and 3 after the user turns it off; an unset key reads as 1.
     */
    private SharedPreferencesHelper musicConfigPreferences;
    private MZBannerView mMZBanner;
    private ViewPager match_view;
    private NavigationTabStrip navigationTabStrip;
    private MatchRecyclerViewAdapter dishRecyclerViewAdapter;
    private MyCycleView myCycleView;
    private HomeBannerApi homeBannerApi = Api.getDefault().create(HomeBannerApi.class);
    private NoticeApi noticeApi = Api.getDefault().create(NoticeApi.class);
    private MarqueeTextView marqueeTv;

    public HomeFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        musicConfigPreferences = new SharedPreferencesHelper(getActivity(), "music_config");
        mMZBanner = (MZBannerView) rootView.findViewById(R.id.banner);
        match_view = (ViewPager) rootView.findViewById(R.id.match_view);
        navigationTabStrip = (NavigationTabStrip) rootView.findViewById(R.id.navigationTabStrip);
        myCycleView = (MyCycleView) rootView.findViewById(R.id.myCycleView);
        // Only the icon rotation is restored from the stored state here; this method does not
        // start playback.
        int music = (int) musicConfigPreferences.getSharedPreference("music", 1);
        if (music==1||music==2){
            myCycleView.startRotate();
        }
        marqueeTv = (MarqueeTextView)rootView.findViewById(R.id.marqueeTv);
        // Requests notices with page arguments 1 and 30 and no extra body.
        PageSizeRequest pageSizeRequest=RequestBuider.buiderPageSizeRequest(getContext(),null,1,30);
        Call<BaseResponse<NoticeResponse>> noticeCall=noticeApi.info(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), noticeCall, new ResponseUtil.SuccessCallback<NoticeResponse>() {
            @Override
            public void onSuccess(NoticeResponse response) {
                // The message list is copied into a String array because the marquee takes an
                // array of lines; its click listener is empty, so tapping a notice does nothing.
                final String[] mDatas = response.getMessage().toArray(new String[response.getMessage().size()]);
                //将数据以行的形式传给 view 内部
                marqueeTv.setTextArraysAndClickListener(mDatas, view -> {});
            }
        });
        // Toggle: with state 1 or 2 it stops rotation, saves 3 and stops music. With any other
        // value it starts music and rotation and saves 1, so a stored 2 becomes 3 on the first tap
        // and 1 on the next. The cast requires the host activity to be MainActivity.
        myCycleView.setOnClickListener(view -> {
            MainActivity activity = (MainActivity) getActivity();
            int sp_music = (int) musicConfigPreferences.getSharedPreference("music", 1);
            if (sp_music == 1 || sp_music == 2) {
                myCycleView.stopRotate();
                musicConfigPreferences.put("music",3);
                activity.stopMusic();
            } else {
                activity.startMusic();
                myCycleView.startRotate();
                musicConfigPreferences.put("music",1);
            }
        });
        MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
        MatchViewPager matchViewPager = new MatchViewPager(getActivity());
        match_view.setAdapter(matchViewPager);
        // Links the tab strip to the pager, after its adapter has been set, and starts on tab 0.
        navigationTabStrip.setViewPager(match_view, 0);
        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getContext(),null);
        Call<BaseResponse<HomeBannerResponse>> call = homeBannerApi.list(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, new ResponseUtil.SuccessCallback<HomeBannerResponse>() {
            @Override
            public void onSuccess(HomeBannerResponse homeBannerResponse) {
                List<HomeBannerModel> lists = homeBannerResponse.getBanners();
                // Each banner page gets a new BannerViewHolder from this creator, which binds one
                // HomeBannerModel.
                mMZBanner.setPages(lists, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the marquee release its resources when the fragment is destroyed.
        marqueeTv.releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses banner auto-scroll while the fragment is not in the foreground; onResume restarts
        // it.
        mMZBanner.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        mMZBanner.start();
    }

    /**
     * Renders one banner page. createView inflates the item layout and keeps its ImageView, and
     * onBind then loads that page's image and sets its click behaviour. createView must therefore
     * run before onBind for the same holder.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel data) {
            // 数据绑定
            Picasso.get().load(data.getImageUrl()).into(mImageView);
            mImageView.setOnClickListener(new OnThrottleClickListener() {
                @Override
                protected void onThrottleClick(View view) {
                    // getType is checked for null first because comparing a null boxed value with
                    // 1 would throw on unboxing. Only type 1 banners navigate; all other banners
                    // are display-only.
                    if (data.getType()!=null&&data.getType() == 1) {
                        try {
                            // jumpPath has to be a fully qualified activity class name; if no such
                            // class exists, the exception is printed and nothing opens.
                            Class clazz=Class.forName(data.getJumpPath());
                            Intent intent = new Intent(context, clazz);
                            context.startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
