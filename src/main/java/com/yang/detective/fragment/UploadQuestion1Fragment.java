package com.yang.detective.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.databinding.FragmentUploadQuestion1Binding;
import com.yang.detective.oss.CosUtils;
import com.yang.detective.utils.GlideEngine;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.ToastUtil;

import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Page 1 of the bounty question editor: the title and the rich-text content, written straight into
 * the model the editor activity hands every page. Inserted images are uploaded to COS first.
 */
public class UploadQuestion1Fragment extends Fragment {
    // Same argument keys as UploadQuestion3Fragment.
    private static final String BountyHallQuestionModel = "bountyHallQuestionModel";
    private static final String BountyHallType = "bountyHallType";

    private BountyHallQuestionModel mBountyHallQuestionModel;
    private Handler handler = new Handler(Looper.getMainLooper());

    public static UploadQuestion1Fragment newInstance(BountyHallQuestionModel bountyHallQuestionModel, Integer bountyHallType) {
        UploadQuestion1Fragment fragment = new UploadQuestion1Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BountyHallQuestionModel, bountyHallQuestionModel);
        bundle.putInt(BountyHallType, bountyHallType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBountyHallQuestionModel = (BountyHallQuestionModel) getArguments().getSerializable(BountyHallQuestionModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUploadQuestion1Binding binding = FragmentUploadQuestion1Binding.inflate(inflater, container, false);
        RichEditor editor = binding.editor;
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getTitle())) {
            binding.questinTitle.setText(mBountyHallQuestionModel.getTitle());
        }
        binding.questinTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                mBountyHallQuestionModel.setTitle(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editor.setPlaceholder("请输入题目内容");
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getContent())) {
            editor.setHtml(mBountyHallQuestionModel.getContent());
        }
        editor.setOnTextChangeListener(text -> mBountyHallQuestionModel.setContent(text));
        binding.actionUndo.setOnClickListener(v -> editor.undo());
        binding.actionRedo.setOnClickListener(v -> editor.redo());
        binding.actionBold.setOnClickListener(v -> editor.setBold());
        binding.actionUnderline.setOnClickListener(v -> editor.setUnderline());
        binding.actionHeading1.setOnClickListener(v -> editor.setHeading(1));
        binding.actionHeading2.setOnClickListener(v -> editor.setHeading(2));
        binding.actionHeading3.setOnClickListener(v -> editor.setHeading(3));
        binding.actionHeading4.setOnClickListener(v -> editor.setHeading(4));
        binding.actionHeading5.setOnClickListener(v -> editor.setHeading(5));
        binding.actionHeading6.setOnClickListener(v -> editor.setHeading(6));
        binding.actionOutdent.setOnClickListener(v -> editor.setOutdent());
        binding.actionAlignLeft.setOnClickListener(v -> editor.setAlignLeft());
        binding.actionAlignCenter.setOnClickListener(v -> editor.setAlignCenter());
        binding.actionAlignRight.setOnClickListener(v -> editor.setAlignRight());
        binding.actionInsertBullets.setOnClickListener(v -> editor.setBullets());
        binding.actionInsertNumbers.setOnClickListener(v -> editor.setNumbers());
        binding.actionInsertImage.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        CosUtils.transferUploadFile(result.get(0).getRealPath(), (complete, target) -> {
                        }, new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult cosXmlResult) {
                                String url = ((COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult).accessUrl;
                                handler.post(() -> editor.insertImage(url, "image"));
                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException e1) {
                                handler.post(() -> ToastUtil.show("上传失败"));
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        return binding.getRoot();
    }
}
