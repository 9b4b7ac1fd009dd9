package com.bravonia.bharadschools.Fragments.misdashboard;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows pending fees in two ways. The RecyclerView lists one row per group (organisation,
 * department or receipt book). dynamicLayoutPending holds one summary row per fee head, fee or
 * collection group.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    /**
     * Supplies the org group id, org id and user id sent with every request.
     */
    private Login_Response_Table userBean;

    Methods methods;

    /**
     * Sent as the first request argument and passed to the adapter; it starts as "0".
     */
    String selectedId = "0";

    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;

    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;

    @BindView(R.id.actvNoDataFound)
    LinearLayout actvNoDataFound;

    @BindView(R.id.dynamicLayoutPending)
    LinearLayout dynamicLayoutPending;

    /**
     * Holds a copy of the rows from the last non-empty successful load.
     */
    private final List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList;
    /**
     * Rows grouped by fee head, fee or collection group name, depending on dashBoardType.
     */
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut;
    /**
     * Rows grouped by organisation, department or receipt book, depending on reportType. Its
     * sorted keys become the list rows.
     */
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;

    // get pending Fee data
    void getPendingFee(String reportType, String dashBoardType, int status, String asOn, String config) {
        try {
            // The connectivity check runs before progress is shown, so an offline call never shows
            // progress.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // selectedId goes first and starts as "0". The date sent is asOn after
                // methods.convertDateFormat, and the user's org group, org and user ids come from
                // userBean.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoardv2(selectedId, "0", dashBoardType,
                        reportType, userBean.getOrgGroupId(), userBean.getOrgId(), "0", status, "API_KEY_PLACEHOLDER", "1",
                        methods.convertDateFormat(asOn), userBean.getUserId(), new Callback<PendingFeeDashboardResponse>() {
                            @Override
                            public void success(PendingFeeDashboardResponse dashboardResponse, Response response) {
                                // Progress is hidden first, so it is dismissed on every path
                                // through success, including the no-data ones.
                                methods.isProgressHide();
                                // Only statusCode 1 is treated as success. Any other value shows
                                // the no-data view, even if rows came back.
                                if (dashboardResponse.statusCode == 1) {
                                    llPendingFee.setVisibility(View.VISIBLE);
                                    actvNoDataFound.setVisibility(View.GONE);

                                    // An empty list shows the no-data view and leaves the maps and
                                    // the adapter as they were.
                                    if (dashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                        // The previous groups are dropped only when new rows
                                        // arrive. On an empty or failed load, the old contents
                                        // stay in memory while the list is hidden.
                                        dashboardDetailOut.clear();
                                        feeHaedWiseDetailOut.clear();
                                        leftSideArrayList.clear();

                                        // Only this copy is deduplicated and sorted below. The
                                        // response list keeps every row for the grouping passes.
                                        leftSideArrayList.addAll(dashboardResponse.pendingFeeDashboardDetailOutList);

                                        // keep one entry per order index
                                        List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> concatenatedArrayList = new ArrayList<>();
                                        // The nested scan takes time proportional to the square of
                                        // the row count.
                                        for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut current : leftSideArrayList) {
                                            boolean found = false;
                                            for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut element1 : concatenatedArrayList) {
                                                // Keeps only the first row seen for each orderIndex,
                                                // in response order. The equals test only matters
                                                // for rows whose orderIndex differs. orderIndex is
                                                // read from every kept row, so it must be non-null.
                                                if (element1.orderIndex.equals(current.orderIndex) || element1.equals(current)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (!found) {
                                                concatenatedArrayList.add(current);
                                            }
                                        }

                                        Collections.sort(concatenatedArrayList, new Comparator<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>() {
                                            @Override
                                            public int compare(PendingFeeDashboardResponse.PendingFeeDashboardDetailOut lhs, PendingFeeDashboardResponse.PendingFeeDashboardDetailOut rhs) {
                                                // The sort compares orderIndex as text, ignoring
                                                // case, not as a number. For example, "10" sorts
                                                // before "2", and "b3" and "B3" compare equal.
                                                // Collections.sort is stable, so equal indexes keep
                                                // their response order.
                                                return lhs.orderIndex.compareToIgnoreCase(rhs.orderIndex);
                                            }
                                        });

                                        // The reportType picks the key for dashboardDetailOut:
                                        // orgName, departmentName or receiptBookTitle. The
                                        // dashBoardType picks the key for feeHaedWiseDetailOut:
                                        // feeHeadName, feeName or collectionGroupName. Both
                                        // strings are compared ignoring case. Any other pair
                                        // leaves both maps empty, which gives an empty list and no
                                        // dynamic rows.
                                        if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            // Groups the full response list, not the deduplicated
                                            // one. Rows keep their response order inside each
                                            // group.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, attendanceParticularsDetails1);
                                                }
                                            }

                                            // The second map is filled from the same full list.
                                            // The same row therefore appears once in each map.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, attendanceParticularsDetails1);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, attendanceParticularsDetails1);
                                                }
                                            }

                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails1 = new ArrayList<>();
                                                    attendanceParticularsDetails1.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, attendanceParticularsDetails1);
                                                }
                                            }

                                        }

                                        ArrayList<String> items = new ArrayList<>();
                                        items.clear();
                                        for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                            items.add(entry.getKey());
                                        }
                                        // The list rows follow natural String order, so their
                                        // order does not depend on HashMap iteration. This order
                                        // is case-sensitive, so "Zeta" comes before "alpha".
                                        Collections.sort(items);

                                        // The adapter gets the raw asOn string, while the request
                                        // was sent the converted date. It also gets the current
                                        // selectedId.
                                        pendingFeeAdapter = new PendingFeeAdapter(items, reportType, dashBoardType,
                                                status, asOn, dashboardDetailOut, selectedId);

                                        // A fresh adapter replaces the previous one on every
                                        // successful, non-empty load.
                                        rvPendingList.setAdapter(pendingFeeAdapter);

                                        // Old summary rows are removed before new ones are added,
                                        // so repeated loads do not stack rows.
                                        dynamicLayoutPending.removeAllViews();

                                        // Collects "name_group" entries. Dedup is by name alone,
                                        // compared without regard to case.
                                        final List<String> arrayList = new ArrayList<>();
                                        arrayList.clear();

                                        // one "name_group" entry per distinct, non-empty fee name
                                        for (int l = 0; l < concatenatedArrayList.size(); l++) {
                                            if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    // The name is recovered as the text before the first
                                                    // underscore. For "Tuition_North" that is "Tuition".
                                                    // Names that contain "_" themselves do not match
                                                    // back to their own entry.
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    // Rows with an empty fee head name are skipped, so
                                                    // they get no dynamic row. They still sit in the
                                                    // fee-head map under the "" key.
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        // Each entry is "name_group", where the group part
                                                        // comes from the first row in orderIndex order that
                                                        // carries this fee head. For example, fee head
                                                        // "Tuition" in organisation "North" gives
                                                        // "Tuition_North".
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            }
                                        }

                                        // One view is inflated and added for every entry, even
                                        // when no map key matches its name. An unmatched view
                                        // stays as inflated, with no data bound. The index k
                                        // passed on is the entry's position in arrayList.
                                        for (int k = 0; k < arrayList.size(); k++) {
                                            // With a null parent, the layout_* attributes on the
                                            // inflated root are not applied. addView then gives
                                            // the view default layout params for
                                            // dynamicLayoutPending.
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null);
                                            dynamicLayoutPending.addView(view);
                                            // The map is scanned for every entry, so the time
                                            // grows with entries times keys.
                                            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : feeHaedWiseDetailOut.entrySet()) {
                                                String keyName = entry.getKey();
                                                // The match ignores case, but map keys are
                                                // case-sensitive. If two keys differ only in case,
                                                // whichever the HashMap yields first is used, and
                                                // the loop stops there.
                                                if (keyName.equalsIgnoreCase(arrayList.get(k).split("_")[0])) {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> attendanceParticularsDetails2 = entry.getValue();
                                                    // Binds one summary row. It receives that row's
                                                    // index, the rows grouped under the matched name,
                                                    // the sorted list labels, the name entries and both
                                                    // report strings.
                                                    setDataToDyanicLayoutForDepartment(view, k, attendanceParticularsDetails2, items, arrayList,
                                                            reportType, dashBoardType);
                                                    break;
                                                }
                                            }
                                        }

                                    } else {
                                        llPendingFee.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llPendingFee.setVisibility(View.GONE);
                                    actvNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Error handling is passed to mActivity before progress is hidden
                                // and the no-data view is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llPendingFee.setVisibility(View.GONE);
                                actvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, no request is made and the current views are left unchanged.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The request runs asynchronously, so this catch only covers exceptions thrown while
            // the call is being set up. Exceptions in success or failure happen later and do not
            // reach it.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reassigned on each successful, non-empty load. It is null until the first such load.
     */
    PendingFeeAdapter pendingFeeAdapter;

}
