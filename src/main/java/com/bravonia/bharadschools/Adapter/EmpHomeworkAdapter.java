/*
 * Lists the class, division and subject slots of a teacher's homework in a RecyclerView. Each row
 * shows the subject, org and division, plus a Create or Created badge chosen by whether the
 * classwork id is "0". A tap logs an add or update event, then pushes CreateHomeWorkMain or
 * CreateHomeWork, depending on BravoniaApplication.IsClassworkHomeworkSubmitAssignment. The
 * fragment gets the row's ids together with the batch date range given to the constructor. addData
 * replaces only the list; the date range stays fixed.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.homework.CreateHomeWork;
import com.bravonia.bharadschools.Fragments.homework.CreateHomeWorkMain;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.response.EmpClassworkList;

import java.util.ArrayList;
import java.util.List;

public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument. A null argument makes getItemCount
     * throw.
     */
    List<EmpClassworkList> list =new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Both batch dates are forwarded unchanged to whichever create screen a tap opens.
     */
    String fromBatchDate="";
    String toBatchDate="";

    public EmpHomeworkAdapter(MainActivity mActivity, List<EmpClassworkList> list, String fromBatchDate, String toBatchDate) {

        this.list = list;
        this.mActivity = mActivity;
        this.fromBatchDate = fromBatchDate;
        this.toBatchDate = toBatchDate;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Only the list changes here; fromBatchDate and toBatchDate keep their constructor values.
     */
    public void addData(List<EmpClassworkList> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    @Override
    public EmpHomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_homework_emp_new, viewGroup, false);
        return new EmpHomeworkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmpHomeworkAdapter.ViewHolder viewHolder, int i) {
        // A null subject, org title or division name is shown as empty text; the catch prints
        // any other error.
        try {
            // The row colour is picked by Common_Methods from the position.
            viewHolder.llBackground.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i), null));

            viewHolder.hwSubject.setText(list.get(i).getSubjectName() == null ? "" : list.get(i).getSubjectName().trim());
            viewHolder.tvOrgName.setText(list.get(i).getOrgTitle() == null ? "" : list.get(i).getOrgTitle().trim());
            viewHolder.tvDivName.setText(list.get(i).getClassDivisionName() == null ? "" : list.get(i).getClassDivisionName().trim());

            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This runs later, in the click and outside the bind's try, so a null
                    // classwork id here is not caught. A "0" id logs Add_Homework and any other id
                    // logs Update_Homework, both under the same code.
                    if (list.get(i).getClassworkId().equalsIgnoreCase("0")) {

                        mActivity.setActivityLog("Add_Homework", "20561");
                    } else {
                        mActivity.setActivityLog("Update_Homework", "20561");
                    }

                    if (BravoniaApplication.IsClassworkHomeworkSubmitAssignment){
                        mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWorkMain.newInstance(list.get(i).getClassId(), list.get(i).getWorkStartDate(), list.get(i).getClassworkId(), list.get(i).getDivisionId(), list.get(i).getSubjectId(), list.get(i).getClassworkStatusId(), list.get(i).getHomeWorkStatusId(), list.get(i).isSubmitHomework(), fromBatchDate, toBatchDate,list.get(i).getClassDivisionName()), 3);
                    }else {
                        // The plain CreateHomeWork screen takes extra arguments: false and three
                        // empty strings, placed before the division name.
                        mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWork.newInstance(list.get(i).getClassId(), list.get(i).getWorkStartDate(), list.get(i).getClassworkId(), list.get(i).getDivisionId(), list.get(i).getSubjectId(), list.get(i).getClassworkStatusId(), list.get(i).getHomeWorkStatusId(), list.get(i).isSubmitHomework(), fromBatchDate, toBatchDate,false,"","","",list.get(i).getClassDivisionName()), 3);
                    }



                }
            });


            // Here a null classwork id throws inside the try. The catch prints it, and the badge
            // keeps the text and colours from this holder's earlier binding.
            if (list.get(i).getClassworkId().equalsIgnoreCase("0")) {

                // A "0" id shows "Create" in primary colour on the rounded background; any other
                // id shows white "Created" on the gradient background.
                viewHolder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                viewHolder.tvCreate.setText("Create");
                viewHolder.tvCreate.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            } else {
                viewHolder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gradientdrawable_with_curve));
                viewHolder.tvCreate.setText("Created");
                viewHolder.tvCreate.setTextColor(mActivity.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llBackground)
        LinearLayout llBackground;

        @BindView(R.id.hwSubject)
        AppCompatTextView hwSubject;

        @BindView(R.id.tvDivName)
        AppCompatTextView tvDivName;

        @BindView(R.id.tvOrgName)
        AppCompatTextView tvOrgName;

        @BindView(R.id.tvCreate)
        AppCompatTextView tvCreate;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.llCreate)
        LinearLayout llCreate;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
