/*
 * Shows the visitor gate pass entries for a date range, split into In and Out lists, and offers
 * per-entry actions to record an out time, edit, delete or download a receipt. onActivityCreated
 * reads the user's permission row, sets the edit and delete flags and the add-button visibility,
 * sets a default range and runs the first load. loadGatePassList fetches all entries for the range
 * from the server. It keeps only those whose InOutStatus matches the chosen type in one shared
 * list and builds a new DataAdapter over it. The filter dialog and the radio group change the
 * range or type and reload. After the out-time or delete dialog for a status-1 reply is dismissed
 * with Ok, the list reloads for whichever radio is checked.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GenerateFeeReceiptResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.VisitorGetListResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The date range, permission flags and entry list here are shared by the list load, the filter
 * dialog and the row actions. The inherited mActivity is used throughout for dialogs, resources
 * and navigation.
 */
public class VisitorGatePassFragment extends BaseFragment
{
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.rv_visitor_getpass)
    RecyclerView rv_visitor_getpass;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.cvFilter)
    androidx.cardview.widget.CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    /**
     * Created in onCreateView. It drives the progress indicator, snackbars and date and time
     * formatting, so it has to exist before any load or bind.
     */
    Methods methods;
    /**
     * Filter range as text, in the form the filter dialog shows. Both values go through
     * methods.convertDateFormat before each request. They are set in onActivityCreated and
     * replaced only when Apply passes validation.
     */
    String fromDate = "", toDate = "";
    /**
     * One list object reused by every load. It is cleared and refilled in place, and each new
     * DataAdapter is handed this same object.
     */
    ArrayList<VisitorGetListResponse.VisitorLogGetList> visitorLogGetListArrayList = new ArrayList<>();
    /**
     * Kept so onHiddenChanged can recompute the add-button visibility. It is null when no row
     * matched the user and task.
     */
    private AppPermission_Table permissionBeanForGatePass;
    private Login_Response_Table userBean;
    /**
     * Copied into each DataAdapter when it is built. Both stay false when there is no permission
     * row.
     */
    boolean isEdit = false, isDelete = false;
    DownloadManager downloadManager;;
    Uri uri;
    /**
     * Set to true once a receipt download finishes with a successful status.
     */
    boolean isReceiptDownloaded = false;
    URL url;
    /**
     * Both are set from the receipt URL in getReceiptData. fileName is reduced to the last path
     * segment before it is passed to downloadDocument.
     */
    String filePath = "";
    String fileName = "";
    /**
     * Replaced on every load that leaves at least one entry after filtering.
     */
    DataAdapter dataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_visitor_gate_pass, container, false);
        // Fills the @BindView fields from the inflated layout. Every later lifecycle step uses
        // those fields, so this has to run before onActivityCreated.
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Row content changes do not resize the RecyclerView, so its size can be treated as fixed.
        rv_visitor_getpass.setHasFixedSize(true);
        rv_visitor_getpass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Stored in the field userBean, which getReceiptData later reads without reloading it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Fetches the single permission row for the logged-in user's id and task id 20284, the
        // same id passed to every activity log call in this class. querySingle yields null when
        // nothing matches, and the else branch below treats that as no rights.
        AppPermission_Table permissionBeanForGatePass = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("20284"))).querySingle();
        // The local above shadows the field, so this line is what keeps the row for
        // onHiddenChanged.
        this.permissionBeanForGatePass = permissionBeanForGatePass;
        if (permissionBeanForGatePass != null) {
            // A flag becomes true only for a value of exactly 1. Any other value, such as 0 or 2,
            // leaves it false.
            if (permissionBeanForGatePass.getUpdate() == 1)
                isEdit = true;
            else
                isEdit = false;

            if (permissionBeanForGatePass.getDelete() == 1)
                isDelete = true;
            else
                isDelete = false;


            // With create rights, the activity's own add button is hidden and this fragment's
            // ivAdd is shown. ivAdd is hidden again when Common_Methods.isLocked reports true.
            // Without create rights, both buttons stay hidden.
            if (permissionBeanForGatePass.getCreate() == 1)
            {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);

                if ( Common_Methods.isLocked(mActivity) )
                {
                    ivAdd.setVisibility(View.GONE);
                }
                else
                {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        }

        else
            {
            isEdit = false;
            isDelete = false;
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);

        }
        // Each radio change reloads from the server, passing "0" for In and "1" for Out. That
        // value is compared with each entry's InOutStatus. Any other checked id starts no load.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                if(i==R.id.radioIn)
                {
                    loadGatePassList("0");
                }
                else if(i==R.id.radioOut)
                {
                    loadGatePassList("1");
                }
            }
        });


        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog edits fromDate and toDate and reloads on Apply.
                openSearchDialog();
            }
        });
        // The default range is set before the first load so the request always has dates. The
        // label shows fromDate, a hyphen, then toDate, the same pair the filter dialog pre-fills.
        toDate=getNextDate();
        fromDate=getYesterDate();
        txtFromDateToDate.setText(fromDate +"-"+toDate);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Logs the create action under the shared task id, then opens
                // AddVisitorGatePassFragment through the activity's navigation.
                setActivityLog("Create_VisitorGatePass", "20284");
                AddVisitorGatePassFragment addVisitorGatePassFragment=new AddVisitorGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(addVisitorGatePassFragment,3);
            }
        });

        // The first load asks for type "0", the In entries, whatever radio change follows.
        loadGatePassList("0");
    }

    /**
     * Shows a full-screen, non-cancelable dialog for choosing the date range. Opening it and
     * pressing Apply switch the filter icon to the filled style with a white tint. Cancel switches
     * it back to the outlined style, tinted with 0xFFFB8333 using SRC_ATOP.
     */
    void openSearchDialog()
    {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog. Only Cancel, or Apply with a
        // valid range, dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_list);
        // requireNonNull throws a NullPointerException if the dialog has no window, rather than
        // failing later in setLayout.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the dates are set only through
        // openDatePicker on tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        // The fields start with the current range, so Apply without changes reloads the same
        // range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                // Apply does nothing when either field is empty. When both are filled,
                // isValidFromAndToDates decides. A rejected pair leaves the dialog open and shows
                // a toast.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)
                {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString()))
                    {
                        dialog.dismiss();
                        // The trimmed values replace the range only after validation passes. The
                        // label is then updated and the list reloads for whichever radio is
                        // checked.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate +"-"+toDate);
                        if(radioIn.isChecked())
                        {
                            loadGatePassList("0");
                        }
                        else
                        {
                            loadGatePassList("1");
                        }

                    }
                    else
                    {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Cancel leaves fromDate and toDate unchanged.
                dialog.dismiss();

                int color = 0xFFFB8333;
                PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(filter);

            }
        });
        dialog.show();
    }
    /**
     * Requests the entries for the current range with the user's org group id and user id, both
     * parsed with Long.parseLong, which throws on non-numeric text. The shared list is cleared
     * only on a status-1 reply. A reply with another status, or a failed request, hides the list
     * and shows the no-data view, and the list keeps its previous entries. When offline, only a
     * snackbar is shown and no progress indicator appears.
     */
    public void loadGatePassList(String _type)
    {
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean;
            userBean = Common_Methods.getLoginUser(mActivity);

            // The reply covers all entries in the range. The In or Out split is done locally
            // below, not by this request.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getVisitorLogGetV3(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", "0", new Callback<VisitorGetListResponse>() {
                @Override
                public void success(VisitorGetListResponse _response, Response response1)
                {
                    if (_response.statusCode == 1)
                    {
                        visitorLogGetListArrayList.clear();
                        // The list is made visible before filtering. If the filter keeps nothing,
                        // for example 5 entries all with InOutStatus "1" while _type is "0", the
                        // branch below hides it again.
                        if (_response.visitorLogGetLists.size() > 0)
                        {
                            rv_visitor_getpass.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            for (int i=0;i<_response.visitorLogGetLists.size();i++)
                            {
                                // equalsIgnoreCase makes the match case-insensitive, though the
                                // shown callers only pass "0" and "1".
                                if(_response.visitorLogGetLists.get(i).InOutStatus.equalsIgnoreCase(_type))
                                {
                                    visitorLogGetListArrayList.add(_response.visitorLogGetLists.get(i));
                                }
                            }

                            if (visitorLogGetListArrayList.size() > 0)
                            {
                                // Each new adapter takes the isEdit and isDelete values as they
                                // are at this moment.
                                dataAdapter = new DataAdapter(visitorLogGetListArrayList, isEdit, isDelete);
                                rv_visitor_getpass.setAdapter(dataAdapter);
                            }
                            else {
                                rv_visitor_getpass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        }
                        else
                        {
                            rv_visitor_getpass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }
                    else
                    {
                        rv_visitor_getpass.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    // Placed after every branch, so the progress indicator is hidden whatever the
                    // status.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error)
                {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // A failed load hides the list even if an earlier load had filled it.
                    rv_visitor_getpass.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);

                }
            });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Runs on both hide and show. The title-bar and click reset apply either way. Only when the
     * fragment is shown again does it reload for the checked radio and recompute the add-button
     * visibility, using the same rules as onActivityCreated. isEdit and isDelete are not
     * recomputed here.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        if (!hidden)
        {
            mActivity.setTitle("Visitor Gate Pass", 2);
            if (radioIn.isChecked())
            {
                loadGatePassList("0");
            }
            else
            {
                loadGatePassList("1");
            }
            if(permissionBeanForGatePass!= null) {
                if (permissionBeanForGatePass.getCreate() == 1) {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.VISIBLE);

                    if (Common_Methods.isLocked(mActivity)) {
                        ivAdd.setVisibility(View.GONE);
                    } else {
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivity.ib_add.setVisibility(View.GONE);
                    ivAdd.setVisibility(View.GONE);
                }
            }
            else
                {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);

            }

        }
    }


    /**
     * An inner, non-static class, so it uses the fragment's methods, mActivity, resources and
     * network methods for the row actions. Its isEdit and isDelete shadow the fragment's fields
     * and stay fixed after construction.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder>
    {
        public boolean isGrid = false;
        /**
         * The constructor replaces this initial list with the list it is given, not a copy. In
         * loadGatePassList that is the fragment's shared list, so clearing or refilling the shared
         * list changes what this adapter shows.
         */
        List<VisitorGetListResponse.VisitorLogGetList> list = new ArrayList<>();
        boolean isEdit,isDelete;

        DataAdapter(List<VisitorGetListResponse.VisitorLogGetList> listx, boolean edit, boolean delete)
        {
            this.list = listx;
            this.isEdit=edit;
            this.isDelete=delete;

        }

        @Override
        public int getItemViewType(int position)
        {
            // Defers to the default, so all rows share a single view type and the single layout
            // inflated below.
            return super.getItemViewType(position);
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_visitor_gate_pass, parent, false);
            // The ViewHolder constructor binds the row's views, so the holder is ready for
            // onBindViewHolder.
            return new DataAdapter.ViewHolder(itemView);
        }

        /**
         * Sets every text, colour, listener and visibility on each bind, because a recycled holder
         * still carries the previous row's state. The whole body sits in a try block. Any
         * exception, for example from a null field or from Base64 input that cannot be decoded, is
         * printed and leaves the row partly filled.
         */
        @Override
        public void onBindViewHolder(final DataAdapter.ViewHolder holder, final int position)
        {

            try
            {
                // Rows whose VisitorType is "Visitor", ignoring case, show whom they meet. Every
                // other type shows the student name.
                if(list.get(position).VisitorType.equalsIgnoreCase("Visitor"))
                {
                    holder.txtWhomeVisitName.setText(list.get(position).WhomToMeetName);
                }
                else
                {
                    holder.txtWhomeVisitName.setText(list.get(position).StudentName);
                }
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                holder.txtVisitorOrParent.setText(list.get(position).VisitorType);

                // A null or empty photo string skips decoding; a string that decodes to no bitmap
                // also leaves the image view empty.
                holder.ivVisitPhoto.setImageDrawable(null);
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase(""))
                {
                    byte[] decodedString = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    if ((decodedByte != null))
                    {
                        holder.ivVisitPhoto.setImageBitmap(decodedByte);
                    }

                }

                holder.txtPurpose.setText(list.get(position).PurposeOfVisit);
                holder.txtContact.setText(list.get(position).VisitorContactNumber);
                holder.txtNoOfVisitor.setText(list.get(position).NoOfVisitor);
                holder.txtDteails.setText(list.get(position).Remark);
                holder.txtOrganization.setText(list.get(position).Organization);

                // Computed once and reused below in the time line for both In and Out entries.
                String visitDate = methods.convertDateFormat4(list.get(position).VisitDate);
                holder.txtStatus.setText(list.get(position).Status);

                // StatusId picks one of four colour sets for the status text, the row background
                // and the side strip. The values 740, 741 and 742 each have their own set, and
                // every other id falls through to the last set.
                if (list.get(position).StatusId==740)
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_pending_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_pending));

                }
                else
                    if (list.get(position).StatusId==741)
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_online_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_online));

                }
                else
                    if (list.get(position).StatusId==742)
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_offline_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_offline));
                }

                else
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    holder.llMainbackground.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_assignment_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources ().getColor (R.color.color_assignment));
                }

                // position is captured at bind time. The listeners below read list.get(position)
                // only when clicked, so they act on whatever entry the shared list holds at that
                // index by then.
                holder.txtOut.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to out?")
                                .setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                dialogInterface.dismiss();
                                // After confirmation, records the out time for this row's visitor
                                // id and org id. OutTimeInsert then reloads the list on success.
                                OutTimeInsert(list.get(position).VisitorId,list.get(position).OrgId);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });

                holder.txtEdit.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {

                        // Logs the edit under the shared task id and opens the edit screen with
                        // this row's entry as its arguments.
                        setActivityLog("Edit_VisitorGatePass","20284");
                        EditVisitorGatePassFragment editVisitorGatePassFragment=new EditVisitorGatePassFragment();
                        editVisitorGatePassFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(editVisitorGatePassFragment,3);
                    }
                });
                holder.txtDelete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("Are you sure want to delete?").setTitle("Delete Entry");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                // Asks the server to delete this row's entry. The list reloads
                                // only after the server's status-1 reply is acknowledged.
                                deleteVisitorGetPass(list.get(position).VisitorId);
                                 dialogInterface.dismiss();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                dialogInterface.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
                // Every bind resets the row to collapsed. More expands the extra details and hides
                // itself, and Less reverses that.
                holder.llMore.setVisibility(View.GONE);
                holder.txtMore.setVisibility(View.VISIBLE);
                holder.txtMore.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });
                holder.txtLess.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });

                holder.txtDownload.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Requests a receipt for this row's visitor id. The download and opening
                        // of the file follow in getReceiptData and downloadDocument.
                        getReceiptData(list.get(position).VisitorId);
                    }
                });

                // The edit and delete icons show only when their flag is true and
                // Common_Methods.isLocked reports false. txtOut is set in several places, but the
                // In/Out block at the end always sets it last and so decides it.
                if(isEdit)
                {
                    holder.txtEdit.setVisibility(View.VISIBLE);

                    if ( Common_Methods.isLocked(mActivity) )
                    {
                        holder.txtEdit.setVisibility(View.GONE);
                        holder.txtOut.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.txtEdit.setVisibility(View.VISIBLE);
                        holder.txtOut.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    holder.txtEdit.setVisibility(View.GONE);
                    holder.txtOut.setVisibility(View.VISIBLE);
                }

                if(isDelete)
                {
                    holder.txtDelete.setVisibility(View.VISIBLE);

                    if ( Common_Methods.isLocked(mActivity) )
                    {
                        holder.txtDelete.setVisibility(View.GONE);
                        holder.txtOut.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.txtDelete.setVisibility(View.VISIBLE);
                        holder.txtOut.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    holder.txtDelete.setVisibility(View.GONE);
                }
                //Out For In Button
                if(list.get(position).InOutStatus.equalsIgnoreCase("0"))
                {
                    // For an In entry ("0"), the time line is the visit date and the in time, and
                    // Out is shown only when isEdit is true. Any other status appends "To" and the
                    // out time, for example a date D, in time T1 and out time T2 give "D T1 To
                    // T2", and Out is hidden.
                    holder.txtTime.setText(visitDate+" "+methods.convertToTime(list.get(position).InTime));
                    if(isEdit)
                    {
                        holder.txtOut.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.txtOut.setVisibility(View.GONE);
                    }

                }
                else
                {
                    holder.txtTime.setText(visitDate+" "+methods.convertToTime(list.get(position).InTime)+" "+"To"+" "+methods.convertToTime(list.get(position).OutTime));
                    holder.txtOut.setVisibility(View.GONE);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount()
        {
            // Reads the size of the shared list at call time, so it changes whenever a load clears
            // or refills that list.
            return list.size();
        }

        /**
         * Holds the views of one row. They are filled by the generated binding when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.cardView)
            CardView cardView;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;
            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;
            @BindView(R.id.ivVisitPhoto)
            CircleImageView ivVisitPhoto;
            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.txtDteails)
            AppCompatTextView txtDteails;
            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;

            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            @BindView(R.id.txtOut)
            AppCompatTextView txtOut;

            @BindView(R.id.txtEdit)
            AppCompatImageView txtEdit;

            @BindView(R.id.txtDelete)
            AppCompatImageView txtDelete;

            @BindView(R.id.txtDownload)
            AppCompatImageView txtDownload;

            @BindView(R.id.llMainbackground)
            LinearLayout llMainbackground;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View v)
            {
                super(v);
                ButterKnife.bind(this, v);

            }
        }
    }

    /**
     * Sends a delete request for the visitor id with the user's org group id and user id. The
     * server's message is shown in a non-cancelable dialog for any status. Only for status 1 does
     * pressing Ok log the delete and reload for the checked radio. The progress indicator is
     * hidden once the dialog is shown, not when Ok is pressed.
     */
    public void deleteVisitorGetPass(String visitorId)
    {
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean;
            userBean = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogdelete(visitorId, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                @Override
                public void success(VisitorLogDeleteResponse _response, Response response1)
                {
                    if (_response.statusCode == 1)
                    {

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(_response.message)
                                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                                setActivityLog("Delete_VisitorGatepass","20284");
                                if(radioIn.isChecked())
                                {
                                    loadGatePassList("0");
                                }
                                else
                                {
                                    loadGatePassList("1");
                                }

                            }
                        }).show();
                    }
                    else
                    {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(_response.message)
                                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                            }
                        }).show();
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error)
                {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // A failed delete hides the list and shows the no-data view even though
                    // entries were loaded before.
                    rv_visitor_getpass.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });

        }
        else
        {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Records an out time for the visitor, using the device's current time as text with a
     * four-digit year, month, day and a 24-hour clock with seconds. orgId and the user's ids are
     * parsed with Long.parseLong, which throws on non-numeric text. The reply is handled like a
     * delete: the message dialog appears for any status, and the reload and log happen only after
     * Ok on status 1.
     */
    public void OutTimeInsert(String visitorId,String orgId)
    {
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean;
            userBean = Common_Methods.getLoginUser(mActivity);
            // Uses the default locale, so the digits in the formatted time follow the device
            // locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateAndTime = dateFormat.format(new Date());

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getvisitorlogouttimeget(currentDateAndTime,visitorId,Long.parseLong(orgId), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                @Override
                public void success(VisitorLogDeleteResponse _response, Response response1)
                {
                    if (_response.statusCode == 1)
                    {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(_response.message)
                                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                                setActivityLog("Out Time Updated","20284");
                                if(radioIn.isChecked())
                                {
                                    loadGatePassList("0");
                                }
                                else
                                {
                                    loadGatePassList("1");
                                }
                            }
                        }).show();
                    }
                    else
                    {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(_response.message)
                                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error)
                {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_visitor_getpass.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title bar and the activity click state on each resume, but does not reload
        // the list, unlike onHiddenChanged.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Reads the field userBean, so onActivityCreated must have run first. On a status-1 reply with
     * a non-null ReportUrl, it builds a file name from the URL and hands both to downloadDocument.
     * Any other reply shows the server's message in a snackbar. The progress indicator is hidden
     * as soon as the reply arrives, before the download starts.
     */
    void getReceiptData(String _visitorId)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) // Internet Connection is Available
            {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getVisitorLogReport( _visitorId,userBean.getOrgId(),userBean.getOrgGroupId(), userBean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<GenerateFeeReceiptResponse>() {
                    @Override
                    public void success(GenerateFeeReceiptResponse _response, Response response)
                    {
                        methods.isProgressHide();
                        if (_response.StatusCode == 1) {
                            if (_response.ReportUrl != null) {
                                try {
                                    filePath = _response.ReportUrl;
                                    // The URL constructor throws on a malformed address. The inner
                                    // catch prints the error and nothing is downloaded.
                                    url = new URL(filePath);
                                    fileName = url.getPath();
                                    // Keeps only the text after the last slash of the URL path.
                                    // For example, a path "/reports/r1.pdf" gives "r1.pdf", and a
                                    // path ending in a slash gives an empty name.
                                    fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
                                    downloadDocument(_response.ReportUrl, fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }
                            }
                            else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, _response.Message);
                            }
                        }
                        else {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, _response.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else
            {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            // Reached only when something throws outside the callback. It hides the activity's PDF
            // download button as well as the progress indicator.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Enqueues the file with the system DownloadManager into the public Downloads folder under
     * fileName, marked as a PDF. It then polls the download's status every 2 s. On success it
     * offers a chooser to open the file. Any other final status, paused included, shows a retry
     * toast. If the download's row is gone, the polling stops with no message.
     */
    private void downloadDocument(String _url, String fileName)
    {
        downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        uri = Uri.parse(_url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setMimeType("application/pdf");
        // Lets the media scanner index the saved file once the download finishes.
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager.Query query = new DownloadManager.Query();
        // enqueue returns the id that both the status query and getUriForDownloadedFile use below.
        long downloadId = downloadManager.enqueue(request);
        query.setFilterById(downloadId);

        // Handler() binds to the calling thread's looper, so the check runs on the thread that
        // called downloadDocument, which here is the thread running the Retrofit callback. A
        // download still pending or running is checked again 2 s later, until it ends.
        new Handler().postDelayed(new Runnable() { @Override public void run() {
            Cursor cursor = downloadManager.query(query);
            // moveToFirst is false when no row exists for this id, for example after the download
            // was removed. The else branch then only closes the cursor.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                // The cursor is closed before the status checks, so the early return that
                // reschedules the poll does not leave it open.
                cursor.close();

                if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                    new Handler().postDelayed(this, 2000);
                    return;
                }
                methods.isProgressHide();

                if (status == DownloadManager.STATUS_SUCCESSFUL)
                {
                    isReceiptDownloaded = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The chooser is given the local uri of the downloaded file, with a PDF type.
                    intent.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try
                    {
                        // The try block catches any exception thrown while starting the chooser,
                        // such as when no activity can handle it, and only prints it.
                        mActivity.startActivity(Intent.createChooser(intent, "Open using..."));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                }
            } else {
                cursor.close();
            }

        }}, 2000);
    }
}
