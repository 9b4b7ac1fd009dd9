/*
 * Shows the students of one class division and, on tap, the fees each still owes. The caller
 * passes a title and the student list through setArguments; onCreate reads them back from the
 * arguments, and onCreateView fills the outer list from them. StudentListAdapter draws one row per
 * student and tracks the single expanded row. Each bound row builds its own
 * PendingFeeTeacherAdapter over that student's fee list, which prints each fee and, on its last
 * row only, the sum of all pending amounts.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PendingFeeListForTeacherResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PendingFeeTeacherSecondaryFragment extends BaseFragment {

    @BindView(R.id.txtClassDivision)
    AppCompatTextView txtClassDivision;

    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    String title;

    List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList> studentList;

    Login_Response_Table userBean;

    Methods methods;

    /**
     * Must be called before the view is created, because onCreateView reads both values and fails
     * on a null studentList. The values are also kept in the arguments, so that the system can
     * create the screen again.
     */
    public void setArguments(String title, List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList> studentList) {
        this.title = title;
        this.studentList = studentList;
        Bundle args = new Bundle();
        args.putString("title", title);
        // The cast needs a Serializable list such as an ArrayList; any other list type throws
        // ClassCastException here.
        args.putSerializable("studentList", (Serializable) studentList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, only the arguments survive, so the fields are
        // refilled from them. Without arguments, the values stored by setArguments stay as they
        // are.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            studentList = (List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList>) getArguments().getSerializable("studentList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_fee_teacher_secondary, container, false);
        // Binding must come before any use of the annotated fields, which are null until then.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle(R.string.header_pendingfeeforTeacher);
        txtClassDivision.setText(title);
        userBean = Common_Methods.getLoginUser(mActivity);
        // An empty list shows the no-data view instead, and the adapter is attached only when
        // there is at least one student.
        if (studentList.size() > 0){
            rvStudentList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            rvStudentList.setAdapter(new StudentListAdapter(studentList));
        }else {
            rvStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
        return  view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the fragment becomes visible; the click call runs both
        // on hiding and on showing.
        if (!isHidden()) {
            setTitle(R.string.header_pendingfeeforTeacher);
        }
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList> studentLists;

        /**
         * Index of the one row whose fee card is open. The starting value -1 matches no position,
         * so every card starts closed.
         */
        int row_index = -1;

        List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList.FeeList> pendingFeeList = new ArrayList<>();

        public StudentListAdapter(List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_list_for_pending_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvStudentName.setText(studentLists.get(position).Name);
            holder.actvRollNumber.setText(studentLists.get(position).RollNumber);
            holder.actvMobileNumber.setText(studentLists.get(position).Contact);

            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. The tel: URI is built from the raw Contact text.
            holder.actvMobileNumber.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + studentLists.get(position).Contact));
                startActivity(intent);
            });

            // Tapping a row makes it the expanded one and rebinds every row, so the card opened
            // before closes. Example: with row 2 open, tapping row 5 sets row_index to 5, so row 2
            // binds with its card gone and row 5 with it visible. Tapping row 5 again keeps it
            // open.
            holder.llMain.setOnClickListener(view -> {
                row_index = position;
                notifyItemChanged(position);
                notifyDataSetChanged();
            });

            // Visibility is set in both branches because holders are reused; a recycled holder
            // that was expanded would otherwise keep its card open for another student.
            if (row_index == position) {
                holder.cvPendingFees.setVisibility(View.VISIBLE);
            } else {
                holder.cvPendingFees.setVisibility(View.GONE);
            }

            // FeeList must not be null. A fresh inner adapter is made on each bind, so a reused
            // holder shows the fees of the student it now holds.
            if (studentLists.get(position).FeeList.size() > 0){
                // The outer total table is hidden in both branches; the sum appears inside the
                // inner list instead.
                holder.totalView.setVisibility(View.GONE);
                holder.rvFeeDetails.setVisibility(View.VISIBLE);
                holder.llNoDataFound.setVisibility(View.GONE);
                holder.rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
                holder.rvFeeDetails.setAdapter(new PendingFeeTeacherAdapter(studentLists.get(position).FeeList));
            }else {
                holder.totalView.setVisibility(View.GONE);
                holder.rvFeeDetails.setVisibility(View.GONE);
                holder.llNoDataFound.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;

            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;

            @BindView(R.id.actvMobileNumber)
            AppCompatTextView actvMobileNumber;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.cvPendingFees)
            CardView cvPendingFees;

            @BindView(R.id.rvFeeDetails)
            RecyclerView rvFeeDetails;

            @BindView(R.id.llNoDataFound)
            LinearLayout llNoDataFound;

            @BindView(R.id.totalView)
            TableLayout totalView;

            @BindView(R.id.actvTotalFee)
            AppCompatTextView actvTotalFee;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class PendingFeeTeacherAdapter extends RecyclerView.Adapter<PendingFeeTeacherAdapter.ViewHolder> {
        List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList.FeeList> feeLists;

        public PendingFeeTeacherAdapter(List<PendingFeeListForTeacherResponse.ClassDivisionList.StudentList.FeeList> feeLists) {
            this.feeLists = feeLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_pending_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvFeeName.setText(feeLists.get(position).FeeName);
            // PendingFee arrives as text. A null value throws NullPointerException and a
            // non-numeric one NumberFormatException, so one bad entry stops the bind.
            holder.actvPendingFees.setText(numDifferentiation(Double.parseDouble(feeLists.get(position).PendingFee)));

            // Only the last fee row shows the total table, and it sums every entry again on each
            // bind. Example: fees of "1500" and "500.5" give 2000.5 on the second row, while the
            // first row hides its table.
            if (position == feeLists.size() - 1) {
                holder.totalView.setVisibility(View.VISIBLE);
                double totalPendingAMount = 0;
                for (int i = 0; i < feeLists.size(); i++) {
                    totalPendingAMount = totalPendingAMount + Double.parseDouble(feeLists.get(i).PendingFee);
                }
                holder.actvTotalFee.setText(numDifferentiation(totalPendingAMount));
            } else {
                // Hiding matters here because a holder that once showed the last row may be reused
                // for an earlier one.
                holder.totalView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return feeLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvFeeName)
            AppCompatTextView actvFeeName;

            @BindView(R.id.actvPendingFees)
            AppCompatTextView actvPendingFees;

            @BindView(R.id.totalView)
            TableLayout totalView;

            @BindView(R.id.actvTotalFee)
            AppCompatTextView actvTotalFee;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
