/*
 * Shows the searched employee's bank accounts as one tab of Employee 360. onCreateView finds the
 * list and the base class's no-data panel and creates the helper. onViewCreated then calls load
 * with the list as content, and load runs request. The reply comes back through a TabCallback
 * whose show either fills the adapter or shows the no-data panel. The panel and helper have to be
 * set before load, because load and showContent use both.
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
import com.bravonia.bharadschools.response.Employee360FullDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

/**
 * Bank Details tab of Employee 360: the employee's bank accounts from getemployee360fulldetails.
 */
public class EmployeeBankDetails360Fragment extends Employee360TabFragment {

    /**
     * Passed to load as the content view, so showContent shows or hides this list against the
     * no-data panel.
     */
    RecyclerView rvBankDetails;

    /**
     * The base constructor also stores the row in the arguments, so a new instance made with the
     * no-argument constructor gets it back in onCreate.
     */
    public EmployeeBankDetails360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        super(employeeAutoSearchList);
    }

    /**
     * Takes employeeAutoSearchList only from the saved arguments, read in the base class's
     * onCreate.
     */
    public EmployeeBankDetails360Fragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_bank_details360, container, false);
        rvBankDetails = (RecyclerView) v.findViewById(R.id.rvBankDetails);
        // Sets the base class's fields; load and showContent use these two.
        llNoDataFound = (LinearLayout) v.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super sets mActivity first, which the layout manager below and load both use.
        super.onViewCreated(view, savedInstanceState);
        rvBankDetails.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        load(rvBankDetails);
    }

    @Override
    void request(Login_Response_Table loginUser) {
        // Asks for the full details of the row's EmployeeId and OrganizationId, sent with the
        // signed-in user's org group id and user id; the reply is read here only for its bank
        // list.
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
                                // The list shows only with StatusCode 1 and a non-empty bank list.
                                // A null list, an empty one or another status leaves just the
                                // no-data panel.
                                if (model.StatusCode == 1 && model.employeeBankDetailList != null
                                        && !model.employeeBankDetailList.isEmpty()) {
                                    showContent(true);
                                    rvBankDetails.setAdapter(new BankDetailAdapter(model.employeeBankDetailList));
                                } else {
                                    showContent(false);
                                }
                            }
                        });
    }

    /**
     * One row per bank account.
     */
    class BankDetailAdapter extends RecyclerView.Adapter<BankDetailAdapter.ViewHolder> {
        /**
         * Held by reference from the reply; this adapter never adds or removes rows.
         */
        List<Employee360FullDetailResponse.EmployeeBankDetail> rows;

        BankDetailAdapter(List<Employee360FullDetailResponse.EmployeeBankDetail> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates from the parent's context, so this adapter does not depend on mActivity.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_employee_bank_detail360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Every field of the holder is written on each bind, so a reused row never keeps text
            // from another account.
            Employee360FullDetailResponse.EmployeeBankDetail row = rows.get(position);
            holder.actvBankName.setText(row.BankName);
            holder.actvBranchName.setText(row.BranchName);
            holder.actvAccountNo.setText(row.AccountNo);
            holder.actvIfscCode.setText(row.IFSCCode);
        }

        @Override
        public int getItemCount() {
            // Never zero when shown, since the adapter is only created for a non-empty list.
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvBankName;
            AppCompatTextView actvBranchName;
            AppCompatTextView actvAccountNo;
            AppCompatTextView actvIfscCode;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvBankName = (AppCompatTextView) itemView.findViewById(R.id.actvBankName);
                actvBranchName = (AppCompatTextView) itemView.findViewById(R.id.actvBranchName);
                actvAccountNo = (AppCompatTextView) itemView.findViewById(R.id.actvAccountNo);
                actvIfscCode = (AppCompatTextView) itemView.findViewById(R.id.actvIfscCode);
            }
        }
    }
}
