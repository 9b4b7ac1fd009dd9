/*
 * Shows circular search results as coloured cards in a vertical list, reusing the
 * classwork/homework search layout, or a no-data panel when there are none. The caller hands the
 * results and a date range to setArguments before the view is created, and onCreateView builds the
 * adapter over that list. Tapping a row saves its CircularId in preferences and opens the circular
 * detail screen with the same date range. onResume and onHiddenChanged restore the activity's
 * header when the fragment comes back into view.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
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
import com.bravonia.bharadschools.Fragments.CircularSearchDetailsFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.CircularSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class CircularSearchListFragment extends BaseFragment {

    /**
     * The field has the same name as its type, and stays null when the list is null or empty.
     */
    ContentAdapter ContentAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    MainActivity mActivity;
    SharedPreferences pref;
    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    SharedPreferences.Editor preferences;
    Methods methods;
    /**
     * Forwarded unchanged to the detail screen on each tap.
     */
    String fromDate;
    String toDate;
    //search results shown in the list
    private ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchListArrayList;

    public CircularSearchListFragment() {
        // Required empty public constructor
    }

    /**
     * The list and the dates are held only in these fields. Call this before onCreateView for any
     * rows to appear.
     */
    public void setArguments(ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchListArrayList,String fromDate,String toDate) {
        this.circularSearchListArrayList = circularSearchListArrayList;
        this.fromDate=fromDate;
        this.toDate=toDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        // The layout is the one used by the classwork/homework search list, and it provides the
        // rv_circular and llNoDataFound ids bound here.
        ButterKnife.bind(this, view);

        methods=new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        pref = mActivity.getSharedPreferences("BravoniaPref", 0);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        mActivity.setTitle("Circular Search List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerforStaff = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);
        // A null list (setArguments never called) and an empty list both show the no-data panel.
        if (circularSearchListArrayList != null && circularSearchListArrayList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter keeps a reference to the caller's list, not a copy.
            ContentAdapter = new ContentAdapter(circularSearchListArrayList);
            rvCircular.setAdapter(ContentAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Hide/show transactions do not call onResume, so the header is restored here when the
     * fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular Search List", 2);
        mActivity.getClick().onClick(false);


    }

    @Override
    public void onResume() {
        super.onResume();

        // The title and drawer are set only in onCreateView and onHiddenChanged, not here.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
    /**
     * One row per circular, in list order, with row views from row_circular_search.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        List<CircularSearchListResponse.CircularSearchList> list;

        public ContentAdapter(List<CircularSearchListResponse.CircularSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_circular_search, parent, false);

            return new ViewHolder(itemView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtCreatedDateTime)
            AppCompatTextView txtCreatedDateTime;
            @BindView(R.id.txtCircularDate)
            AppCompatTextView txtCircularDate;
            @BindView(R.id.txtCirularTitle)
            AppCompatTextView txtCirularTitle;
            @BindView(R.id.txtType)
            AppCompatTextView txtType;
            @BindView(R.id.txtAssignee)
            AppCompatTextView txtAssignee;

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;



            public ViewHolder(View itemView) {
                super(itemView);
                // Views are found once per holder and reused each time the holder is rebound to
                // another position.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // position is always below getItemCount(), so this get stays in range.
            final CircularSearchListResponse.CircularSearchList listRow = list.get(position);



            // The colours come from the position alone, so they repeat whenever a row is rebound
            // at the same position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));;
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));;

            // The created time and the start date go through two separate Methods conversions.
            holder.txtCreatedDateTime.setText(methods.convertBatchDate(listRow.CreatedDateTime));
            holder.txtCircularDate.setText(methods.convertDateFormat4(listRow.StartDate));
            // The circular name and the creator name are parsed as HTML, while the assignee name
            // is shown as plain text.
            holder.txtCirularTitle.setText(Html.fromHtml(listRow.CircularName));
            holder.txtType.setText(Html.fromHtml(listRow.CreatedUserName));
            holder.txtAssignee.setText(listRow.AssigneeName);
            // The listener sits on llMain rather than on itemView, and each rebind replaces it
            // with one that captures the current row.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CircularId is stored under this key before the push, so it is already saved
                    // when the detail screen is created.
                    MyPreferences.setPref(mActivity,"CircularId",listRow.CircularId);
                    mActivity.pushFragmentDontIgnoreCurrent(CircularSearchDetailsFragment.newInstance(listRow.CircularId,fromDate,toDate),3);

                }
            });





        }

        @Override
        public int getItemCount() {
            // The size is read at each call, so the count follows the list the adapter holds.
            return list.size();
        }
    }
}
