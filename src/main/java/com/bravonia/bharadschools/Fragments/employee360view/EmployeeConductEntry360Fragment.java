/*
 * Shows the conduct entries the server returns for the employee picked in Employee 360 search, as
 * a vertical list. The search row comes in through the constructor and is kept by the base tab
 * class. onCreateView finds the list and the no-data layout and builds the Methods helper;
 * onViewCreated then sets the layout manager and calls load with the list. The base class's
 * request hook receives the login user and sends the query. Its callback either attaches a new
 * adapter or switches to the empty state through showContent.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360ConductEntryDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

/**
 * Conduct Entry tab of Employee 360: the conduct entries recorded for the employee in the logged-in
 * user's batch.
 */
public class EmployeeConductEntry360Fragment extends Employee360TabFragment {

    /**
     * Assigned in onCreateView, so it is null until the view has been inflated.
     */
    RecyclerView rvConductEntry;

    public EmployeeConductEntry360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        super(employeeAutoSearchList);
    }

    /**
     * The framework needs a public no-argument constructor to recreate a fragment; this one passes
     * no search row to the base class.
     */
    public EmployeeConductEntry360Fragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_conduct_entry360, container, false);
        rvConductEntry = (RecyclerView) v.findViewById(R.id.rvConductEntry);
        llNoDataFound = (LinearLayout) v.findViewById(R.id.llNoDataFound);
        // llNoDataFound and methods are inherited fields, set here so they already exist when load
        // runs in onViewCreated.
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A RecyclerView lays out nothing without a layout manager; setting it before load means
        // the adapter attached later in the callback can draw at once.
        rvConductEntry.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        load(rvConductEntry);
    }

    @Override
    void request(Login_Response_Table loginUser) {
        // Sends the employee and organisation ids from the search row, plus the user's org group,
        // user id and batch id; the argument order must match the API method's parameters.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .getEmployee360ConductEntryDetail(
                        employeeAutoSearchList.EmployeeId,
                        employeeAutoSearchList.OrganizationId,
                        loginUser.getOrgGroupId(),
                        "YOUR_API_KEY",
                        loginUser.getUserId(),
                        loginUser.getBatchId(),
                        new TabCallback<Employee360ConductEntryDetailResponse>() {
                            @Override
                            void show(Employee360ConductEntryDetailResponse model) {
                                // Only status 1 with at least one entry counts as data; a null
                                // list, an empty list or any other status such as 0 shows the
                                // empty state instead.
                                if (model.StatusCode == 1 && model.conductEntryDetailList != null
                                        && !model.conductEntryDetailList.isEmpty()) {
                                    showContent(true);
                                    // A new adapter is attached on each response, so a repeated
                                    // request replaces the whole list rather than adding to it.
                                    rvConductEntry.setAdapter(new ConductEntryAdapter(model.conductEntryDetailList));
                                } else {
                                    showContent(false);
                                }
                            }
                        });
    }

    /**
     * One row per conduct entry: date, type, remark and who entered it.
     */
    class ConductEntryAdapter extends RecyclerView.Adapter<ConductEntryAdapter.ViewHolder> {
        /**
         * Holds the same list the callback received; getItemCount reads its size, and the callback
         * only passes a non-null, non-empty list.
         */
        List<Employee360ConductEntryDetailResponse.ConductEntryDetail> rows;

        ConductEntryAdapter(List<Employee360ConductEntryDetailResponse.ConductEntryDetail> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_employee_conduct_entry360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Employee360ConductEntryDetailResponse.ConductEntryDetail row = rows.get(position);
            // Each value is shown as the server sent it; a null field shows as empty text.
            holder.actvEntryDate.setText(row.EntryDate);
            holder.actvConductType.setText(row.ConductType);
            holder.actvRemark.setText(row.Remark);
            holder.actvEnteredBy.setText(row.EnteredBy);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Finds the four text views once per row view, so onBindViewHolder only sets text and
         * never searches the row again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvEntryDate;
            AppCompatTextView actvConductType;
            AppCompatTextView actvRemark;
            AppCompatTextView actvEnteredBy;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvEntryDate = (AppCompatTextView) itemView.findViewById(R.id.actvEntryDate);
                actvConductType = (AppCompatTextView) itemView.findViewById(R.id.actvConductType);
                actvRemark = (AppCompatTextView) itemView.findViewById(R.id.actvRemark);
                actvEnteredBy = (AppCompatTextView) itemView.findViewById(R.id.actvEnteredBy);
            }
        }
    }
}
