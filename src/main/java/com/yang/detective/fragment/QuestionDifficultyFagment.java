/*
 * Lets the user pick one of five difficulty levels within a question group. When the view is
 * created it requests the per-level rewards from the server and, when the answer arrives, fills
 * each row's label with that level's experience and coin counts. Each row opens
 * OneQuestionAnswerActivity with the group id and its level from 1 to 5. The back button swaps a
 * new group list into the same question_fragment container.
 */
package com.yang.detective.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yang.detective.OneQuestionAnswerActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionDifficultyApi;
import com.yang.detective.api.model.QuestionDifficultyModel;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.QuestionDifficultyResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.utils.FragmentTranscationUtil;

import java.util.List;

import retrofit2.Call;

public class QuestionDifficultyFagment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView for the group id.
     */
    private static final String mgroupId = "groupId";


    private QuestionDifficultyApi questionDifficultyApi = Api.getDefault().create(QuestionDifficultyApi.class);
    private ImageView back;
    /**
     * Read from the arguments; sent along with each row's click so the next screen knows which
     * group to load.
     */
    private Long groupId;
    private LinearLayout difficulty_1;
    private LinearLayout difficulty_2;
    private LinearLayout difficulty_3;
    private LinearLayout difficulty_4;
    private LinearLayout difficulty_5;

    /**
     * putLong takes a primitive, so a null groupId would throw NullPointerException when it is
     * unboxed here.
     */
    public static QuestionDifficultyFagment newInstance(Long groupId) {
        QuestionDifficultyFagment fragment = new QuestionDifficultyFagment();
        Bundle args = new Bundle();
        args.putLong(mgroupId, groupId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.layout_question_difficulty_view, container, false);
        back = view.findViewById(R.id.back);
        if (getArguments() != null) {
            // Bundle.getLong gives 0 when the key is absent.
            groupId = getArguments().getLong(mgroupId);
        }
        difficulty_1 = view.findViewById(R.id.difficulty_1);
        difficulty_2 = view.findViewById(R.id.difficulty_2);
        difficulty_3 = view.findViewById(R.id.difficulty_3);
        difficulty_4 = view.findViewById(R.id.difficulty_4);
        difficulty_5 = view.findViewById(R.id.difficulty_5);
        //用户的题目难度列表
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(), null);
        // The request carries no payload object of its own, only what RequestBuider builds from
        // the activity.
        Call<BaseResponse<QuestionDifficultyResponse>> call = questionDifficultyApi.list(baseRequest);
        // The list is mapped by position, element 0 to row 1 through element 4 to row 5, so the
        // server order sets which reward shows on which row. For example, an entry with 10
        // experience and 2 coins reads "一道题10点经验和2个侦探币".
        ResponseUtil.asynResult(getActivity(), call, response -> {
            List<QuestionDifficultyModel> questionDifficulty = response.getQuestionDifficulty();
            QuestionDifficultyModel d_1 = questionDifficulty.get(0);
            TextView difficulty_1_text = difficulty_1.findViewById(R.id.difficulty_1_text);
            difficulty_1_text.setText("一道题" + d_1.getExperiences() + "点经验和" + d_1.getRedPacketNum() + "个侦探币");

            QuestionDifficultyModel d_2 = questionDifficulty.get(1);
            TextView difficulty_2_text = difficulty_2.findViewById(R.id.difficulty_2_text);
            difficulty_2_text.setText("一道题" + d_2.getExperiences() + "点经验和" + d_2.getRedPacketNum() + "个侦探币");

            QuestionDifficultyModel d_3 = questionDifficulty.get(2);
            TextView difficulty_3_text = difficulty_3.findViewById(R.id.difficulty_3_text);
            difficulty_3_text.setText("一道题" + d_3.getExperiences() + "点经验和" + d_3.getRedPacketNum() + "个侦探币");

            QuestionDifficultyModel d_4 = questionDifficulty.get(3);
            TextView difficulty_4_text = difficulty_4.findViewById(R.id.difficulty_4_text);
            difficulty_4_text.setText("一道题" + d_4.getExperiences() + "点经验和" + d_4.getRedPacketNum() + "个侦探币");

            QuestionDifficultyModel d_5 = questionDifficulty.get(4);
            TextView difficulty_5_text = difficulty_5.findViewById(R.id.difficulty_5_text);
            difficulty_5_text.setText("一道题" + d_5.getExperiences() + "点经验和" + d_5.getRedPacketNum() + "个侦探币");

        });
        // Listeners are set right after the request is queued, so the rows can be tapped before
        // their reward text arrives. The number is the level that gets sent.
        setOnClick(difficulty_1, 1);
        setOnClick(difficulty_2, 2);
        setOnClick(difficulty_3, 3);
        setOnClick(difficulty_4, 4);
        setOnClick(difficulty_5, 5);
        // Replaces this screen in the shared container with a fresh group list.
        back.setOnClickListener(v -> {
            QuestionGroupFagment questionGroupFagment = new QuestionGroupFagment();
            FragmentTranscationUtil.replaceFragment(getActivity(), R.id.question_fragment, questionGroupFagment);
        });
        return view;
    }

    /**
     * Each tap builds a new Intent from the current groupId and the row's level; for example,
     * tapping difficulty_3 sends difficulty 3. Because groupId is a boxed Long, Java picks the
     * Serializable putExtra overload for it, while the int level goes in as a primitive.
     */
    public void setOnClick(LinearLayout linearLayout, int number) {
        linearLayout.setOnClickListener(l -> {
            Intent intent = new Intent(getActivity(), OneQuestionAnswerActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("difficulty", number);
            getActivity().startActivity(intent);
        });
    }
}
