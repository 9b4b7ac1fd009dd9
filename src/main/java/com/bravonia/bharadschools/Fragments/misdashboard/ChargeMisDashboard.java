/*
 * Shows charge receipts grouped by organization for one chosen group entry and a from/to date
 * range. When the view is created, it sets the time stamp and both date fields, then requests the
 * group list. A status-1 reply fills the spinner, and the spinner's listener stores the chosen Id
 * in selectedId and calls getChargeReceipt. getChargeReceipt sends selectedId, the login user's
 * ids and both converted dates, sums the rows into the totals line and hands them to
 * CourseReceiptcountAdapter. Picking either date also calls getChargeReceipt, and tapping a figure
 * in a row opens ChargeMisReceiptDetail with the same filter.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ChargeReceiptResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChargeMisDashboard extends BaseFragment {
    Methods methods;
    MainActivity mActivity;
    /**
     * The login user is read in onCreateView, and its org group, org and user ids go with both
     * requests. The receipt call parses them to long.
     */
    private Login_Response_Table userBean;

    /**
     * Tapping this layout refetches the group list, which on success rebuilds the spinner and
     * updates the last-updated time.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.spnnr_course_list_grp)
    Spinner spnnr;
    @BindView(R.id.txtMisCourseFromDate)
    AppCompatTextView txtMisCourseFromDate;
    @BindView(R.id.txtMisCourseToDate)
    AppCompatTextView txtMisCourseToDate;
    @BindView(R.id.llMisCourseFromLayout)
    LinearLayout llMisCourseFromLayout;
    @BindView(R.id.llMisCourseToLayout)
    LinearLayout llMisCourseToLayout;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Made visible when a receipt request starts, and hidden again by both its success and failure
     * callbacks.
     */
    @BindView(R.id.pdCoursereceipt)
    ProgressBar pdCoursereceipt;

    @BindView(R.id.llMainCourseCount)
    LinearLayout llMainCourseCount;
    @BindView(R.id.llCoursereceiptCount)
    LinearLayout llCoursereceiptCount;
    /**
     * Shown in place of the list when the receipt reply has no rows, has a status other than 1, or
     * the request fails.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * The totals line shows the sums from getChargeReceipt, or "-" for an empty result. A non-1
     * status or a failed request leaves the earlier values in place.
     */
    @BindView(R.id.txtTotalReceiptcount)
    AppCompatTextView txtTotalReceiptcount;
    @BindView(R.id.txtTotalReceiptAmountcount)
    AppCompatTextView txtTotalReceiptAmountcount;
    @BindView(R.id.txtTotalCancelAmountcount)
    AppCompatTextView txtTotalCancelAmountcount;

    //=================rv coursereceiptcount=======
    @BindView(R.id.rvCoursecount)
    RecyclerView rvCoursecount;
    private RecyclerView.LayoutManager layoutManagerForCoursereceiptcount;
    /**
     * A new adapter is created for every non-empty receipt result.
     */
    private CourseReceiptcountAdapter courseReceiptcountAdapter;

    //show spinner
    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList holds the titles the spinner shows and idList holds the Ids. Both are cleared and
     * refilled together, and only on a status-1 group list reply.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Stays "0" until a spinner item is selected. getChargeReceipt parses it with
     * Integer.parseInt, so it must always hold numeric text.
     */
    String selectedId = "0";

    /**
     * Receipts are not requested here. They load once the spinner reports a selection or a date is
     * picked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_mis_dashboard, container, false);
        // Binding must happen before any of the @BindView fields below are touched.
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Records when the screen was built, as day/month/year with 24-hour hours and minutes. A
        // status-1 group list reply refreshes it.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String currentDateandTime = sdf.format(new Date());
        txtLastUpdatedDate.setText(currentDateandTime);
        txtMisCourseFromDate.setText(getCurrentDateForDashboardDisplay());
        txtMisCourseToDate.setText(getCurrentDateForDashboardDisplay());

        // The request runs asynchronously, and the spinner and its listener are set up from the
        // callback.
        getCommonOrgGroupList();

        // vertical Linear layout manager for the RecyclerView
        layoutManagerForCoursereceiptcount =
                new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);

        rvCoursecount.setLayoutManager(layoutManagerForCoursereceiptcount);
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCommonOrgGroupList();
            }
        });

        //=== get date
        llMisCourseFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the date currently shown. If the text is empty it opens on
                // now, and if parsing fails cal keeps the current time it got from getInstance.
                final Calendar cal = Calendar.getInstance();
                if (txtMisCourseFromDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtMisCourseFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else cal.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        // c keeps the current time of day and only year, month and day are
                        // replaced. selectedMonth is zero-based like Calendar.MONTH, so it is
                        // passed through unchanged.
                        Calendar c = Calendar.getInstance();
                        c.set(selectedYear, selectedMonth, selectedDay);
                        txtMisCourseFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                        // Each pick reloads receipts immediately, using both date fields as they
                        // now read.
                        getChargeReceipt();
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        datePickerListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dialog.show();

            }
        });

        // Same flow as the from-date picker, but it reads and writes txtMisCourseToDate.
        llMisCourseToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                if (txtMisCourseToDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtMisCourseToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else cal.setTime(new Date(System.currentTimeMillis()));
                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        Calendar c = Calendar.getInstance();
                        c.set(selectedYear, selectedMonth, selectedDay);
                        txtMisCourseToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                        getChargeReceipt();
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        datePickerListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dialog.show();

            }
        });

        return view;
    }

    /**
     * Runs before onCreateView and sets mActivity, methods and common_methods here. onCreateView
     * later replaces methods with a Methods built from the activity alone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Shows one row per consolidated organization entry. It keeps the list it is given, and that
     * list's size is the row count.
     */
    class CourseReceiptcountAdapter extends RecyclerView.Adapter<CourseReceiptcountAdapter.ViewHolder> {
        List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists;

        public CourseReceiptcountAdapter(List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists) {
            this.chargeReceiptConsolidateLists = chargeReceiptConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.row_mis_charge, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // When Organization is empty, the row shows NA and setTextColor is skipped, so a
            // recycled holder keeps whatever colour it was last given.
            ChargeReceiptResponse.ChargeReceiptConsolidateList chargeReceiptConsolidateList = chargeReceiptConsolidateLists.get(position);
            // if empty then set "NA" else set name
            if (!chargeReceiptConsolidateList.Organization.equalsIgnoreCase("")) {
                holder.txtOrgNametitle.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtOrgNametitle.setText(chargeReceiptConsolidateList.Organization);
            } else holder.txtOrgNametitle.setText("NA");

            if (!String.valueOf(chargeReceiptConsolidateList.ReceiptCount).equalsIgnoreCase("")) {
                holder.txtReceiptcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtReceiptcount.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptCount));
            } else holder.txtReceiptcount.setText("NA");


            // ReceiptAmount and CancelAmount are also summed as numbers in getChargeReceipt; here
            // they are shown through String.valueOf.
            if (!chargeReceiptConsolidateList.ReceiptAmount.toString().equalsIgnoreCase("")) {
                holder.txtReceiptAmountcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtReceiptAmountcount.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptAmount));
            } else holder.txtReceiptAmountcount.setText("NA");


            if (!chargeReceiptConsolidateList.CancelAmount.toString().equalsIgnoreCase("")) {
                holder.txtCancelAmountcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtCancelAmountcount.setText(String.valueOf(chargeReceiptConsolidateList.CancelAmount));
            } else holder.txtCancelAmountcount.setText("NA");


            // Each of the three figures opens ChargeMisReceiptDetail with the row's
            // ChargeReceiptBookId and OrgGroupId, the current selectedId, and both dates converted
            // at tap time. The three listeners differ only in the mode string they pass.
            holder.txtReceiptcount.setOnClickListener(v -> {
                ChargeMisReceiptDetail chargeMisReceiptDetail = new ChargeMisReceiptDetail();
                chargeMisReceiptDetail.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), selectedId, methods.convertDateFormat(txtMisCourseFromDate.getText().toString()), methods.convertDateFormat(txtMisCourseToDate.getText().toString()), "OrganizationCountwise", chargeReceiptConsolidateList.OrgGroupId);
                mActivity.pushFragmentDontIgnoreCurrent(chargeMisReceiptDetail, 3);
            });

            // Same arguments as the count tap, with mode "OrganizationAmountwise".
            holder.txtReceiptAmountcount.setOnClickListener(v -> {
                ChargeMisReceiptDetail C_Mis_ReceiptDetail = new ChargeMisReceiptDetail();
                C_Mis_ReceiptDetail.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), selectedId, methods.convertDateFormat(txtMisCourseFromDate.getText().toString()), methods.convertDateFormat(txtMisCourseToDate.getText().toString()), "OrganizationAmountwise", chargeReceiptConsolidateList.OrgGroupId);
                mActivity.pushFragmentDontIgnoreCurrent(C_Mis_ReceiptDetail, 3);

            });
            // Same arguments as the count tap, with mode "OrganizationCancelAmountwise".
            holder.txtCancelAmountcount.setOnClickListener(v -> {
                ChargeMisReceiptDetail C_Mis_ReceiptDetail = new ChargeMisReceiptDetail();
                C_Mis_ReceiptDetail.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), selectedId, methods.convertDateFormat(txtMisCourseFromDate.getText().toString()), methods.convertDateFormat(txtMisCourseToDate.getText().toString()), "OrganizationCancelAmountwise", chargeReceiptConsolidateList.OrgGroupId);
                mActivity.pushFragmentDontIgnoreCurrent(C_Mis_ReceiptDetail, 3);

            });
        }

        @Override
        public int getItemCount() {
            return chargeReceiptConsolidateLists.size();
        }


        /**
         * Its fields are filled by the generated ViewHolder_ViewBinding when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgNametitle)
            AppCompatTextView txtOrgNametitle;
            @BindView(R.id.txtReceiptcount)
            AppCompatTextView txtReceiptcount;
            @BindView(R.id.txtReceiptAmountcount)
            AppCompatTextView txtReceiptAmountcount;
            @BindView(R.id.txtCancelAmountcount)
            AppCompatTextView txtCancelAmountcount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches the group entries for the login user's org group and user id. With no connection it
     * only shows a snackbar. The shared progress indicator shown here is hidden in both callbacks.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Any other status leaves both lists and the spinner as they were.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // Clearing first means a refresh replaces the entries instead of
                                // appending duplicates after the old ones.
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // The last-updated time only moves forward on a status-1 reply.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String currentDateandTime = sdf.format(new Date());
                                txtLastUpdatedDate.setText(currentDateandTime);

                                //=== spinner
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // The first entry is selected and a fresh listener is installed,
                                // replacing the one from any earlier reply.
                                spnnr.setSelection(0);

                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                        // idList and spnnerList are filled in the same loop, so
                                        // index position gives the Id for the Title shown. Any new
                                        // selection resets both dates to today, so a range the
                                        // user picked is lost.
                                        selectedId = idList.get(position);
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                        String currentDateandTime = sdf.format(new Date());
                                        txtMisCourseFromDate.setText(currentDateandTime);
                                        txtMisCourseToDate.setText(currentDateandTime);

                                        getChargeReceipt();


                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });


                            }

                        }

                        // mActivity.errorType handles the error. The lists, the spinner and the
                        // last-updated time stay as they were.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

    }

    //===============charge receipt
    private void getChargeReceipt() {
        // Shows both pdCoursereceipt and the shared progress until a callback hides them. Without
        // a connection it only shows a snackbar, and the list and totals stay untouched.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdCoursereceipt.setVisibility(View.VISIBLE);
            methods.isProgressShow(mActivity);
            // The user ids are parsed to long and selectedId to int before the request is built,
            // so non-numeric text throws before anything is sent. Both dates go through
            // methods.convertDateFormat.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getChargeReceipt(0L, "Organizationwise", Long.parseLong(userBean.getOrgGroupId()), Integer.parseInt(selectedId), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserId()), methods.convertDateFormat(txtMisCourseFromDate.getText().toString()), methods.convertDateFormat(txtMisCourseToDate.getText().toString()), 0L, "API_KEY_PLACEHOLDER", new Callback<ChargeReceiptResponse>() {
                        @Override
                        public void success(ChargeReceiptResponse chargeReceiptResponse, Response response) {
                            methods.isProgressHide();
                            pdCoursereceipt.setVisibility(View.GONE);
                            // Only statusCode 1 is treated as success. Any other code shows the
                            // no-data view and leaves the totals as they were.
                            if (chargeReceiptResponse.statusCode == 1) {
                                if (chargeReceiptResponse.chargeReceiptConsolidateLists.size()>0) {
                                    rvCoursecount.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // The totals are summed across all rows. For example, counts 3
                                    // and 2, amounts 150.0 and 50.5, and cancels 0.0 and 10.0
                                    // display as 5, 200.5 and 10.0.
                                    int TotalReceipt = 0;
                                    double TotalAmount = 0, TotalCancel = 0;
                                    for (int k = 0; k < chargeReceiptResponse.chargeReceiptConsolidateLists.size(); k++) {
                                        TotalReceipt += chargeReceiptResponse.chargeReceiptConsolidateLists.get(k).ReceiptCount;
                                        TotalAmount += chargeReceiptResponse.chargeReceiptConsolidateLists.get(k).ReceiptAmount;
                                        TotalCancel += chargeReceiptResponse.chargeReceiptConsolidateLists.get(k).CancelAmount;
                                    }
                                    txtTotalReceiptcount.setText(String.valueOf(TotalReceipt));
                                    txtTotalReceiptAmountcount.setText(String.valueOf(TotalAmount));
                                    txtTotalCancelAmountcount.setText(String.valueOf(TotalCancel));

                                    courseReceiptcountAdapter = new CourseReceiptcountAdapter(chargeReceiptResponse.chargeReceiptConsolidateLists);
                                    rvCoursecount.setAdapter(courseReceiptcountAdapter);
                                }else {
                                    // "-" marks an empty result in the totals line, and the list
                                    // is hidden behind the no-data view.
                                    txtTotalReceiptcount.setText("-");
                                    txtTotalReceiptAmountcount.setText("-");
                                    txtTotalCancelAmountcount.setText("-");
                                    rvCoursecount.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvCoursecount.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // No error is passed to the activity here. The user sees only the
                            // no-data view, and the totals keep their last values.
                            methods.isProgressHide();
                            pdCoursereceipt.setVisibility(View.GONE);
                            rvCoursecount.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Runs on both hide and show, and makes the same two activity calls as onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Repeats onHiddenChanged's calls so they also happen when the fragment resumes, not only when
     * it is unhidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
