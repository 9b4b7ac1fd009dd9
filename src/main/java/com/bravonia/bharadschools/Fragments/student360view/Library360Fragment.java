/*
 * Loads one searched student's library records from the web API and shows them as a list, or shows
 * a no-data panel. The student is kept both in a field and in the fragment's arguments, so a
 * recreated instance restores it in `onCreate`. `onCreateView` binds the views, builds `methods`
 * and starts the request. `onViewCreated` fixes the activity reference, login user and vertical
 * layout manager. The Retrofit callback then installs a `LibraryListAdapter` or shows the empty
 * panel. The adapter only reads the list it receives and fills one coloured row per record.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.bharadschools.response.LibraryList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Library360Fragment extends BaseFragment {

    Login_Response_Table userBean;
    Methods methods;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * The searched student. Its `StudentId` is the only request value not taken from the logged-in
     * user.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    public Library360Fragment() {
    }

    /**
     * Putting the student into a Bundle as well as the field lets a recreated instance, made
     * through the empty constructor, read it back in `onCreate`. This requires the student object
     * to be `Serializable`.
     */
    public Library360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field stays as it was. If it is null, reading `StudentId` in
        // `loadLibraryDetail` throws inside the try, and the catch shows the no-data panel.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_library_360, container, false);
        // Binding must come before `loadLibraryDetail`, because every result path toggles
        // `rvLibraryList` and `llNoDataFound` and relies on `methods` to hide the progress
        // indicator.
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        loadLibraryDetail();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // `mActivity` is reassigned from `MainActivity.getInstance()` after `methods` was already
        // built from the earlier reference in `onCreateView`.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The layout manager is set here, while the adapter is set later in the request callback.
        rvLibraryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is restored only when the fragment becomes visible. Hiding it leaves the
        // title bar to whichever screen is shown next.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the header setup done on becoming visible, so returning to this fragment also
        // brings back its title bar state.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Without a connection it only shows a snackbar, and the list and empty panel keep their
     * layout visibility. Otherwise it shows progress and sends the login user's org, batch, org
     * group, user and org group batch ids, the student id and a fixed password string. Every path
     * after progress is shown hides it again: both success branches, failure, and an exception
     * thrown while making the call.
     */
    public void loadLibraryDetail() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table mLoginUser = Common_Methods.getLoginUser(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLibraryDetails360(mLoginUser.getOrgId(), mLoginUser.getBatchId(), mLoginUser.getOrgGroupId(), mLoginUser.getUserId(), studentAutoSearchList.StudentId, mLoginUser.getOrgGroupBatchId(), "YOUR_API_PASSWORD", new Callback<LibraryList360Response>() {

                    @Override
                    public void success(LibraryList360Response libraryList360Response, Response response) {
                        // A `StatusCode` of 1 means success. Any other code is shown the same way
                        // as an empty result.
                        if (libraryList360Response.StatusCode == 1) {
                            methods.isProgressHide();

                            if (libraryList360Response.student360LibraryList.size() > 0) {
                                rvLibraryList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // A fresh adapter is built for each load and replaces any earlier
                                // one on the list.
                                LibraryListAdapter libraryListAdapter = new LibraryListAdapter(libraryList360Response.student360LibraryList);
                                rvLibraryList.setAdapter(libraryListAdapter);
                            } else {
                                rvLibraryList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                            rvLibraryList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The error goes to the activity for reporting, and the screen falls back
                        // to the no-data panel.
                        mActivity.errorType(error);
                        rvLibraryList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();

                rvLibraryList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Keeps the list reference it is given, so `getItemCount` and every bind read that same list.
     */
    class LibraryListAdapter extends RecyclerView.Adapter<LibraryListAdapter.ViewHolder> {

        List<LibraryList360Response.Student360LibraryList> student360LibraryList;

        public LibraryListAdapter(List<LibraryList360Response.Student360LibraryList> student360LibraryList) {
            this.student360LibraryList = student360LibraryList;
        }

        @Override
        public LibraryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_library_360, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LibraryListAdapter.ViewHolder holder, int position) {
            // Both colours are chosen from the position, so a row gets the same strip and
            // background each time it is rebound. The resource ids are resolved with `getColor(id,
            // null)`, which needs API level 23 or later.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvLibraryName.setText(student360LibraryList.get(position).Library);
            holder.actvTitle.setText(student360LibraryList.get(position).BookTitle);
            holder.actvCode.setText(student360LibraryList.get(position).BookCode);
            holder.actvStatus.setText(student360LibraryList.get(position).Status);
            holder.actvLogDate.setText(student360LibraryList.get(position).LogDate);
            holder.actvDueDate.setText(student360LibraryList.get(position).DueDate);
        }

        @Override
        public int getItemCount() {
            return student360LibraryList.size();
        }

        /**
         * The binding class fills the eight view fields when the holder is constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvLibraryName)
            AppCompatTextView actvLibraryName;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvLogDate)
            AppCompatTextView actvLogDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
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
