/*
 * Shows the signed-in user's blog entries from a local DBFlow cache and refreshes that cache from
 * the web API using a date range and an optional title filter. onViewCreated binds the views, sets
 * the default range from getDateBeforeMonth to getCurrentDate, and attaches an adapter over an
 * empty list. onActivityCreated then runs loadData, which reads cached rows matching the login's
 * OrgGroupBatchId, OrgId and UserId, followed by loadBlogs. On success, loadBlogs replaces the
 * user's cached rows with the server's list and calls loadData again. The fields fromDate, toDate
 * and title are shared between the filter dialog and loadBlogs.
 */
package com.bravonia.bharadschools.Fragments.Blog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Adapter.BlogListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BlogList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogListFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    BlogListAdapter activityAdapter;
    /**
     * loadData reassigns this field to each query result, but the adapter built in onViewCreated
     * was given this initial empty list.
     */
    List<BlogList> hwDataTable = new ArrayList<>();
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    Methods methods;
    /**
     * fromDate and toDate hold display-format dates shown in txtFromDateToDate and go through
     * convertDateFormat before the API call; title is the name filter and is empty when no name is
     * set.
     */
    String fromDate = "";
    String toDate = "";
    String title = "";

    public static BlogListFragment newInstance() {
        return new BlogListFragment();

    }

    public BlogListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), android.graphics.PorterDuff.Mode.MULTIPLY);

        mActivity.hideTitleBar(false);

        // The default range is computed once per view creation; later changes come only from the
        // filter dialog.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        // With the floating button hidden, the filter card set up below is the visible way to open
        // the same search dialog.
        fabSearch.setVisibility(View.GONE);

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rv_circular);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

    }


    @Override
    @SuppressWarnings("ConstantConditions")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached list appears at once; the network refresh then updates the cache and calls
        // loadData again on success. This runs after onViewCreated, so the views, methods and the
        // adapter already exist.
        loadData();
        loadBlogs();
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }


    void openSearchDialog() {
        // The icon switches to the filled style while the dialog is open; Apply keeps that look
        // and Cancel restores the outlined one.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed with back or an outside tap, so only a valid Apply or
        // Cancel closes it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = (AppCompatEditText) filterDialog.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from opening, so the date fields change only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton cancelButton = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);


        // The dialog is prefilled with the range currently in use, so Apply without edits reloads
        // the same range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                // A non-empty name is accepted without date validation. For example, name "exam"
                // is applied together with whatever dates are in the fields.
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadBlogs();
                } else {
                    txtTagName.setVisibility(View.GONE);
                    // With no name, both dates must be filled and pass isValidFromAndToDates. If
                    // only the from date is set, the second toast appears and the dialog stays
                    // open.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            // The name is empty in this branch, so title becomes "" and any
                            // earlier name filter is cleared.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            loadBlogs();

                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves fromDate, toDate and title unchanged; it only closes the dialog
                // and resets the icon to the outlined background with this fixed tint.
                PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                int mColor = -294093;
                PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(mColor, mMode);
                filterDialog.dismiss();

                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(mColorFilter);

            }
        });
        filterDialog.show();
    }

    private void loadData() {
        // Cached rows are scoped to this login's batch, organisation and user ids, matching the
        // ids stamped onto rows in loadBlogs.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        // Only these four columns are read; other fields of each BlogList keep their default
        // values.
        hwDataTable = SQLite.select(BlogList_Table.BlogId,
                BlogList_Table.Title,
                BlogList_Table.BlogCreatedDateTime,
                BlogList_Table.BlogCreatedUserName)
                .from(BlogList.class)
                .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .queryList();

        // An empty or null result shows the no-data layout and hides the list.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }


    public void loadBlogs() {
        try {
            // When offline, only a snackbar is shown and whatever loadData already displayed stays
            // on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    List<BlogList> blogTableList = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    Collections.sort(blogTableList, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList first, BlogList second) {
                            return Long.valueOf(second.getBlogId()).compareTo(Long.valueOf(first.getBlogId()));
                        }
                    });
                    // The arguments are passed in this order: converted from-date, batch id, org
                    // id, the fixed "0", title filter and converted to-date. The response is
                    // delivered asynchronously to the callback.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(methods.convertDateFormat(fromDate),
                            login.getOrgGroupBatchId(),
                            login.getOrgId(),
                            "0",
                            title,
                            methods.convertDateFormat(toDate),
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogTableList, Response response) {
                                    // The delete matches on UserId alone, so it clears this user's
                                    // cached rows for every batch and organisation before the new
                                    // ones are saved.
                                    new Delete().from(BlogList.class)
                                            .where(BlogList_Table.UserId.eq(login.getUserId()))
                                            .query();
                                    // Each returned item is stamped with the login's three ids
                                    // before saving, so loadData's filter finds it.
                                    for (int i = 0; i < blogTableList.size(); i++) {
                                        blogTableList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogTableList.get(i).setOrgId(login.getOrgId());
                                        blogTableList.get(i).setUserId(login.getUserId());
                                        blogTableList.get(i).save();
                                    }
                                    // The list is re-read from the database rather than from the
                                    // response, so it shows exactly what was saved.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }

                            });
                } catch (Exception e) {
                    // This catches exceptions thrown while building the request and hides the
                    // progress indicator so it does not stay on screen.
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This outer catch covers the connectivity check and the snackbar path, where no
            // progress indicator was shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the activity header it set in
        // onViewCreated is restored.
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), android.graphics.PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Each resume re-applies the title bar state, since another screen may have changed it.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
