/*
 * Shows the calendar entries stored locally for one month and the logged-in user as a vertical
 * list of cards, with a no-data panel when none match. The month label given to newInstance is
 * kept in the arguments, read back in onCreate, shown as the screen title and turned into a month
 * key in onActivityCreated, which then queries the table and installs the adapter. The inner
 * adapter and view holder draw each row's date range, title, remark and highlight colour. The host
 * activity's title bar and click state are reset whenever the fragment resumes or its hidden state
 * changes.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Calendar_Response_Table;
import com.bravonia.bharadschools.response.Calendar_Response_Table_Table;

import java.util.List;

public class CalendarDetailPageFragment extends BaseFragment {

    String title = "";
    String Month = "";

    @BindView(R.id.list_calender_items)
    RecyclerView list_calender_items;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    CalenderFragmentAdapter calenderFragmentAdapter;

    /**
     * Stores the month label under the "Title" argument key, the same key onCreate reads, so the
     * label is kept when the system recreates the fragment.
     */
    public static CalendarDetailPageFragment newInstance(String param1) {
        CalendarDetailPageFragment fragment = new CalendarDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("Title", param1);
        fragment.setArguments(args);
        return fragment;
    }

    Methods methods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title keeps its empty default.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle iSavedInstanceState) {
        return inflater.inflate(R.layout.fragment_cal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first, because the lines below and setModelCalenderList use the
        // bound RecyclerView and no-data layout.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity.setTitle(title, 2);

        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // The layout manager is set here, before onActivityCreated attaches the adapter, so the
        // list can lay out as soon as it has rows.
        LinearLayoutManager llmNotes = new LinearLayoutManager(getActivity());
        llmNotes.setOrientation(RecyclerView.VERTICAL);

        list_calender_items.setLayoutManager(llmNotes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the views are bound and the list has its
        // layout manager when the rows are loaded here.
        String _month = common_methods.getMonth(title);

        setModelCalenderList(_month);
    }

    /**
     * Loads the rows whose Month column equals month and whose UserId is the logged-in user's id,
     * then wraps them in a new adapter on each call and switches between the list and the no-data
     * panel. An exception from the login lookup or the query is only printed, and the adapter and
     * visibility stay as they were.
     */
    public void setModelCalenderList(String month) {
        try {
            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            List<Calendar_Response_Table> calenderResponse_bravonia_tableList = new Select().from(Calendar_Response_Table.class)
                    .where(Calendar_Response_Table_Table.Month.eq(month))
                    .and(Calendar_Response_Table_Table.UserId.eq(userId))
                    .queryList();
            // The adapter is attached even for an empty result, so an empty month replaces any
            // rows shown before.
            calenderFragmentAdapter = new CalenderFragmentAdapter(calenderResponse_bravonia_tableList);
            list_calender_items.setAdapter(calenderFragmentAdapter);

            // With zero rows the list is hidden and llNoDataFound is shown, and otherwise the
            // reverse. After a successful load exactly one of the two is visible.
            if (calenderResponse_bravonia_tableList.size() == 0) {
                list_calender_items.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            } else {
                llNoDataFound.setVisibility(View.GONE);
                list_calender_items.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the queried rows. It keeps the list it was given and draws one
     * row_calendar_detail card per entry.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public Activity activity;
        MainActivity context;
        public MainActivity mActivity;

        public void setContext(MainActivity context) {
            this.context = context;
        }

        public List<Calendar_Response_Table> calenderResponse_bravonia_tableList;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> calenderResponse_bravonia_tableList) {
            this.calenderResponse_bravonia_tableList = calenderResponse_bravonia_tableList;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_detail, parent, false);

            return new CalenderFragmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder holder, final int position) {
            try {
                // Holders are recycled, so both branches write the margin. The first row gets a
                // fixed 20 pixel top margin, and every other row gets back the margin captured
                // from its layout, which undoes a 20 left by an earlier first-row bind.
                if (position == 0) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                    params.topMargin = 20;
                    holder.cardView.setLayoutParams(params);
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                    params.topMargin = holder.defaultTopMargin;
                    holder.cardView.setLayoutParams(params);
                }

                String date = "";

                // Start and end are compared after trimming and ignoring case. If they are equal,
                // a single date is shown; otherwise both are joined, so from X and to Y give "X to
                // Y".
                if (calenderResponse_bravonia_tableList.get(position).getFromDate().trim().equalsIgnoreCase(calenderResponse_bravonia_tableList.get(position).getToDate().trim()))
                    date = calenderResponse_bravonia_tableList.get(position).getFromDate().trim();
                else
                    date = calenderResponse_bravonia_tableList.get(position).getFromDate().trim() + " to " + calenderResponse_bravonia_tableList.get(position).getToDate().trim();

                holder.rlPin.setVisibility(View.GONE);
                holder.tvDateTime.setText("" + date);

                holder.tvTitle.setText("" + calenderResponse_bravonia_tableList.get(position).getTitle());

                holder.tvRemarks.setText(calenderResponse_bravonia_tableList.get(position).getRemark());

                // Color.parseColor throws on text it cannot read. Because this is the last step,
                // the catch still leaves the date, title and remark already set, while an
                // exception at an earlier step ends the bind at that point.
                holder.rlTopColor.setBackgroundColor(Color.parseColor(calenderResponse_bravonia_tableList.get(position).getHighlightColor().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return calenderResponse_bravonia_tableList.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int i) {
            return 0;
        }
    }

    /**
     * Holds the views of one row card, looked up once when the holder is created.
     */
    public class CalenderFragmentViewHolder
            extends RecyclerView.ViewHolder {
        CardView cardView;
        int defaultTopMargin;
        RelativeLayout rlPin;

        RelativeLayout rlTopColor;

        public AppCompatTextView tvTitle;
        public AppCompatTextView tvRemarks;

        public AppCompatTextView tvDateTime;

        public CalenderFragmentViewHolder(View view) {
            super(view);
            this.rlPin = (RelativeLayout) view.findViewById(R.id.rlPin);

            this.tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
            this.tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);

            this.cardView = (CardView) view.findViewById(R.id.cardView);
            // Read once, right after inflation and before any bind changes it, so onBindViewHolder
            // can restore it for rows other than the first.
            this.defaultTopMargin = ((RecyclerView.LayoutParams) this.cardView.getLayoutParams()).topMargin;

            this.tvRemarks = (AppCompatTextView) view.findViewById(R.id.tvRemarks);

            this.rlTopColor = (RelativeLayout) view.findViewById(R.id.rlTopColor);
        }
    }

    /**
     * This method and onResume make the same two activity calls, so the title bar and click state
     * are restored whether the fragment comes back by being shown again or by resuming.
     */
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
}
