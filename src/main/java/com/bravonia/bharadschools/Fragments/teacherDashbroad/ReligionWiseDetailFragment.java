/*
 * Shows religion-wise student strength for one class division: one row per religion with male,
 * female and total counts, and a footer with the sum of each column. The caller passes the
 * division title and the list through setArguments, and onCreate restores both from the arguments.
 * onCreateView computes the sums, attaches MyCategorySubAdaptor over the same list and chooses
 * between the list and the no-data view.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.ReligionwiseStrengthResponse;

import java.io.Serializable;
import java.util.List;

public class ReligionWiseDetailFragment extends BaseFragment {
    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.txtClassDivision)
    AppCompatTextView txtClassDivision;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.totalView)
    TableLayout totalView;

    @BindView(R.id.actvTotMale)
    AppCompatTextView actvTotMale;

    @BindView(R.id.actvtotFemale)
    AppCompatTextView actvtotFemale;

    @BindView(R.id.actvTotTotal)
    AppCompatTextView actvTotTotal;

    String title;

    List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList;

    /**
     * Footer column sums, recomputed from catList each time the view is created.
     */
    int totMale,totFemale,totTotal;

    Methods methods;

    /**
     * Must be called before the view is created, because onCreateView fails on a null catList.
     * Both values are kept in the arguments too, so that the system can create the screen again.
     */
    public void setArguments(String title, List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList){
        this.title=title;
        this.catList=catList;
        Bundle args = new Bundle();
        args.putString("title", title);
        // The list must be Serializable, for example an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("catList", (Serializable) catList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the arguments survive recreation by the system, so title and catList are read back
        // from them here.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            catList = (List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList>) getArguments().getSerializable("catList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_category_detail,container,false);
        ButterKnife.bind(this,v);

        methods=new Methods(mActivity);

        // The sums are reset first because onCreateView may run again on the same instance, for
        // example when the fragment comes back from the back stack. Without the reset, the new
        // counts would add onto the old totals. Example: rows with male, female, total of 10, 12,
        // 22 and 5, 3, 8 give 15, 15 and 30.
        totMale=0;
        totFemale=0;
        totTotal=0;
        for (int i=0;i<catList.size();i++){
            totMale=totMale+catList.get(i).male;
            totFemale=totFemale+catList.get(i).female;
            // The total column sums each row's own total field; it is not male plus female.
            totTotal=totTotal+catList.get(i).total;
        }


        // Set in code, so this screen reads "Religion" whatever text the layout gives txtTitle.
        txtTitle.setText("Religion");

        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is attached even for an empty list; it then has no rows and the list view is
        // hidden below.
        rvCategoryList.setAdapter(new MyCategorySubAdaptor(catList));

        // With no rows the footer is hidden too, though its texts are still set to 0 below.
        if(catList.size() > 0){
            rvCategoryList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            totalView.setVisibility(View.VISIBLE);
        }else {
            rvCategoryList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            totalView.setVisibility(View.GONE);
        }

        // Appending an empty string turns the int into its decimal text; setText with a bare int
        // would treat the number as a string resource id.
        actvTotMale.setText(totMale+"");
        actvtotFemale.setText(totFemale+"");
        actvTotTotal.setText(totTotal+"");

        txtClassDivision.setText(title);
        setTitle(R.string.header_religionwise);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder>{
        List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList;

        public MyCategorySubAdaptor(List<ReligionwiseStrengthResponse.ClassDivisionList.ReligionwiseStrengthList> catList){
            this.catList=catList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v=LayoutInflater.from(mActivity).inflate(R.layout.row_category_list_detail,parent,false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.actvcategory.setText(catList.get(position).Religion);
            // The same string conversion as in the footer keeps the counts from being read as
            // resource ids.
            holder.actvMale.setText(""+catList.get(position).male);
            holder.actvFemale.setText(""+catList.get(position).female);
            holder.actvTotalS.setText(""+catList.get(position).total);

        }

        @Override
        public int getItemCount() {
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvCategory)
            AppCompatTextView actvcategory;

            @BindView(R.id.actvMale)
            AppCompatTextView actvMale;

            @BindView(R.id.actvFemale)
            AppCompatTextView actvFemale;

            @BindView(R.id.actvTotalS)
            AppCompatTextView actvTotalS;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
