package com.yang.detective.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.callback.ResponseCallBack;
import com.yang.detective.databinding.FragmentUploadQuestion2Binding;
import com.yang.detective.databinding.ItemQuestionOptionBinding;
import com.yang.detective.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Page 2 of the bounty question editor: the options (keys 1..n), the answer and the hint. With
 * options the question is a choice (type 0, the answer is an option number), without them a
 * fill-in (type 1).
 */
public class UploadQuestion2Fragment extends Fragment {
    // Same argument keys as UploadQuestion3Fragment.
    private static final String BountyHallQuestionModel = "bountyHallQuestionModel";
    private static final String BountyHallType = "bountyHallType";

    private BountyHallQuestionModel mBountyHallQuestionModel;
    private FragmentUploadQuestion2Binding binding;

    public static UploadQuestion2Fragment newInstance(BountyHallQuestionModel bountyHallQuestionModel, Integer bountyHallType) {
        UploadQuestion2Fragment fragment = new UploadQuestion2Fragment();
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
        binding = FragmentUploadQuestion2Binding.inflate(inflater, container, false);
        Map<Integer, String> questions = mBountyHallQuestionModel.getQuestions();
        if (questions != null) {
            for (String text : questions.values()) {
                addOption(inflater, text);
            }
        }
        syncOptions();
        binding.addQuestionItem.setOnClickListener(v -> {
            addOption(inflater, null);
            syncOptions();
        });
        binding.deleteQuestionItem.setOnClickListener(v -> {
            int count = binding.questionList.getChildCount();
            if (count > 0) {
                binding.questionList.removeViewAt(count - 1);
                syncOptions();
            }
        });
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getAnswer())) {
            binding.answer.setText(mBountyHallQuestionModel.getAnswer());
        }
        binding.answer.addTextChangedListener(watcher(text -> mBountyHallQuestionModel.setAnswer(text)));
        if (StringUtils.isNotEmpty(mBountyHallQuestionModel.getPrompt())) {
            binding.prompt.setText(mBountyHallQuestionModel.getPrompt());
        }
        binding.prompt.addTextChangedListener(watcher(text -> mBountyHallQuestionModel.setPrompt(text)));
        return binding.getRoot();
    }

    private void addOption(LayoutInflater inflater, String text) {
        ItemQuestionOptionBinding item = ItemQuestionOptionBinding.inflate(inflater, binding.questionList, true);
        item.questionOptionEdit.setSaveEnabled(false);
        item.questionOptionId.setText(String.valueOf(binding.questionList.getChildCount()));
        if (text != null) {
            item.questionOptionEdit.setText(text);
        }
        item.questionOptionEdit.addTextChangedListener(watcher(s -> syncOptions()));
    }

    /** Rewrites the model's options and type from the rows on screen. */
    private void syncOptions() {
        Map<Integer, String> questions = new LinkedHashMap<>();
        for (int i = 0; i < binding.questionList.getChildCount(); i++) {
            EditText edit = ItemQuestionOptionBinding.bind(binding.questionList.getChildAt(i)).questionOptionEdit;
            questions.put(i + 1, edit.getText().toString());
        }
        mBountyHallQuestionModel.setQuestions(questions);
        mBountyHallQuestionModel.setType(questions.isEmpty() ? 1 : 0);
    }

    private static TextWatcher watcher(ResponseCallBack<String> changed) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                changed.invok(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
