/*
 * Shows one canteen menu page as a list of day cards, each holding the menu items stored in the
 * local database for that day. setArguments supplies the day list before the view is built.
 * onCreateView binds the views and starts getDetailFromDB, which queries each day's items into
 * pageList on a background thread. Back on the UI thread, it either fills the outer list or shows
 * the no-data layout. CanteenAdapter draws one card per day and nests a DetailAdapter for that
 * day's items; the card whose date equals today is highlighted and scrolled into view.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.canteen.CanteenDateDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CanteenPagerFragment extends BaseFragment {

    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    long canteenId, breakId;

    /**
     * Must be called before onCreateView, because the day list is read only when the view is
     * created; the list is kept as given, not copied.
     */
    public void setArguments(long canteenId, long breakId, List<CanteenDateDetail_Table> list) {
        this.canteenId = canteenId;
        this.breakId = breakId;
        this.dayList = list;
    }

    @BindView(R.id.rvCanteen)
    RecyclerView rvCanteen;
    Login_Response_Table userBean;
    Methods methods;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * One entry per day in dayList, in the same order; it is rebuilt by each getDetailFromDB run.
     */
    List<CanteenDetailBean> pageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_pager, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvCanteen.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvCanteen);
        getDetailFromDB();
        return view;
    }

    void getDetailFromDB() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Cleared on the UI thread before the background step refills it, so a rerun does
                // not append duplicates.
                pageList.clear();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // One query per day, for rows of CanteenWeekDetail_Table whose refDateVal equals
                // that day's idVal. A day with no rows still yields a page with an empty menuList,
                // so pageList ends with one entry per day.
                for (int i = 0; i < dayList.size(); i++) {
                    List<CanteenWeekDetail_Table> canteenDetailBeanList = new Select().from(CanteenWeekDetail_Table.class)
                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(i).getIdVal())).queryList();
                    CanteenDetailBean bean = new CanteenDetailBean();
                    bean.date = dayList.get(i).getMenudate();
                    bean.menuList = canteenDetailBeanList;

                    pageList.add(bean);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With an empty dayList, pageList stays empty and only the no-data layout is
                // shown.
                if (pageList != null && pageList.size() > 0) {
                    rvCanteen.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    CanteenAdapter adapter = new CanteenAdapter(pageList);
                    rvCanteen.setAdapter(adapter);
                    String todate = getToday();
                    // The loop does not stop at the first match, so if two pages fall on today the
                    // list ends scrolled to the later one; for three pages with today second, it
                    // scrolls to position 1.
                    for (int i = 0; i < pageList.size(); i++) {
                        try {
                            Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(pageList.get(i).date);
                            String curDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(d);
                            // A match needs getToday to return text in the same form
                            // SDF_MMM_SPACE_DD_COMA_YYYY produces; the comparison ignores case.
                            if (todate.equalsIgnoreCase(curDate)) {
                                rvCanteen.getLayoutManager().scrollToPosition(i);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    rvCanteen.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplied on both hiding and showing, as hidden is not checked.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.ViewHolder> {
        List<CanteenDetailBean> detailList;

        public CanteenAdapter(List<CanteenDetailBean> list) {
            this.detailList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The day name comes from the first menu item of that day; a day with no items shows a
            // blank name rather than failing on get(0).
            holder.actvDayName.setText(detailList.get(position).menuList.isEmpty()
                    ? "" : detailList.get(position).menuList.get(0).getDays());
            try {
                Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(detailList.get(position).date);
                String dt = SDF_MMM_SPACE_DD_COMA_YYYY.format(date);
                // Parsing and then formatting with the same formatter puts the shown date into
                // that formatter's standard form.
                String curDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(date);
                holder.actvMenuDate.setText(curDate);
                String todate = getToday();
                // Both branches set the colours because row views are recycled and would otherwise
                // keep a previous day's highlight.
                if (todate.equalsIgnoreCase(dt)) {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.color_alphaOrange));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.color_alphaPurple));
                } else {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.bg_gray));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
                holder.actvMenuDate.setText(detailList.get(position).date);
            }
            // A new layout manager and DetailAdapter are created on every bind, so the nested list
            // always reflects the current day's menuList.
            holder.rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            DetailAdapter adapter = new DetailAdapter(detailList.get(position).menuList);
            holder.rvDetail.setAdapter(adapter);
        }


        @Override
        public int getItemCount() {
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDayName)
            AppCompatTextView actvDayName;
            @BindView(R.id.actvMenuDate)
            AppCompatTextView actvMenuDate;
            @BindView(R.id.rvDetail)
            RecyclerView rvDetail;
            @BindView(R.id.cvDayMenu)
            CardView cvDayMenu;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists one day's menu items; each row shows the title, break and item text of a
     * CanteenWeekDetail_Table row.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

        List<CanteenWeekDetail_Table> menuList;

        public DetailAdapter(List<CanteenWeekDetail_Table> list) {
            this.menuList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvTitle.setText(menuList.get(position).getTitle());
            holder.actvBreak.setText(menuList.get(position).getBreak());
            holder.actvItem.setText(menuList.get(position).getItem());
        }


        @Override
        public int getItemCount() {
            return menuList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvBreak)
            AppCompatTextView actvBreak;
            @BindView(R.id.actvItem)
            AppCompatTextView actvItem;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One page of the outer list. date holds the menu date text that is parsed with
     * SDF_DD_SLASH_MM_SLASH_YYYY, and menuList holds the items queried for it, empty by default.
     */
    class CanteenDetailBean {
        String date;
        List<CanteenWeekDetail_Table> menuList = new ArrayList<>();
    }
}
