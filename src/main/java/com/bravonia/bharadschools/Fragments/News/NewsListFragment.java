/*
 * Shows the news items for the logged-in user in a RecyclerView, backed by a local DBFlow table
 * and refreshed from the web API. After the activity is created, loadData shows the rows already
 * cached under the user's batch, organisation and user ids. loadNewsList then requests items for
 * the current date range and title. On success it replaces that user's cached rows and calls
 * loadData again to redraw the list. The filter dialog, opened from the filter card, writes the
 * shared fromDate, toDate and title fields and calls loadNewsList again, so those three fields are
 * the state that the dialog, the header labels and every request share.
 */
package com.bravonia.bharadschools.Fragments.News;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Adapter.NewsListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NewsList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsListFragment extends BaseFragment{

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    NewsListAdapter activityAdapter;
    Methods methods;
    /**
     * Starts empty so the adapter built in onViewCreated has a list. loadData later replaces this
     * reference with its query result and builds a new adapter rather than filling this list.
     */
    List<NewsList> hwDataTable = new ArrayList<>();

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Filter sent with every request. The dates are set in onViewCreated, and title stays empty
     * until Apply is pressed with a name.
     */
    String fromDate="",toDate="",title="";
    public NewsListFragment() {

    }
    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circular, container, false);
        ButterKnife.bind(this, v);
        // Created here because onActivityCreated, which runs after onCreateView, calls
        // loadNewsList, and that method needs methods for the progress indicator and date
        // conversion.
        methods = new Methods(mActivity);
        return v;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News",2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        toDate =getCurrentDate();
        fromDate = getDateBeforeMonth();
        // The header shows the range as from and to joined by a hyphen. Apply rewrites it in the
        // same form.
        txtFromDateToDate.setText(fromDate+"-"+toDate);
        // The search button is hidden, so the filter card is the visible way to open the dialog,
        // although the button's click binding stays attached.
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(mClick->{
            openSearchDialog();
        });
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        rv_circular.setLayoutManager(layoutManager);
        // An adapter over the empty list is attached at once, so the RecyclerView has one before
        // any data arrives.
        activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first. The network refresh follows and redraws the list when it
        // succeeds.
        loadData();
        loadNewsList();
    }
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }
    void openSearchDialog(){
        // The filter icon takes the filled style and a white tint while the dialog is open. Cancel
        // later switches it to the outlined style.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through
        // Cancel or an Apply that passes the checks below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetName  =  (AppCompatEditText)dialog.findViewById(R.id.acetName);
        AppCompatTextView name  =  (AppCompatTextView)dialog.findViewById(R.id.name);
        AppCompatEditText acetFromDate  =  (AppCompatEditText)dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate  =  (AppCompatEditText)dialog.findViewById(R.id.acetToDate);

        // TYPE_NULL stops the soft keyboard from opening, so the dates are changed only through
        // openDatePicker, which each field's click listener calls.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = (AppCompatButton)dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton)dialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(mClick->{
            openDatePicker(acetFromDate);
        });
        acetToDate.setOnClickListener(mClick->{
            openDatePicker(acetToDate);
        });

        acbApply.setOnClickListener(mClick->{
            ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
            // A non-empty name wins and the dates are taken without isValidFromAndToDates. For
            // example, entering "Sports" and leaving both dates as they are sends a request with
            // title "Sports" over the current range.
            if (acetName.getText().toString().trim().length()>0){
                txtTagName.setVisibility(View.VISIBLE);
                dialog.dismiss();
                title=acetName.getText().toString().trim();
                txtTagName.setText(title);
                fromDate = acetFromDate.getText().toString().trim();
                toDate = acetToDate.getText().toString().trim();
                txtFromDateToDate.setText(fromDate+"-"+toDate);
                loadNewsList();
            }else{
                // Without a name, both dates must be non-empty and pass isValidFromAndToDates.
                // Otherwise a toast is shown and the dialog stays open with the fields unchanged.
                txtTagName.setVisibility(View.GONE);
                if (acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0){
                    if (isValidFromAndToDates(acetFromDate.getText().toString(),acetToDate.getText().toString())){
                        dialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        // The name field trims to an empty string here, so this clears any title
                        // left from an earlier name filter before the request.
                        title=acetName.getText().toString().trim();
                        txtTagName.setText(title);
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate+"-"+toDate);
                        loadNewsList();
                    }else{
                        Toast.makeText(mActivity,"Invalid From Date",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(mActivity,"Either Name OR From Date and To Date should not be empty",Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(mClick->{
            // The icon is tinted with this ARGB colour using SRC_ATOP, which replaces the white
            // tint set when the dialog opened. The filter fields are left as they were, and no
            // reload happens.
            int filterColor = 0xFFFB8333;
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);
            dialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(porterDuffColorFilter);
        });
        dialog.show();
    }
    /**
     * Selects only four columns, so the other fields of the returned objects are not filled by
     * this query. Only rows matching all three login ids are shown. A null or empty result hides
     * the list and shows the no-data view.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable =
                SQLite.select(NewsList_Table.NewsId,
                        NewsList_Table.Title,
                        NewsList_Table.NewsCreatedDateTime,
                        NewsList_Table.NewsCreatedUserName)
                        .from(NewsList.class)
                        .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                        .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                        .and(NewsList_Table.UserId.eq(login.getUserId()))
                        .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                // Sorts by NewsId in descending order. For example, ids 12, 40 and 7 are shown as
                // 40, 12, 7, with the highest id first.
                Collections.sort(hwDataTable, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList row1, NewsList row2) {
                        return Long.valueOf(row2.getNewsId()).compareTo(Long.valueOf(row1.getNewsId()));
                    }
                });
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is built because hwDataTable now refers to a different list from
                // the one the previous adapter holds.
                activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * With no connection it only shows a snackbar, and no progress indicator appears. Otherwise
     * the progress indicator is shown before the request and hidden in success, in failure, and in
     * the catch for errors raised before the call.
     */
    public void loadNewsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<NewsList> data = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).
                            where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                                    .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                                    .and(NewsList_Table.UserId.eq(login.getUserId())).queryList();
                    Collections.sort(data, new Comparator<NewsList>() {
                        public int compare(NewsList o1, NewsList o2) {
                            return Long.valueOf(o2.getNewsId()).compareTo(Long.valueOf(o1.getNewsId()));
                        }
                    });

                    if (data != null && data.size() > 0) {
                        String.valueOf(data.get(0).getNewsId());
                    }
                    // Both dates pass through methods.convertDateFormat before they are sent,
                    // along with the batch and organisation ids, the literal "0" and the title.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList(methods.convertDateFormat(fromDate),login.getOrgGroupBatchId(), login.getOrgId(), "0", title,methods.convertDateFormat(toDate), new Callback<List<NewsList>>() {
                        @Override
                        public void success(List<NewsList> login_response, Response response) {
                            // The delete matches only the user id, so it also drops that user's
                            // rows stored under other batch or organisation ids. This runs before
                            // the new rows are saved, so the table then holds only this response
                            // for the user.
                            SQLite.delete()
                                    .from(NewsList.class)
                                    .where(NewsList_Table.UserId.eq(login.getUserId()))
                                    .query();
                            for (int a = 0; a < login_response.size(); a++) {
                                // Each row is stamped with all three login ids, so the where
                                // clause in loadData matches it. Without these ids the saved rows
                                // would not appear in the list.
                                login_response.get(a).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                login_response.get(a).setOrgId(login.getOrgId());
                                login_response.get(a).setUserId(login.getUserId());
                                login_response.get(a).save();
                            }
                            // The list is rebuilt from the table rather than straight from the
                            // response, so it uses the same filter and sort as at startup.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The cached rows are left untouched on failure, so the list keeps
                            // what loadData last showed, and the activity's errorType handles the
                            // error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    // This catches an exception thrown while reading the login or building the
                    // request. The progress indicator shown above is hidden here, because neither
                    // callback will run.
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                this.methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("News",2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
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
}
