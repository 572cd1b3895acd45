/*
 * Runs a vertically paged feed of short videos and pays the viewer for watching. Null entries in
 * the list are draw-ad pages. onCreateView loads the current task and the first page of
 * recommendations. After that, the pager callbacks onPageSelected, onPageRelease and
 * onPageInitComplete drive startPlay and stopPlay, which move one shared LittleVideoView into the
 * holder of the selected page. Releasing the current page posts a watch record, and the returned
 * duration feeds a circular countdown whose completion credits a reward through addCashMoney. Once
 * the task is finished, the countdown's reward step also pays out through submitTask and switches
 * to the next task.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.yang.detective.R;
import com.yang.detective.ads.handler.DrawAdHandlers;
import com.yang.detective.api.Api;
import com.yang.detective.api.LittleVideoApi;
import com.yang.detective.api.model.VideoModel;
import com.yang.detective.api.model.VideoTaskModel;
import com.yang.detective.api.request.LittleVideoRequest;
import com.yang.detective.api.request.RecomendationRequest;
import com.yang.detective.api.request.WatchDetailsRequest;
import com.yang.detective.api.response.LittleVideoCashMoneyResponse;
import com.yang.detective.api.response.LittleVideoIndexResponse;
import com.yang.detective.api.response.LittleVideoSubmitTaskResponse;
import com.yang.detective.api.response.LittleVideoWatchRecordResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.LittleVideoView;
import com.yang.detective.popup.BindWxPopup;
import com.yang.detective.popup.WxCashPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.AmountUtil;
import com.yang.detective.utils.CircularProgressCountDownTimer;
import com.yang.detective.utils.CircularProgressView;
import com.yang.detective.utils.SoundPoolUtil;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.ToastUtil;
import com.yang.detective.video.LittleVideoAdapter;
import com.yang.detective.video.PagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class LittleVideoFragment extends Fragment implements PagerLayoutManager.OnPageChangedListener {

    /**
     * Remaining-item threshold that triggers loading another page; it is also sent to the server
     * as the preload count.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 4;
    private RecyclerView mRvLittleVideo;
    private LittleVideoAdapter mLittleVideoAdapter;
    private PagerLayoutManager mPagerLayoutManager;
    /**
     * Retrofit service created from the shared default client when the fragment is constructed.
     */
    private LittleVideoApi littleVideoApi = Api.getDefault().create(LittleVideoApi.class);
    private TextView money;
    private TextView task;
    private TextView add_money;
    private TextView cash_end_money;
    /**
     * One player reused for every video page: startPlay adds it to the selected holder, and
     * stopPlay releases it and takes it out again.
     */
    private LittleVideoView mVideoView;
    private GSYVideoOptionBuilder mGsySmallVideoHelperBuilder;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Position of the page now playing; onPageRelease and onPageSelected compare against it to
     * skip repeated callbacks.
     */
    private int mCurrentPosition;
    /**
     * Page number that requestNewData increments before each request, so the value it sends is one
     * higher than the stored one.
     */
    private int page = 1;
    /**
     * Running total of received entries; it is only written to the log.
     */
    private int mLastProductIndex;
    /**
     * Blocks overlapping load-more requests; set before each request and cleared in
     * onVideoListUpdate.
     */
    private boolean isLoadingData = false;
    private SwipeRefreshLayout mRefreshView;
    private DrawAdHandlers drawAdHandlers;
    /**
     * Chooses between append (true) and replace (false) when onVideoListUpdate receives a batch.
     */
    private boolean isLoadMoreData = false;
    private boolean isLoopPlay = false;
    /**
     * True once a batch has fewer than 10 entries; it stops further load-more requests and enables
     * the last-item toast.
     */
    private boolean isEnd;
    /**
     * Position last released by onPageRelease, which lets onPageSelected restart that same
     * position; onPageInitComplete resets it to -1.
     */
    private int mLastStopPosition;
    /**
     * While true, circularProgressTime starts no countdown. It is set while a countdown runs, when
     * the task response has no id, or when no next task exists, and the timer's second callback
     * clears it.
     */
    private Boolean living = false;
    private CircularProgressCountDownTimer circularProgressCountDownTimer;
    private CircularProgressView circularProgressView;
    /**
     * 1 after onPause and 0 after onStop; play only restarts playback when it is 0.
     */
    private int startView = 0;

    private SharedPreferencesHelper loginData;
    /**
     * Id of the current task, sent with addCashMoney and submitTask; it stays null when the task
     * response has no id.
     */
    private Long taskId;
    private Guideline guideline_control;
    private WxCashPopup wxCashPopup;
    private LinearLayout wx_cash_money;

    public static LittleVideoFragment newInstance() {
        LittleVideoFragment fragment = new LittleVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "login" preferences are read later for the stored openId once a task is finished.
        loginData = new SharedPreferencesHelper(getContext(), "login");
        getArguments();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_little_video, container, false);
        drawAdHandlers = new DrawAdHandlers(getActivity());
        mRvLittleVideo = rootView.findViewById(R.id.rv_little_video);
        guideline_control = rootView.findViewById(R.id.guideline_control);
        mRefreshView = rootView.findViewById(R.id.srf_video_list);
        add_money = rootView.findViewById(R.id.add_money);
        money = rootView.findViewById(R.id.money);
        cash_end_money = rootView.findViewById(R.id.cash_end_money);
        wx_cash_money = rootView.findViewById(R.id.wx_cash_money);
        task = rootView.findViewById(R.id.task);
        circularProgressView = rootView.findViewById(R.id.circularProgressView);
        // Example: targetMoney 300 and haveMoney 120 pass 180 to changeF2Y for the remaining
        // amount. A null id hides the cash panel and sets living, so no countdown ever starts.
        ResponseUtil.asynResult(littleVideoApi.task(RequestBuider.buiderBaserequest(getContext(), null)), (response) -> {
            cash_end_money.setText(AmountUtil.changeF2Y(response.getTargetMoney() - response.getHaveMoney()));
            task.setText(response.getName());
            if (response.getId() == null) {
                wx_cash_money.setVisibility(View.INVISIBLE);
                living = true;
            }
            taskId = response.getId();
            money.setText(AmountUtil.changeF2Y(response.getHaveMoney()));
        });

        // The first page is requested inline and builds the adapter directly instead of going
        // through onVideoListUpdate, so isEnd stays false after this load.
        final RecomendationRequest request = new RecomendationRequest();
        request.setPage(page);
        request.setPreload(DEFAULT_PRELOAD_NUMBER);
        final Call<BaseResponse<LittleVideoIndexResponse>> call = littleVideoApi.recomendation(RequestBuider.buiderBaserequest(getContext(), request));
        ResponseUtil.asynResult(getActivity(), call, (response) -> {
            List<VideoModel> videoList = new ArrayList<>();
            List<VideoModel> videos = response.getVideos();
            // Example: 12 videos get a null after index 4 (4 + 4 < 12) but not after index 8 (8 +
            // 4 is not < 12), giving 13 entries, and no ad is placed among the last four videos.
            for (int i = 0; i < videos.size(); i++) {
                videoList.add(videos.get(i));
                // null entries mark draw ad slots
                if (i > 3 && i + 4 < videos.size() && i % 4 == 0) {
                    videoList.add(null);
                }
            }
            // The adapter exists only after this response arrives; until then mLittleVideoAdapter
            // is null, which startPlay checks for.
            mLittleVideoAdapter = new LittleVideoAdapter(getActivity(), videoList);
            mPagerLayoutManager = new PagerLayoutManager(getContext());
            mPagerLayoutManager.setOnPageChangedListener(this);
            mRvLittleVideo.setLayoutManager(mPagerLayoutManager);
            mRvLittleVideo.setAdapter(mLittleVideoAdapter);
        });
        // These run synchronously before the response arrives, so mVideoView and the refresh
        // listener exist before any pager callback can fire.
        initListener();
        initVideo();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.getCurrentPlayer().onVideoPause();
        // Marks the fragment as paused but not stopped, so play does not restart the video until
        // onStop resets the flag.
        startView = 1;
        if (mRvLittleVideo.findViewHolderForLayoutPosition(mCurrentPosition) instanceof LittleVideoAdapter.HolderView) {
            mVideoView.getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a video holder has a player to resume; ad pages use a different holder type.
        if (mRvLittleVideo.findViewHolderForLayoutPosition(mCurrentPosition) instanceof LittleVideoAdapter.HolderView) {
            mVideoView.getCurrentPlayer().onVideoResume(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        startView = 0;
    }

    private void initVideo() {
        mVideoView = new LittleVideoView(getActivity());
        GSYVideoType.setShowType(0);
        mGsySmallVideoHelperBuilder = new GSYVideoOptionBuilder();
        // Looping follows isLoopPlay, which is false, so a finished video reaches onAutoComplete
        // instead of restarting.
        mGsySmallVideoHelperBuilder
                .setLooping(isLoopPlay)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setReleaseWhenLossAudio(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // After 100 ms the holder is looked up again by mCurrentPosition, and its
                        // thumbnail and draw container are hidden so the prepared video shows
                        // through.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mRvLittleVideo.findViewHolderForLayoutPosition(mCurrentPosition) instanceof LittleVideoAdapter.HolderView) {
                                    LittleVideoAdapter.HolderView holderItem = (LittleVideoAdapter.HolderView) (mRvLittleVideo.findViewHolderForLayoutPosition(mCurrentPosition));
                                    if (holderItem != null) {
                                        ImageView iv_thumb_item = holderItem.iv_thumb_item;
                                        holderItem.draw_container.setVisibility(View.GONE);
                                        if (iv_thumb_item != null) {
                                            iv_thumb_item.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }, 100);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Scrolls to the next entry unless this is the last one, so playback
                        // advances by itself.
                        if (!isLoopPlay && mCurrentPosition + 1 < mLittleVideoAdapter.getItemCount()) {
                            mRvLittleVideo.smoothScrollToPosition(mCurrentPosition + 1);
                        }
                    }
                });
    }

    private void initListener() {
        // Setting page to 0 makes requestNewData send page 1, and clearing isLoadMoreData makes
        // the result replace the list rather than append to it.
        mRefreshView.setOnRefreshListener(() -> {
            isLoadMoreData = false;
            mLastProductIndex = 0;
            page = 0;
            requestNewData();
        });
    }

    /**
     * Ad pages only clear the ad handler. Video pages release the player and detach it from its
     * parent, because Android's addView rejects a child that already has a parent, and startPlay
     * adds the same view to the next holder.
     */
    private void stopPlay(int position) {
        if (mLittleVideoAdapter.getmData().get(position) == null) {
            this.drawAdHandlers.clear();
        } else {
            mVideoView.release();
            ViewParent parent = mVideoView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(mVideoView);
            }
        }
    }

    private void startPlay(int position) {
        // Guards against callbacks that arrive before the first response and against positions
        // outside the list.
        if (mLittleVideoAdapter == null || position < 0 || position >= mLittleVideoAdapter.getmData().size()) {
            return;
        }
        // Clears any loaded draw ad before each start, so at most one ad stays active.
        this.drawAdHandlers.clear();
        if (mLittleVideoAdapter.getmData().get(position) == null) {
            // A null entry is cast to AdViewHolder; if the holder is not laid out yet,
            // findViewHolder returns null and nothing loads.
            LittleVideoAdapter.AdViewHolder holderItem = (LittleVideoAdapter.AdViewHolder) (mRvLittleVideo.findViewHolderForLayoutPosition(position));
            if (holderItem != null) {
                FrameLayout fl_content_item = holderItem.fl_content_item;
                this.drawAdHandlers.loadAd(fl_content_item);
            }
        } else {
            LittleVideoAdapter.HolderView holderItem = (LittleVideoAdapter.HolderView) (mRvLittleVideo.findViewHolderForLayoutPosition(position));
            if (holderItem != null) {
                FrameLayout flContentItem = holderItem.fl_content_item;
                // Index 0 places the player beneath the thumbnail and other children of the
                // FrameLayout, so the thumbnail covers it until onPrepared hides it.
                flContentItem.addView(mVideoView, 0);
                // The shared builder receives the new URL, and build applies all its options to
                // the player before start.
                mGsySmallVideoHelperBuilder.setUrl(mLittleVideoAdapter.getmData().get(position).getUrl());
                mGsySmallVideoHelperBuilder.build(mVideoView);
                mVideoView.startPlayLogic();
            }
        }
    }


    /**
     * Requests the next page, inserts ad slots with the same rule as the first load, and hands the
     * result to onVideoListUpdate; the refresh spinner is shown only for a replace.
     */
    private void requestNewData() {
        page++;
        if (!isLoadMoreData) {
            mRefreshView.setRefreshing(true);
        }
        isLoadingData = true;
        Log.e("PageIndex", String.valueOf(mLastProductIndex));
        final RecomendationRequest request = new RecomendationRequest();
        request.setPage(page);
        request.setPreload(DEFAULT_PRELOAD_NUMBER);
        final Call<BaseResponse<LittleVideoIndexResponse>> call = littleVideoApi.recomendation(RequestBuider.buiderBaserequest(getContext(), request));
        ResponseUtil.asynResult(getActivity(), call, (response) -> {
            List<VideoModel> videoList = new ArrayList<>();
            List<VideoModel> videos = response.getVideos();
            for (int i = 0; i < videos.size(); i++) {
                videoList.add(videos.get(i));
                if (i > 3 && i + 4 < videos.size() && i % 4 == 0) {
                    videoList.add(null);
                }
            }
            onVideoListUpdate(videoList);
        });
    }


    /**
     * isEnd counts the inserted nulls. Example: 9 videos get one null after index 4 (4 + 4 < 9),
     * giving 10 entries, so isEnd stays false.
     */
    public void onVideoListUpdate(List<VideoModel> dataList) {
        this.isEnd = dataList == null || dataList.size() < 10;
        this.isLoadingData = false;
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
        if (dataList == null) {
            return;
        }
        mLastProductIndex += dataList.size();
        // Append path: new entries go after the existing ones, and the whole adapter is notified.
        if (isLoadMoreData) {
            if (mLittleVideoAdapter != null) {
                mLittleVideoAdapter.getmData().addAll(dataList);
                mLittleVideoAdapter.notifyDataSetChanged();
            }
        } else {
            // The replace path resets paging, clears isEnd, and creates the adapter if the first
            // response has not arrived yet.
            this.page = 1;
            this.isEnd = false;
            if (mLittleVideoAdapter == null) {
                mLittleVideoAdapter = new LittleVideoAdapter(getActivity(), dataList);
                mPagerLayoutManager = new PagerLayoutManager(getContext());
                mPagerLayoutManager.setOnPageChangedListener(this);
                mRvLittleVideo.setLayoutManager(mPagerLayoutManager);
                mRvLittleVideo.setAdapter(mLittleVideoAdapter);
                // The new adapter already holds the list, so no change notification is needed.
                return;
            }
            mLittleVideoAdapter.setmData(dataList);
            mLittleVideoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onPageInitComplete() {
        int selectedPosition = mPagerLayoutManager.findFirstVisibleItemPosition();
        if (selectedPosition != -1) {
            mCurrentPosition = selectedPosition;
        }
        if (mLittleVideoAdapter.getItemCount() - selectedPosition < DEFAULT_PRELOAD_NUMBER
                && !isLoadingData && !isEnd) {
            isLoadMoreData = true;
            requestNewData();
        }
        // With -1, a later onPageSelected for the position just recorded returns early and does
        // not restart it.
        mLastStopPosition = -1;
    }

    @Override
    public void onPageRelease(int position, boolean isNext) {
        // Releases of pages other than the one playing are ignored.
        if (mCurrentPosition != position) return;
        mLastStopPosition = position;
        // The request stays null for ad pages, yet the watch record is still posted and its
        // duration still starts a countdown.
        WatchDetailsRequest request = null;
        if (mLittleVideoAdapter.getmData().get(position) != null) {
            VideoModel model = mLittleVideoAdapter.getmData().get(position);
            request = new WatchDetailsRequest();
            request.setAwemeId(model.getAwemeId());
            // Watch time and duration are read before stopPlay releases the player, which is why
            // this step comes first.
            request.setWatchTime(mVideoView.getGSYVideoManager().getCurrentPosition());
            request.setVideoTime(mVideoView.getGSYVideoManager().getDuration());
        }
        stopPlay(position);
        Call<BaseResponse<LittleVideoWatchRecordResponse>> call = littleVideoApi.watchRecord(RequestBuider.buiderBaserequest(getContext(), request));
        ResponseUtil.asynResult(getActivity(), call, (response) -> {
            circularProgressTime(response.getMillisInFuture());
        });
        // Shows the thumbnail again on the released video page so it covers the empty container
        // until the next play.
        if (mLittleVideoAdapter.getmData().get(position) != null) {
            LittleVideoAdapter.HolderView holderItem = (LittleVideoAdapter.HolderView) (mRvLittleVideo.findViewHolderForLayoutPosition(mCurrentPosition));
            if (holderItem != null) {
                ImageView iv_thumb_item = holderItem.iv_thumb_item;
                if (holderItem.draw_container != null) {
                    holderItem.draw_container.setVisibility(View.GONE);
                }
                if (iv_thumb_item != null) {
                    iv_thumb_item.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onPageSelected(int position, boolean isNext) {
        // Skips a repeated selection of the page that is still playing, but replays a page that
        // onPageRelease stopped. Example: release of 5 followed by selection of 5 plays it again.
        if (mCurrentPosition == position && mLastStopPosition != position) return;
        int totalCount = mLittleVideoAdapter.getItemCount();
        // Example: 20 entries at position 17 gives 3 < 4, so the next page is requested.
        if (totalCount - position < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
            isLoadMoreData = true;
            isLoadingData = true;
            requestNewData();
        }
        // The toast appears only on the final entry, and only after a short batch has set isEnd.
        if (totalCount == position + 1 && isEnd) {
            Toast.makeText(getActivity(), "No more video.", Toast.LENGTH_SHORT).show();
        }
        startPlay(position);
        this.mCurrentPosition = position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from running its callbacks against the destroyed
        // fragment's views.
        if (circularProgressCountDownTimer != null) {
            circularProgressCountDownTimer.cancel();
            circularProgressCountDownTimer = null;
        }
    }

    /**
     * Starts a countdown of millisInFuture only when none is active. The first callback credits
     * the reward through addCashMoney, and the second clears living so the next watch record can
     * start another countdown.
     */
    public void circularProgressTime(long millisInFuture) {
        if (!living) {
            living = true;
            if (circularProgressCountDownTimer != null) {
                circularProgressCountDownTimer.cancel();
            }
            circularProgressCountDownTimer = new CircularProgressCountDownTimer(getContext(), circularProgressView, 25, millisInFuture, 1000, () -> {
                add_money.setVisibility(View.VISIBLE);
                LittleVideoRequest request = new LittleVideoRequest();
                request.setTaskId(taskId);
                Call<BaseResponse<LittleVideoCashMoneyResponse>> call = littleVideoApi.addCashMoney(RequestBuider.buiderBaserequest(getContext(), request));
                ResponseUtil.asynResult(getActivity(), call, (response) -> {
                    add_money.setText(AmountUtil.changeF2Y(response.getAddMoney()));
                    this.setAddMoneyAnimation(add_money);
                    // The remaining amount is clamped at zero. Example: target 300 with have 350
                    // shows "0".
                    if (response.getTargetMoney() - response.getHaveMoney() > 0) {
                        cash_end_money.setText(AmountUtil.changeF2Y(response.getTargetMoney() - response.getHaveMoney()));
                    } else {
                        cash_end_money.setText("0");
                    }
                    money.setText(AmountUtil.changeF2Y(response.getHaveMoney()));
                    if (response.isFinshTask()) {
                        // Without a stored openId, the bind popup is shown and no payout is
                        // submitted; otherwise submitTask is sent with the same taskId request.
                        if (StringUtils.isEmpty((String) loginData.getSharedPreference("openId", ""))) {
                            new BindWxPopup(getActivity())
                                    .showPopupWindow();
                        } else {
                            Call<BaseResponse<LittleVideoSubmitTaskResponse>> call1 = littleVideoApi.submitTask(RequestBuider.buiderBaserequest(getContext(), request));
                            ResponseUtil.asynResult(getActivity(), call1, (response1) -> {
                                wxCashPopup = new WxCashPopup(getActivity(), response1.getCashMoney());
                                wxCashPopup.setBackground(0);
                                wxCashPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP);
                                wxCashPopup.showPopupWindow(guideline_control);
                                SoundPoolUtil.getInstance(getActivity()).playWxRedPacket();
                                // After the payout, the displayed balance is reset to zero.
                                money.setText("0.00");
                                VideoTaskModel nextVideoTaskModel = response1.getNextVideoTaskModel();
                                // A next task replaces taskId, the name and the target amount;
                                // without one, living stays true so no further countdown starts.
                                if (nextVideoTaskModel != null) {
                                    taskId = nextVideoTaskModel.getId();
                                    task.setText(nextVideoTaskModel.getName());
                                    cash_end_money.setText(AmountUtil.changeF2Y(nextVideoTaskModel.getTargetMoney()));
                                } else {
                                    this.living = true;
                                    ToastUtil.show("今日任务以完成");
                                }
                                // The 1.5 s dismissal is scheduled once the popup is shown.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (wxCashPopup != null) {
                                            wxCashPopup.dismiss();
                                        }
                                    }
                                }, 1500);

                            });
                        }
                    }
                });
            }, () -> {
                this.living = false;
            });
            circularProgressCountDownTimer.start();
        }
    }


    public void setAddMoneyAnimation(TextView textView) {
        // The label slides from one own-height below its place up to its place over 1000 ms.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(1000);
        textView.setAnimation(mShowAction);
        textView.setVisibility(View.INVISIBLE);
    }

    public void play() {
        // Restarts the current position unless an onPause has happened without a following onStop.
        if (startView == 0) {
            startPlay(mCurrentPosition);
        }
    }
}
