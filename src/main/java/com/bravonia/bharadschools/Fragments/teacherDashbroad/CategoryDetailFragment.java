/*
 * Shows a class division's category-wise student strength: a list with one row per category giving
 * male, female and total counts, and a totals row summed from the same list. The title and list
 * come in through setArguments(String, List) and are read back from the arguments in onCreate.
 * onCreateView binds the views, computes the totals and fills the list. When the list is empty, a
 * no-data layout replaces the list and the totals.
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
import com.bravonia.bharadschools.response.categorywisestrength.CategorywiseStrengthResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryDetailFragment extends BaseFragment {

    @BindView(R.id.actvTotMale)
    AppCompatTextView actvTotMale;
    @BindView(R.id.actvtotFemale)
    AppCompatTextView actvtotFemale;
    @BindView(R.id.actvTotTotal)
    AppCompatTextView actvTotTotal;
    @BindView(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.totalView)
    TableLayout totalView;
    @BindView(R.id.txtClassDivision)
    AppCompatTextView txtClassDivision;
    /**
     * Created in onCreateView with the hosting activity.
     */
    Methods methods;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    String title;
    /**
     * One entry per category; MyCategorySubAdaptor renders it as one row each.
     */
    List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList;

    /**
     * Recomputed from zero on each onCreateView, so a rebuilt view does not double the sums.
     */
    int totMale;
    int totFemale;
    int totTotal;

    /**
     * Must be called before the view is created. onCreateView reads catList without a null check
     * and shows title in txtClassDivision. Both are kept in the arguments too, so that the system
     * can create the screen again.
     */
    public void setArguments(String title,
            List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList) {
        this.title = title;
        this.catList = catList;
        Bundle args = new Bundle();
        args.putString("title", title);
        // The list must also implement Serializable, or this cast throws ClassCastException.
        args.putSerializable("catList", (Serializable) catList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they overwrite the fields, so the values come from the bundle
        // whether they were set in this process or the system rebuilt the fragment.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // An unchecked cast; it holds as long as the bundle was filled by setArguments(String,
            // List).
            catList = (List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList>) getArguments().getSerializable("catList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail, container, false);
        // Binding must come first, because every @BindView field is null until this call.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        // Totals start at zero and each row is added on. For example, rows 10/12/22 and 5/4/9
        // give 15, 16 and 31.
        totMale = 0;
        totFemale = 0;
        totTotal = 0;
        for (int i = 0; i < catList.size(); i++) {
            totMale = totMale + catList.get(i).male;
            totFemale = totFemale + catList.get(i).female;
            totTotal = totTotal + catList.get(i).total;
        }

        // A fixed label; the class division name goes to txtClassDivision instead.
        txtTitle.setText("Category");

        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is set even for an empty list, so the RecyclerView always has one.
        rvCategoryList.setAdapter(new MyCategorySubAdaptor(catList));
        // An empty list hides both the rows and the totals and shows the no-data layout; the
        // totals are still written below, as zeros.
        if (catList.size() > 0) {
            rvCategoryList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            totalView.setVisibility(View.VISIBLE);
        } else {
            rvCategoryList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            totalView.setVisibility(View.GONE);
        }
        actvTotMale.setText(totMale + "");
        actvtotFemale.setText(totFemale + "");
        actvTotTotal.setText(totTotal + "");
        txtClassDivision.setText(title);
        setTitle(R.string.header_categorywise);
        return view;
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

    /**
     * Reads category, male, female and total from each entry by position; the row count is the
     * list size.
     */
    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder> {
        List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList;

        public MyCategorySubAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Counts are ints, so each is turned into text by concatenation before setText.
            holder.actvcategory.setText(catList.get(position).category);
            holder.actvMale.setText(catList.get(position).male + "");
            holder.actvFemale.setText(catList.get(position).female + "");
            holder.actvTotalS.setText(catList.get(position).total + "");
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
