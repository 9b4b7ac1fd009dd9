/*
 * Lets a user find students for the 360 view, either by typing text or by scanning a QR code, then
 * lists the matches and opens a detail fragment for a tapped row. Both paths end in
 * loadSearchList: the Search button passes the typed text, and Scan starts QRCodeScannerActivity
 * under request code 101 so that onActivityResult can pass the scanned value in. loadSearchList
 * calls the web API and switches five views (results list, no-data panel, search box, the "or"
 * label, scan panel) between a results state and a search state. SearchedStudentAdapter draws each
 * match, colors it by status and pushes Student360Fragment with that row and the permission list
 * from the same response.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Student360SearchFragment
 * <p>
 * Initial search in Student360
 */
public class Student360SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the camera permission prompt; it is only passed to requestPermissions, and
     * a tap that asks for permission does not open the scanner.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    @BindView(R.id.rvSearchedStudent)
    RecyclerView rvSearchedStudent;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;

    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;

    @BindView(R.id.actvOr)
    AppCompatTextView actvOr;

    @BindView(R.id.llScan)
    LinearLayout llScan;

    @BindView(R.id.btnScan)
    AppCompatButton btnScan;

    /**
     * Created in onCreateView and used for the progress indicator and snackbars.
     */
    Methods methods;
    SearchedStudentAdapter searchedStudentAdapter;
    /**
     * Last value returned by the scanner; null when the scan result carried no "qrcodeVisitor"
     * extra.
     */
    String studentId = "";

    Common_Methods common_methods;
    Login_Response_Table userBean;
    public static String OrgId = "";

    public Student360SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_360_search, container, false);

        ButterKnife.bind(this, view);

        // Built from whatever mActivity holds at this point; onViewCreated reassigns mActivity
        // afterwards.
        methods = new Methods(mActivity);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment's mActivity is replaced by the MainActivity instance. Every later call to
        // setTitle, hideKeyboard, showSnackbar targets and pushFragmentDontIgnoreCurrent goes
        // through it.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        // loadSearchList reads the login user again on each search instead of using this field.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Vertical list; an adapter is attached only after a search returns matches.
        rvSearchedStudent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        btnScan.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment becomes visible again after being hidden, and restores this
        // screen's title and title bar.
        if (!hidden) {
            mActivity.setTitle("Student 360 Search", 2);
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Student 360 Search", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onClick(View v) {
        // Only the Scan and Search buttons are registered with this listener, in onViewCreated.
        switch (v.getId()) {
            case R.id.btnScan: {
                mActivity.hideKeyboard();
                // Without camera permission, this tap only asks for it.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
                } else {
                    Intent barcode_intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    // Sent along to QRCodeScannerActivity; its result returns to onActivityResult
                    // under request code 101, which is checked there.
                    barcode_intent.putExtra("isVisitor", true);
                    mActivity.startActivityFromFragment(this, barcode_intent, 101);
                }

            }
            break;


            case R.id.btnSearch: {
                mActivity.hideKeyboard();
                // An empty field shows a snackbar and sends no request. Text made only of spaces
                // is not empty and is searched as typed.
                if (edtSearch.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please type something for search...");
                } else {
                    loadSearchList(edtSearch.getText().toString());
                }
            }
            break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search starts only for request 101 with RESULT_OK and a non-null "qrcodeVisitor"
        // extra. Every other case re-shows the search, "or" and scan views so the user can try
        // again.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                {
                    studentId = data.getStringExtra("qrcodeVisitor");
                    if (studentId != null) {
                        // The scanned text is sent as the search text, exactly like a typed query.
                        loadSearchList(studentId);
                    } else {
                        llSearch.setVisibility(View.VISIBLE);
                        actvOr.setVisibility(View.VISIBLE);
                        llScan.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }
        } else {
            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs one search and switches the screen between two states. For example, StatusCode 1 with
     * three matches builds a three-row adapter and hides the search, "or" and scan views.
     * StatusCode 1 with an empty list, any other StatusCode, a network failure, an exception while
     * issuing the call, or no connection all hide the list, show the no-data panel and restore the
     * search controls. The progress indicator appears only when a request is made and is hidden on
     * every path after that.
     */
    public void loadSearchList(String searchText) {
        if (ConnectionUtil.isInternetAvailable(this.getActivity())) {
            methods.isProgressShow(mActivity);
            // The org group id and user id of the current login go with every search.
            Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
            try {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentAutoSearchList(
                                searchText,
                                "0",
                                loginBean.getOrgGroupId(),
                                "YOUR_API_PASSWORD",
                                loginBean.getUserId(),
                                new Callback<StudentSearchList360Response>() {
                                    @Override
                                    public void success(StudentSearchList360Response studentAutoSearchListResponse, Response response) {
                                        // Only StatusCode 1 counts as success; any other code is
                                        // handled the same as an empty result.
                                        if (studentAutoSearchListResponse.StatusCode == 1) {

                                            if (studentAutoSearchListResponse.studentAutoSearchList.size() > 0) {

                                                rvSearchedStudent.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                // A new adapter is built for each search with
                                                // matches, so earlier results are replaced, not
                                                // merged.
                                                searchedStudentAdapter = new SearchedStudentAdapter(mActivity, studentAutoSearchListResponse.studentAutoSearchList,
                                                        studentAutoSearchListResponse.student360PermissionList,
                                                        common_methods);
                                                searchedStudentAdapter.setHasStableIds(false);
                                                rvSearchedStudent.setAdapter(searchedStudentAdapter);

                                                methods.isProgressHide();

                                                // Results replace the search controls on screen;
                                                // this method shows them again only when a later
                                                // search ends empty or fails.
                                                llSearch.setVisibility(View.GONE);
                                                actvOr.setVisibility(View.GONE);
                                                llScan.setVisibility(View.GONE);

                                            } else {
                                                methods.isProgressHide();
                                                rvSearchedStudent.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                llSearch.setVisibility(View.VISIBLE);
                                                actvOr.setVisibility(View.VISIBLE);
                                                llScan.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                            rvSearchedStudent.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            llSearch.setVisibility(View.VISIBLE);
                                            actvOr.setVisibility(View.VISIBLE);
                                            llScan.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // The activity's errorType handles the error itself; this
                                        // callback then resets the screen to the search state.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        rvSearchedStudent.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        llSearch.setVisibility(View.VISIBLE);
                                        actvOr.setVisibility(View.VISIBLE);
                                        llScan.setVisibility(View.VISIBLE);
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                rvSearchedStudent.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.VISIBLE);
                actvOr.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
            }
        } else {
            // Offline: no request is sent and no progress indicator is shown, only a snackbar and
            // the search state.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvSearchedStudent.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
            actvOr.setVisibility(View.VISIBLE);
            llScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, repeats the calls made in onHiddenChanged except setTitle.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }


    /**
     * Static nested adapter that holds its own MainActivity reference and both lists from one
     * search response, as passed in, and never changes them.
     */
    public static class SearchedStudentAdapter extends RecyclerView.Adapter<SearchedStudentAdapter.ViewHolder> {

        MainActivity mActivity;
        List<StudentSearchList360Response.StudentAutoSearchList> studentAutoSearchList;
        /**
         * Not used when drawing rows; it is passed whole to every Student360Fragment opened from
         * this list.
         */
        List<StudentSearchList360Response.Student360PermissionList> student360PermissionList;

        public SearchedStudentAdapter(MainActivity mActivity, List<StudentSearchList360Response.StudentAutoSearchList> studentAutoSearchList,
                                      List<StudentSearchList360Response.Student360PermissionList> student360PermissionList, Common_Methods common_methods) {
            this.mActivity = mActivity;
            this.studentAutoSearchList = studentAutoSearchList;
            this.student360PermissionList = student360PermissionList;
            this.common_methods = common_methods;
        }

        Common_Methods common_methods;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_searched_student_360_view, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Any exception while filling the row is printed, and the rest of that row keeps
            // whatever it showed before; the click listener below is still attached.
            try {

                holder.actvName.setText(studentAutoSearchList.get(position).Name);
                holder.actvStatus.setText(studentAutoSearchList.get(position).Status);
                holder.actvIdNumber.setText(studentAutoSearchList.get(position).Code);
                holder.actvClassDivision.setText(studentAutoSearchList.get(position).ClassDivision);
                holder.actvRollNumber.setText(studentAutoSearchList.get(position).RollNo);
                holder.actvOrgName.setText(studentAutoSearchList.get(position).Organization);

                Bitmap b = common_methods.StringToBitMap(studentAutoSearchList.get(position).StudentPhoto);
                if (b != null) {
                    holder.acivPhoto.setImageBitmap(b);
                } else {
                    holder.acivPhoto.setImageResource(R.drawable.ic_created_by);
                }

                // a recycled row may still have the status hidden
                holder.actvStatus.setVisibility(View.VISIBLE);
                // Status is matched ignoring case, and only "Active", "InActive" and "Left" get
                // colors. Any other value hides the status text and clears the bar and
                // background colors.
                if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("Active")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
                    holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));
                    holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
                } else if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("InActive")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                    holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_offline));
                    holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_offline_lightest));
                } else if (studentAutoSearchList.get(position).Status.equalsIgnoreCase("Left")) {
                    holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                    holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_pending));
                    holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_pending_lightest));
                } else {
                    holder.actvStatus.setVisibility(View.GONE);
                    holder.view_color.setBackgroundColor(Color.TRANSPARENT);
                    holder.llMain.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener keeps the position from this bind, so a tap opens the student stored at
            // that index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //open student detail page fragment..
                    Student360Fragment student360Fragment = new Student360Fragment(studentAutoSearchList.get(position),student360PermissionList);
                    // The new fragment receives this row's search entry and the shared permission
                    // list.
                    mActivity.pushFragmentDontIgnoreCurrent(student360Fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per search entry.
            return studentAutoSearchList.size();
        }

        /**
         * Inner holder whose fields are filled by its generated view binding when ButterKnife.bind
         * runs in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.acivPhoto)
            AppCompatImageView acivPhoto;

            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;

            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;

            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;

            @BindView(R.id.actvOrgName)
            AppCompatTextView actvOrgName;

            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
