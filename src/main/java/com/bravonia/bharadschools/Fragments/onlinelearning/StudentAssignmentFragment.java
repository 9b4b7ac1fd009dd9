/*
 * Lists, per student, the assignment files uploaded for one lecture, and lets a teacher record a
 * remark for each. The superclass loads the list when the view is created through requestList(),
 * whose ListCallback builds a StudentListAdapter only for status 1 with a non-empty list. Each row
 * shows its files as tappable text that opens their path in another app and, when canAddRemark()
 * holds, a button that opens the remark dialog. Submitting a non-empty remark calls addRemark; on
 * status 1 this closes the dialog, logs the action and reloads the list so the new remark appears.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddAssignmentRemarkResponse;
import com.bravonia.bharadschools.response.LectureStudentAssignmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The assignment files students uploaded for one lecture, one row per student. A teacher
 * ("Employee") can give each student a remark while the lecture takes submissions; the admin
 * screen only looks.
 */
public class StudentAssignmentFragment extends LectureStudentListFragment {

    /**
     * Compared with "Employee" ignoring case in canAddRemark; any other value, including the empty
     * default, hides the remark button.
     */
    String from = "";
    boolean isSubmitAssignment = false;
    Login_Response_Table userBean;

    public StudentAssignmentFragment() {
        super(R.layout.fragment_student_assignment, R.id.rvStudentAssignment, "Student Assignment");
    }

    /** from is "Employee" or "Admin": the screen that opened this one. */
    public void setArguments(String lecturId, boolean isSubmitAssignment, String from) {
        // Must be called before the view is created, because onCreateView starts the load that
        // sends lecturId.
        this.lecturId = lecturId;
        this.isSubmitAssignment = isSubmitAssignment;
        this.from = from;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView, because that call runs loadList and then requestList,
        // which reads the organisation and user ids from userBean.
        userBean = Common_Methods.getLoginUser(mActivity);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    boolean canAddRemark() {
        // Both conditions must hold: for example, an admin opening a lecture that takes
        // submissions has isSubmitAssignment true but from "Admin", so no button is shown.
        return isSubmitAssignment && "Employee".equalsIgnoreCase(from);
    }

    @Override
    void requestList() {
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentDocumentListv2(userBean.getOrgGroupId(), userBean.getOrgId(),
                userBean.getUserId(), lecturId, "YOUR_API_PASSWORD", new ListCallback<LectureStudentAssignmentResponse>() {
                    @Override
                    RecyclerView.Adapter<?> rows(LectureStudentAssignmentResponse result) {
                        // A status other than 1, a missing list or an empty list all give null,
                        // which shows the no-data view.
                        return result.StatusCode == 1 && result.studentDocumentLists != null && !result.studentDocumentLists.isEmpty()
                                ? new StudentListAdapter(result.studentDocumentLists) : null;
                    }
                });
    }

    void openUrl(String url) {
        try {
            // A null path is turned into an empty string before parsing. resolveActivity then
            // decides whether any app can view the result, and the invalid-path message shows when
            // none can.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
        }
    }

    void openRemarkDialog(LectureStudentAssignmentResponse.StudentDocumentList student) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_teacher_assignment_remark);
        // Set after setContentView, so the dialog spans the screen width and is only as tall as
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatTextView txtStudentName = (AppCompatTextView) dialog.findViewById(R.id.txtStudentName);
        AppCompatEditText acetRemark = (AppCompatEditText) dialog.findViewById(R.id.acetRemark);
        AppCompatButton acbCancel = (AppCompatButton) dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSubmit = (AppCompatButton) dialog.findViewById(R.id.acbSubmit);
        txtStudentName.setText(student.StudentName);
        // Prefills the student's current remark, so the teacher starts from the existing text.
        acetRemark.setText(student.TeacherAssignmentRemark == null ? "" : student.TeacherAssignmentRemark);
        acbCancel.setOnClickListener(v -> dialog.dismiss());
        acbSubmit.setOnClickListener(v -> {
            String remark = acetRemark.getText().toString().trim();
            // Empty or whitespace-only text is refused on the spot, and the dialog stays open.
            if (remark.isEmpty()) {
                methods.showSnackbar(acetRemark, "Please Enter Remark");
            } else {
                // The dialog is passed along so it closes only after the server accepts the
                // remark.
                addRemark(student.AcademicId, remark, dialog);
            }
        });
        dialog.show();
    }

    void addRemark(String academicId, String remark, Dialog dialog) {
        // When offline, the dialog stays open with the typed remark, so the teacher can try again.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningteacherassignmentremark(academicId, userBean.getUserSourceId(),
                lecturId, userBean.getOrgGroupId(), remark, "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<AddAssignmentRemarkResponse>() {
                    @Override
                    public void success(AddAssignmentRemarkResponse result, Response response) {
                        methods.isProgressHide();
                        // The server's message is shown whatever the status; only status 1 closes
                        // the dialog and reloads the list.
                        methods.showSnackbar(mActivity.rl_main, result.Message);
                        if (result.StatusCode == 1) {
                            dialog.dismiss();
                            setActivityLog("Assignment_Remark", "30788");
                            // Reloads the whole list so that the row shows the saved remark.
                            loadList();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {
        final List<LectureStudentAssignmentResponse.StudentDocumentList> dataList;

        StudentListAdapter(List<LectureStudentAssignmentResponse.StudentDocumentList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            LectureStudentAssignmentResponse.StudentDocumentList row = dataList.get(position);
            // The background colour is picked from the row position through
            // Common_Methods.getListRandomly.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.txtStudentName.setText(row.StudentName);
            holder.txtClassName.setText(row.ClassName + " - " + row.Code);
            // A null or blank remark hides the remark text in that row.
            String remark = row.TeacherAssignmentRemark == null ? "" : row.TeacherAssignmentRemark.trim();
            holder.txtTeacherRemark.setText(remark);
            holder.txtTeacherRemark.setVisibility(remark.isEmpty() ? View.GONE : View.VISIBLE);
            // Holders are recycled, so file views from the row last bound to this holder are
            // removed before the current files are added.
            holder.llFiles.removeAllViews();
            if (row.documentLists != null) {
                for (LectureStudentAssignmentResponse.DocumentList file : row.documentLists) {
                    AppCompatTextView txtFile = new AppCompatTextView(mActivity);
                    txtFile.setText(file.FullFileName);
                    txtFile.setPadding(0, 8, 0, 8);
                    // Each text view opens its own file's AssignmentPath, because the lambda
                    // captures the loop variable.
                    txtFile.setOnClickListener(v -> openUrl(file.AssignmentPath));
                    holder.llFiles.addView(txtFile);
                }
            }
            // Visibility is set on every bind, because a recycled holder may still carry the
            // previous row's state.
            holder.btnAddRemark.setVisibility(canAddRemark() ? View.VISIBLE : View.GONE);
            // The listener captures this row, so the dialog and the submitted remark belong to the
            // student shown here.
            holder.btnAddRemark.setOnClickListener(v -> openRemarkDialog(row));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llMain, llFiles;
            AppCompatTextView txtStudentName, txtClassName, txtTeacherRemark;
            AppCompatButton btnAddRemark;

            ViewHolder(View itemView) {
                super(itemView);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                llFiles = (LinearLayout) itemView.findViewById(R.id.llFiles);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtClassName = (AppCompatTextView) itemView.findViewById(R.id.txtClassName);
                txtTeacherRemark = (AppCompatTextView) itemView.findViewById(R.id.txtTeacherRemark);
                btnAddRemark = (AppCompatButton) itemView.findViewById(R.id.btnAddRemark);
            }
        }
    }
}
