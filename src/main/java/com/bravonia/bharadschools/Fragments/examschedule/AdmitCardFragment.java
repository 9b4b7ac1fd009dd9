/*
 * Shows the logged-in student's admit cards as a vertical list of coloured cards, with a no-data
 * panel shown when there are none. onViewCreated binds the views and sets the title.
 * onActivityCreated then builds the list, hides the filter card and calls loadAdmitCard.
 * loadAdmitCard first shows any list already held through setData, then fetches the cards from the
 * web API using ids from the stored login user and puts the result in a new adapter. Tapping a
 * card checks the storage or media permissions for the running Android version, then opens PDFs in
 * the in-app viewer and hands any other file to openOrDownloadFile.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmitCardResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ResultSheets;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Depends on the host activity (mActivity, from BaseFragment) for the title bar, colour dot,
 * drawer, snackbar root and error reporting.
 */
public class AdmitCardFragment extends BaseFragment {
    /**
     * These three fields are filled by ButterKnife.bind in onViewCreated and stay null until then.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    List<ResultSheets> circularDataTable = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    AdmitCardAdapter admitCardAdapter;
    Methods methods;
    /**
     * List shown by setData before the network call; null makes setData show the no-data panel.
     */
    List<AdmitCardResponse> admitCardResponse;
    /**
     * True selects the "Admit Card" title. False selects "Exam" and also disables the drawer.
     */
    boolean isFromDashboard;

    /**
     * The flag is also put in the arguments so onCreate can restore it when the framework
     * re-creates the fragment through the no-argument constructor.
     */
    public AdmitCardFragment(boolean isFromDashboard) {
        this.isFromDashboard = isFromDashboard;
        Bundle args = new Bundle();
        args.putBoolean("isFromDashboard", isFromDashboard);
        setArguments(args);
    }

    /**
     * Android re-creates fragments through a public no-argument constructor; isFromDashboard then
     * comes back only through the arguments read in onCreate.
     */
    public AdmitCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, as when created through the no-argument constructor, the flag keeps
        // its default of false.
        if (getArguments() != null) {
            isFromDashboard = getArguments().getBoolean("isFromDashboard");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound here, because onActivityCreated runs later and calls initComponent,
        // which uses rv_circular directly.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        setHeader();
    }

    /**
     * Both branches apply the same colorForView9 tint to the dot; only the title and the drawer
     * call differ. Also called again from onHiddenChanged when the fragment is shown.
     */
    void setHeader() {
        mActivity.hideTitleBar(false);
        if (isFromDashboard) {
            mActivity.setTitle("Admit Card", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
        } else {
            mActivity.setTitle("Exam", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
            mActivity.drawerdisable(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initComponent must run first, because setData inside loadAdmitCard reads rv_circular's
        // adapter state and the list's layout manager must already be set.
        initComponent();
        cvFilter.setVisibility(View.GONE);
        loadAdmitCard();
    }

    /**
     * setData runs before the connectivity check, so any held list is shown even when offline.
     * Offline, only a snackbar is shown and no progress indicator is opened.
     */
    public void loadAdmitCard() {
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // The request is asynchronous. Both callbacks run later and touch the bound views, so
            // the views must still be bound when the response arrives.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getStudentAdmitCard(0L, loginUser.getUserSourceId(), loginUser.getBatchId(), loginUser.getOrgId(), loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), new Callback<List<AdmitCardResponse>>() {
                @Override
                public void success(List<AdmitCardResponse> list, Response response) {
                    // A null or empty response shows the no-data panel and leaves the old adapter
                    // in place. A non-empty one builds a fresh adapter that replaces the previous
                    // one, for example a list of 3 gives 3 cards.
                    if (list != null) {
                        if (list.size() > 0) {
                            admitCardAdapter = new AdmitCardAdapter(mActivity, list);
                            rv_circular.setAdapter(admitCardAdapter);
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
                    // The progress indicator is hidden only after the visibility switch; on
                    // failure it is hidden before the error goes to mActivity.errorType.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Reuses the existing adapter through addData when there is one, otherwise creates and
     * attaches a new one. Visibility then follows the list size: an empty list of size 0 hides the
     * list and shows the no-data panel, even though an adapter is attached.
     */
    private void setData() {
        if (admitCardResponse != null) {
            if (admitCardAdapter == null) {
                admitCardAdapter = new AdmitCardAdapter(mActivity, admitCardResponse);
                rv_circular.setAdapter(admitCardAdapter);
            } else
                admitCardAdapter.addData(admitCardResponse);
            if (admitCardResponse.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up a vertical, non-reversed linear list. setHasFixedSize tells RecyclerView that
     * content changes do not alter the list's own size.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        admitCardAdapter = new AdmitCardAdapter(mActivity, admitCardResponse);
        rv_circular.setAdapter(admitCardAdapter);
    }

    /**
     * Fragments shown or hidden through a transaction get no onResume, so the header is reapplied
     * here when hidden turns false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Resets the title bar and the activity click state each time the fragment resumes; the title
     * text itself is set only in setHeader.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds each AdmitCardResponse to a row_result_sheet card and handles the tap that opens the
     * card's file. It keeps its own reference to the host activity, separate from the fragment's
     * field.
     */
    class AdmitCardAdapter extends RecyclerView.Adapter<AdmitCardAdapter.ViewHolder> {
        MainActivity mActivity;
        List<AdmitCardResponse> list;
        public boolean isGrid = false;
        String storeDir = "";

        public AdmitCardAdapter(MainActivity mActivity, List<AdmitCardResponse> list) {
            this.list = list;
            this.mActivity = mActivity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android 11 (R) the folder is <public Downloads>/<app_name>/; below that it
                // is <external storage root>/<app_name>/. The path always ends with a separator.
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
            } else {
                storeDir = Environment
                        .getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
            }
        }

        /**
         * Delegates to the base class, which returns 0 for every position, so all rows share one
         * layout.
         */
        @Override
        public int getItemViewType(final int position) {

            return super.getItemViewType(position);
        }

        /**
         * Swaps in the given list reference and redraws every row. No diff is computed and the
         * list is not copied.
         */
        public void addData(List<AdmitCardResponse> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.row_result_sheet, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Any exception while binding or attaching the listener is caught and printed, so a bad
         * row can stay partly bound instead of crashing the list.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // The background colour is picked by Common_Methods.getListRandomly from the row
                // position.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
                holder.actvName.setText(list.get(position).Title);
                // The listener captures position at bind time and reads list.get(position) when
                // tapped, so it assumes the list has not shrunk since this bind.
                holder.llMain.setOnClickListener(view -> {
                    // On Android 13 (TIRAMISU) and above, all three granular media permissions are
                    // required; older versions check write and read external storage instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            holder.actvName.setTypeface(null, Typeface.NORMAL);
                            // Logs a "Download" activity with a fixed code before the file is
                            // opened.
                            setActivityLog("Download", "31182");

                            if (list.get(position).FilePath != null) {
                                // The extension check ignores case: "Card.PDF" becomes "card.pdf"
                                // and opens in PDFViewerActivity under the "Pdf Url" extra, while
                                // "card.jpg" goes to openOrDownloadFile.
                                if (list.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                    Intent in = new Intent(mActivity, PDFViewerActivity.class);
                                    in.putExtra("Pdf Url", list.get(position).FilePath);
                                    mActivity.startActivity(in);
                                } else
                                    openOrDownloadFile(list.get(position).FilePath, "Admit Card");
                            } else
                                methods.showSnackbar(mActivity.rl_main, "File Not Found");
                        } else {
                            // shouldShowRequestPermissionRationale returns false both before the
                            // first request and after a permanent denial. When it is false for all
                            // three permissions, the user is sent to the app's settings page
                            // instead of getting a system prompt.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                // The dialog cannot be dismissed by tapping outside it; the user
                                // must pick Grant or No.
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!");
                                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" URI with this app's package name makes the
                                        // settings intent open this app's details page.
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                            } else {
                                // Both callbacks are empty, so after granting, the user must tap
                                // the card again to open the file.
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            holder.actvName.setTypeface(null, Typeface.NORMAL);
                            setActivityLog("Download", "31182");

                            if (list.get(position).FilePath != null) {
                                if (list.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                    Intent in = new Intent(mActivity, PDFViewerActivity.class);
                                    in.putExtra("Pdf Url", list.get(position).FilePath);
                                    mActivity.startActivity(in);
                                } else
                                    openOrDownloadFile(list.get(position).FilePath, "Admit Card");
                            } else
                                methods.showSnackbar(mActivity.rl_main, "File Not Found");
                        } else {
                            // Only the write permission's rationale is checked here, even though
                            // the grant check above also needs read permission.
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!");
                                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                            } else {
                                // Only WRITE_EXTERNAL_STORAGE is requested. If read permission is
                                // the one missing, the grant check above can still fail after this
                                // request succeeds.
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
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The list must be non-null here; a null list passed to the constructor or to addData
         * makes this call throw.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the card and title views of one row. Its binding class looks them up by id in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


}
