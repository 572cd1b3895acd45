/*
 * Third step of a question-editing flow. It takes a serialized question model from the fragment
 * arguments, shows its remaining fields (description, entry and hint ticket counts, answer
 * explanation, question group, time limit, cover image) and writes every edit straight back into
 * that same model object. The question-group spinner is filled from a server call. The cover image
 * goes through a gallery picker with compression, cropping and sandbox copying, then is uploaded
 * to cloud storage with progress drawn on the image view. The two buttons copy the whole model
 * into an upload request, with save type 1 for a draft and 2 for a full save, the latter sent
 * directly or after a confirmation popup depending on the hall type.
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.yang.detective.MyBountyHallActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.QuestionGroupApi;
import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.api.model.QuestionGroupModel;
import com.yang.detective.api.request.UploadBountyHallQuestionRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.BountyHallListResponse;
import com.yang.detective.api.response.QuestionGroupResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.ProcessImageView;
import com.yang.detective.oss.CosUtils;
import com.yang.detective.popup.BountyHallSaveQuestionPopup;
import com.yang.detective.utils.GlideEngine;
import com.yang.detective.utils.ImageLoaderUtils;
import com.yang.detective.utils.InputFilterMinMax;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.ToastUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class UploadQuestion3Fragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores the model and the hall type and onCreate reads
     * them back. This constant shares its name with the model class, so in an expression inside
     * this class the bare name BountyHallQuestionModel means this string, while in a type position
     * it still means the class.
     */
    private static final String BountyHallQuestionModel = "bountyHallQuestionModel";
    private static final String BountyHallType = "bountyHallType";

    /**
     * Working copy of the question shared by the whole fragment: text watchers, spinner listeners
     * and the upload callback all write into it, and every save request is built from it. It must
     * be non-null before onCreateView runs, since every binding there dereferences it.
     */
    private BountyHallQuestionModel mBountyHallQuestionModel;
    /**
     * Hall type read from the arguments. The value 2 makes the save button skip the confirmation
     * popup and, together with bounty hall status 1, locks the ticket fields. If the argument is
     * absent from the Bundle, getInt yields 0.
     */
    private Integer mBountyHallType;

    private EditText description;
    private Button save_drafts;
    private Button save_question;
    private EditText join_tickets;
    private EditText answer_explain;
    private EditText prompt_tickets;
    private ProcessImageView cover_image_url;
    private List<QuestionGroupModel> questionGroups;
    /**
     * Spinner index of the model's current question group, found while the group list is
     * processed; it stays 0, the first group, when no id matches.
     */
    private int groupSelection = 0;
    /**
     * Index into limitTimeArray derived from the model's stored limit time in onCreateView; it
     * stays 0 when the model has none.
     */
    private int limitTimeSelection = 0;
    /**
     * Labels for the three time-limit choices; position p stands for (p + 1) × 5 minutes, so the
     * order here must match the arithmetic used by the limit-time spinner.
     */
    private String[] limitTimeArray = new String[]{"5分钟", "10分钟", "15分钟"};
    /**
     * Group names in the same order as questionGroups, so one spinner position indexes both alike.
     */
    private String[] starArray;
    /**
     * Bound to the looper of the thread that constructs the fragment; the upload progress and
     * result callbacks post their view work through it.
     */
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * Service proxies created once per fragment instance from the client returned by
     * Api.getDefault().
     */
    private QuestionGroupApi questionGroupApi = Api.getDefault().create(QuestionGroupApi.class);
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    /**
     * Packs both values into the arguments Bundle so onCreate can read them, including after the
     * framework re-creates the fragment. bountyHallType must not be null, because putInt unboxes
     * it.
     */
    public static UploadQuestion3Fragment newInstance(BountyHallQuestionModel bountyHallQuestionModel, Integer bountyHallType) {
        UploadQuestion3Fragment fragment = new UploadQuestion3Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BountyHallQuestionModel, bountyHallQuestionModel);
        bundle.putInt(BountyHallType, bountyHallType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only set by newInstance; without them the model stays null, which
        // onCreateView does not allow.
        if (getArguments() != null) {
            mBountyHallQuestionModel = (BountyHallQuestionModel) getArguments().getSerializable(BountyHallQuestionModel);
            mBountyHallType = getArguments().getInt(BountyHallType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_question3, container, false);
        description = (EditText) view.findViewById(R.id.description);
        save_drafts = (Button) view.findViewById(R.id.save_drafts);
        save_question = (Button) view.findViewById(R.id.save_question);
        // Prefills only a non-empty description. The watcher is attached after setText, so this
        // prefill does not write back into the model.
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getDescription())) {
            description.setText(mBountyHallQuestionModel.getDescription());
        }
        // Each change overwrites the model's description with the full current text, so the model
        // always matches the field and nothing has to be read back at save time.
        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                mBountyHallQuestionModel.setDescription(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        join_tickets = (EditText) view.findViewById(R.id.join_tickets);
        if (mBountyHallQuestionModel.getJoinTickets() != null) {
            join_tickets.setText(mBountyHallQuestionModel.getJoinTickets() + "");
        }
        // Entry tickets are filtered by InputFilterMinMax constructed with the bounds 0 and 30.
        join_tickets.setFilters(new InputFilter[]{new InputFilterMinMax("0", "30")});
        join_tickets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A cleared field stores 0 rather than null, so a blank entry is sent as zero
                // tickets; otherwise the text is parsed as a decimal long, e.g. "12" becomes 12.
                if (StringUtils.isBlank(text.toString())) {
                    mBountyHallQuestionModel.setJoinTickets(0L);
                } else {
                    mBountyHallQuestionModel.setJoinTickets(Long.valueOf(text.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        answer_explain = (EditText) view.findViewById(R.id.answer_explain);
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getAnswerExplain())) {
            answer_explain.setText(mBountyHallQuestionModel.getAnswerExplain());
        }
        answer_explain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                mBountyHallQuestionModel.setAnswerExplain(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        prompt_tickets = (EditText) view.findViewById(R.id.prompt_tickets);
        if (mBountyHallQuestionModel.getPromptTickets() != null) {
            prompt_tickets.setText(mBountyHallQuestionModel.getPromptTickets() + "");
        }
        // Hint tickets follow the same pattern as entry tickets, with the bounds 0 and 10.
        prompt_tickets.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10")});
        prompt_tickets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (StringUtils.isBlank(text.toString())) {
                    mBountyHallQuestionModel.setPromptTickets(0L);
                } else {
                    mBountyHallQuestionModel.setPromptTickets(Long.valueOf(text.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // For hall type 2 with bounty hall status 1, both ticket fields are made non-focusable so
        // the user cannot edit them. Their current model values are still sent on every save.
        if (mBountyHallType == 2 && mBountyHallQuestionModel.getBountyHallStatus() == 1) {
            join_tickets.setFocusable(false);
            join_tickets.setFocusableInTouchMode(false);
            prompt_tickets.setFocusable(false);
            prompt_tickets.setFocusableInTouchMode(false);
        }

        // The group-list request carries no body. The spinner is built only inside the response
        // callback, so until the reply arrives it has no adapter and the model's group id stays as
        // loaded.
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(), null);
        Call<BaseResponse<QuestionGroupResponse>> call = questionGroupApi.allList(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, response -> {
            mBountyHallQuestionModel.getQuestionGroupId();
            questionGroups = response.getQuestionGroups();
            List<String> szList = new ArrayList<>();
            int index = 0;
            // Builds the name list and, in the same pass, records the position of the group whose
            // id equals the model's. For example, groups with ids 3, 7 and 9 and a model id of 7
            // give groupSelection 1.
            for (QuestionGroupModel item : questionGroups) {
                szList.add(item.getName());
                if (mBountyHallQuestionModel.getQuestionGroupId() != null && mBountyHallQuestionModel.getQuestionGroupId() == item.getId()) {
                    groupSelection = index;
                }
                index++;
            }
            starArray = szList.toArray(new String[szList.size()]);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_select, starArray);
            adapter.setDropDownViewResource(R.layout.item_dropdown);
            Spinner spinner = (Spinner) view.findViewById(R.id.question_group_spinner);
            spinner.setPrompt("请选择题目类型");
            spinner.setAdapter(adapter);
            // Android typically reports the initial selection to the listener once the spinner is
            // laid out. That writes the selected group's id into the model even when the model had
            // none before.
            spinner.setSelection(groupSelection);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes questionGroups directly because the adapter was built from
                    // it in the same order.
                    QuestionGroupModel model = questionGroups.get(position);
                    mBountyHallQuestionModel.setQuestionGroupId(model.getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });


        // Limit time is kept in seconds, in steps of 5 minutes
        if (mBountyHallQuestionModel.getLimitTime() != null) {
            // Worked example: a stored limit of 900 seconds gives 900 / 60 = 15, then 15 / 5 = 3,
            // minus 1 = index 2, the third label; 300 seconds maps to index 0.
            limitTimeSelection = Long.valueOf((mBountyHallQuestionModel.getLimitTime() / 60 / 5)).intValue() - 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_select, limitTimeArray);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        Spinner spinner = (Spinner) view.findViewById(R.id.limit_time);
        spinner.setPrompt("请选择答题时间");
        spinner.setAdapter(adapter);
        // The same initial-selection callback applies here, so a model without a limit time
        // typically ends up with 300 seconds after layout.
        spinner.setSelection(limitTimeSelection);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Inverse of the mapping above: position 1 stores (1 + 1) × 60 × 5 = 600 seconds.
                mBountyHallQuestionModel.setLimitTime(((long) ((position + 1) * 60 * 5)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cover_image_url = (ProcessImageView) view.findViewById(R.id.cover_image_url);
        // When editing an existing question, shows the already uploaded cover from its stored URL.
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getCoverImageUrl())) {
            Glide.with(getActivity())
                    .load(mBountyHallQuestionModel.getCoverImageUrl())
                    .into(cover_image_url);
        }
        // Tapping the cover opens a single-image gallery picker. The chosen image passes through
        // the compress, crop and sandbox engines configured below before onResult receives it.
        cover_image_url.setOnClickListener(v -> {
            PictureSelector.create(getActivity())
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            // Luban compresses the chosen files, and ignoreBy(100) leaves files
                            // under 100 KB as they are. Each outcome is reported back keyed by its
                            // source string.
                            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                    }
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    // On a compression error the source is still reported, with a
                                    // null output path, so the callback gets an answer for that
                                    // source either way.
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch();
                        }
                    }).setCropEngine(new CropFileEngine() {
                        @Override
                        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                            // UCrop receives the picker's data-source list and an image engine
                            // backed by Glide for loading the images it displays.
                            UCrop uCrop = UCrop.of(currentUri, destinationUri, dataSource);
                            uCrop.setImageEngine(new UCropImageEngine() {
                                @Override
                                public void loadImage(Context context, String url, ImageView imageView) {
                                    Glide.with(context).load(url).into(imageView);
                                }

                                @Override
                                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                                    // When the context is not usable for a Glide request, the load
                                    // is abandoned and the callback is never invoked.
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return;
                                    }
                                    // The bitmap is decoded no larger than the requested width and
                                    // height via override. A failed load calls back with null, so
                                    // the caller gets an answer on both success and failure.
                                    Glide.with(context)
                                            .asBitmap()
                                            .override(maxWidth, maxHeight)
                                            .load(url)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    if (call != null) {
                                                        call.onCall(resource);
                                                    }
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    if (call != null) {
                                                        call.onCall(null);
                                                    }
                                                }
                                            });
                                }
                            });
                            // Cropping is started against the given fragment with the picker's
                            // request code, so the crop result is delivered back to that fragment.
                            uCrop.start(fragment.getActivity(), fragment, requestCode);
                        }
                    }).setSandboxFileEngine(new UriToFileTransformEngine() {
                        @Override
                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                            if (call != null) {
                                // Reports the original path paired with the copy that
                                // SandboxTransformUtils makes inside the app sandbox for that MIME
                                // type.
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                            }
                        }
                    }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                            // Single selection mode means the first entry is the chosen image. Its
                            // crop output path (getCutPath) is used both for the immediate local
                            // preview and for the upload.
                            LocalMedia localMedia = result.get(0);
                            Glide.with(UploadQuestion3Fragment.this.getContext())
                                    .load(localMedia.getCutPath())
                                    .into(cover_image_url);

                            // Uploads the cropped file. The first lambda receives bytes sent so
                            // far and total bytes; the listener receives the final outcome.
                            CosUtils.transferUploadFile(localMedia.getCutPath(), (complete, target) -> {
                                // The percentage is complete / target rounded to two decimals,
                                // half up, then multiplied by 100. For example, 1234 of 5000 bytes
                                // gives 0.2468, then 0.25, then 25.
                                Integer progress = new BigDecimal(complete)
                                        .divide(new BigDecimal(target), 2, RoundingMode.HALF_UP)
                                        .multiply(new BigDecimal(100)).intValue();
                                // Progress is drawn through the handler so the view is updated on
                                // the handler's looper rather than on whichever thread delivers
                                // the upload callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        cover_image_url.setProgress(progress);
                                    }
                                });
                            }, new CosXmlResultListener() {
                                @Override
                                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                    // The result is cast to the transfer-task result to read its
                                    // accessUrl. Only this success path sets the cover URL in the
                                    // model, so after a failed upload the previous URL is what
                                    // gets saved.
                                    COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                                    mBountyHallQuestionModel.setCoverImageUrl(result.accessUrl);

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The fragment may have been detached by the time this
                                            // runs; getContext() is then null and the reload is
                                            // skipped.
                                            if (UploadQuestion3Fragment.this.getContext() == null) {
                                                return;
                                            }
                                            Glide.with(UploadQuestion3Fragment.this.getContext())
                                                    .load(localMedia.getCutPath())
                                                    .into(cover_image_url);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                                    // Failure only shows a toast; the local preview set in
                                    // onResult stays on screen.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.show("上传失败");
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

        // Saves a draft: each field gathered across the steps is copied from the model into the
        // request with save type 1, and on success the hosting activity is closed.
        save_drafts.setOnClickListener(e -> {
            UploadBountyHallQuestionRequest request = new UploadBountyHallQuestionRequest();
            request.setId(mBountyHallQuestionModel.getId());
            request.setTitle(mBountyHallQuestionModel.getTitle());
            request.setDescription(mBountyHallQuestionModel.getDescription());
            request.setQuestionGroupId(mBountyHallQuestionModel.getQuestionGroupId());
            request.setCoverImageUrl(mBountyHallQuestionModel.getCoverImageUrl());
            request.setContent(mBountyHallQuestionModel.getContent());
            request.setPrompt(mBountyHallQuestionModel.getPrompt());
            request.setAnswer(mBountyHallQuestionModel.getAnswer());
            // canOpenUse is always sent as true, whatever the model holds.
            request.setCanOpenUse(true);
            request.setAnswerExplain(mBountyHallQuestionModel.getAnswerExplain());
            request.setLimitTime(mBountyHallQuestionModel.getLimitTime());
            request.setPromptTickets(mBountyHallQuestionModel.getPromptTickets());
            request.setQuestions(mBountyHallQuestionModel.getQuestions());
            request.setType(mBountyHallQuestionModel.getType());
            request.setJoinTickets(mBountyHallQuestionModel.getJoinTickets());
            request.setSaveType(1);
            BaseRequest baseRequest2 = RequestBuider.buiderBaserequest(getActivity(), request);
            Call<BaseResponse<BountyHallListResponse>> call2 = bountyHallApi.uploadQuestion(baseRequest2);
            ResponseUtil.asynResult(getActivity(), call2, response -> {
                ToastUtil.show("保存成功");
                getActivity().finish();
            });
        });
        // Full save with save type 2. Hall type 2 submits at once and then opens
        // MyBountyHallActivity. Any other type first shows a popup given the entry ticket count
        // and submits only from its confirm callback.
        save_question.setOnClickListener(e -> {
            if (mBountyHallType == 2) {
                UploadBountyHallQuestionRequest request = new UploadBountyHallQuestionRequest();
                request.setId(mBountyHallQuestionModel.getId());
                request.setTitle(mBountyHallQuestionModel.getTitle());
                request.setDescription(mBountyHallQuestionModel.getDescription());
                request.setQuestionGroupId(mBountyHallQuestionModel.getQuestionGroupId());
                request.setCoverImageUrl(mBountyHallQuestionModel.getCoverImageUrl());
                request.setContent(mBountyHallQuestionModel.getContent());
                request.setPrompt(mBountyHallQuestionModel.getPrompt());
                request.setAnswer(mBountyHallQuestionModel.getAnswer());
                request.setCanOpenUse(true);
                request.setAnswerExplain(mBountyHallQuestionModel.getAnswerExplain());
                request.setLimitTime(mBountyHallQuestionModel.getLimitTime());
                request.setPromptTickets(mBountyHallQuestionModel.getPromptTickets());
                request.setQuestions(mBountyHallQuestionModel.getQuestions());
                request.setType(mBountyHallQuestionModel.getType());
                request.setJoinTickets(mBountyHallQuestionModel.getJoinTickets());
                request.setSaveType(2);
                BaseRequest baseRequest2 = RequestBuider.buiderBaserequest(getActivity(), request);
                Call<BaseResponse<BountyHallListResponse>> call2 = bountyHallApi.uploadQuestion(baseRequest2);
                ResponseUtil.asynResult(getActivity(), call2, response -> {
                    ToastUtil.show("保存成功");
                    startActivity(new Intent(getActivity(), MyBountyHallActivity.class));
                    getActivity().finish();
                });
            } else {
                // The request built here repeats the field copying of the other two save paths, so
                // a new model field has to be added in all three places.
                new BountyHallSaveQuestionPopup(getActivity(), mBountyHallQuestionModel.getJoinTickets(),
                        () -> {
                            UploadBountyHallQuestionRequest request = new UploadBountyHallQuestionRequest();
                            request.setId(mBountyHallQuestionModel.getId());
                            request.setTitle(mBountyHallQuestionModel.getTitle());
                            request.setDescription(mBountyHallQuestionModel.getDescription());
                            request.setQuestionGroupId(mBountyHallQuestionModel.getQuestionGroupId());
                            request.setCoverImageUrl(mBountyHallQuestionModel.getCoverImageUrl());
                            request.setContent(mBountyHallQuestionModel.getContent());
                            request.setPrompt(mBountyHallQuestionModel.getPrompt());
                            request.setAnswer(mBountyHallQuestionModel.getAnswer());
                            request.setCanOpenUse(true);
                            request.setAnswerExplain(mBountyHallQuestionModel.getAnswerExplain());
                            request.setLimitTime(mBountyHallQuestionModel.getLimitTime());
                            request.setPromptTickets(mBountyHallQuestionModel.getPromptTickets());
                            request.setQuestions(mBountyHallQuestionModel.getQuestions());
                            request.setType(mBountyHallQuestionModel.getType());
                            request.setJoinTickets(mBountyHallQuestionModel.getJoinTickets());
                            request.setSaveType(2);
                            BaseRequest baseRequest2 = RequestBuider.buiderBaserequest(getActivity(), request);
                            Call<BaseResponse<BountyHallListResponse>> call2 = bountyHallApi.uploadQuestion(baseRequest2);
                            ResponseUtil.asynResult(getActivity(), call2, response -> {
                                ToastUtil.show("保存成功");
                                startActivity(new Intent(getActivity(), MyBountyHallActivity.class));
                                getActivity().finish();
                            });
                        }).showPopupWindow();
            }
        });
        return view;
    }

}
