/*
 * Container screen for answering questions: it inflates a layout holding a question_fragment slot
 * and puts a new QuestionGroupFagment into that slot.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.utils.FragmentTranscationUtil;

public class QuestionAnswerFragment extends Fragment {

    private Long gropiId;

    private Long difficulty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_question_answer_view, container, false);
        QuestionGroupFagment questionGroupFagment = new QuestionGroupFagment();
        // Runs on every view creation, so coming back to this screen always starts again from a
        // new group list.
        FragmentTranscationUtil.replaceFragment(getActivity(), R.id.question_fragment, questionGroupFagment);
        return view;
    }
}
