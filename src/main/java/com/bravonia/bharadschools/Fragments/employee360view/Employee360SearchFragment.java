/*
 * Runs an employee search and lists the matches in a RecyclerView. onCreateView finds the views
 * and onViewCreated loads the signed-in user, then wires the search button. A tap runs
 * loadSearchList, whose Retrofit callback fills the list or shows the no-data panel. Tapping a row
 * pushes Employee360Fragment with that row and the permission object from the same reply. The
 * login user must be set before a search, because the request uses its org group and user id.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Employee 360 search: searches employees by name or code and opens Employee360Fragment for the
 * tapped row, with the tab permissions that came with the result.
 */
public class Employee360SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Found by id in onCreateView; they stay null until it runs and are never cleared here.
     */
    RecyclerView rvSearchedEmployee;
    LinearLayout llNoDataFound;
    AppCompatEditText edtSearch;
    AppCompatButton btnSearch;

    Methods methods;
    /**
     * Signed-in user read in onViewCreated; loadSearchList takes the org group id and user id for
     * every request from it.
     */
    Login_Response_Table userBean;

    public Employee360SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_360_search, container, false);
        rvSearchedEmployee = (RecyclerView) view.findViewById(R.id.rvSearchedEmployee);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        edtSearch = (AppCompatEditText) view.findViewById(R.id.edtSearch);
        btnSearch = (AppCompatButton) view.findViewById(R.id.btnSearch);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is replaced with the MainActivity instance, and every later title, keyboard,
        // snackbar and navigation call goes through it.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        // userBean is set before the click listener is registered below, so no search can reach
        // loadSearchList with a null user.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Employee 360 Search", 2);
        mActivity.hideTitleBar(false);
        rvSearchedEmployee.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged also fires when the fragment is hidden; the title bar is restored only
        // when it is shown again.
        if (!hidden) {
            mActivity.setTitle("Employee 360 Search", 2);
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Search refuses empty text.
     */
    @Override
    public void onClick(View v) {
        // btnSearch is the only view this listener is attached to, but the id check keeps other
        // views from starting a search.
        if (v.getId() == R.id.btnSearch) {
            mActivity.hideKeyboard();
            // Only zero-length text is refused; text made only of spaces passes and is sent as the
            // search term.
            if (edtSearch.getText().toString().isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please type something for search...");
            } else {
                loadSearchList(edtSearch.getText().toString());
            }
        }
    }

    /**
     * Shows the progress dialog, then sends searchText with the user's org group id and user id.
     * Both callbacks hide the dialog again. Without a connection no request is made and the
     * current list or panel stays as it was.
     */
    public void loadSearchList(String searchText) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getemployeeautosearch(searchText, "0", userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(),
                            new Callback<GetEmployeeAutoSearchResponse>() {
                                @Override
                                public void success(GetEmployeeAutoSearchResponse result, Response response) {
                                    methods.isProgressHide();
                                    // A reply counts only with StatusCode 1 and at least one row.
                                    // StatusCode 1 with an empty list, or any other status, falls
                                    // to the no-data branch.
                                    if (result.StatusCode == 1 && result.employeeAutoSearchList != null
                                            && result.employeeAutoSearchList.size() > 0) {
                                        rvSearchedEmployee.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        GetEmployeeAutoSearchResponse.Employee360Permission permission = result.employee360Permission;
                                        // A reply without a permission block gets a new object, so
                                        // the flags below are written into an instance and a
                                        // non-null permission always reaches the adapter.
                                        if (permission == null) {
                                            permission = new GetEmployeeAutoSearchResponse.Employee360Permission();
                                        }
                                        // Employee360Fragment unboxes every flag, so absent ones become false.
                                        permission.Attendance = Boolean.TRUE.equals(permission.Attendance);
                                        permission.Payroll = Boolean.TRUE.equals(permission.Payroll);
                                        permission.Tasks = Boolean.TRUE.equals(permission.Tasks);
                                        permission.ConductEntry = Boolean.TRUE.equals(permission.ConductEntry);
                                        permission.Appraisal = Boolean.TRUE.equals(permission.Appraisal);
                                        permission.BankDetails = Boolean.TRUE.equals(permission.BankDetails);
                                        // Each successful search installs a new adapter over the
                                        // reply's own list. Every row shares this one permission
                                        // object.
                                        rvSearchedEmployee.setAdapter(new SearchedEmployeeAdapter(result.employeeAutoSearchList, permission));
                                    } else {
                                        rvSearchedEmployee.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The error is reported through the activity first; the list
                                    // is then hidden the same way as for an empty reply.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    rvSearchedEmployee.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * One row per search result; a tap opens that employee's 360 view.
     */
    class SearchedEmployeeAdapter extends RecyclerView.Adapter<SearchedEmployeeAdapter.ViewHolder> {
        /**
         * Kept by reference from the response, so later changes to a row, like the Status below,
         * also change the list's data.
         */
        List<GetEmployeeAutoSearchResponse.EmployeeAutoSearchList> rows;
        GetEmployeeAutoSearchResponse.Employee360Permission permission;

        SearchedEmployeeAdapter(List<GetEmployeeAutoSearchResponse.EmployeeAutoSearchList> rows,
                                GetEmployeeAutoSearchResponse.Employee360Permission permission) {
            this.rows = rows;
            this.permission = permission;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_searched_employee_360_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Held in a final local so the click listener opens the row that was bound. The
            // listener is set again on every bind because holders are reused across positions.
            final GetEmployeeAutoSearchResponse.EmployeeAutoSearchList row = rows.get(position);
            holder.actvName.setText(row.Name);
            holder.actvCode.setText(row.Code);
            holder.actvOrgName.setText(row.Organization);
            holder.actvDepartment.setText(row.DepartmentName);
            holder.actvStatus.setText(row.Status);
            // When StringToBitMap gives null, the placeholder is set. Both branches set an image,
            // so a reused holder never keeps the previous row's photo.
            Bitmap b = Common_Methods.StringToBitMap(row.EmployeePhoto);
            if (b != null) {
                holder.acivPhoto.setImageBitmap(b);
            } else {
                holder.acivPhoto.setImageResource(R.drawable.ic_created_by);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null Status is replaced with an empty string on the row object itself
                    // before it is handed to Employee360Fragment.
                    if (row.Status == null) {
                        row.Status = "";
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(new Employee360Fragment(row, permission), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // rows is never null here, because the adapter is only built after the non-null,
            // non-empty check in success.
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView acivPhoto;
            AppCompatTextView actvName;
            AppCompatTextView actvCode;
            AppCompatTextView actvOrgName;
            AppCompatTextView actvDepartment;
            AppCompatTextView actvStatus;

            /**
             * The child views are found once per holder, and onBindViewHolder reuses them for each
             * position it binds.
             */
            ViewHolder(View itemView) {
                super(itemView);
                acivPhoto = (AppCompatImageView) itemView.findViewById(R.id.acivPhoto);
                actvName = (AppCompatTextView) itemView.findViewById(R.id.actvName);
                actvCode = (AppCompatTextView) itemView.findViewById(R.id.actvCode);
                actvOrgName = (AppCompatTextView) itemView.findViewById(R.id.actvOrgName);
                actvDepartment = (AppCompatTextView) itemView.findViewById(R.id.actvDepartment);
                actvStatus = (AppCompatTextView) itemView.findViewById(R.id.actvStatus);
            }
        }
    }
}
