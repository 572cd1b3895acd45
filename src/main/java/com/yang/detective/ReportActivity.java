package com.yang.detective;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.yang.detective.api.Api;
import com.yang.detective.api.ReportApi;
import com.yang.detective.api.request.ReportRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.databinding.LayoutReportImageBinding;
import com.yang.detective.oss.CosUtils;
import com.yang.detective.utils.GlideEngine;
import com.yang.detective.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a bounty question (type 0) or a user (type 1) from the "report" bundle: a reason and up
 * to three screenshots, uploaded to COS before they are sent.
 */
public class ReportActivity extends BaseActivity {
    private static final int MAX_IMAGES = 3;
    private final String[] reasons = new String[]{"色情低俗", "政治敏感", "违法违规", "广告骚扰", "抄袭侵权", "其他"};
    private LinearLayout reportImages;
    private ImageView addImage;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ReportApi reportApi = Api.getDefault().create(ReportApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        Bundle bundle = getIntent().getBundleExtra("report");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Spinner spinner = findViewById(R.id.question_group_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select, reasons);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setAdapter(adapter);
        reportImages = findViewById(R.id.report_images);
        addImage = findViewById(R.id.add_image);
        addImage.setOnClickListener(v -> pickImage());
        Button reportGo = findViewById(R.id.report_go);
        reportGo.setOnClickListener(v -> {
            ReportRequest request = new ReportRequest();
            if (bundle.containsKey("questionId")) {
                request.setQuestionId(bundle.getLong("questionId"));
            }
            request.setUserId(bundle.getLong("userId"));
            request.setNickname(bundle.getString("nickname"));
            request.setUserno(bundle.getString("userno"));
            request.setType(bundle.getInt("type", 0));
            request.setReason((String) spinner.getSelectedItem());
            // Only uploaded images carry their URL as the tag.
            List<String> images = new ArrayList<>();
            for (int i = 0; i < reportImages.getChildCount(); i++) {
                Object url = reportImages.getChildAt(i).getTag();
                if (url != null) {
                    images.add((String) url);
                }
            }
            request.setImages(images);
            reportGo.setEnabled(false);
            BaseRequest<ReportRequest> baseRequest = RequestBuider.buiderBaserequest(this, request);
            ResponseUtil.asynResult(this, reportApi.submit(baseRequest), response -> {
                ToastUtil.show("举报成功");
                finish();
            }, code -> reportGo.setEnabled(true));
        });
    }

    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        addImage(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void addImage(String path) {
        LayoutReportImageBinding item = LayoutReportImageBinding.inflate(getLayoutInflater(), reportImages, false);
        // The add button stays last in the row and hides once the row is full.
        reportImages.addView(item.getRoot(), reportImages.getChildCount() - 1);
        addImage.setVisibility(reportImages.getChildCount() > MAX_IMAGES ? ImageView.GONE : ImageView.VISIBLE);
        Glide.with(this).load(path).into(item.image);
        item.remove.setOnClickListener(v -> {
            reportImages.removeView(item.getRoot());
            addImage.setVisibility(ImageView.VISIBLE);
        });
        CosUtils.transferUploadFile(path, (complete, target) -> {
            int progress = (int) (complete * 100 / target);
            handler.post(() -> item.image.setProgress(progress));
        }, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult cosXmlResult) {
                String url = ((COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult).accessUrl;
                handler.post(() -> item.getRoot().setTag(url));
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException e1) {
                handler.post(() -> {
                    ToastUtil.show("上传失败");
                    reportImages.removeView(item.getRoot());
                    addImage.setVisibility(ImageView.VISIBLE);
                });
            }
        });
    }
}
