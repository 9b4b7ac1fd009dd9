/*
 * Shows the logged-in user's assignments for a chosen date range. A local database table serves as
 * a cache, refreshed from a web API. The week, month, single-day and custom ("other") controls
 * each rewrite the shared fromDate and toDate strings in dd/MM/yyyy form, then call
 * loadAssignment. That method first shows the cached rows, then asks the server; on success it
 * replaces the cached rows for the user and batch, and re-renders through loadDataFromDb and
 * setData. A separate organization/batch dialog, filled by get_Org_list and get_Bach_list, can
 * override the organization and batch sent to the API. Setup order matters: onViewCreated binds
 * views and builds that dialog, then onActivityCreated registers the "BR_Ass" receiver, prepares
 * the list, sets the initial week range and loads.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table_Table;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Use the {@link AssignmentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AssignmentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys used by newInstance to store the two arguments, and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in initComponent and reused by setData, which swaps in each new list instead of
     * building a fresh adapter.
     */
    AssignmentAdapter circularAdapter;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Latest cache query result, shared by loadDataFromDb and setData. Each load replaces the list
     * object rather than changing it in place.
     */
    List<AssignmentList_Table> circularDataTable = new ArrayList<>();

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    Methods methods;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;

    @BindView(R.id.llOthers)
    LinearLayout llOthers;

    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;

    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;

    /**
     * Built once in onViewCreated with its spinners and buttons. openChangeDialog re-wires and
     * shows the same instance each time.
     */
    Dialog filterDialog;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;

    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;

    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    List<AssignmentList_Table> list;
    /**
     * Registered for "BR_Ass" in onActivityCreated and unregistered in onDestroy. It only re-reads
     * the cache and redraws, without a network call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            loadDataFromDb();
            setData();
        }
    };
    private String mParam1;
    private String mParam2;
    /**
     * fromDate and toDate hold the active range as dd/MM/yyyy strings, the same pattern as
     * FILTER_SDF. Every range control parses and rewrites them, and loadAssignment passes them
     * through methods.convertDateFormat before the request. They stay empty until
     * onActivityCreated sets the first week range.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Name filter sent to the API. Only the search dialog's Apply changes it, so a name entered
     * there keeps filtering after a switch to week, month or day.
     */
    String title = "";
    AppCompatButton acbCancel, acbApply;
    SpinnerCustomized sp_batch, sp_org;
    Login_Response_Table userBean;


    /**
     * One calendar per navigation mode: calDates for the week and custom ranges, calMonth for
     * month mode, calSingle for single days. calMonth is never reset, so month mode resumes at the
     * last month viewed.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    /**
     * Short label form, a day number and abbreviated month, used for the week and custom range
     * captions.
     */
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd MMM");
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");//dd/MM/yyyy
    /**
     * Gives only month and year. The month handlers put a day number and "/" in front to build a
     * full dd/MM/yyyy bound. That day number is not zero-padded, so a month range starts with
     * "1/".
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");

    /**
     * Exactly one of these flags is set by each mode change. Only the search dialog's Cancel reads
     * isWeek, isMonth and isSingle, to restore which range button looks selected. The true initial
     * values are overwritten with week mode in onActivityCreated.
     */
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");//Source date format
    /**
     * Long day label used for the single-day caption.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");//Source date format
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");//Source date format

    /**
     * organizationID and batchId are the values chosen in the organization dialog. "0" is the
     * start value. batchId is what loadAssignment sends.
     */
    String organizationID = "0";
    String batchId = "0";
    /**
     * Set only when the organization dialog's Apply succeeds. onViewCreated then takes the dialog
     * choice over the login user's own organization and batch.
     */
    boolean isOrgSelected = false;

    /**
     * Current spinner choices inside the organization dialog. They are copied into organizationID
     * and batchId only on Apply. select_batch_id "0" means no batch, and Apply rejects it.
     */
    String select_organization_id = "0", select_batch_id = "0";

    /**
     * Parallel lists: the name at index i in orgList belongs to the id at index i in orgIdList,
     * and batchList pairs with batchIdList the same way. Spinner positions are turned into ids
     * through them.
     */
    ArrayList<String> orgList = new ArrayList<>();
    ArrayList<String> orgIdList = new ArrayList<>();
    ArrayList<String> batchList = new ArrayList<>();
    ArrayList<String> batchIdList = new ArrayList<>();
    /**
     * Organization id sent with the assignment request.
     */
    String requestOrgId;
    /**
     * Tint for the toolbar filter icon when the custom range is not selected. The selected state
     * uses opaque white instead.
     */
    int color = 0xFFFB8333;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);

    public AssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AssignmentFragment.
     */
    public static AssignmentFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so they survive fragment re-creation and are read back in
        // onCreate.
        AssignmentFragment fragment = new AssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_list_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field is touched. Every later view access in this fragment
        // depends on it.
        ButterKnife.bind(this, view);
        // methods is first created here. loadAssignment, get_Org_list and get_Bach_list all use
        // it, so they need onViewCreated to have run.
        methods = new Methods(mActivity);
        mActivity.setTitle("Assignment", 2, true, false, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Cached login user. get_Org_list reads its organization group id; loadAssignment fetches
        // its own copy.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Week is drawn as selected here to match the week mode that onActivityCreated sets up.
        btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
        btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
        btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnWeek.setTextColor(getResources().getColor(R.color.white));
        bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

        btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
        bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        mActivity.ib_filter.setColorFilter(colorFilter);


        // Uses the dialog's organization and batch only if Apply has already succeeded on this
        // instance. Otherwise it uses the login user's own organization and batch.
        if (isOrgSelected) {
            requestOrgId = organizationID;
            batchId = select_batch_id;
        } else {
            batchId = Common_Methods.getLoginUser(mActivity).getBatchId();
            requestOrgId = Common_Methods.getLoginUser(mActivity).getOrgId();

        }

        // Starts fetching organizations, then batches, in the background. openChangeDialog shows
        // whatever has arrived when it opens.
        get_Org_list();

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only its Cancel or Apply buttons close it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_change_org);
        // Full-screen window with a transparent background, so the layout's own card is the only
        // visible surface.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        sp_org = filterDialog.findViewById(R.id.sp_org);
        sp_batch = filterDialog.findViewById(R.id.sp_batch);
        acbCancel = filterDialog.findViewById(R.id.acbCancel);
        acbApply = filterDialog.findViewById(R.id.acbApply);

        // The activity's school/batch button opens the organization and batch dialog.
        mActivity.ib_School_Batch.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                openChangeDialog();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated. Without it the receiver would outlive
        // the fragment and keep calling setData.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here, after onViewCreated, because the receiver's setData needs rv_circular
        // to be bound.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Ass"));
        // Sets the layout manager and adapter before the first setData.
        initComponent();
        // Initial week range: toDate is today and fromDate is seven days earlier, so the 15th
        // gives the 8th to the 15th. calDates is left on fromDate.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());

        try {
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
            txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The filter card shows and the floating search button hides. The card opens the same
        // search dialog.
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);

        try {
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Start in week mode. The search dialog's Cancel relies on these flags to restore the
        // highlight.
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // Day mode always restarts at today. fromDate is today and toDate is tomorrow, so the 15th
        // gives the 15th to the 16th, and the caption shows only fromDate. The next and previous
        // buttons then narrow the range to a single day.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);

                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);

                // A fresh calendar discards earlier single-day navigation.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                calSingle.add(Calendar.DATE, 1);
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });

        // Week mode always restarts at the seven days ending today, whatever week the arrows had
        // reached.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                isWeek = true;
                isMonth = false;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });

        // Moves one month ahead and spans it from day 1 to its last day, taken from
        // getActualMaximum. A 30-day month ends with "30/", and a February in a non-leap year ends
        // with "28/".
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadAssignment();
            }
        });

        // Same as the next-month handler, one month back.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadAssignment();
            }
        });


        // Reuses calMonth as earlier navigation left it, so coming back to month mode shows the
        // last month viewed, not the current one.
        bntMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // call api with month time
                isWeek = false;
                isMonth = true;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);

                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadAssignment();
            }
        });


        // Highlights the custom-range control and opens the search dialog. The mode flags stay as
        // they were until Apply, so the dialog's Cancel can restore the previous highlight.
        bntOther.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));


                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                openSearchDialog();

            }
        });


        // Same behaviour as the custom-range icon, started from the activity's filter button. It
        // tints the icon opaque white.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                openSearchDialog();
            }
        });

        // Moves one day past fromDate and sets both ends to that day. For example, from the 15th to
        // the 16th becomes the 16th to the 16th; each press advances one day. If parsing fails,
        // toDate is still set from calSingle's current time.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date date = FILTER_SDF.parse(fromDate);
                    calSingle.setTimeInMillis(date.getTime());
                    calSingle.add(Calendar.DATE, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadAssignment();
            }
        });

        // The next week starts at the old toDate and runs seven days further, so the 8th to the
        // 15th becomes the 15th to the 22nd. If toDate fails to parse, fromDate stays as it was
        // and calDates moves on from its previous time.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date date = FILTER_SDF.parse(toDate);
                    calDates.setTimeInMillis(date.getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, 7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });

        // Moves back one day and sets both ends to that day, so the 15th to the 16th becomes the
        // 14th to the 14th. If fromDate fails to parse, both ends come from calSingle's unchanged
        // time.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date date = FILTER_SDF.parse(fromDate);
                    calSingle.setTimeInMillis(date.getTime());
                    calSingle.add(Calendar.DATE, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fromDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadAssignment();
            }
        });

        // The previous week ends at the old fromDate and starts seven days before it, so the 8th
        // to the 15th becomes the 1st to the 8th.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date date = FILTER_SDF.parse(fromDate);
                    calDates.setTimeInMillis(date.getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });

        // Keeps the custom span's length and moves it back so it ends at the old fromDate. For
        // example, the 11th to the 21st (10 days) becomes the 1st to the 11th. The span is rounded
        // to the nearest whole day.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date d1 = FILTER_SDF.parse(fromDate);
                    Date d2 = FILTER_SDF.parse(toDate);

                    // Get msec from each, and subtract.
                    long diff = d2.getTime() - d1.getTime();
                    // Rounding keeps a span that crosses a daylight-saving change, and so is an
                    // hour short of whole days, from losing a day when truncated.
                    long diffDays = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                    try {
                        Date date = FILTER_SDF.parse(fromDate);
                        calDates.setTimeInMillis(date.getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If fromDate equals toDate, diffDays is 0 and the range stays where it is.
                    calDates.add(Calendar.DATE, (int) -diffDays);
                    fromDate = FILTER_SDF.format(calDates.getTime());

                    // A parse failure of either bound skips the caption and the reload, so the
                    // list keeps its previous range.
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    loadAssignment();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Keeps the custom span's length and moves it forward to start at the old toDate, so the
        // 1st to the 11th becomes the 11th to the 21st. A span of zero days does not move.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date d1 = FILTER_SDF.parse(fromDate);
                    Date d2 = FILTER_SDF.parse(toDate);

                    // Get msec from each, and subtract.
                    long diff = d2.getTime() - d1.getTime();
                    long diffDays = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                    try {
                        Date date = FILTER_SDF.parse(toDate);
                        calDates.setTimeInMillis(date.getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) diffDays);
                    toDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    loadAssignment();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // First load, for the week range set above.
        loadAssignment();
    }

    /**
     * Reads cached rows matching the login user and the login user's own batch, not the batchId
     * chosen in the organization dialog. It then sorts them newest first by assignment id.
     */
    void loadDataFromDb() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        circularDataTable = new Select().from(AssignmentList_Table.class).where(
                AssignmentList_Table_Table.UserId.eq(loginBean.getUserId())).and(
                AssignmentList_Table_Table.BatchId.eq(loginBean.getBatchId())).queryList();
        // Descending order: ids 7, 12 and 3 become 12, 7, 3.
        Collections.sort(circularDataTable, new Comparator<AssignmentList_Table>() {
            @Override
            public int compare(AssignmentList_Table obj1, AssignmentList_Table obj2) {
                return Long.valueOf(obj2.getAssignmentId()).compareTo(Long.valueOf(obj1.getAssignmentId()));
            }
        });
    }

    /**
     * Floating search button, wired through ButterKnife, opens the same dialog as the filter card.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {
        openSearchDialog();
    }

    /**
     * Builds a new search dialog on each call, prefilled with the current range. Apply accepts a
     * name with any dates. Without a name, both dates must be present and pass
     * isValidFromAndToDates. An accepted search switches to custom mode and reloads.
     */
    @SuppressLint("RestrictedApi")
    void openSearchDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = dialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard away, so the date fields change only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);


        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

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

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty name is enough here, and the dates are taken as they stand without
                // isValidFromAndToDates.
                if (acetName.getText().toString().trim().length() > 0) {

                    btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                    mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));


                    // The tag line is shown only when a name was entered. The other branch hides
                    // it.
                    txtTagName.setVisibility(View.VISIBLE);

                    dialog.dismiss();

                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    // Custom mode. Cancel on a later search dialog sees none of week, month or
                    // single set.
                    isOther = true;
                    isSingle = false;
                    isMonth = false;
                    isWeek = false;
                    try {
                        txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    llDays.setVisibility(View.GONE);
                    llMonth.setVisibility(View.GONE);
                    llSingleDays.setVisibility(View.GONE);
                    // Only the custom row of arrows stays visible. Its arrows shift the range by
                    // its own length.
                    llOthers.setVisibility(View.VISIBLE);

                    loadAssignment();

                } else {
                    txtTagName.setVisibility(View.GONE);
                    // With no name, both date fields must be non-empty before the order check
                    // runs.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            dialog.dismiss();

                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();

                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            isWeek = false;
                            isMonth = false;
                            isSingle = false;
                            isOther = true;
                            txtFromDateToDate.setText(fromDate + "-" + toDate);

                            try {
                                txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            llDays.setVisibility(View.GONE);
                            llMonth.setVisibility(View.GONE);
                            llSingleDays.setVisibility(View.GONE);
                            llOthers.setVisibility(View.VISIBLE);
                            loadAssignment();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel keeps the current range and only restores the styling. In custom mode none of the
        // three branches runs, so no range button is highlighted.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);


                if (isWeek) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                if (isMonth) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                }
                if (isSingle) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.white));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                dialog.dismiss();
            }
        });
        // Cancel or Apply are the only ways out, because the dialog is not cancelable.
        dialog.show();
    }

    /**
     * Shows the cached rows at once, then refreshes from the server when online. Offline, only the
     * cache is shown and a snackbar explains why. Every range control ends by calling this method.
     */
    public void loadAssignment() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator shown here is hidden in both the success and failure
            // callbacks.
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            List<AssignmentList_Table> list = new Select().from(AssignmentList_Table.class).where(
                    AssignmentList_Table_Table.UserId.eq(userBean.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(userBean.getBatchId())).queryList();
            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table obj1, AssignmentList_Table obj2) {
                    return Long.valueOf(obj2.getAssignmentId()).compareTo(Long.valueOf(obj1.getAssignmentId()));
                }
            });

            String lastId = "0";
            if (list != null && list.size() > 0) {
                lastId = String.valueOf(list.get(0).getAssignmentId());
            }

            // batchId and requestOrgId come from the organization dialog or the login user, as
            // onViewCreated decided. The dates are converted from dd/MM/yyyy by
            // methods.convertDateFormat, and title narrows by name.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV5(batchId,
                    methods.convertDateFormat(fromDate),
                    userBean.getOrgGroupBatchId(),
                    userBean.getOrgGroupId(),
                    requestOrgId, "0",
                    title,
                    methods.convertDateFormat(toDate),
                    userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(),
                    new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> table, Response response) {
                            // On success the cache holds only the latest response. Every row for
                            // this user and login batch is deleted first, so rows from earlier
                            // ranges are gone.
                            new Delete().from(AssignmentList_Table.class).where(
                                    AssignmentList_Table_Table.UserId.eq(userBean.getUserId())).and(
                                    AssignmentList_Table_Table.BatchId.eq(userBean.getBatchId())).query();
                            // Each row is saved with the login user's id and batch id.
                            // loadDataFromDb filters on those same two values, so it finds the
                            // rows whichever batch was requested.
                            for (int i = 0; i < table.size(); i++) {
                                AssignmentList_Table tbl = new AssignmentList_Table();
                                tbl.setUserId(userBean.getUserId());
                                tbl.setAssignmentId(table.get(i).getAssignmentId());
                                tbl.setTitle(table.get(i).getTitle());
                                tbl.setCreatedUserName(table.get(i).getCreatedUserName());
                                tbl.setEndDate(table.get(i).getEndDate());
                                tbl.setRemark(table.get(i).getRemark());
                                tbl.setStartDate(table.get(i).getStartDate());
                                tbl.setSubjectName(table.get(i).getSubjectName());
                                tbl.setAttachmentCount(table.get(i).getAttachmentCount());
                                // Every freshly stored row starts with the read flag at 0.
                                tbl.setRead(0);
                                tbl.setBatchId(userBean.getBatchId());
                                tbl.setAssignmentDocumentUpload(table.get(i).isAssignmentDocumentUpload());
                                tbl.save();
                            }
                            // Re-reads the stored rows, newest first, and redraws the list.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The rows drawn from the cache before the request stay on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * The first call builds the adapter, and later calls hand it the new list. An empty or null
     * list hides the RecyclerView and shows the no-data panel.
     */
    private void setData() {
        if (circularDataTable != null) {

            if (circularAdapter == null) {
                circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }

            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }

        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    public void initComponent() {
        // Row changes never resize the RecyclerView itself, which lets it skip extra layout
        // passes.
        rv_circular.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Replaces any earlier adapter with one over the current cached list.
        circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onClick(View v) {
        try {
            v.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the activity's title bar state whenever this fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2, true, false, false, false, false, false, false, false, false, false, false, false, false, false);

            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);


            // The rating prompt runs only when enabled in the application and not yet marked in
            // preferences. The preferences file name includes the user id and batch id, so each
            // user and batch pair is tracked separately.
            if (BravoniaApplication.ISACTIVEREVIEW) {
                SharedPreferences shref_rate = mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), 0);
                boolean clck_rat_popup = shref_rate.getBoolean("appreviewkey", false);
                if (!clck_rat_popup) {
                    rateDialogue();
                }
            }
        }
    }

    /**
     * Fills the organization spinner from orgList and restores the last chosen organization by id.
     * Each organization picked reloads its batches through get_Bach_list. Apply and Cancel
     * listeners are set again on every opening, replacing earlier ones.
     */
    void openChangeDialog() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, orgList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        sp_org.setAdapter(arrayAdapter);
        sp_org.setSelection(0);

        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                select_organization_id = orgIdList.get(i);
                get_Bach_list(select_organization_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // If select_organization_id is not among the loaded ids, for example the starting "0", the
        // spinner stays on its first entry.
        for (int i = 0; i < orgIdList.size(); i++) {
            if (orgIdList.get(i).equalsIgnoreCase(select_organization_id)) {
                sp_org.setSelection(i);

                break;
            }
        }
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" means no batch was picked or the chosen organization has no batches.
                if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Batch");

                } else {
                    // Copies the dialog choices into the request fields, so this and later loads
                    // use them.
                    isOrgSelected = true;
                    organizationID = select_organization_id;
                    batchId = select_batch_id;

                    requestOrgId = organizationID;

                    loadAssignment();

                    filterDialog.dismiss();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Loads organizations for the login user's organization group, offline shows a snackbar
     * instead. On status 200 it refills the parallel name and id lists, then loads batches for the
     * current selection, "0" on the first run.
     */
    public void get_Org_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Org_list(userBean.getOrgGroupId(),
                        new Callback<List<Get_Organization_List_Response_Table>>() {
                            @Override
                            public void success(List<Get_Organization_List_Response_Table> org_beanList, Response response) {
                                try {
                                    methods.isProgressHide();
                                    // Only a 200 response rebuilds the lists. Any other success
                                    // status leaves the previous lists untouched.
                                    if (response.getStatus() == 200) {
                                        orgList.clear();
                                        orgIdList.clear();
                                        for (int i = 0; i < org_beanList.size(); i++) {
                                            orgList.add(org_beanList.get(i).getDisplayTitle());
                                            orgIdList.add(String.valueOf(org_beanList.get(i).getId()));
                                        }
                                        get_Bach_list(select_organization_id, false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the batches of an organization into the batch spinner, then restores the previous
     * batch by id when it is still present.
     */
    public void get_Bach_list(String organizationId, boolean showToastgreaterThanone) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Batch_list_v2(organizationId, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> list, Response response) {
                        methods.isProgressHide();

                        if (response.getStatus() == 200) {
                            batchList.clear();
                            batchIdList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                batchList.add(list.get(i).getTitle());
                                batchIdList.add(String.valueOf(list.get(i).getId()));
                            }
                            // With no batches, the selection falls back to "0", so Apply answers
                            // "Please Select Batch".
                            if (batchIdList.isEmpty()) {
                                select_batch_id = "0";
                            }

                            ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, batchList);
                            arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            sp_batch.setAdapter(arrayAdapter);
                            sp_batch.setSelection(0);

                            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // batchIdList is index-aligned with the spinner's entries, so
                                    // position i maps straight to that batch's id.
                                    select_batch_id = batchIdList.get(i);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            // Keeps the earlier batch choice when the new list still contains its
                            // id.
                            for (int i = 0; i < batchIdList.size(); i++) {
                                if (batchIdList.get(i).equalsIgnoreCase(select_batch_id)) {
                                    sp_batch.setSelection(i);
                                    select_batch_id = batchIdList.get(i);
                                    break;
                                }
                            }

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Renders assignment rows from a list it holds by reference. addData swaps the reference and
     * redraws every row.
     */
    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

        MainActivity mActivity;
        List<AssignmentList_Table> list = new ArrayList<>();
        public boolean isGrid = false;

        public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> list) {
            this.list = list;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference instead of copying it, then redraws all rows.
         */
        public void addData(List<AssignmentList_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignments, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // Background colors are picked by Common_Methods from the row position, so a row's
                // color follows its position, not its assignment.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));

                // Missing title, subject or dates are shown as empty text rather than failing.
                holder.asgTitle.setText(list.get(position).getTitle() != null ? list.get(position).getTitle().trim() : "");
                holder.asgSubject.setText(list.get(position).getSubjectName() != null ? list.get(position).getSubjectName().trim() : "");
                holder.tvStartDate.setText(list.get(position).getStartDate() != null ? list.get(position).getStartDate().trim() : "");
                holder.tvEndDate.setText(list.get(position).getEndDate() != null ? list.get(position).getEndDate().trim() : "");

                // The assignment id is stored in preferences and also passed with the
                // document-upload flag to the detail fragment. position is resolved against the
                // adapter's list when the row is tapped.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());

                        mActivity.pushFragmentDontIgnoreCurrent(
                                AssignmentDetailFragment.newInstance(
                                        list.get(position).getAssignmentId(),
                                        list.get(position).isAssignmentDocumentUpload()), 3);
                    }
                });

                // A null or "0" count hides the pin. Otherwise the string is parsed, so "3" shows
                // "3 Files". A non-numeric count throws, and the catch below only logs it.
                int attachCount = 0;
                if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0"))
                    attachCount = Integer.parseInt(list.get(position).getAttachmentCount());

                if (attachCount > 0) {
                    holder.rlPin.setVisibility(View.VISIBLE);
                    holder.actvAttachmentCount.setText(attachCount + " Files");
                } else {
                    holder.rlPin.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its fields are filled through ButterKnife by the generated ViewHolder_ViewBinding class,
         * which looks up each id in the inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.asgTitle)
            AppCompatTextView asgTitle;
            @BindView(R.id.asgSubject)
            AppCompatTextView asgSubject;

            @BindView(R.id.tvStartDate)
            AppCompatTextView tvStartDate;
            @BindView(R.id.tvEndDate)
            AppCompatTextView tvEndDate;

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.rlPin)
            LinearLayout rlPin;
            @BindView(R.id.actvAttachmentCount)
            AppCompatTextView actvAttachmentCount;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
