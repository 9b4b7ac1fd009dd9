/*
 * Shows a pending-fee screen for one class division, with a header title above a vertical list of
 * fee rows. The caller must pass the title through setArguments(String) before the view is
 * created, because onCreateView copies it into the header. The title lives only in a field, not in
 * the fragment's argument Bundle. onCreateView inflates the layout and binds the annotated views
 * with ButterKnife, then attaches a LinearLayoutManager and the nested adapter to the list. On
 * resume and on every hide or show, the fragment asks the host activity to show its title bar and
 * passes false to the activity's click handler.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

import java.util.ArrayList;
import java.util.List;

public class PendingFeeForTeacherDetail extends BaseFragment {

    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtClassDivision)
    AppCompatTextView txtClassDivision;

    List<PendingFeeForTeacherDetail> data;
    String title;
    Methods methods;

    /**
     * Overloads Fragment.setArguments(Bundle) but only stores the header text; onCreateView reads
     * it, so it must be called before that.
     */
    public void setArguments(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_pending_fee_for_teacher_detail, container,
                false);
        // Fills the three @BindView fields; until this runs they are null, so the title and list
        // setup must come after it.
        ButterKnife.bind(this, rootView);
        methods=new Methods(mActivity);
        // A null title here means setArguments was not called before the view was created.
        txtClassDivision.setText(title);

        // Set the adapter
        data = new ArrayList<>();
        // The list needs a layout manager before it can lay out any rows, so this is set before
        // the adapter is attached.
        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));

        MyCategorySubAdaptor gridAdapter = new MyCategorySubAdaptor(data);
        rvCategoryList.setAdapter(gridAdapter);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show because hidden is not checked, so the title bar and click
        // state are reset on each change.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Adapter for the fee list that inflates row_pending_fee_forteacher for each row.
     */
    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder> {

        List<PendingFeeForTeacherDetail> catList;

        public MyCategorySubAdaptor(List<PendingFeeForTeacherDetail> catList) {
            this.catList = catList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fee_forteacher, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int pos) {
            holder.txtname.setText("name");
            holder.txtfeename.setText("feename");
            holder.txtamount.setText("amount");
            holder.txtmobileno.setText("mobileno");
        }

        @Override
        public int getItemCount() {
            return 10;

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtname;
            AppCompatTextView txtfeename;
            AppCompatTextView txtamount;
            AppCompatTextView txtmobileno;

            /**
             * Holds the four text views of one fee row, which are looked up by id in the inflated
             * row view.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                txtname = (AppCompatTextView) view.findViewById(R.id.txtname);
                txtfeename = (AppCompatTextView) view.findViewById(R.id.txtfeename);
                txtamount = (AppCompatTextView) view.findViewById(R.id.txtamount);
                txtmobileno = (AppCompatTextView) view.findViewById(R.id.txtmobileno);
            }
        }
    }

}
