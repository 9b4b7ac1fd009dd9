/*
 * Fills the Employee 360 details tab from two sources. Organisation, department and date come
 * straight from the search row given to the constructor, so they show at once. The personal
 * details come from a server call. onCreateView finds the views and the no-data layout;
 * onViewCreated writes the search-row fields and then calls load with the more-details block. The
 * base class's request hook sends the query with the login user. Only the first record of a
 * successful reply is shown, and a failed or empty reply switches to the empty state through
 * showContent.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360FullDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * Details tab of Employee 360: organisation, department and date from the search row, then the
 * personal details that getemployee360fulldetails returns.
 */
public class EmployeeDetails360Fragment extends Employee360TabFragment {

    AppCompatTextView actvOrgName;
    AppCompatTextView actvDepartment;
    AppCompatTextView actvEmployeeDate;
    AppCompatTextView actvGender;
    AppCompatTextView actvDateOfBirth;
    AppCompatTextView actvDesignation;
    AppCompatTextView actvEmployeeType;
    AppCompatTextView actvBloodGroup;
    AppCompatTextView actvAddress;
    /**
     * Block around the server-filled fields; it is the view handed to load, while the three
     * search-row fields stay outside it.
     */
    LinearLayout llMoreDetails;

    public EmployeeDetails360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        super(employeeAutoSearchList);
    }

    /**
     * Public no-argument constructor that the framework uses to recreate the fragment; it passes
     * no search row.
     */
    public EmployeeDetails360Fragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_details360, container, false);
        actvOrgName = (AppCompatTextView) v.findViewById(R.id.actvOrgName);
        actvDepartment = (AppCompatTextView) v.findViewById(R.id.actvDepartment);
        actvEmployeeDate = (AppCompatTextView) v.findViewById(R.id.actvEmployeeDate);
        actvGender = (AppCompatTextView) v.findViewById(R.id.actvGender);
        actvDateOfBirth = (AppCompatTextView) v.findViewById(R.id.actvDateOfBirth);
        actvDesignation = (AppCompatTextView) v.findViewById(R.id.actvDesignation);
        actvEmployeeType = (AppCompatTextView) v.findViewById(R.id.actvEmployeeType);
        actvBloodGroup = (AppCompatTextView) v.findViewById(R.id.actvBloodGroup);
        actvAddress = (AppCompatTextView) v.findViewById(R.id.actvAddress);
        llMoreDetails = (LinearLayout) v.findViewById(R.id.llMoreDetails);
        llNoDataFound = (LinearLayout) v.findViewById(R.id.llNoDataFound);
        // llNoDataFound and methods are inherited fields, set here before load runs in
        // onViewCreated.
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three values come from the search row, not the server, so they stay filled even
        // when the details call returns nothing.
        actvOrgName.setText(employeeAutoSearchList.Organization);
        actvDepartment.setText(employeeAutoSearchList.DepartmentName);
        actvEmployeeDate.setText(employeeAutoSearchList.EmployeeDate);
        // Called after the search-row fields are written, so the request starts only once the view
        // is fully set up.
        load(llMoreDetails);
    }

    @Override
    void request(Login_Response_Table loginUser) {
        // Unlike the conduct-entry tab, this call sends no batch id. It sends only the employee
        // and organisation from the search row plus the user's org group and user id.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .getEmployee360fullDetails(
                        employeeAutoSearchList.EmployeeId,
                        employeeAutoSearchList.OrganizationId,
                        loginUser.getOrgGroupId(),
                        "YOUR_API_KEY",
                        loginUser.getUserId(),
                        new TabCallback<Employee360FullDetailResponse>() {
                            @Override
                            void show(Employee360FullDetailResponse model) {
                                // Requires status 1 and at least one record. Any other status, a
                                // null list or an empty list hides the block and shows the no-data
                                // layout.
                                if (model.StatusCode == 1 && model.employeeFullDetailList != null
                                        && !model.employeeFullDetailList.isEmpty()) {
                                    // Only index 0 is read; any further records in the reply are
                                    // ignored.
                                    Employee360FullDetailResponse.EmployeeFullDetail detail = model.employeeFullDetailList.get(0);
                                    // The content is switched on before the fields are filled; the
                                    // text views already exist because onCreateView ran earlier.
                                    showContent(true);
                                    actvGender.setText(detail.Gender);
                                    actvDateOfBirth.setText(detail.DateOfBirth);
                                    actvDesignation.setText(detail.Designation);
                                    actvEmployeeType.setText(detail.EmployeeType);
                                    actvBloodGroup.setText(detail.BloodGroup);
                                    actvAddress.setText(detail.Address);
                                } else {
                                    showContent(false);
                                }
                            }
                        });
    }
}
