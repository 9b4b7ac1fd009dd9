package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeesMISDashboardFragment extends BaseFragment {

    private Login_Response_Table userBean;
    /**
     * Passed unchanged as the first argument to every student list opened from this screen.
     */
    String selectedId = "0";

    /**
     * Fills one dashboard row for the key at position. name picks the field compared with the
     * x-axis labels (orgName, departmentName or receiptBookTitle), and description picks the field
     * compared with the key (feeHeadName, feeName or collectionGroupName). Both comparisons ignore
     * case, and any other name/description pair leaves every cell at "0.00".
     */
    private void setDataToDyanicLayoutForDepartment(View holder, int position, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> feeDashboardDetailOutArrayList, List<String> xaixs, List<String> keys, String name, String description) {
        RecyclerView recyclerVieww = (RecyclerView) holder.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmpType = (AppCompatTextView) holder.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = (AppCompatTextView) holder.findViewById(R.id.txtTotalValue);
        // Only the part of the key before the first underscore is shown and matched, e.g.
        // "Tuition_3" gives "Tuition". A key with no underscore is used whole.
        txtEmpType.setText(keys.get(position).split("_")[0]);
        // One cell per x-axis entry, defaulting to zero until a matching row supplies its pending amount
        ArrayList<String> temp_staff_type = new ArrayList<>();
        for (int j = 0; j < xaixs.size(); j++) {
            temp_staff_type.add("0.00");
        }
        // Each x-axis cell scans every row, and a later matching row overwrites an earlier one.
        // Duplicate matches therefore show the last row's amount, not their sum.
        for (int k = 0; k < xaixs.size(); k++) {
            for (int l = 0; l < feeDashboardDetailOutArrayList.size(); l++) {
                if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                }
            }

        }
        // The total is the sum of the displayed cells, so it counts only matched rows. Cells
        // "0.00", "1200.50" and "300" give 1500.5, and a non-numeric pendingAmount throws
        // NumberFormatException.
        double totalValue = 0.0;
        for (int v = 0; v < temp_staff_type.size(); v++) {
            totalValue = totalValue + Double.parseDouble(temp_staff_type.get(v));
        }
        txtTotalValue.setText(numDifferentiation(totalValue));
        recyclerVieww.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter gets the cells in x-axis order, so cell k lines up with xaixs entry k.
        FeesStatusMISAdapterPending adapter = new FeesStatusMISAdapterPending(position,temp_staff_type);
        recyclerVieww.setAdapter(adapter);
    }

    /**
     * position indexes each fee head's receiptCollectionLists, so every entry must hold at least
     * position + 1 collections, and the list must not be empty. Amounts are summed across all fee
     * heads. Counts, percentage, label and dates come from the first entry only.
     */
    private void setDataToDyanicLayout(View holder, int position, ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rvScrollable);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        FeesStatusMISAdapter1 adapter = new FeesStatusMISAdapter1(position,feeConsolidateLists);
        recyclerView.setAdapter(adapter);

        AppCompatTextView txtReceiptCollection = (AppCompatTextView) holder.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = (AppCompatTextView) holder.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = (AppCompatTextView) holder.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = (AppCompatTextView) holder.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgCollection = (AppCompatTextView) holder.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) holder.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixPending = (AppCompatTextView) holder.findViewById(R.id.txtSixMonthPending);

        // Amounts are added per fee head for the same collection, e.g. TotalAmount 5000 and 3000
        // give 8000.
        double totalamount = 0, pendingAmount = 0, receivedAmount = 0;
        for (int i = 0; i < feeConsolidateLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            totalamount = totalamount + receiptCollectionAPIList.TotalAmount;
            pendingAmount = pendingAmount + receiptCollectionAPIList.PendingAmount;
            receivedAmount = receivedAmount + receiptCollectionAPIList.PaidAmount;
        }

        txtTotalAmount.setText(numDifferentiation(totalamount));
        txtPaidAmount.setText(numDifferentiation(receivedAmount));
        txtPendingAmount.setText(numDifferentiation(pendingAmount));

        // Each amount opens the student list for the first matching entry that has a collection group or receipt book
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first entry's ReceiptCollection label is the key that the other entries are
                // matched against, ignoring case.
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2 = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = receiptCollectionAPIList2.ReceiptCollection;
                String[] array = rec.split("-");
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2_ = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollectionAPIList2_.ReceiptCollection.equalsIgnoreCase(rec)) {
                        // An ID counts as present only when it is longer than one character, so
                        // empty or single-character IDs such as "0" never open the list.
                        if (receiptCollectionAPIList2_.CollectionGroupId.length() > 1 || receiptCollectionAPIList2_.ReceiptBookId.length() > 1) {
                                        // "fromTotal" tells the list which amount was tapped. The
                                        // matching entry's collection is passed, but the title is
                                        // always the first entry's label.
                                        fragment.setArgument(selectedId, "fromTotal", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists
                                                        .get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            // Stops at the first qualifying entry so one tap pushes one screen. If
                            // no entry qualifies, the tap does nothing.
                            break;
                        }
                    }
                }
            }
        });
        // Same lookup as the total amount, tagged "fromPaid".
        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2 = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = receiptCollectionAPIList2.ReceiptCollection;

                String[] array = rec.split("-");
                array[0].trim();
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2_ = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollectionAPIList2_.ReceiptCollection.equalsIgnoreCase(rec)) {
                        if (receiptCollectionAPIList2_.CollectionGroupId.length() > 1 || receiptCollectionAPIList2_.ReceiptBookId.length() > 1) {
                                        fragment.setArgument(selectedId, "fromPaid", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists
                                                        .get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // Same lookup as the total amount, tagged "fromPending".
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2 = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = receiptCollectionAPIList2.ReceiptCollection;

                String[] array = rec.split("-");
                array[0].trim();
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList2_ = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollectionAPIList2_.ReceiptCollection.equalsIgnoreCase(rec)) {
                        if (receiptCollectionAPIList2_.CollectionGroupId.length() > 1 || receiptCollectionAPIList2_.ReceiptBookId.length() > 1) {
                                        fragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        // Student counts are read from the first entry rather than summed across fee heads.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Paid students as a whole percentage of total students, truncated by integer division.
        // Multiplying by 100L keeps the product in long, e.g. 37 paid of 120 gives 3700 / 120 =
        // 30, shown as "30 %".
        long avg = feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L / feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount;
        txtAvgCollection.setText(avg + " %");
        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
        String simpleDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;


        // Falls back to the raw end date when it cannot be parsed
        try {
            // Converts EndDate from the SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS pattern to
            // SDF_DD_SLASH_MM_SLASH_YYYY for display.
            Date date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(simpleDate);
            simpleDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(simpleDate);
        txtSixPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);
    }

}
