/*
 * Shows one behaviour record by its id: title, type, remark and date from the local database, and
 * student details for one user type. It then fetches the record's attachments from the server into
 * a list. onCreate takes the id from the arguments, initComponent fills the views and sets
 * userBean, and getAttachment reads that user's ids for the request. On success the attachments go
 * into attachmentList, which AttachmentAdapter shows as tappable rows. Tapping a row opens a PDF
 * viewer or another file handler, after the storage or media permissions for the running Android
 * version are granted.
 */
package com.bravonia.bharadschools.Fragments.Behaviour;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Behaviour_Table;
import com.bravonia.bharadschools.response.Behaviour_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourDetailFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String BEHAVIOUR_ID = "BEHAVIOUR_ID";

    @BindView(R.id.tv_title_value)
    AppCompatTextView tv_title_value;

    @BindView(R.id.tv_class_value)
    AppCompatTextView tv_class_value;

    @BindView(R.id.tv_behaviour_value)
    AppCompatTextView tv_behaviour_value;


    @BindView(R.id.tv_remark_value)
    AppCompatTextView tv_remark_value;


    @BindView(R.id.tv_student_name_value)
    AppCompatTextView tv_student_name_value;

    @BindView(R.id.tv_id_no_value)
    AppCompatTextView tv_id_no_value;

    @BindView(R.id.tv_date_value)
    AppCompatTextView tv_date_value;

    @BindView(R.id.tv_attachement)
    AppCompatTextView tv_attachement;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    AttachmentAdapter attachmentAdapter;

    /**
     * Stays "" when the fragment has no arguments, and Long.parseLong in initComponent then throws
     * NumberFormatException. The fragment therefore needs a numeric id passed through newInstance.
     */
    private String Behaviour_id = "";

    Methods methods;


    Login_Response_Table userBean;
    /**
     * The same list object is refilled on each successful fetch and handed directly to the
     * adapter, so the adapter reads these entries.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    public BehaviourDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment BehaviourDetailFragment.
     */
    public static BehaviourDetailFragment newInstance(String param1) {
        BehaviourDetailFragment fragment = new BehaviourDetailFragment();
        Bundle args = new Bundle();
        // Keeping the id in the arguments lets Android restore it when it recreates the fragment,
        // and onCreate reads it from there.
        args.putString(BEHAVIOUR_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Behaviour_id = getArguments().getString(BEHAVIOUR_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_behaviour_detail_new, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    public void initComponent() {

        // Reads the one locally stored behaviour row whose BehaviourId matches the id from the
        // arguments. Its fields fill the text views below.
        Behaviour_Table behaviourTable = new Select().
                from(Behaviour_Table.class).where(Behaviour_Table_Table.BehaviourId.eq(Behaviour_id)).querySingle();


        // userBean must be set here, before getAttachment, because the request takes the org
        // group, user and batch ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Only when the user source type id equals "2003" (case-insensitive) are the student name,
        // class and code filled from the logged-in user's stored profile. Otherwise those views
        // keep their layout text.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("2003")) {
            UserProfileResponse_Table userProfileResponse_table = new Select().
                    from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.
                            UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            tv_student_name_value.setText("" + userProfileResponse_table.getFirstName());
            tv_class_value.setText("" + userProfileResponse_table.getClassDiv());
            tv_id_no_value.setText("" + userProfileResponse_table.getCode());
        }

        rvAttachment.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Concatenating with "" turns each value into text, so a null field shows the word "null".
        tv_date_value.setText("" + behaviourTable.getBehaviourDate());
        tv_behaviour_value.setText("" + behaviourTable.getBehaviourTypeTitle());
        tv_title_value.setText("" + behaviourTable.getBehaviourTitle());
        tv_remark_value.setText("" + behaviourTable.getBehaviourRemark());
        // The id string is parsed to a long for the request; for example "42" becomes 42.
        getAttachment(Long.parseLong(Behaviour_id));
    }

    /**
     * Lists the attachments as read-only rows. Each row shows the file name and opens its file
     * when tapped.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        ArrayList<AttachmentBean> attachmentBeans;

        public AttachmentAdapter(ArrayList<AttachmentBean> attachmentBeans) {
            this.attachmentBeans = attachmentBeans;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(attachmentBeans.get(position).getFileName());
            // The remove icon is hidden because attachments cannot be removed on this screen.
            holder.remove.setVisibility(View.GONE);

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On Android 13 (TIRAMISU) and later, all three media read permissions must be
                    // granted before a file opens. Older versions need both external storage
                    // permissions instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_AUDIO)
                                && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                                && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                            // Lower-casing makes the check case-insensitive. For example,
                            // ".../Report.PDF" becomes ".../report.pdf", matches and opens in
                            // PDFViewerActivity with the uri under "Pdf Url". Any other extension
                            // goes to openOrDownloadFile with the label "Behaviour".
                            if (attachmentBeans.get(position).getUri().toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentBeans.get(position).getUri());
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(attachmentBeans.get(position).getUri(), "Behaviour");
                            }
                        } else {
                            // If the system would show a rationale for any of the three
                            // permissions, all three are requested together.
                            if (Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_VIDEO)) {
                                //And finally ask for the permission
                                Nammu.askForPermission(mActivity, new String[]{android.Manifest.permission.READ_MEDIA_AUDIO,
                                        android.Manifest.permission.READ_MEDIA_IMAGES,
                                        android.Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {

                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            } else {
                                // Otherwise a dialog that cannot be cancelled offers "Grant",
                                // which opens this app's details page in system settings, or "No",
                                // which only closes the dialog.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                i.setData(uri);
                                                mActivity.startActivity(i);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        }

                    } else {
                        // Both write and read external storage must be granted to open the file.
                        if (Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (attachmentBeans.get(position).getUri().toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentBeans.get(position).getUri());
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(attachmentBeans.get(position).getUri(), "Behaviour");
                            }
                        } else {
                            // Only the write permission is checked for a rationale and requested
                            // here. If no rationale is shown, the same settings dialog as above
                            // appears.
                            if (Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                //And finally ask for the permission
                                Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {

                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                i.setData(uri);
                                                mActivity.startActivity(i);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        }

                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            return attachmentBeans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One attachment row: fileName is the text shown and uri is the path that is opened. isNew is
     * set to false for every attachment loaded from the server.
     */
    class AttachmentBean {
        String uri;
        String fileName;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

    /**
     * Runs on both hide and show, so the title bar and click state are set again each time.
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

    /**
     * With no internet, it shows a snackbar and returns without starting the request, so the
     * attachment list and views stay as they are. Otherwise it shows progress and makes the
     * request asynchronously. The result reaches the views only through the callbacks.
     */
    void getAttachment(long ReplyID) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);

        // The org group, user and batch ids from userBean are parsed as longs, so each must be
        // numeric text.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(ReplyID, Long.parseLong(userBean.getOrgGroupId()),
                "API_SECRET_PLACEHOLDER", "",
                Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgGroupBatchId()), new Callback<BehaviourAttachmentResponse>() {
                    @Override
                    public void success(BehaviourAttachmentResponse sendBehaviourResponse, Response response) {
                        try {
                            methods.isProgressHide();

                            // The list is cleared and refilled only when statusCode is 1. On any
                            // other status the list keeps its earlier contents, which is empty on
                            // the first load.
                            if (sendBehaviourResponse.statusCode == 1) {
                                attachmentList.clear();
                                if (sendBehaviourResponse.behaviourAttachmentList.size() > 0) {
                                    for (int i = 0; i < sendBehaviourResponse.behaviourAttachmentList.size(); i++) {
                                        AttachmentBean attachmentBean = new AttachmentBean();
                                        // Maps each server item's fullFileName to the shown name
                                        // and its filePath to the uri that is opened.
                                        attachmentBean.setFileName(sendBehaviourResponse.behaviourAttachmentList.get(i).fullFileName);
                                        attachmentBean.setUri(sendBehaviourResponse.behaviourAttachmentList.get(i).filePath);
                                        attachmentBean.setNew(false);
                                        attachmentList.add(attachmentBean);
                                    }

                                }
                            }

                        } catch (Exception ex) {
                            // Any exception while reading the response, such as a missing
                            // attachment list, is printed and swallowed. The visibility update
                            // below still runs.
                            ex.printStackTrace();
                        }

                        // The attachment header and list are shown only when at least one
                        // attachment is held. For example, zero results hide both.
                        if (attachmentList.size() > 0) {
                            rvAttachment.setVisibility(View.VISIBLE);
                            tv_attachement.setVisibility(View.VISIBLE);
                            // A new adapter is made on each successful call. It wraps the shared
                            // attachmentList field.
                            attachmentAdapter = new AttachmentAdapter(attachmentList);
                            rvAttachment.setAdapter(attachmentAdapter);
                        } else {
                            tv_attachement.setVisibility(View.GONE);
                            rvAttachment.setVisibility(View.GONE);
                        }

                        // Progress is hidden again on the success path, after the views have been
                        // updated.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or server error, progress is hidden and the error is passed
                        // to the activity's errorType handler.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

}
