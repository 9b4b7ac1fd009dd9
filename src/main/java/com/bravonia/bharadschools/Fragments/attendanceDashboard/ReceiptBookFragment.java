/*
 * Fetches receipt-book figures for one org group and shows them in a list with a grand total.
 * onCreateView inflates the shared list layout, then getReceiptBookList sends one dashboard
 * request. Its callback sums value(row) over every row into txtTotal and hands the rows to
 * ReceiptBookAdapter. Both value and the adapter read mode, so the total and each row use the same
 * figure.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.FeesResponse.FeeConsolidateList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

/**
 * Receipts of one org group per receipt book over a date range. mode picks the column shown:
 * "receiptCount", "receiptAmount" or "cancelreceipt" (cancelled amount). setArgument must run
 * before the view is created.
 */
public class ReceiptBookFragment extends DashboardDrillDownFragment {

    /**
     * Grand total shown under the list; set only when the reply has rows, otherwise it keeps the
     * layout's text.
     */
    AppCompatTextView txtTotal;

    /**
     * With mode left at its empty default, value falls through to receiptAmount. Every mode
     * comparison ignores case, so "ReceiptCount" also selects counts.
     */
    private String fromDate = "", toDate = "", selectedId = "", mode = "", hostUrl = "", title = "";
    /**
     * Must be non-null before getReceiptBookList runs, because its orgGroupId is read there.
     */
    private FeeConsolidateList orgGroupRow;

    public void setArgument(String fromDate, String toDate, String selectedId, FeeConsolidateList orgGroupRow, String mode, String hostUrl, String title) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.orgGroupRow = orgGroupRow;
        this.mode = mode;
        this.hostUrl = hostUrl;
        this.title = title;
    }

    @Override
    protected String screenTitle() {
        return "Receipt Book";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateList(inflater, container, R.layout.fragment_receipt_book, R.id.llAttendancboard, R.id.txtTitle, title);
        // Looked up before the request starts, because the callback writes to it.
        txtTotal = (AppCompatTextView) view.findViewById(R.id.txtTotal);
        getReceiptBookList();
        return view;
    }

    private void getReceiptBookList() {
        // When start returns false, no request is sent and the list stays as inflated.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // A row without its own orgGroupId falls back to the logged-in user's org group.
        String orgGroupId = orgGroupRow.orgGroupId != null ? orgGroupRow.orgGroupId : userBean.getOrgGroupId();
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", fromDate, toDate,
                "ReceiptBook", "YOUR_API_KEY", orgGroupId, "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(),
                userBean.getUserSourceTypeId(), "1", new ListCallback<FeesResponse>() {
                    @Override
                    protected boolean showRows(FeesResponse feesResponse) {
                        // Only statusCode 1 with at least one row counts as data; any other reply
                        // makes showRows return false and no adapter is set.
                        if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists != null && feesResponse.feeConsolidateLists.size() > 0) {
                            double total = 0;
                            for (FeeConsolidateList row : feesResponse.feeConsolidateLists) {
                                total += value(row);
                            }
                            // Counts print as whole numbers: rows of 3, 5 and 2 sum to 10.0 and
                            // show as "10", and the (long) cast drops any fraction. Amounts go
                            // through numDifferentiation instead.
                            txtTotal.setText(mode.equalsIgnoreCase("receiptCount") ? String.valueOf((long) total) : numDifferentiation(total));
                            rvScrollable.setAdapter(new ReceiptBookAdapter(feesResponse.feeConsolidateLists));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The figure of a receipt book for this screen's mode.
     */
    private double value(FeeConsolidateList row) {
        // receiptCount arrives as text. Null or empty counts as 0, and any other non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (mode.equalsIgnoreCase("receiptCount")) {
            return row.receiptCount == null || row.receiptCount.isEmpty() ? 0 : Double.parseDouble(row.receiptCount);
        } else if (mode.equalsIgnoreCase("cancelreceipt")) {
            // cancelAmount and receiptAmount are already numbers, so no parsing is needed.
            return row.cancelAmount;
        }
        return row.receiptAmount;
    }

    class ReceiptBookAdapter extends RecyclerView.Adapter<ReceiptBookAdapter.ViewHolder> {
        List<FeeConsolidateList> rows;

        ReceiptBookAdapter(List<FeeConsolidateList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeeConsolidateList row = rows.get(position);
            holder.txtReceiptBookName.setText(row.receiptBookName);
            // In count mode the row shows the server's text as received, not the parsed value. An
            // empty count therefore shows blank here while the total treats it as 0.
            holder.txtValue.setText(mode.equalsIgnoreCase("receiptCount") ? row.receiptCount : numDifferentiation(value(row)));
        }

        @Override
        public int getItemCount() {
            // rows is the reply's list, which is known to be non-empty when the adapter is built.
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtReceiptBookName;
            AppCompatTextView txtValue;

            ViewHolder(View itemView) {
                super(itemView);
                txtReceiptBookName = (AppCompatTextView) itemView.findViewById(R.id.txtReceiptBookName);
                txtValue = (AppCompatTextView) itemView.findViewById(R.id.txtValue);
            }
        }
    }
}
