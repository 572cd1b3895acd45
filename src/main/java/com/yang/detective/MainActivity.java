/*
 * Main tabbed screen that hosts the app's sections in a ViewPager driven by a NavigationTabBar,
 * and also handles background music and update prompts. The "video" flag in the "menu_config"
 * preferences decides whether the little-video page exists. The fragment list and the tab model
 * list are built in the same order, so page i always matches tab i. Music is started through
 * PlayingMusicServices with a "type" extra: it is sent again on resume and stopped on stop. After
 * setup, a version check either downloads an update at once for the default channel or shows a
 * popup.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.azhon.appupdate.manager.DownloadManager;
import com.yang.detective.api.Api;
import com.yang.detective.api.DeviceApi;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UpdateVersionResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.AnswerFragment;
import com.yang.detective.fragment.BountyHallFrament;
import com.yang.detective.fragment.HomeFragment;
import com.yang.detective.fragment.LittleVideoFragment;
import com.yang.detective.fragment.SelfFragment;
import com.yang.detective.popup.ExitAppPopup;
import com.yang.detective.popup.UpdateVersionPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.view_pager.HomeViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    //tab的显示标题
    private String[] tabText = new String[]{"首页", "开始答题", "小视频", "悬赏大厅", "我的"};
    /**
     * The icon arrays share positions with tabText, so index 2 is always the video entry even when
     * that tab is not built.
     */
    private int[] normalIcon = new int[]{R.mipmap.home, R.mipmap.answer, R.mipmap.video, R.mipmap.bounty_hall, R.mipmap.self};
    private int[] selectIcon = new int[]{R.mipmap.home_s, R.mipmap.answer_s, R.mipmap.video_s, R.mipmap.bounty_hall_s, R.mipmap.self_s};
    private ViewPager doppelgangerViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The page shown first comes from the "tabIndex" extra and indexes the list as built. With
     * video off, index 2 selects the bounty hall rather than the video page.
     */
    private int tabIndex = 0;
    private SharedPreferencesHelper musicConfigPreferences;
    private SharedPreferencesHelper menuConfig;
    private SharedPreferencesHelper updateData;
    private DeviceApi deviceApi = Api.getDefault().create(DeviceApi.class);
    private DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        musicConfigPreferences = new SharedPreferencesHelper(this, "music_config");
        menuConfig = new SharedPreferencesHelper(this, "menu_config");
        updateData = new SharedPreferencesHelper(MainActivity.this, "update_version");
        // The default is 1 when nothing is stored, so music plays unless another value has been
        // saved.
        int music = (int) musicConfigPreferences.getSharedPreference("music", 1);
        //1-开启音乐
        playingmusic(music);
        // This order must match the models below: Home, Answer, optional Video, Bounty Hall, Self.
        // That gives five pages with video on and four with it off.
        fragments.add(new HomeFragment());
        fragments.add(new AnswerFragment());
        //判断是否显示视频
        boolean video = (boolean) menuConfig.getSharedPreference("video", false);
        if (video) {
            fragments.add(LittleVideoFragment.newInstance());
        }
        fragments.add(new BountyHallFrament());
        fragments.add(new SelfFragment());

        //需要显示第几个tab
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        doppelgangerViewPager = (ViewPager) findViewById(R.id.doppelgangerViewPager);
        // The adapter gets this same list, so the pages it shows are exactly the fragments added
        // above.
        HomeViewPager homeViewPager = new HomeViewPager(getSupportFragmentManager(), fragments);
        doppelgangerViewPager.setAdapter(homeViewPager);
        //tab
        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        //设置背景颜色
        navigationTabBar.setBgColor(Color.parseColor("#252246"));
        // Each model pairs a normal icon and a selected icon with a title. Models are appended
        // under the same video condition and in the same order as the fragments, so tab positions
        // line up with pages.
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<NavigationTabBar.Model>();
        //首页tab
        models.add(new NavigationTabBar.Model.Builder(
                getResources().getDrawable(normalIcon[0]),
                Color.parseColor("#332f61")
        ).selectedIcon(getResources().getDrawable(selectIcon[0]))
                .title(tabText[0])
                .badgeTitle("NTB")
                .build()
        );
        //开始答题tab
        models.add(new NavigationTabBar.Model.Builder(
                getResources().getDrawable(normalIcon[1]),
                Color.parseColor("#332f61")
        ).selectedIcon(getResources().getDrawable(selectIcon[1]))
                .title(tabText[1])
                .badgeTitle("NTB")
                .build()
        );
        //小视频tab
        if ((boolean) menuConfig.getSharedPreference("video", false)) {
            models.add(new NavigationTabBar.Model.Builder(
                    getResources().getDrawable(normalIcon[2]),
                    Color.parseColor("#332f61")
            ).selectedIcon(getResources().getDrawable(selectIcon[2]))
                    .title(tabText[2])
                    .badgeTitle("NTB")
                    .build()
            );
        }
        //悬赏大厅
        models.add(new NavigationTabBar.Model.Builder(
                getResources().getDrawable(normalIcon[3]),
                Color.parseColor("#332f61")
        ).selectedIcon(getResources().getDrawable(selectIcon[3]))
                .title(tabText[3])
                .badgeTitle("NTB")
                .build()
        );
        //我的
        models.add(new NavigationTabBar.Model.Builder(
                getResources().getDrawable(normalIcon[4]),
                Color.parseColor("#332f61")
        ).selectedIcon(getResources().getDrawable(selectIcon[4]))
                .title(tabText[4])
                .badgeTitle("NTB")
                .build()
        );
        navigationTabBar.setModels(models);
        // Binds the bar to the pager and selects tabIndex as the starting page.
        navigationTabBar.setViewPager(doppelgangerViewPager, tabIndex);
        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Hides the badge of whichever tab becomes selected.
                final NavigationTabBar.Model model = models.get(i);
                model.hideBadge();
                //点击的是小视频，播放视频
                if ((boolean) menuConfig.getSharedPreference("video", false)) {
                    // Position 2 is the video page only when the flag is on, which is why the flag
                    // is checked first; the cast to LittleVideoFragment depends on that order.
                    if (i == 2) {
                        LittleVideoFragment videoFragment = (LittleVideoFragment) fragments.get(i);
                        videoFragment.play();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(MainActivity.this, null);
        ResponseUtil.asynResult(this, deviceApi.updateVersion(baseRequest), response -> {
            UpdateVersionResponse updateVersionResponse = (UpdateVersionResponse) response;
            if (updateVersionResponse.isUpdate()) {
                if (!(boolean) updateData.getSharedPreference(updateVersionResponse.getVersionName(), false)) {
                    //应用官方渠道
                    if ("default_channel".equals(baseRequest.getChannel())) {
                        downloadManager = new DownloadManager
                                .Builder(MainActivity.this)
                                .apkUrl(updateVersionResponse.getDownloadLink())
                                .apkDescription(updateVersionResponse.getUpdateContent())
                                .apkName(updateVersionResponse.getVersionCode() + ".apk")
                                .smallIcon(R.mipmap.ic_launcher)
                                .apkVersionCode(updateVersionResponse.getNewVersionCode().intValue())
                                .apkVersionName(updateVersionResponse.getVersionName())
                                .apkSize("约53MB")
                                .showNewerToast(true).build();
                        // 立即下载
                        downloadManager.download();
                    } else {
                        UpdateVersionPopup popupWindow = new UpdateVersionPopup(MainActivity.this, updateVersionResponse);
                        popupWindow.setOutSideDismiss(false);
                        popupWindow.showPopupWindow();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting is read again on each resume, so a value changed elsewhere takes effect when
        // this screen returns after onStop sent type 3.
        int music = (int) musicConfigPreferences.getSharedPreference("music", 1);
        playingmusic(music);
    }

    @Override
    public void onStop() {
        super.onStop();
        //不可见，停止音乐
        playingmusic(3);
    }

    //返回键监听，退出app弹出框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back handling as the login screen: it shows the exit popup and returns false
        // whatever the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitAppPopup exitAppPopup = new ExitAppPopup(this);
            exitAppPopup.showPopupWindow();
        }
        return false;
    }

    /**
     * type
     * 1-开启音乐
     * 3-停止音乐的播放
     */
    private void playingmusic(int type) {
        // Each call delivers a start command carrying the type extra to PlayingMusicServices; what
        // happens next depends on that service.
        Intent intent = new Intent(this, PlayingMusicServices.class);
        intent.putExtra("type", type);
        startService(intent);
    }

    //关闭音乐
    public void stopMusic() {
        playingmusic(3);
    }

    //打开音乐
    public void startMusic() {
        playingmusic(1);
    }
}
