/*
 * Walks a user through one feedback form a question at a time and then submits the answers. It
 * first fetches the questions, answer options and answer groups, then builds a horizontal strip of
 * numbered circles. Each time the adapter binds the selected position, it redraws the question
 * panel through setQuestion. Answers are kept in tempAnswerList, one draft per question at the
 * same index. updateTempList copies the visible answer into the current draft before any move, and
 * setQuestion restores it afterwards. Submitting checks the drafts, asks for confirmation and
 * posts every draft as a JSON array.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.bharadschools.response.feedback.FeedbackDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuestionFragment extends BaseFragment {

    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    QuestionsAdapter adapter;
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @BindView(R.id.acsAnswer)
    AppCompatSpinner acsAnswer;
    @BindView(R.id.acetAnswer)
    AppCompatEditText acetAnswer;
    @BindView(R.id.acbPrevious)
    AppCompatButton acbPrevious;
    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    @BindView(R.id.acbSave)
    AppCompatButton acbSave;

    /**
     * Questions from the server; their index is the question position shared with tempAnswerList
     * and the numbered strip.
     */
    public List<FeedbackDetailResponse.FeedbackDetailList> feedbackDetailList = new ArrayList<>();
    long feedbackId, Id;
    public List<FeedbackDetailResponse.FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = new ArrayList<>();
    public List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = new ArrayList<>();

    Methods methods;
    Login_Response_Table userBean;
    /**
     * Index of the question on screen; the adapter highlights this position, and setQuestion
     * disables Previous when it is 0.
     */
    int selectedQuestionPosition = 0;
    long feedbackTemplateQuestionId;
    /**
     * selectedAnswerId holds the chosen option id, or -1 when the placeholder is chosen; ansType
     * is the group id from getAnswerType that picks spinner or text input.
     */
    long selectedAnswerId, ansType;
    String feedbackForId = "";
    boolean isAllAnsRequired;
    boolean isFirsttime = true;
    ArrayList<FeedbackQuestionResponseXml> tempAnswerList = new ArrayList<>();
    boolean isAllanswer = false;

    /**
     * Must be called before the view is created, because onCreateView fetches the detail with
     * feedbackForId parsed as a long; an empty or non-numeric value makes the parse throw, and the
     * catch skips the fetch.
     */
    public void setArguments(long feedbackId, long Id, String feedbackForId, boolean isAllAnsRequired) {
        this.feedbackId = feedbackId;
        this.Id = Id;
        this.feedbackForId = feedbackForId;
        this.isAllAnsRequired = isAllAnsRequired;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question, container, false);

        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        // The adapter is attached only once this request succeeds, so navigation does nothing
        // until then.
        getFeedbackDetail();

        return rootView;
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View v) {
        changeQuestion(false);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View v) {
        changeQuestion(true);

    }

    /**
     * istrue selects Previous; otherwise the forward button's label decides between moving to the
     * next question and submitting.
     */
    void changeQuestion(boolean istrue) {
        if (adapter == null) return;
        // Saves the current answer into its draft before the position changes, since
        // updateTempList writes at selectedQuestionPosition.
        updateTempList();
        int previousPosition = selectedQuestionPosition;
        if (istrue) {
            // There is no lower bound check here; the Previous button is disabled on the first
            // question.
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else {
            // setQuestion gives every question except the last this arrow label, and the last one
            // the label Submit.
            if (acbSave.getText().toString().equals(getString(R.string.acb_nextWithArrow))) {
                if (acetAnswer.getVisibility() == View.VISIBLE) {
                    mActivity.hideKeyboard();
                    // When every answer is required, an empty text answer blocks the move and
                    // shows a message instead.
                    if (isAllAnsRequired) {
                        if (acetAnswer.getText().toString().trim().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter answer");
                        } else {
                            selectedQuestionPosition++;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        selectedQuestionPosition++;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    mActivity.hideKeyboard();
                    if (isAllAnsRequired) {
                        // Spinner position 0 is the placeholder, so it counts as no answer.
                        if (acsAnswer.getSelectedItemPosition() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Select at least one");
                        } else {
                            selectedQuestionPosition++;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        selectedQuestionPosition++;
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {//submit
                // On the last question the same checks gate the confirmation dialog instead of a
                // move.
                if (acetAnswer.getVisibility() == View.VISIBLE) {
                    mActivity.hideKeyboard();
                    if (isAllAnsRequired) {
                        if (acetAnswer.getText().toString().trim().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter answer");
                        } else {
                            getConfirmationOfFeedback();
                        }
                    } else {
                        getConfirmationOfFeedback();
                    }
                } else {
                    mActivity.hideKeyboard();
                    if (isAllAnsRequired) {
                        if (acsAnswer.getSelectedItemPosition() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Select at least one");
                        } else {
                            getConfirmationOfFeedback();
                        }
                    } else {
                        getConfirmationOfFeedback();
                    }
                }
            }
        }
        // notifyDataSetChanged rebinds the selected row, which calls setQuestion; scrolling keeps
        // the new circle in view.
        if (selectedQuestionPosition != previousPosition) {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }
    }

    /**
     * isAllans ends true only if every draft is answered. With drafts [true, false, true] it turns
     * false at index 1 and the loop stops. An empty list leaves it false. The flag matters only
     * when all answers are required.
     */
    void getConfirmationOfFeedback() {
        boolean isAllans = false;
        for (int i = 0; i < tempAnswerList.size(); i++) {
            if (tempAnswerList.get(i).isSelected) {
                isAllans = true;
            } else {
                isAllans = false;
                break;
            }
        }
        if (isAllAnsRequired) {
            if (isAllans) {
                openDialog();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please fill all feedback");
            }
        } else {
            openDialog();
        }

    }

    /**
     * Submission happens only from the Save button; Cancel just closes the dialog and leaves the
     * drafts as they are.
     */
    private void openDialog() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_feedbackSavingConfirmation)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        createMyFeedback();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Copies the on-screen answer into the current draft. The text and the chosen option id are
     * both stored whatever the answer type. The question id is stored as text, which also marks
     * the draft as visited for setQuestion.
     */
    void updateTempList() {
        try {
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription = acetAnswer.getText().toString().trim();
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId = "" + selectedAnswerId;
            tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId = "" + feedbackTemplateQuestionId;
            boolean isAnsSelected = false;
            // For a spinner question the draft counts as answered when an option other than the
            // placeholder is chosen (id not -1); otherwise it counts when the trimmed text is
            // non-empty.
            if (ansType == 1) {
                if (selectedAnswerId == -1 || String.valueOf(selectedAnswerId).equals(""))
                    isAnsSelected = false;
                else
                    isAnsSelected = true;
            } else {
                isAnsSelected = !acetAnswer.getText().toString().trim().isEmpty();

            }
            tempAnswerList.get(selectedQuestionPosition).isSelected = isAnsSelected;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the form, showing progress while it waits and hiding it on success, failure or
     * exception.
     */
    void getFeedbackDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Users whose source type is 95 send their own source id and type 95; all others
                // send the academic id and type 2001.
                String SourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getFeedbackDetail(Long.parseLong(feedbackForId), feedbackId,
                                Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(SourceId), userBean.getUserSourceTypeId().equals("95") ? 95 : 2001,
                                "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<FeedbackDetailResponse>() {
                            @Override
                            public void success(FeedbackDetailResponse feedbackDetailResponse, Response response) {
                                methods.isProgressHide();
                                // Only status 1 replaces the lists and attaches the adapter; any
                                // other status leaves the strip empty.
                                if (feedbackDetailResponse.statusCode == 1) {
                                    feedbackDetailList = feedbackDetailResponse.feedbackDetailList;
                                    feedbackAnswerTypeDetailList = feedbackDetailResponse.feedbackAnswerTypeDetailList;
                                    feedBackAnswerGroupMasterList = feedbackDetailResponse.feedBackAnswerGroupMasterList;
                                    // The adapter constructor sizes the drafts from
                                    // feedbackDetailList, so the lists must be assigned first.
                                    adapter = new QuestionsAdapter();
                                    rvDate.setAdapter(adapter);
                                    isFirsttime = false;
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Failures go to the activity's error handler, and no adapter is
                                // attached.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Redraws the question panel for selectedQuestionPosition; onBindViewHolder calls it for the
     * highlighted row.
     */
    void setQuestion() {
        rvDate.scrollToPosition(selectedQuestionPosition);
        actvQuestion.setText(feedbackDetailList.get(selectedQuestionPosition).question);
        feedbackTemplateQuestionId = feedbackDetailList.get(selectedQuestionPosition).feedbackTemplateQuestionId;
        // The last question turns the forward button into Submit, and changeQuestion reads that
        // label to choose between moving and submitting.
        if (selectedQuestionPosition == feedbackDetailList.size() - 1) {
            acbSave.setText("Submit");
            acbSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setText(getString(R.string.acb_nextWithArrow));
            acbSave.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            acbPrevious.setBackgroundResource(R.drawable.round_corner_colorprimary);
        } else {
            acbPrevious.setEnabled(true);
            acbPrevious.setBackgroundResource(R.drawable.round_corner_colorprimary);
        }

        // Clears the previous question's answer before the stored draft, if there is one, is
        // restored.
        selectedAnswerId = -1;
        acetAnswer.getText().clear();
        long feedbackAnswerTypeId = feedbackDetailList.get(selectedQuestionPosition).feedbackAnswerTypeId;
        // Group 1 shows a spinner and group 3 shows plain text input; any other value, including 0
        // when no group matches, shows numeric input.
        ansType = getAnswerType(feedbackAnswerTypeId);
        if (ansType == 1) {
            acsAnswer.setVisibility(View.VISIBLE);
            acetAnswer.setVisibility(View.GONE);
            List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> answerList = new ArrayList<>();
            List<String> answerTypeListStr = new ArrayList<>();
            // The placeholder at index 0 shifts every option by one, so option i in answerList
            // sits at spinner position i + 1.
            answerTypeListStr.add("-Select-");
            for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++) {
                // Keeps only the options that belong to this question's answer type, in server
                // order.
                if (feedbackAnswerTypeDetailList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId) {
                    answerList.add(feedbackAnswerTypeDetailList.get(i));
                }
            }
            for (int i = 0; i < answerList.size(); i++) {
                answerTypeListStr.add(answerList.get(i).title);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, answerTypeListStr);
            dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAnswer.setAdapter(dataAdapter);

            // A non-empty question id in the draft means updateTempList has run for it, so the
            // saved option is selected again; for example, a saved id matching answerList index 2
            // selects spinner position 3.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equalsIgnoreCase("")) {
                loop:
                for (int k = 0; k < feedbackAnswerTypeDetailList.size(); k++) {
                    String selectedFedAnsId = tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId;
                    for (int i = 0; i < answerList.size(); i++) {
                        if (selectedFedAnsId.equals("" + answerList.get(i).id)) {
                            acsAnswer.setSelection(i + 1);
                            break loop;
                        }
                    }
                }
            }
            acsAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and clears selectedAnswerId.
                    if (position != 0) {
                        // Subtracts one to undo the placeholder offset.
                        selectedAnswerId = answerList.get(position - 1).id;
                    } else {
                        selectedAnswerId = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            acsAnswer.setVisibility(View.GONE);
            acetAnswer.setVisibility(View.VISIBLE);
            // Restores the saved text only for a draft that has been visited.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equalsIgnoreCase("")) {
                acetAnswer.setText(tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription);
            }
            if (ansType == 3) {
                acetAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                acetAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

    }

    /**
     * Returns the group id of the first group entry whose answer type id matches, or 0 when none
     * does.
     */
    long getAnswerType(long feedbackAnswerTypeId) {
        long ansType = 0;
        for (int i = 0; i < feedBackAnswerGroupMasterList.size(); i++) {
            if (feedBackAnswerGroupMasterList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId) {
                ansType = feedBackAnswerGroupMasterList.get(i).feedBackAnswerGroupMasterId;
                break;
            }
        }
        return ansType;
    }

    private String SourceTypeId = "0";

    /**
     * Builds one JSON object per draft in question order, then posts them with the same user
     * fields as the detail request.
     */
    void createMyFeedback() {
        try {
            JSONArray questionsArray = new JSONArray();
            for (int i = 0; i < tempAnswerList.size(); i++) {
                JSONObject questionsObject = new JSONObject();
                questionsObject.put("FeedbackAnswerDescription", tempAnswerList.get(i).feedbackAnswerDescription);
                // The option id is sent only when the description is empty. For example,
                // description "Good" sends "" as the option id, while an empty description with
                // option 12 sends "12".
                questionsObject.put("FeedbackAnswerTypeDetailId", tempAnswerList.get(i).feedbackAnswerDescription.equals("") ? tempAnswerList.get(i).feedbackAnswerTypeDetailId : "");
                questionsObject.put("FeedbackTemplateQuestionId", tempAnswerList.get(i).feedbackTemplateQuestionId);
                questionsArray.put(questionsObject);
            }

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                String SourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();

                if (userBean.getUserSourceTypeId().equals("95"))
                    SourceTypeId = "95";
                else if (userBean.getUserSourceTypeId().equals("2001"))
                    SourceTypeId = "2001";
                else
                    SourceTypeId = "0";

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .createMyFeedback(Long.parseLong(feedbackForId), feedbackId, questionsArray, Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(SourceId), userBean.getUserSourceTypeId().equals("95") ? 95 : 2001, "TokenKey",
                                Long.parseLong(userBean.getUserId()), new Callback<CreateMyFeedbackResponse>() {
                            @Override
                            public void success(CreateMyFeedbackResponse feedbackResponse, Response response) {
                                methods.isProgressHide();
                                String msg = "";

                                // Status 1 shows the saved message and logs the save; any other
                                // status shows the server's message.
                                if (feedbackResponse.statusCode == 1) {
                                    msg = getString(R.string.alert_feedbackSavedSuccessfully);
                                    setActivityLog("Save", "30254");
                                } else {
                                    msg = feedbackResponse.message;
                                }

                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(msg)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Only a successful save leaves this screen by
                                                // popping the back stack; after a failure the user
                                                // stays and can submit again.
                                                if (feedbackResponse.statusCode == 1) {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Errors from JSON building or number parsing end here after progress is hidden.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Drives the numbered strip and, through the bind of the selected row, the question panel as
     * well.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        public QuestionsAdapter() {
            // Creates one blank draft per question so that draft indexes match question indexes;
            // an empty question id marks a draft that has never been visited.
            tempAnswerList.clear();
            for (int i = 0; i < feedbackDetailList.size(); i++) {
                FeedbackQuestionResponseXml data = new FeedbackQuestionResponseXml();
                data.feedbackTemplateQuestionId = "";
                data.feedbackAnswerTypeDetailId = "";
                data.feedbackAnswerDescription = "";
                data.isSelected = false;
                tempAnswerList.add(data);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvDate.setText("" + (position + 1));
            // Binding the selected row also calls setQuestion, so every notifyDataSetChanged
            // refreshes the question panel.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a circle applies the same answer checks as Next, then saves the
                    // current draft before jumping to the tapped position.
                    if (acetAnswer.getVisibility() == View.VISIBLE) {
                        if (isAllAnsRequired) {
                            if (acetAnswer.getText().toString().trim().isEmpty()) {
                                methods.showSnackbar(mActivity.rl_main, "Please enter answer");
                            } else {
                                updateTempList();
                                selectedQuestionPosition = position;
                                notifyDataSetChanged();
                            }
                        } else {
                            updateTempList();
                            selectedQuestionPosition = position;
                            notifyDataSetChanged();
                        }
                    } else {
                        if (isAllAnsRequired) {
                            if (acsAnswer.getSelectedItemPosition() == 0) {
                                methods.showSnackbar(mActivity.rl_main, "Select at least one");
                            } else {
                                updateTempList();
                                selectedQuestionPosition = position;
                                notifyDataSetChanged();
                            }
                        } else {
                            updateTempList();
                            selectedQuestionPosition = position;
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One circle for each question.
            return feedbackDetailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Makes the same two activity calls as onResume when the fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Draft answer for one question, kept in tempAnswerList. Its ids are held as text, and
     * isSelected tells whether the question counts as answered.
     */
    class FeedbackQuestionResponseXml {
        public String feedbackTemplateQuestionId;
        public String feedbackAnswerTypeDetailId;
        public String feedbackAnswerDescription;
        public boolean isSelected;
    }
}
