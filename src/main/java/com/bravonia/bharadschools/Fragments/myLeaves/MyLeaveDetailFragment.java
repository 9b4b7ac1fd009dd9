/*
 * Shows one leave request without allowing edits. The leave given through setArguments fills the
 * header fields when the view is created, and creating the view then starts a network request for
 * that leave's attachments. A non-empty result goes to the nested adapter, which draws one row per
 * attachment. For each row, the adapter checks whether a copy already exists in a per-user local
 * Leave folder and picks a view or a download icon to match. Tapping a row or its icon checks the
 * storage or media permissions for the running API level. It then opens PDFs in PDFViewerActivity
 * and passes every other file to openOrDownloadFile.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, taken from BaseFragment, is dereferenced in onCreateView and in every callback and
 * listener, so it must be non-null by the time the view is created.
 */
public class MyLeaveDetailFragment extends BaseFragment {

    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;


    /**
     * Created in onCreateView. getAttachmentList and its callbacks use it for the progress
     * indicator and the snackbar, so that method must not run before the view exists.
     */
    Methods methods;
    /**
     * The logged-in user, read in onCreateView. Its org group id and batch id are sent with the
     * attachment request.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;

    /**
     * The leave on display. It is set by setArguments or restored from the argument Bundle in
     * onCreate, and every header field in onCreateView is read from it.
     */
    LeaveListResponse leaveBean;

    /**
     * Must be called before the view is created, because onCreateView reads every displayed field
     * from leaveBean without a null check. The leave is also kept in the argument Bundle, from
     * which onCreate reads it back when the system creates the fragment again.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        this.leaveBean = leaveBean;
        Bundle args = new Bundle();
        args.putParcelable("leaveBean", leaveBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This restores leaveBean when the system re-creates the fragment without calling
        // setArguments(LeaveListResponse). If no arguments were ever set, the field keeps its
        // current value, which is null on a fresh instance.
        if (getArguments() != null) {
            leaveBean = getArguments().getParcelable("leaveBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_detail, container, false);

        mActivity.hideTitleBar(false);
        mActivity.setTitle("Leave Details", 2, false, false, false, false, false, false, false, "");

        // Binding must happen before any annotated view below is touched, or those fields are
        // still null.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The layout manager is set now so the list can lay itself out as soon as the network
        // callback supplies an adapter.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // Each text comes straight from a leaveBean getter, so leaveBean must be non-null here. A
        // getter that returns null simply leaves its view empty.
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        // The remark is written only when present, so a missing remark keeps whatever text the
        // layout defines.
        if(leaveBean.getLeaveRemark() != null){
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
        }

        // Only leave period ids "2" and "3" show the from and to time rows. Any other id, for
        // example "1", hides both. getLeavePeriodId must not return null, because equals is called
        // on it.
        if(leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")){
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        }
        else{
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }


        // The status is matched without regard to case, so "Approved" and "APPROVED" both get the
        // online colours. A status that matches none of the three values keeps the view's default
        // colours.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_online));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
        }

        // Called last, after methods and userBean are assigned, because the request and both
        // callbacks use them.
        getAttachmentList();

        return view;
    }

    /**
     * Fetches the attachment list for leaveBean asynchronously. With no connection it only shows a
     * snackbar. Otherwise it shows the progress indicator before the call, and each callback hides
     * it again.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            String qBatchId = userBean.getOrgGroupBatchId();

            // The leave id becomes a string by concatenating it with an empty string. The org
            // group id is passed in two positions, with an empty string and the batch id between
            // them, matching the parameter order of employeeLeaveAttachmentListv2.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentListv2(userBean.getOrgGroupId(), leaveBean.getLeaveId()+"", "", qBatchId, userBean.getOrgGroupId(), new Callback<List<LeaveAttachmentResponse>>() {
                @Override
                public void success(List<LeaveAttachmentResponse> leaveAttachmentResponses, Response response) {
                    try {
                        // The indicator is hidden before anything else, so it disappears even if a
                        // later step throws.
                        methods.isProgressHide();
                        // With zero attachments nothing changes, so the card and the list keep the
                        // visibility the layout gives them.
                        if (leaveAttachmentResponses.size() > 0) {

                            cvAttachment.setVisibility(View.VISIBLE);
                            rvAttachment.setVisibility(View.VISIBLE);
                            // A new adapter is built for each successful response. It keeps a
                            // reference to the returned list, and delete edits that list in place.
                            AttachmentEditAdapter adapter = new AttachmentEditAdapter(leaveAttachmentResponses);
                            rvAttachment.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The host activity's errorType decides how the Retrofit failure is reported
                    // to the user.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Hide and show transactions do not call onResume, so the title bar and title are restored
     * here each time the fragment becomes visible. Nothing happens when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Leave Details", 2, false, false, false, false, false, false, false, "");
        }
    }

    /**
     * Shows the title bar again on every resume. The title text itself is set only in onCreateView
     * and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * An inner class, so it can reach the fragment's mActivity and openOrDownloadFile directly.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {

        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }


        /**
         * Removes the row at position from the shared list and redraws every row. An index outside
         * 0 to size minus 1 throws from List.remove.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Fills one row and attaches both click listeners. position is captured as final, so each
         * listener uses the index from the bind that created it.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Only the last row hides vHideShow. With three attachments, positions 0 and 1 show
            // it, and position 2, which equals size minus 1, hides it.
            if (position == leaveAttachmentResponseList.size() - 1)
                holder.vHideShow.setVisibility(View.GONE);
            else
                holder.vHideShow.setVisibility(View.VISIBLE);

            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Local folder where downloaded leave attachments are kept
            String filepath;
            // From API 30 (R) the folder sits under the public Downloads directory, and before
            // that under the external storage root. Both paths then append the app name, the user
            // id and Leave. For user id 15 and a file named a.pdf on API 30 or later, the check
            // looks at <Downloads>/<app name>/15/Leave/a.pdf.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            }
            else{
                filepath = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            }
            String mFileName = filepath + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            File file = new File(mFileName);
            // Only whether that local file exists decides the icon: the view icon if it is there,
            // the download icon if it is not.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Row taps and icon taps follow the same flow. They first check permissions for the
            // running API level, then open the attachment.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On API 33 (TIRAMISU) and above, all three media read permissions must be
                    // granted. Below that, both external storage permissions are checked instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            //Have permission, do the thing!
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                // A PDF is recognised by a case-insensitive .pdf ending on the
                                // file path, so report.PDF counts. The remote path itself is
                                // passed as the "Pdf Url" extra.
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent);
                            } else {
                                // Every other file type, including paths with no extension, goes
                                // to openOrDownloadFile with "Leave" as the folder name.
                                openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            // The icon switches to the view icon as soon as the open is started,
                            // whether or not a local copy existed before.
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // The settings dialog appears when none of the three permissions
                            // reports that a rationale should be shown. If any of them does, the
                            // permissions are requested directly instead.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                // The dialog cannot be closed with back or an outside tap. Only
                                // its two buttons close it.
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Opens this app's system details page, addressed by
                                                // a package URI built from the app's package name,
                                                // where the user can switch permissions on by hand.
                                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(intent);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                // Both callbacks are empty, so after permission is granted nothing
                                // opens until the next tap, which then takes the granted branch
                                // above.
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        }
                    } else {
                        // Below API 33, both the write and the read storage permissions must be
                        // granted before the file opens.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            //Have permission, do the thing!
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // In this branch, only the write permission's rationale decides
                            // between the settings dialog and a direct request.
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(intent);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                // Asks for the write permission alone. With empty callbacks, the
                                // next tap repeats the check of both permissions above.
                                Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        }
                    }
                }
            });
            // Icon taps run the same steps as row taps, so both give the same result for the same
            // permission state.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            //Have permission, do the thing!
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(intent);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        }
                    } else {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            //Have permission, do the thing!
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(intent);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        }
                    }
                }
            });
        }

        /**
         * The row count equals the list size. The adapter is only created with a non-empty list,
         * but delete can bring the count down to zero.
         */
        @Override
        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        /**
         * Holds one row's views. ButterKnife.bind fills the five annotated fields from the item
         * view, so every id must exist in row_attachment_circular_detail.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
