/*
 * Shows the signed-in user's profile page. It loads the user's details and fills in the nickname,
 * signature, experience, coin count, round avatar and a row of medal icons. It also shows a banner
 * ad, and its buttons open settings, check-in, ranking and cash screens. Tapping the avatar runs a
 * picker flow: pick one image, compress it, crop it 1:1 and copy it into the sandbox. The cropped
 * file is shown at once and uploaded through CosUtils, with a progress bar updated through a
 * Handler. A successful upload then sends the returned access URL to the user API. Pull-to-refresh
 * repeats the details query and stops the spinner when done.
 */
package com.yang.detective.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.yang.detective.CashActivity;
import com.yang.detective.CheckInActivity;
import com.yang.detective.R;
import com.yang.detective.SettingActivity;
import com.yang.detective.UserRankingActivity;
import com.yang.detective.ads.handler.BannerAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.model.UserMedalModel;
import com.yang.detective.api.request.UpdateUserInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UserDetailsResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.NumImageView;
import com.yang.detective.oss.CosUtils;
import com.yang.detective.popup.MedalPopup;
import com.yang.detective.utils.GlideEngine;
import com.yang.detective.utils.ImageLoaderUtils;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class SelfFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private SwipeRefreshLayout refresh;
    private TextView cashBut;
    /**
     * A single service instance serves both the details query and the avatar update.
     */
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private TextView nickname;
    private TextView userSign;
    private ImageView avatar;
    private LinearLayout userRanking;
    private LinearLayout userMedals;
    private TextView experience;
    /**
     * The inflater from onCreateView is kept so the async details callback can inflate one medal
     * item per medal.
     */
    private LayoutInflater layoutInflater;
    private TextView redPacketNum;
    private LinearLayout dateSignIn;
    private ImageView setting;
    private LinearLayout uploadQuestion;
    private NumberProgressBar numberProgressBar;
    /**
     * The Handler is bound to the looper of the thread that constructs the fragment. Upload
     * progress and result updates go through it, so view changes run on that looper and not on
     * whatever thread delivers the upload callbacks.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private BannerAdHandler bannerAdHandler;
    private FrameLayout feedContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set up each time the view is created, before the avatar click handler below can start an
        // upload.
        CosUtils.init(getActivity());
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_self, container, false);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        cashBut = (TextView) view.findViewById(R.id.cash_but);
        nickname = (TextView) view.findViewById(R.id.nickname);
        userSign = (TextView) view.findViewById(R.id.userSign);
        avatar = (ImageView) view.findViewById(R.id.avatar);
        userRanking = (LinearLayout) view.findViewById(R.id.user_ranking);
        userMedals = (LinearLayout) view.findViewById(R.id.user_medals);
        experience = (TextView) view.findViewById(R.id.experience);
        redPacketNum = (TextView) view.findViewById(R.id.red_packet_num);
        dateSignIn = (LinearLayout) view.findViewById(R.id.date_sign_in);
        setting = (ImageView) view.findViewById(R.id.setting);
        uploadQuestion = (LinearLayout) view.findViewById(R.id.upload_question);
        numberProgressBar = (NumberProgressBar) view.findViewById(R.id.number_progress_bar);
        feedContainer = (FrameLayout) view.findViewById(R.id.feed_container);
        //初始化广告处理器
        bannerAdHandler = new BannerAdHandler(getActivity());
        // The container must be set before downloadShowAd so the ad has somewhere to be placed.
        bannerAdHandler.setBannerContainer(feedContainer);
        //下载并展示广告
        bannerAdHandler.downloadShowAd();

        refresh.setOnRefreshListener(this);
        //查询用户信息
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), null);
        Call<BaseResponse<UserDetailsResponse>> call = userApi.userDetails(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, result->{
            nickname.setText(result.getNickname());
            // With no nickname, the user number is shown instead at text size 16, which
            // setTextSize(float) treats as scaled pixels.
            if (StringUtils.isEmpty(result.getNickname())) {
                nickname.setText(result.getUserNo());
                nickname.setTextSize(16);
            }
            // An empty signature leaves the text view as it was rather than clearing it.
            if (StringUtils.isNotEmpty(result.getUserSign())) {
                userSign.setText(result.getUserSign());
            }
            // The count is joined to a unit label, so an experience value of 120 shows as 120
            // followed by that label; the coin count below works the same way.
            experience.setText(result.getExperiences()+"经验");
            redPacketNum.setText(result.getRedPacketNum()+"侦探币");
            if (StringUtils.isNotEmpty(result.getAvatar())) {
                // The image is scaled to 180x180 and center-cropped, then given 90-pixel corners.
                // That radius is half of 180, so the avatar is drawn as a circle.
                Glide.with(getActivity())
                        .load(result.getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                        .override(180, 180)
                        .into(avatar);
            }
            // Old medal items are removed first, so each reload rebuilds the row instead of adding
            // duplicates. The row is hidden entirely when the list is empty.
            userMedals.removeAllViews();
            if (result.getUserMedals().size() > 0) {
                userMedals.setVisibility(View.VISIBLE);
            } else {
                userMedals.setVisibility(View.GONE);
            }
            for (UserMedalModel userMedalModel : result.getUserMedals()) {
                // Inflating with a null parent drops the root's XML layout_ attributes, so addView
                // below applies the container's default layout params.
                View view1 = layoutInflater.inflate(R.layout.layout_user_medals, null);
                NumImageView imageView = (NumImageView) view1.findViewById(R.id.user_medals);
                Glide.with(getActivity())
                        .load(userMedalModel.getIcoUrl())
                        .override(90, 90)
                        .into(imageView);
                // The lambda captures this loop's medal, so each icon opens a popup with its own
                // end time, shown below and aligned left to that icon.
                imageView.setOnClickListener(view2->{
                    MedalPopup medalPopup = new MedalPopup(getActivity(), userMedalModel.getEndTime());
                    medalPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM | Gravity.LEFT);
                    medalPopup.setBackground(null);
                    medalPopup.showPopupWindow(imageView);
                });
                userMedals.addView(view1);
            }
        });
        setting.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            getActivity().startActivity(intent);
        });
        dateSignIn.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CheckInActivity.class);
            getActivity().startActivity(intent);
        });
        userRanking.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), UserRankingActivity.class);
            getActivity().startActivity(intent);
        });
        cashBut.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CashActivity.class);
            getActivity().startActivity(intent);
        });
        uploadQuestion.setOnClickListener(view1 -> {
            // Uploading questions is not offered here; the tap only shows a notice.
            ToastUtils.showToast(getActivity(), "此功能正在测试中,如需开放权限请去我的-设置-用户反馈申请开通");
        });
        avatar.setOnClickListener(view1 -> {
            // 进入相册
            PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        //使用Luban压缩，压缩之后调用call.onCallback(srcPath,compressPath)
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    // The callback maps each source to the absolute path of its
                                    // compressed file.
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // On failure a null compressed path is reported for that
                                    // source, so the callback is still answered.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setCropEngine(new CropFileEngine() {
                    @Override
                    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                        //按1:1比例裁剪
                        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                        // Forcing a 1:1 ratio makes the cropped file square, which suits the
                        // circular 180x180 display.
                        uCrop.withAspectRatio(1, 1);
                        uCrop.setImageEngine(new UCropImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                // Crop preview images use the same circle transform and size as
                                // the profile avatar.
                                Glide.with(context)
                                        .load(url)
                                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                                        .override(180, 180)
                                        .into(imageView);
                            }

                            @Override
                            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> onCallbackListener) {
                                // When the context check fails the method returns early and the
                                // callback is never called.
                                if (!ImageLoaderUtils.assertValidRequest(context)) {
                                    return;
                                }

                                // Decodes a bitmap no larger than the given bounds and hands it to
                                // the callback, or null if loading fails; clearing needs no
                                // cleanup.
                                Glide.with(context)
                                        .asBitmap()
                                        .override(maxWidth, maxHeight)
                                        .load(url)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                if (onCallbackListener != null) {
                                                    onCallbackListener.onCall(resource);
                                                }
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }

                                            @Override
                                            public void onLoadFailed(Drawable errorDrawable) {
                                                if (onCallbackListener != null) {
                                                    onCallbackListener.onCall(null);
                                                }
                                            }
                                        });
                            }
                        });
                        // Starting the crop with the fragment and request code sends the crop
                        // result back through that fragment.
                        uCrop.start(fragment.getActivity(), fragment, requestCode);
                    }
                })
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                                          OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // The callback maps the original path to a copy placed in the app
                            // sandbox for the given mime type.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox
                                (context, srcPath, mineType));
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode means the result holds one item. The cropped file
                        // path from getCutPath is used for both the preview and the upload.
                        LocalMedia localMedia = result.get(0);
                        // The new avatar is shown from the local file right away, before the
                        // upload finishes.
                        Glide.with(getContext())
                                .load(localMedia.getCutPath())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                                .override(180, 180)
                                .into(avatar);
                        //上传头像
                        CosUtils.transferUploadFile(localMedia.getCutPath(), (complete, target) -> {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    numberProgressBar.setVisibility(View.VISIBLE);
                                    numberProgressBar.setMax(Long.valueOf(target).intValue());
                                    numberProgressBar.setProgress(Long.valueOf(complete).intValue());
                                }
                            });

                        }, new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                // The generic result is cast to the upload task's result type to
                                // read the URL where the file can be reached.
                                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                                //调用用户信息修改接口,修改用户头像
                                UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
                                updateUserInfoRequest.setAvatar(cosxmlUploadTaskResult.accessUrl);
                                BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), updateUserInfoRequest);
                                // The returned URL becomes the new avatar on the server. The
                                // response is ignored, since the local preview is already showing.
                                Call updateCall = userApi.updateAvatar(baseRequest);
                                ResponseUtil.asynResult(getActivity(), updateCall, result->{

                                });
                                //上传完成，隐藏进度条
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        numberProgressBar.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest,
                                               CosXmlClientException clientException,
                                               CosXmlServiceException serviceException) {
                                //上传失败，隐藏进度条
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        numberProgressBar.setVisibility(View.INVISIBLE);
                                        ToastUtil.show("头像上传失败，请重试");
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad handler created in onCreateView.
        bannerAdHandler.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // 刷新
    @Override
    public void onRefresh() {
        //查询用户信息
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), null);
        Call<BaseResponse<UserDetailsResponse>> call = userApi.userDetails(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, result->{
            nickname.setText(result.getNickname());
            if (StringUtils.isEmpty(result.getNickname())) {
                nickname.setText(result.getUserNo());
                nickname.setTextSize(16);
            }
            if (StringUtils.isNotEmpty(result.getUserSign())) {
                userSign.setText(result.getUserSign());
            }
            experience.setText(result.getExperiences()+"经验");
            redPacketNum.setText(result.getRedPacketNum()+"侦探币");
            if (StringUtils.isNotEmpty(result.getAvatar())) {
                Glide.with(getActivity())
                        .load(result.getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                        .override(180, 180)
                        .into(avatar);
            }
            userMedals.removeAllViews();
            if (result.getUserMedals().size() > 0) {
                userMedals.setVisibility(View.VISIBLE);
            } else {
                userMedals.setVisibility(View.GONE);
            }
            // Medals are rebuilt from scratch each refresh because the container was emptied
            // above.
            for (UserMedalModel userMedalModel : result.getUserMedals()) {
                View view1 = layoutInflater.inflate(R.layout.layout_user_medals, null);
                NumImageView imageView = (NumImageView) view1.findViewById(R.id.user_medals);
                Glide.with(getActivity())
                        .load(userMedalModel.getIcoUrl())
                        .override(90, 90)
                        .into(imageView);
                // Here the whole inflated medal item takes the tap, while the popup still anchors
                // to the icon inside it.
                view1.setOnClickListener(view2->{
                    MedalPopup medalPopup = new MedalPopup(getActivity(), userMedalModel.getEndTime());
                    medalPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM | Gravity.LEFT);
                    medalPopup.setBackground(null);
                    medalPopup.showPopupWindow(imageView);
                });
                userMedals.addView(view1);
            }
            // The spinner stops only after the new details have been applied to the views.
            refresh.setRefreshing(false);
        });
    }
}
