/*
 * Shows the signed-in user's notifications for a date range and event type, grouped into date
 * sections, and opens the matching screen when a row is tapped. loadNotifications fetches the list
 * from the v4 endpoint, or from the v2 endpoint after a 404. It replaces the user's cached
 * Notification_Table rows on a background task and then starts LoadNotifications, which reads the
 * rows back, groups them by the label from convertDateFormat5 and builds newest-first sections for
 * SectionRecyclerViewAdapterForNotificationList, which nests a NotificationAdapter in each
 * section. The filter dates and event type are static fields of BravoniaApplication, shared with
 * other screens and changed through the filter dialog. A tapped row may move the stored
 * current-user flag to the row's owner, refresh that module's cache through one of the load
 * methods, and then push a detail fragment.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.Activity.ActivityFragment;
import com.bravonia.bharadschools.Fragments.AlbumView.FragmentAlbumViewDetail;
import com.bravonia.bharadschools.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.bharadschools.Fragments.Attendance.AttendanceFragment;
import com.bravonia.bharadschools.Fragments.Blog.BlogDetailFragment;
import com.bravonia.bharadschools.Fragments.Circular.CircularDetailFragment;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.Fragments.Gallery.FragmentGallery;
import com.bravonia.bharadschools.Fragments.News.NewsDetailFragment;
import com.bravonia.bharadschools.Fragments.Poll.PollDetailFragment;
import com.bravonia.bharadschools.Fragments.Query.QueryDetailFragment;
import com.bravonia.bharadschools.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.bharadschools.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.bharadschools.Fragments.Results.ResultsFragment;
import com.bravonia.bharadschools.Fragments.examschedule.ExamScheduleMainFragment;
import com.bravonia.bharadschools.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table_Table;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BlogList_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NewsList_Table;
import com.bravonia.bharadschools.response.NotificationEventResponse;
import com.bravonia.bharadschools.response.Notification_Table;
import com.bravonia.bharadschools.response.Notification_Table_Table;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PollList_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity, openDatePicker, getValidMonth and isValidFromAndToDates without defining them,
 * so they come from BaseFragment or its supertypes. The fragment depends on lifecycle order:
 * onCreateView creates methods, onViewCreated reads login, and onActivityCreated runs the first
 * fetch. Moving the fetch earlier would reach a null methods or login.
 */
public class NotificationFragment extends BaseFragment {
    /**
     * Holds the rows LoadNotifications reads from the database. LoadNotifications.onPreExecute and
     * DeleteAll clear it, and LoadNotifications.doInBackground may assign a new list to it.
     * Grouping reads it only after the read has finished, in onPostExecute or in initComponent.
     */
    List<Notification_Table> circularDataTable = new ArrayList<>();

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * Assigned on every section bind, so it holds only the NotificationAdapter of the section
     * bound most recently. DeleteAll notifies this one adapter and no others.
     */
    NotificationAdapter notificationAdapter;

    Methods methods;
    /**
     * Receives the latest circular list in loadCirculars. The caching loop there iterates over
     * this field rather than over the callback argument.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    Login_Response_Table login;
    /**
     * Registered in onActivityCreated under the action "DashBoardFragment_Br_Noti_Update" and
     * unregistered in onDestroy. Every broadcast received in that span triggers a full refetch
     * through loadNotifications, with its progress dialog and its cache replacement.
     */
    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNotifications();
        }
    };
    /**
     * Maps each date-section label to the rows with that label. A TreeMap orders keys by String
     * comparison, so sections follow the lexical order of the labels. LoadNotifications clears the
     * map before regrouping, so old rows are not added twice.
     */
    TreeMap<String, List<Notification_Table>> stringListMap = new TreeMap<>();
    /**
     * After LoadNotifications runs, this holds stringListMap.descendingMap(), which is a
     * reverse-order view backed by stringListMap, not a separate copy. Clearing stringListMap
     * therefore also empties it.
     */
    Map<String, List<Notification_Table>> reverseListMap = new TreeMap<>();

    /**
     * Takes no arguments. The fragment reads all of its state from BravoniaApplication and the
     * stored login.
     */
    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Fetches notifications for the shared filter: the event type in
     * BravoniaApplication.selectedEventType, the login's user and source ids, and the fromDate and
     * toDate converted by methods.convertDateFormat. Needs login and methods to be set, so it must
     * not run before onViewCreated and onCreateView. Any exception thrown while building the
     * request is printed and dropped, and the progress dialog may then stay shown.
     */
    public void loadNotifications() {
        try {
            // With no connection, only a snackbar appears. No progress dialog is shown and the
            // list is not reloaded from the cache, so whatever was bound before stays on screen.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The device id is always 0 and is sent as the string "0" by concatenating it with
                // an empty string.
                int deviceId = 0;
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getNotificationsListV4(
                                BravoniaApplication.selectedEventType,
                                "1",
                                login.getUserId(),
                                login.getUserSourceTypeId(),
                                login.getUserSourceId(),
                                "" + deviceId,
                                methods.convertDateFormat(BravoniaApplication.fromDate),
                                methods.convertDateFormat(BravoniaApplication.toDate),
                                "",
                                new Callback<List<Notification_Table>>() {
                                    @Override
                                    public void success(final List<Notification_Table> circulardata, Response response) {
                                        // Set as soon as any success arrives, before the cache is
                                        // written, so code elsewhere that reads this flag sees
                                        // true even while the rows are still being saved.
                                        BravoniaApplication.ISNOTIFICATIONCALL = true;
                                        // The database delete and the inserts run off the main
                                        // thread. onPostExecute runs on the main thread only after
                                        // every save has finished, so LoadNotifications never
                                        // reads a half-written cache.
                                        new AsyncTask<Void, Void, Void>() {

                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                // Removes every cached row of this user across all
                                                // batches, while LoadNotifications reads back only
                                                // the current batch. After a successful call the
                                                // cache holds exactly the returned rows, and a null
                                                // or empty response leaves the user with no cached
                                                // notifications at all.
                                                new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).query();
                                                if (circulardata != null && circulardata.size() > 0) {
                                                    for (int i = 0; i < circulardata.size(); i++) {
                                                        // Builds a fresh entity instead of saving the
                                                        // response object. UserId and BatchId therefore come
                                                        // from the current login, not from the server, and
                                                        // BatchId must match for LoadNotifications to find
                                                        // the row again.
                                                        Notification_Table notification_table = new Notification_Table();
                                                        notification_table.setUserId(login.getUserId());
                                                        notification_table.setCreatedDateTime(circulardata.get(i).getCreatedDateTime());
                                                        notification_table.setDocumentId(circulardata.get(i).getDocumentId());
                                                        notification_table.setEventId(circulardata.get(i).getEventId());
                                                        notification_table.setMessage(circulardata.get(i).getMessage());
                                                        notification_table.setMessageTitle(circulardata.get(i).getMessageTitle());
                                                        notification_table.setNotificationId(circulardata.get(i).getNotificationId());
                                                        notification_table.setBatchId(login.getBatchId());
                                                        notification_table.setExtraOutParam(circulardata.get(i).getExtraOutParam());
                                                        notification_table.save();
                                                    }
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                super.onPostExecute(aVoid);
                                                // Hides the progress dialog shown at the start of
                                                // loadNotifications. The list is rebuilt after this
                                                // by the LoadNotifications task started next.
                                                methods.isProgressHide();
                                                try {
                                                    new NotificationFragment.LoadNotifications().execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }.execute();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A 404 falls back to the v2 endpoint, and the progress
                                        // shown at the start stays up until v2 finishes, because
                                        // loadNotificationsv2 does not show it again. Other
                                        // statuses, and failures without an HTTP response, are
                                        // reported and the progress is hidden.
                                        if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                                            loadNotificationsv2();
                                        } else {
                                            mActivity.errorType(error);
                                            methods.isProgressHide();
                                        }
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
     * Older endpoint, reached from the v4 failure callback on a 404. It sends no event type and no
     * trailing argument, and it does not show the progress dialog itself. After the cache is
     * rebuilt, it stores the newest NotificationId in a SharedPreferences file named
     * "NOTIFICATION_ID" followed by the user id and the batch id. For user "12" and batch "3" that
     * name is "NOTIFICATION_ID123".
     */
    public void loadNotificationsv2() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                SharedPreferences extraParam = mActivity.getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getNotificationsListV2(
                                "1",
                                login.getUserId(),
                                login.getUserSourceTypeId(),
                                login.getUserSourceId(),
                                "" + 0,
                                methods.convertDateFormat(BravoniaApplication.fromDate),
                                methods.convertDateFormat(BravoniaApplication.toDate),
                                new Callback<List<Notification_Table>>() {
                                    @Override
                                    public void success(final List<Notification_Table> circulardata, Response response) {
                                        BravoniaApplication.ISNOTIFICATIONCALL = true;
                                        new AsyncTask<Void, Void, Void>() {

                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                // The same replace-then-insert step as the v4
                                                // success path: this user's rows are deleted for
                                                // every batch, and the response is saved stamped
                                                // with the login's UserId and BatchId.
                                                new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).query();
                                                if (circulardata != null && circulardata.size() > 0) {
                                                    for (int i = 0; i < circulardata.size(); i++) {
                                                        Notification_Table notification_table = new Notification_Table();
                                                        notification_table.setUserId(login.getUserId());
                                                        notification_table.setCreatedDateTime(circulardata.get(i).getCreatedDateTime());
                                                        notification_table.setDocumentId(circulardata.get(i).getDocumentId());
                                                        notification_table.setEventId(circulardata.get(i).getEventId());
                                                        notification_table.setMessage(circulardata.get(i).getMessage());
                                                        notification_table.setMessageTitle(circulardata.get(i).getMessageTitle());
                                                        notification_table.setNotificationId(circulardata.get(i).getNotificationId());
                                                        notification_table.setBatchId(login.getBatchId());
                                                        notification_table.setExtraOutParam(circulardata.get(i).getExtraOutParam());
                                                        notification_table.save();
                                                    }
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                super.onPostExecute(aVoid);
                                                // Hides the progress dialog that loadNotifications
                                                // left on screen when it fell through to this
                                                // method.
                                                methods.isProgressHide();
                                                try {
                                                    // Ordering by NotificationId descending with
                                                    // querySingle picks the newest row of this user and
                                                    // batch. When no row exists, table is null and the
                                                    // put below throws. The exception is caught, so the
                                                    // stored id stays unchanged, while the reload
                                                    // started on the next line still runs.
                                                    Notification_Table table = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId()), Notification_Table_Table.BatchId.eq(login.getBatchId())).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                                                    new NotificationFragment.LoadNotifications().execute();
                                                    // getActivity() is read when the task completes. If
                                                    // the fragment has been detached by then, this call
                                                    // throws and the id is not stored, but the exception
                                                    // is caught here.
                                                    SharedPreferences extraParam = getActivity().getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = extraParam.edit();
                                                    editor.putString("NOTIFICATION_ID", table.getNotificationId());
                                                    // commit writes the preference synchronously on the
                                                    // main thread before returning. DeleteAll resets
                                                    // this same key to "0".
                                                    editor.commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }.execute();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // This path does not fall back any further. Every failure
                                        // reports through errorType and hides the progress dialog
                                        // left by loadNotifications.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates fragment_circular and binds the views. methods is created here because
        // onActivityCreated calls loadNotifications later, and that method uses methods
        // immediately.
        View view = inflater.inflate(R.layout.fragment_circular, container, false);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks the title form from any cached notification in the table, regardless of user. If
        // any row exists, the three-argument setTitle is called with false. Otherwise the
        // two-argument form is called.
        Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
        // The login read here is used by loadNotifications, loadNotificationsv2 and
        // getEventListData. Once the adapter moves the current-user flag, this field keeps the
        // earlier login until the view is created again.
        login = Common_Methods.getLoginUser(mActivity);
        if (table != null) {
            mActivity.setTitle("Home", 1, false);
        } else {
            mActivity.setTitle("Home", 1);
        }
        mActivity.hideTitleBar(true);
    }

    /**
     * Show and hide transactions do not call onResume, so this repeats the title choice from
     * onViewCreated and the title-bar and click calls from onResume when the fragment becomes
     * visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
            if (table != null) {
                mActivity.setTitle("Home", 1, false);
            } else
                mActivity.setTitle("Home", 1);
            mActivity.hideTitleBar(true);
            mActivity.getClick().onClick(true);
        }
    }


    /**
     * Sets the vertical layout manager that LoadNotifications later relies on when it sets its
     * adapter. On a fresh fragment circularDataTable is still empty, so the adapter set here has
     * no sections until LoadNotifications replaces it. Unlike LoadNotifications, this builds
     * sections in ascending key order and does not clear stringListMap first.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        for (int i = 0; i < circularDataTable.size(); i++) {

            // Rows whose creation time gives the same convertDateFormat5 label share one list.
            // Three rows where two share a label produce two keys, one list of two rows and one
            // list of one row. Rows keep their order from circularDataTable within a list.
            if (stringListMap.containsKey(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))) {
                stringListMap.get(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime())).add(circularDataTable.get(i));
            } else {
                List<Notification_Table> dataTableList = new ArrayList<>();
                dataTableList.add(circularDataTable.get(i));
                stringListMap.put(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()), dataTableList);
            }

        }


        List<SectionModelForNotificationList> sectionModels = new ArrayList<>();

        for (Map.Entry<String, List<Notification_Table>> map : stringListMap.entrySet()) {
            sectionModels.add(new SectionModelForNotificationList(map.getKey(), map.getValue()));
        }

        SectionRecyclerViewAdapterForNotificationList sectionAdapter = new SectionRecyclerViewAdapterForNotificationList(sectionModels);
        rv_circular.setAdapter(sectionAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        txtTagName.setText("");
        // The range label is the two stored date strings joined by "-". The Apply button in the
        // filter dialog updates the label in the same format.
        txtFromDateToDate.setText(BravoniaApplication.fromDate + "-" + BravoniaApplication.toDate);


        cvFilter.setVisibility(View.VISIBLE);
        // Tapping the filter card fetches the event types first. The dialog opens only from that
        // request's callback, so it never opens offline.
        cvFilter.setOnClickListener(v -> getEventListData());

        // Must run before loadNotifications so that rv_circular has its layout manager when
        // LoadNotifications sets the section adapter.
        initComponent();

        // ib_clearAll belongs to the activity, so this listener replaces any listener set earlier
        // on that button. Deletion runs only after the user confirms with "Yes".
        mActivity.ib_clearAll.setOnClickListener(view -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);

            alertDialogBuilder
                    .setMessage("Are you sure you want to remove all notifications?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> new NotificationFragment.DeleteAll().execute())
                    .setNegativeButton("No", (dialog, id) -> dialog.dismiss());

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();

        });
        // Registered before the first fetch so that a broadcast arriving while the fetch is
        // running also triggers a refetch.
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");

        loadNotifications();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception raised while unregistering is printed and ignored, so destroying the
            // fragment always completes.
            methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the rows of one date section. A tap goes through a month check and then through the
     * switch on the event id. Each proceed method optionally moves the current-user flag to the
     * row's owner and then opens the right screen, refreshing that module's cache first where
     * needed.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        private List<Notification_Table> list;
        /**
         * This field hides the fragment's inherited mActivity. Inside the adapter, every mActivity
         * reference, including those in the proceed methods, uses the MainActivity passed to the
         * constructor.
         */
        MainActivity mActivity;

        public NotificationAdapter(MainActivity mActivity, List<Notification_Table> listdata) {
            this.list = listdata;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference and redraws every row. It does not merge the new rows with
         * the old ones.
         */
        public void addData(List<Notification_Table> data) {
            this.list = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            try {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                String sDate = sdf.format(Calendar.getInstance().getTime());
                // tvDate shows only the time converted from the creation date-time. The date part
                // is carried by the section header.
                holder.tvDate.setText(methods.convertDateFormatToTime(list.get(position).getCreatedDateTime()));

                // The event id drives both the icon switch and, later, the tap behaviour. If
                // getEventId returns null, the switch on a String throws NullPointerException. The
                // outer catch then prints it and the row is left without listeners.
                String event_id = list.get(position).getEventId();
                switch (event_id) {
                    // Ids 44 and 125 share the gallery icon, and ids 49 and 52 share the query
                    // icon. Id "2" and any id not listed fall to the generic icon.
                    case "14"://circular
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                        break;
                    case "15"://assignment
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                        break;
                    case "115"://Exam
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_exam_schedule);
                        break;
                    case "16"://Poll
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                        break;
                    case "44"://Gallery
                    case "125"://Gallery
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                        break;
                    case "46"://Homework
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                        break;
                    case "47"://Results
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_result);
                        break;
                    case "48"://Result sheet PDF
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);
                        break;
                    case "49"://Query
                    case "52"://Query
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_query);
                        break;
                    case "54"://Blog
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                        break;
                    case "45"://Activity
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                        break;
                    case "53"://Query Queue
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);
                        break;
                    case "13"://Attendance
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                        break;
                    case "55"://News
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                        break;
                    default:
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_noti);
                        break;
                }

                // Deletes the row by NotificationId from the database without a user filter, then
                // removes it from this section's list. notifyDataSetChanged rebinds every row, so
                // the listeners capture the shifted positions again. A section whose last row is
                // removed keeps its header until the next reload.
                holder.llDelete.setOnClickListener(view -> {
                    new Delete().from(Notification_Table.class)
                            .where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId())).query();
                    list.remove(position);
                    notifyDataSetChanged();
                });

                // A tap sets BravoniaApplication.isFromFilter to true, so a later empty reload
                // keeps the dashboard on this page. It loads the active batch of the current user
                // before checking the row's date.
                holder.llMain.setOnClickListener(view -> {
                    mActivity.hideTitleBar(false);
                    mActivity.getClick().onClick(false);
                    try {
                        String eventId = list.get(position).getEventId();
                        String id = list.get(position).getDocumentId();
                        String extraParam = list.get(position).getExtraOutParam();
                        BravoniaApplication.isFromFilter = true;
                        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                        Batch_List_Response batchListResponse = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

                        // The stored date-time is lower-cased and parsed with the pattern
                        // "dd/MM/yyyy hh:mm a" in the device default locale. If parsing fails,
                        // date stays null and getValidMonth receives null.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                        Date date = null;
                        try {
                            date = dateFormat.parse(list.get(position).getCreatedDateTime().toLowerCase());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The row is dispatched only when getValidMonth does not return -1 for the
                        // parsed date and the active batch. Otherwise only the "Data not found!"
                        // toast is shown.
                        boolean isValidMonth = getValidMonth(date, batchListResponse) != -1;

                        if (isValidMonth) {
                            // Dispatches on the event id. Most ids go to a proceed method, 115
                            // offers the exam schedule, 49 and 52 only show the text, and "2"
                            // opens the full-screen dialog. Any other id shows the title and
                            // message in a dialog that only "Ok" closes.
                            switch (eventId) {
                                case "14"://circular
                                    proceedCirculars(position, list, loginUser, id);
                                    break;
                                case "15"://assignment
                                    proceedAssignments(position, list, loginUser, id);
                                    break;
                                case "16"://Poll
                                    proceedPoll(position, list, loginUser, id, extraParam);
                                    break;
                                case "44": //Gallery
                                    proceedAlbum(position, list, loginUser, id);
                                    break;
                                case "125"://Gallery
                                    proceedGallery(position, list, loginUser, id);
                                    break;
                                case "46": //homework
                                    proceedHomework(position, list, loginUser, id);
                                    break;
                                case "115": //Exam
                                    // The exam case does not switch the user or refresh a cache.
                                    // Pressing "Ok" pushes a new ExamScheduleMainFragment with the
                                    // same push mode 3 used by the other branches.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Exam Schedule").setMessage("Please check Exam Schedule For " + list.get(position).getMessageTitle())
                                            .setPositiveButton("Ok", (dialogInterface, i) -> mActivity.pushFragmentDontIgnoreCurrent(new ExamScheduleMainFragment(), 3)).show();
                                    break;
                                case "47": //Results
                                    proceedResult(position, list, loginUser, id);
                                    break;
                                case "48"://Result sheet PDF
                                    proceedResultsheet(position, list, loginUser, id);
                                    break;
                                case "54"://Blog
                                    proceedBlog(position, list, loginUser, id);
                                    break;
                                case "45"://Activity
                                    proceedActivity(position, list, loginUser, id);
                                    break;
                                case "55"://News
                                    proceedNews(position, list, loginUser, id);
                                    break;
                                case "53"://query queue
                                    proceedQueryQueue(position, list, loginUser, id);
                                    break;
                                case "13"://Attendance
                                    proceedAttendance(position, list, loginUser, id);
                                    break;
                                case "49"://Query
                                case "52": //Query
                                    // For query ids, the text already bound in the holder is shown
                                    // in a non-cancelable dialog. No query screen is opened from
                                    // this branch.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setTitle(holder.tvTitle.getText().toString())
                                            .setCancelable(false)
                                            .setMessage(holder.tvMessage.getText().toString())
                                            .setPositiveButton("Ok", (dialogInterface, i) -> {
                                                dialogInterface.dismiss();
                                            })
                                            .show();
                                    break;
                                case "2":
                                    openNotificationDialog(position, list);
                                    break;
                                default:
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(holder.tvTitle.getText().toString()).setCancelable(false)
                                            .setMessage(holder.tvMessage.getText().toString())
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        } else {
                            Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // "More" shows the bound title and message in a dialog without the month check or
                // any user switch. Only id 115 offers the exam schedule instead, and it compares
                // the event_id captured at bind time.
                holder.tvMore.setOnClickListener(view -> {
                    mActivity.hideTitleBar(false);
                    mActivity.getClick().onClick(false);
                    if (event_id.equalsIgnoreCase("115")) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Exam Schedule").setMessage("Please check Exam Schedule For " + list.get(position).getMessageTitle())
                                .setPositiveButton("Ok", (dialogInterface, i) -> mActivity.pushFragmentDontIgnoreCurrent(new ExamScheduleMainFragment(), 3)).show();
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(holder.tvTitle.getText().toString())
                                .setMessage(holder.tvMessage.getText().toString())
                                .setPositiveButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss()).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The owner switch shared by the proceed methods: when the row's UserId differs from the
         * current login, ignoring case, the stored login with that id is loaded. Both records are
         * saved with the current-user flag moved to the row's owner. If no such login is stored,
         * the flag is false and "Something went wrong" is shown. This variant also repeats the
         * title-bar and click calls before pushing AttendanceFragment.
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the same owner switch as proceedAttendance, but calls loadBlogs even when no owner
         * login is found. The flag then only decides whether BlogDetailFragment is pushed after
         * the refresh or a toast is shown. The row's message title is passed on as the title
         * argument of the blog list request.
         */
        private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                loadBlogs(isToCallCategoryApi, id, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same shape as proceedBlog: the news cache is always refreshed, with the row's message
         * title passed as the title argument. The flag decides between pushing NewsDetailFragment
         * and showing the toast.
         */
        private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                loadNewsList(isToCallCategoryApi, id, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the owner switch, opens ResultsFragment.newInstance(). The document id is not
         * passed on, so the results screen opens at its own starting view.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Passes the owner-switch flag as get_Query_list's isToCallCategoryApi argument, which
         * becomes get_Query_Category's cavPush. The batch and user ids sent come from loginUser,
         * the login read before the switch, not from the owner login.
         */
        private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                get_Query_list(mActivity, loginUser.getOrgGroupBatchId(), loginUser.getUserId(), false, isToCallCategoryApi, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * When the owner switch succeeds, fetches the query queue with the queue type string "210"
         * before pushing the detail. As in proceedQuery, the ids sent are those of loginUser, the
         * login read before the switch.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    get_QueryQueue_list_another(getActivity(), loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(), loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "210", true, id);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The end of the date range has " 23:59:59" appended, so queue items from the whole last
         * day fall inside the range. On success, the cached queue is replaced and
         * QueryQueueDetailFragment is pushed with the row id and the shared dates. On failure
         * nothing is pushed.
         */
        public void get_QueryQueue_list_another(Context activity, String orgGroupBatchId, String orgGroupId, String userSourceId, String userSourceTypeId, String queueType, boolean cavPush, String id) {
            try {
                if (ConnectionUtil.isInternetAvailable(activity)) {
                    methods.isProgressShow(getActivity());
                    WebApiClient.getInstance(activity)
                            .getWebApi_gson()
                            .getQueryQueueListv3(

                                    methods.convertDateFormat(BravoniaApplication.fromDate),
                                    methods.convertDateFormat(BravoniaApplication.toDate) + " 23:59:59",
                                    orgGroupBatchId,
                                    userSourceTypeId,
                                    queueType,
                                    userSourceId,
                                    orgGroupId,

                                    new Callback<List<QueryQueueList_Table>>() {
                                        @Override
                                        public void success(List<QueryQueueList_Table> queryListResponse, Response response) {
                                            // The existence check filters by user only, while the
                                            // delete also filters by the current batch. Rows
                                            // cached for this user in other batches survive.
                                            List<QueryQueueList_Table> queryListeq = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                                            boolean isRecordExist = queryListeq != null && queryListeq.size() > 0;
                                            if (isRecordExist) {
                                                new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                                        .and(QueryQueueList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).query();
                                            }
                                            // Rows are saved only for HTTP status 200. With any
                                            // other success status, the old rows may already have
                                            // been deleted and nothing new is written.
                                            if (response.getStatus() == 200) {
                                                String user = Common_Methods.getLoginUser(mActivity).getUserId();
                                                for (int i = 0; i < queryListResponse.size(); i++) {
                                                    QueryQueueList_Table eq_table = new QueryQueueList_Table();
                                                    eq_table.setLogin_UserId(user);
                                                    eq_table.setQueryCategoryId(queryListResponse.get(i).getQueryCategoryId());
                                                    eq_table.setOrgTitle(queryListResponse.get(i).getOrgTitle());
                                                    eq_table.setQueryRemark(queryListResponse.get(i).getQueryRemark());
                                                    eq_table.setQueryStatusId(queryListResponse.get(i).getQueryStatusId());
                                                    eq_table.setQueryId(queryListResponse.get(i).getQueryId());
                                                    eq_table.setQueryStatus(queryListResponse.get(i).getQueryStatus());
                                                    eq_table.setClasDivOrDept(queryListResponse.get(i).getClasDivOrDept());
                                                    eq_table.setSourceType(queryListResponse.get(i).getSourceType());
                                                    eq_table.setQueryCreatedDateTime(queryListResponse.get(i).getQueryCreatedDateTime());
                                                    eq_table.setSourceName(queryListResponse.get(i).getSourceName());
                                                    eq_table.setQueryTitle(queryListResponse.get(i).getQueryTitle());
                                                    eq_table.setQueryCategoryTitle(queryListResponse.get(i).getQueryCategoryTitle());
                                                    eq_table.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                                    eq_table.setQueryNumber(queryListResponse.get(i).getQueryNumber());
                                                    eq_table.setQueryAttachMentCount(queryListResponse.get(i).getQueryAttachMentCount());
                                                    eq_table.save();
                                                }
                                            }
                                            methods.isProgressHide();
                                            // The push happens whatever the status was, so the
                                            // detail screen opens even when the cache was not
                                            // refilled.
                                            mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(id, BravoniaApplication.fromDate, BravoniaApplication.toDate), 3);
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
         * After the owner switch, passes the document id, false and the row's creation date-time
         * to HomeworkDetailFragment. No homework cache is refreshed first.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(id, false, list.get(position).getCreatedDateTime()), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the owner switch, opens ResultsheetFragment.newInstance() without the document id.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After the owner switch, opens ActivityFragment.newInstance(). The document id is not
         * forwarded.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * For event 44, opens the album detail for the document id. The title is the row's
         * message, or "Gallery" when the message is null, followed by the fixed arguments 0L, ""
         * and "0".
         */
        private void proceedAlbum(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    String title = list.get(position).getMessage()==null ? "Gallery" : list.get(position).getMessage();
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentAlbumViewDetail.newInstance(id, title, 0L, "", "0"), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * For event 125, opens a new FragmentGallery list rather than a specific album, so the
         * document id is not used here.
         */
        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                if (isToCallCategoryApi) {
                    mActivity.pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * pollIsClose carries the row's extra out-param. On the online path, loadPolls converts it
         * with Boolean.parseBoolean, so only "true" in any letter case opens the poll as closed,
         * and null or any other text gives false.
         */
        private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id, String pollIsClose) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                loadPolls(isToCallCategoryApi, id, pollIsClose);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always calls loadAssignment, which rewrites the assignment cache for the current login.
         * The owner flag then only chooses between pushing AssignmentDetailFragment and showing
         * the toast.
         */
        private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                loadAssignment(isToCallCategoryApi, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always calls loadCirculars. Any exception from that call, such as a batch id that
         * Long.parseLong rejects, is caught and printed here.
         */
        private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table loginUser, String id) {
            boolean isToCallCategoryApi;
            try {
                isToCallCategoryApi = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                    Login_Response_Table user = new Select().from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId()
                            )).querySingle();
                    if (user != null) {

                        loginUser.setCurrentUser(false);
                        loginUser.save();

                        user.setCurrentUser(true);
                        user.save();
                        isToCallCategoryApi = true;
                    } else {
                        isToCallCategoryApi = false;
                    }
                } else {
                    isToCallCategoryApi = true;
                }
                loadCirculars(isToCallCategoryApi, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * ButterKnife fills these fields from row_notification when the holder is constructed, so
         * each lookup happens once per recycled view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvDate)
            AppCompatTextView tvDate;

            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;

            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.fabNotification)
            AppCompatImageView fabNotification;


            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.tvMore)
            AppCompatTextView tvMore;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Outer list adapter: each item is a date section with a header label and a nested vertical
     * RecyclerView listing that section's rows.
     */
    public class SectionRecyclerViewAdapterForNotificationList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForNotificationList.SectionViewHolder> {

        private final List<SectionModelForNotificationList> expandableList;

        public SectionRecyclerViewAdapterForNotificationList(List<SectionModelForNotificationList> expandableList) {
            this.expandableList = expandableList;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_group, parent, false);
            return new SectionRecyclerViewAdapterForNotificationList.SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            SectionModelForNotificationList model = expandableList.get(position);
            holder.sectionLabel.setText(model.getSectionLabel());

            // Every bind creates a new layout manager and a new NotificationAdapter, and
            // overwrites the fragment's notificationAdapter field. Scrolling sections back into
            // view therefore rebuilds their inner adapters.
            LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(manager);
            notificationAdapter = new NotificationAdapter(mActivity, model.getItemArrayList());
            holder.itemRecyclerView.setAdapter(notificationAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableList.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView sectionLabel;
            private final RecyclerView itemRecyclerView;

            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);

                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


    /**
     * Reads this user's cached news ids for the current org group batch and org, then sends the
     * notification's title with empty strings and "0" for the other arguments. On success, the
     * user's cached news is replaced and NewsDetailFragment is pushed only when
     * isToProceedDetailNews is true. If an exception is thrown while the request is being built,
     * the inner catch prints it and the progress dialog stays shown.
     */
    public void loadNewsList(boolean isToProceedDetailNews, String id, String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    List<NewsList> queryListeq = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(loginUser.getOrgId()))
                            .and(NewsList_Table.UserId.eq(loginUser.getUserId()))
                            .queryList();
                    //get max value id
                    Collections.sort(queryListeq, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });
                    String newsIdVal = "0";
                    if (queryListeq != null && queryListeq.size() > 0) {
                        newsIdVal = String.valueOf(queryListeq.get(0).getNewsId());
                    }
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .newsList(
                                    "",
                                    loginUser.getOrgGroupBatchId(),
                                    loginUser.getOrgId(),
                                    "0",
                                    title,
                                    "",
                                    new Callback<List<NewsList>>() {
                                        @Override
                                        public void success(final List<NewsList> newsArrayList, Response response) {
                                            // Deletes by UserId alone, across every batch and org,
                                            // before saving the response stamped with the current
                                            // batch, org and user. Only the returned items stay
                                            // cached for this user.
                                            new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(loginUser.getUserId())).query();
                                            for (int i = 0; i < newsArrayList.size(); i++) {
                                                newsArrayList.get(i).setOrgGroupBatchId(loginUser.getOrgGroupBatchId());
                                                newsArrayList.get(i).setOrgId(loginUser.getOrgId());
                                                newsArrayList.get(i).setUserId(loginUser.getUserId());
                                                newsArrayList.get(i).save();
                                            }
                                            methods.isProgressHide();
                                            if (isToProceedDetailNews)
                                                mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);
                                            else
                                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Has no try/catch of its own, so a non-numeric batch id makes Long.parseLong throw to the
     * caller. In this file the caller is proceedCirculars, which catches it. The cache query and
     * the write both filter by user and numeric batch id.
     */
    public void loadCirculars(boolean cavPush, String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            List<CircularData_Table> queryListeq = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(loginUser.getBatchId()))).queryList();
            //get max value id
            Collections.sort(queryListeq, new Comparator<CircularData_Table>() {
                public int compare(CircularData_Table obj1, CircularData_Table obj2) {
                    // Descending order
                    return Long.valueOf(obj2.getCircularId()).compareTo(Long.valueOf(obj1.getCircularId()));
                }
            });
            // After the descending sort the first entry has the largest id. Cached ids 7 and 12
            // give "12", and an empty cache gives "0". That value only decides whether the cache
            // is cleared on success.
            String circularIDVal = queryListeq != null && queryListeq.size() > 0
                    ? String.valueOf(queryListeq.get(0).getCircularId()) : "0";
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson()
                    .getCircularListV3(
                            "",
                            loginUser.getOrgGroupBatchId(),
                            "0",
                            "",
                            "",
                            loginUser.getUserId(),
                            loginUser.getUserSourceId(),
                            loginUser.getUserSourceTypeId(),
                            new Callback<List<CircularData_Table>>() {
                                @Override
                                public void success(final List<CircularData_Table> circularData, Response response) {
                                    if (circularData != null) {
                                        // A null response keeps the previous circularDataTable2.
                                        // The second null check below then skips saving, so old
                                        // rows stay cached while the push or toast still follows.
                                        circularDataTable2 = circularData;
                                    }

                                    //if first time clear local db
                                    if (circularIDVal.equals("0")) {
                                        // The cache is cleared only when nothing was cached for
                                        // this user and batch. Otherwise the returned rows are
                                        // saved on top of the existing ones, each marked unread
                                        // with 0.
                                        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(loginUser.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(loginUser.getBatchId()))).query();
                                    }

                                    if (circularData != null) {
                                        for (int i = 0; i < circularDataTable2.size(); i++) {
                                            CircularData_Table circularData_table = new CircularData_Table();
                                            circularData_table.setUserId(loginUser.getUserId());
                                            circularData_table.setCircularId(circularDataTable2.get(i).getCircularId());
                                            circularData_table.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                                            circularData_table.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                                            circularData_table.setRemark(circularDataTable2.get(i).getRemark());
                                            circularData_table.setStartDate(circularDataTable2.get(i).getStartDate());
                                            circularData_table.setTitle(circularDataTable2.get(i).getTitle());
                                            circularData_table.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                                            circularData_table.setCircularType(circularDataTable2.get(i).getCircularType());
                                            circularData_table.setBatchId(Long.parseLong(loginUser.getBatchId()));
                                            circularData_table.setRead(0);
                                            circularData_table.save();
                                        }
                                    }
                                    methods.isProgressHide();
                                    if (cavPush)
                                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);
                                    else
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Sorted like the circular cache, but assignmentID is not used to decide anything. On success,
     * this user's assignments for the current batch are always deleted and replaced with the
     * response, each marked unread with 0.
     */
    public void loadAssignment(boolean cavPush, String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            List<AssignmentList_Table> list = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId())).queryList();

            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                public int compare(AssignmentList_Table obj1, AssignmentList_Table obj2) {
                    // Descending order
                    return Long.valueOf(obj2.getAssignmentId()).compareTo(Long.valueOf(obj1.getAssignmentId()));
                }
            });
            String assignmentID = "0";
            if (list != null && list.size() > 0) {
                assignmentID = String.valueOf(list.get(0).getAssignmentId());
            }
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson()
                    .getAssignmentListV5(
                            loginUser.getBatchId(),
                            "",
                            loginUser.getOrgGroupBatchId(),
                            loginUser.getOrgGroupId(),
                            loginUser.getOrgId(),
                            "0",
                            "",
                            "",
                            loginUser.getUserId(),
                            loginUser.getUserSourceId(),
                            loginUser.getUserSourceTypeId(),
                            new Callback<List<AssignmentList_Table>>() {
                                @Override
                                public void success(final List<AssignmentList_Table> assignmentListResponseData, Response response) {
                                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId()))
                                            .and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId())).query();

                                    // Each response item is copied into a new entity stamped with
                                    // the login's UserId and BatchId. These are the columns the
                                    // cache query above filters on.
                                    for (int i = 0; i < assignmentListResponseData.size(); i++) {
                                        AssignmentList_Table assignmentList_table = new AssignmentList_Table();
                                        assignmentList_table.setUserId(loginUser.getUserId());
                                        assignmentList_table.setAssignmentId(assignmentListResponseData.get(i).getAssignmentId());
                                        assignmentList_table.setTitle(assignmentListResponseData.get(i).getTitle());
                                        assignmentList_table.setCreatedUserName(assignmentListResponseData.get(i).getCreatedUserName());
                                        assignmentList_table.setEndDate(assignmentListResponseData.get(i).getEndDate());
                                        assignmentList_table.setRemark(assignmentListResponseData.get(i).getRemark());
                                        assignmentList_table.setStartDate(assignmentListResponseData.get(i).getStartDate());
                                        assignmentList_table.setSubjectName(assignmentListResponseData.get(i).getSubjectName());
                                        assignmentList_table.setAttachmentCount(assignmentListResponseData.get(i).getAttachmentCount());
                                        assignmentList_table.setRead(0);
                                        assignmentList_table.setBatchId(loginUser.getBatchId());
                                        assignmentList_table.save();
                                    }
                                    methods.isProgressHide();
                                    if (cavPush)
                                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id, false), 3);
                                    else
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Online, the poll list is fetched, cached and announced before PollDetailFragment is pushed
     * with the parsed closed flag. Offline, the cache is not refreshed, but "OpenPoll" is still
     * broadcast and, when cavPush is true, the detail is pushed with closed forced to false.
     */
    public void loadPolls(boolean cavPush, String id, String pollIsClose) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getPollListv2(
                                    loginUser.getOrgGroupBatchId(),
                                    loginUser.getUserId(),
                                    loginUser.getUserSourceTypeId(),
                                    new Callback<List<PollList>>() {
                                        @Override
                                        public void success(final List<PollList> forumListFinal, Response response) {
                                            // The progress dialog is hidden before the cache is
                                            // rewritten here, unlike the other loaders, which hide
                                            // it after saving.
                                            methods.isProgressHide();
                                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(loginUser.getUserId())).query();
                                            for (int i = 0; i < forumListFinal.size(); i++) {
                                                // Each save has its own try block, so a failing row
                                                // is printed and skipped while the rest of the list
                                                // is still cached.
                                                try {
                                                    PollList p_table = new PollList();
                                                    p_table.setIsOpen(forumListFinal.get(i).getIsOpen());
                                                    p_table.setPollCreatedDateTime(forumListFinal.get(i).getPollCreatedDateTime());
                                                    p_table.setPollId(forumListFinal.get(i).getPollId());
                                                    p_table.setPollRemark(forumListFinal.get(i).getPollRemark());
                                                    p_table.setPollResultUserId(forumListFinal.get(i).getPollResultUserId());
                                                    p_table.setPollTitle(forumListFinal.get(i).getPollTitle());
                                                    p_table.setUserId(loginUser.getUserId());
                                                    p_table.setBatchId(loginUser.getBatchId());
                                                    p_table.setTotalPollVote(forumListFinal.get(i).getTotalPollVote());
                                                    p_table.save();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // The local "OpenPoll" broadcast goes out after the
                                            // cache is rewritten, so any receiver that reloads
                                            // polls sees the new rows.
                                            Intent broadCastIntentPollNotification = new Intent("OpenPoll");
                                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(broadCastIntentPollNotification);
                                            if (cavPush)
                                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id, Boolean.parseBoolean(pollIsClose)), 3);
                                            else
                                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });

                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                Intent broadCastIntentPollNotification = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(broadCastIntentPollNotification);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (cavPush)
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id, false), 3);
                else
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadNewsList, this sends the shared fromDate and toDate and the newest cached blog
     * id. Cached ids 3, 9 and 5 sort to 9, 5, 3, so "9" is sent. On success, every cached blog of
     * this user is deleted and the response is saved, so only the returned blogs remain.
     */
    public void loadBlogs(boolean isToProceedNewsDetail, String id, String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    List<BlogList> queryListeq = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(loginUser.getOrgId()))
                            .and(BlogList_Table.UserId.eq(loginUser.getUserId()))
                            .queryList();

                    Collections.sort(queryListeq, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList lhs, BlogList rhs) {
                            return Long.valueOf(rhs.getBlogId()).compareTo(Long.valueOf(lhs.getBlogId()));
                        }
                    });
                    String blogIdVal = "0";
                    if (queryListeq != null && queryListeq.size() > 0) {
                        blogIdVal = String.valueOf(queryListeq.get(0).getBlogId());
                    }

                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .blogList(BravoniaApplication.fromDate,
                                    loginUser.getOrgGroupBatchId(),
                                    loginUser.getOrgId(),
                                    blogIdVal,
                                    title,
                                    BravoniaApplication.toDate,
                                    new Callback<List<BlogList>>() {
                                        @Override
                                        public void success(final List<BlogList> blogArrayList, Response response) {
                                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(loginUser.getUserId())).query();
                                            for (int i = 0; i < blogArrayList.size(); i++) {
                                                blogArrayList.get(i).setOrgGroupBatchId(loginUser.getOrgGroupBatchId());
                                                blogArrayList.get(i).setOrgId(loginUser.getOrgId());
                                                blogArrayList.get(i).setUserId(loginUser.getUserId());
                                                blogArrayList.get(i).save();

                                            }
                                            methods.isProgressHide();
                                            if (isToProceedNewsDetail)
                                                mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
                                            else
                                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the client built with a header, passing a fixed key argument. The query list is
     * refreshed, then the categories through get_Query_Category, which alone decides whether
     * QueryDetailFragment is pushed. The cavPush parameter is not read in this method.
     */
    public void get_Query_list(Context activity, String orgGroupBatchId, String userId, boolean cavPush, boolean isToCallCategoryApi, String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(activity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(activity)
                        .getWebApi_gson_With_Header()
                        .getQueryListV3(
                                orgGroupBatchId,
                                userId,
                                loginUser.getUserSourceId(),
                                loginUser.getUserSourceTypeId(),
                                "API_KEY_PLACEHOLDER",
                                new Callback<List<QueryListResponse_Table>>() {
                                    @Override
                                    public void success(final List<QueryListResponse_Table> queryListResponse, Response response) {
                                        // The existence check filters by user and batch, but the
                                        // delete removes this user's rows across all batches, the
                                        // reverse of the queue cache.
                                        List<QueryListResponse_Table> queryListeq = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                                .and(QueryListResponse_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).queryList();
                                        boolean isRecordExist = queryListeq != null && queryListeq.size() > 0;

                                        if (isRecordExist) {
                                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                        }

                                        // Rows are saved only for HTTP status 200, but the
                                        // category request below runs for any success status.
                                        if (response.getStatus() == 200) {

                                            String user = Common_Methods.getLoginUser(mActivity).getUserId();
                                            for (int i = 0; i < queryListResponse.size(); i++) {
                                                QueryListResponse_Table eq_table = new QueryListResponse_Table();
                                                eq_table.setLogin_UserId(user);
                                                eq_table.setStatusId(queryListResponse.get(i).getStatusId());
                                                eq_table.setQueryCategoryId(queryListResponse.get(i).getQueryCategoryId());
                                                eq_table.setCreatedDateTime(queryListResponse.get(i).getCreatedDateTime());
                                                eq_table.setQueryId(queryListResponse.get(i).getQueryId());
                                                eq_table.setStatusMaster(queryListResponse.get(i).getStatusMaster());
                                                eq_table.setRemark(queryListResponse.get(i).getRemark());
                                                eq_table.setTitle(queryListResponse.get(i).getTitle());
                                                eq_table.setQueryCategoryMaster(queryListResponse.get(i).getQueryCategoryMaster());
                                                eq_table.setIsUserView(queryListResponse.get(i).getIsUserView());
                                                eq_table.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                                eq_table.setQueryNumber(queryListResponse.get(i).getQueryNumber());
                                                eq_table.save();
                                            }
                                        }

                                        methods.isProgressHide();
                                        get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, this still calls get_Query_Category. That method checks the connection
                // again, shows the same snackbar once more and pushes nothing.
                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces this user's cached query categories with the response. When cavPush is true it
     * pushes QueryDetailFragment for the given id, otherwise it shows the toast. Offline it only
     * shows the snackbar.
     */
    public void get_Query_Category(String OrgId, boolean cavPush, String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getQueryCategory(
                                OrgId,
                                new Callback<List<QueryCategoryRespo_Table>>() {
                                    @Override
                                    public void success(final List<QueryCategoryRespo_Table> queryCategoryResponse, Response response) {
                                        List<QueryCategoryRespo_Table> queryCategoryRespo_tables = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                                        boolean isRecordExist = queryCategoryRespo_tables != null && queryCategoryRespo_tables.size() > 0;
                                        if (isRecordExist) {
                                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                        }
                                        String user = Common_Methods.getLoginUser(mActivity).getUserId();
                                        for (int i = 0; i < queryCategoryResponse.size(); i++) {
                                            QueryCategoryRespo_Table eq_cat_table = new QueryCategoryRespo_Table();
                                            eq_cat_table.setQueryCategoryId(queryCategoryResponse.get(i).getQueryCategoryId());
                                            eq_cat_table.setTitle(queryCategoryResponse.get(i).getTitle());
                                            eq_cat_table.setLogin_UserId(user);
                                            eq_cat_table.save();
                                        }
                                        methods.isProgressHide();
                                        if (cavPush)
                                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(id), 3);
                                        else
                                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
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
     * The second step of a refresh. onPreExecute clears the list on the main thread,
     * doInBackground reads this user's rows for the current batch with the newest NotificationId
     * first, and onPostExecute regroups them into sections. It must start only after the cache
     * write has finished, which the success callbacks guarantee.
     */
    public class LoadNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            circularDataTable.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            // If no login is returned, circularDataTable stays as onPreExecute left it, empty, so
            // onPostExecute takes the no-data path.
            Login_Response_Table user = Common_Methods.getLoginUser(newInstance().getActivity());
            if (user != null) {
                circularDataTable = new Select()
                        .from(Notification_Table.class)
                        .where(
                                Notification_Table_Table.UserId.eq(user.getUserId()))
                        .and(Notification_Table_Table.BatchId.eq(user.getBatchId()))
                        .orderBy(Notification_Table_Table.NotificationId, false)
                        .queryList();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // An empty result has two paths. The list is hidden either way, but the dashboard
            // pager is moved to page 0 only when BravoniaApplication.isFromFilter is false. A row
            // tap and applying the filter both set that flag to true, so after either one an empty
            // reload stays on this page.
            if (circularDataTable != null && circularDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                stringListMap.clear();
                reverseListMap.clear();
                // Rows arrive ordered by NotificationId descending, so each section lists its
                // newest row first. Ids 30 and 29 with one label and id 28 with another give the
                // lists [30, 29] and [28].
                for (int i = 0; i < circularDataTable.size(); i++) {

                    if (stringListMap.containsKey(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))) {
                        stringListMap.get(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime())).add(circularDataTable.get(i));
                    } else {
                        List<Notification_Table> dataTableList = new ArrayList<>();
                        dataTableList.add(circularDataTable.get(i));
                        stringListMap.put(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()), dataTableList);
                    }

                }
                List<SectionModelForNotificationList> sectionModels = new ArrayList<>();
                // Iterating the descending view puts the largest label first. The ascending map is
                // left unchanged for the next reload to clear.
                reverseListMap = stringListMap.descendingMap();
                for (Map.Entry<String, List<Notification_Table>> map : reverseListMap.entrySet()) {
                    sectionModels.add(new SectionModelForNotificationList(map.getKey(), map.getValue()));
                }
                SectionRecyclerViewAdapterForNotificationList sectionAdapter = new SectionRecyclerViewAdapterForNotificationList(sectionModels);
                rv_circular.setAdapter(sectionAdapter);
                try {
                    Notification_Table table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (BravoniaApplication.isFromFilter) {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                    // Moves the dashboard's static viewPager to page 0 when the list is empty
                    // after a reload that no row tap or filter preceded.
                    DashBoardMainFragment.viewPager.setCurrentItem(0);
                }
            }
        }
    }

    //Delete table data
    class DeleteAll extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            new Delete().from(Notification_Table.class).query();
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            // getActivity() is called on the background thread. If the fragment has been detached
            // by then it returns null, and the call on it throws inside doInBackground.
            SharedPreferences extraParam = getActivity().getSharedPreferences("NOTIFICATION_ID" + user.getUserId() + user.getBatchId(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = extraParam.edit();

            editor.putString("NOTIFICATION_ID", "0");
            editor.commit();

            circularDataTable.clear();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Only the adapter of the section bound last is notified. Hiding rv_circular below is
            // what removes the other sections from view.
            if (notificationAdapter != null) {
                notificationAdapter.notifyDataSetChanged();
            }
            // The clear-all button is hidden after a clear. Nothing in this class makes it visible
            // again.
            mActivity.ib_clearAll.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
            super.onPostExecute(result);
        }
    }

    /**
     * Opens a full-screen dialog_birthday_notification dialog with a transparent background,
     * filled with the row's title and message. Touching outside, pressing back or tapping the
     * thank-you text closes it.
     */
    void openNotificationDialog(int position, List<Notification_Table> list) {
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.closeOptionsMenu();
        dialog.setContentView(R.layout.dialog_birthday_notification);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
        AppCompatImageView acivBanner = dialog.findViewById(R.id.acivBanner);
        AppCompatTextView actvThankYou = dialog.findViewById(R.id.actvThankYou);

        tvTitle.setText(list.get(position).getMessageTitle());
        tvMessage.setText(list.get(position).getMessage());


        // Glide is given the fixed string shown, with bday_banner as both the placeholder and the
        // error image, and with disk and memory caching turned off, so every opening makes a new
        // request.
        Glide.with(mActivity)
                .load("studentPhotoUrl")
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bday_banner)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .error(R.drawable.bday_banner))
                .into(acivBanner);

        actvThankYou.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's title bar and calls getClick().onClick(true) each time the fragment
        // resumes. A row tap reverses both calls before opening another screen.
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(true);
    }

        /*
        Filter
        */

    private final List<String> eventNameList = new ArrayList<>();
    /**
     * Paired with eventNameList by index: position i in the spinner shows eventNameList's entry i
     * and selects eventIdList's entry i. After a successful call, entry 0 is always "All" with id
     * "0".
     */
    private final List<String> eventIdList = new ArrayList<>();

    /**
     * Any successful call resets both lists to start with "All" and "0", and appends the server
     * events only when StatusCode is 1 and the list is not empty. Two events A and B with ids "14"
     * and "15" give names [All, A, B] and ids ["0", "14", "15"]. The dialog then opens with the
     * spinner shown.
     */
    void getEventListData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getNotificationEventList(
                                login.getOrgGroupId(),
                                login.getUserId(),
                                "API_KEY_PLACEHOLDER",
                                new Callback<NotificationEventResponse>() {
                                    @Override
                                    public void success(NotificationEventResponse response, Response response2) {
                                        methods.isProgressHide();
                                        if (response.StatusCode == 1) {
                                            if (response.eventLists.size() > 0) {
                                                eventNameList.clear();
                                                eventIdList.clear();
                                                eventNameList.add("All");
                                                eventIdList.add("0");
                                                for (int i = 0; i < response.eventLists.size(); i++) {
                                                    eventNameList.add(response.eventLists.get(i).EventName);
                                                    eventIdList.add(response.eventLists.get(i).EventId);
                                                }
                                            } else {
                                                eventNameList.clear();
                                                eventIdList.clear();
                                                eventNameList.add("All");
                                                eventIdList.add("0");
                                            }
                                        } else {
                                            eventNameList.clear();
                                            eventIdList.clear();
                                            eventNameList.add("All");
                                            eventIdList.add("0");
                                        }
                                        openSearchDialog(true);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A 404 opens the dialog without the spinner and leaves
                                        // both lists as they were. Any other failure reports the
                                        // error and does not open the dialog.
                                        if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                                            methods.isProgressHide();
                                            openSearchDialog(false);
                                        } else {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * flag controls whether the event-type spinner and its label are shown. The filter icon gets
     * the filled primary background with an opaque white tint while the dialog is open, and Apply
     * keeps that look. The dialog cannot be closed by back or by touching outside, only with Apply
     * or Cancel.
     */
    void openSearchDialog(boolean flag) {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_notification);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsEventType = dialog.findViewById(R.id.acsEventType);
        RelativeLayout rlSpinner = dialog.findViewById(R.id.rlSpinner);
        AppCompatTextView eventType = dialog.findViewById(R.id.eventType);

        // TYPE_NULL keeps the soft keyboard closed on the date fields, so dates are entered only
        // through openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);
        if (flag) {
            rlSpinner.setVisibility(View.VISIBLE);
            eventType.setVisibility(View.VISIBLE);
        } else {
            rlSpinner.setVisibility(View.GONE);
            eventType.setVisibility(View.GONE);
        }

        int pos = 0;
        ArrayAdapter dtA = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, eventNameList);
        // The spinner is preselected with the id stored in BravoniaApplication.selectedEventType.
        // If no id matches, pos stays 0, which is the "All" entry.
        for (int i = 0; i < eventIdList.size(); i++) {
            if (BravoniaApplication.selectedEventType.equalsIgnoreCase(eventIdList.get(i))) {
                pos = i;
                break;
            }
        }
        dtA.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsEventType.setAdapter(dtA);
        acsEventType.setSelection(pos);

        // Writes BravoniaApplication.selectedEventType as soon as the selection changes, not on
        // Apply, so Cancel does not undo a changed event type. Position 0 always writes "0", the
        // "All" id.
        acsEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    BravoniaApplication.selectedEventType = "0";
                } else {
                    BravoniaApplication.selectedEventType = eventIdList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acetFromDate.setText(BravoniaApplication.fromDate);
        acetToDate.setText(BravoniaApplication.toDate);


        acetFromDate.setOnClickListener(v -> {
            openDatePicker(acetFromDate);
        });

        acetToDate.setOnClickListener(v -> {
            openDatePicker(acetToDate);
        });

        // Applies only when both fields are non-empty and isValidFromAndToDates accepts the pair.
        // The trimmed dates then become the shared range, isFromFilter is set so an empty result
        // keeps this page, and the list is refetched.
        acbApply.setOnClickListener(v -> {
            if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                    dialog.dismiss();
                    ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                    // These dates are shared through BravoniaApplication. loadNotifications and
                    // the other loaders here read them on their next call, not only this screen.
                    BravoniaApplication.fromDate = acetFromDate.getText().toString().trim();
                    BravoniaApplication.toDate = acetToDate.getText().toString().trim();

                    txtFromDateToDate.setText(BravoniaApplication.fromDate + "-" + BravoniaApplication.toDate);

                    BravoniaApplication.isFromFilter = true;
                    loadNotifications();
                } else {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            } else {
                // This toast shows for any empty date field, whether or not the spinner is
                // visible.
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        // Closes the dialog without touching the stored dates, and switches the filter icon to the
        // corner_without_radius_otp background with an SRC_ATOP tint of the given opaque color.
        acbCancel.setOnClickListener(v -> {
            dialog.dismiss();
            int color = 0xFFFB8333;
            PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
            ColorFilter colorFilter = new PorterDuffColorFilter(color, mMode);

            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(colorFilter);
        });
        dialog.show();
    }


}
