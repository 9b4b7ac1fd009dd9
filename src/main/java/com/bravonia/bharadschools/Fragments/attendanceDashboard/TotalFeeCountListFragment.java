/*
 * Shows a two-pane fee table. A fixed vertical column lists fee head names, and beside it a
 * horizontal list shows one column per receipt collection, each with a nested vertical list of
 * per-head amounts. Only the first element of feeConsolidateAPIList is used, and all three
 * adapters share its fee head list. Row k of every nested list therefore belongs to the head named
 * in row k of the name column. The request goes to the dashboard host given in setArgument, and
 * the org group passed there supplies the org group id.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList;
import com.bravonia.bharadschools.response.TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList;

import java.text.ParseException;
import java.util.List;

/**
 * Fee totals of one org group, opened from the EIS fee tab's total amount: the fee heads' names in
 * rvNonScrollable and, in rvScrollable, one column per receipt collection with its total, paid and
 * pending amounts, its student counts and each fee head's amounts. setArgument must run before the
 * view is created.
 */
public class TotalFeeCountListFragment extends DashboardDrillDownFragment {

    RecyclerView rvNonScrollable;

    /**
     * These stay empty strings until setArgument runs; title becomes the header text through
     * inflateList.
     */
    private String selectedId = "", hostUrl = "", title = "";
    /**
     * If setArgument has not run, this is null and getFeeTotalList throws NullPointerException on
     * orgGroup.orgGroupId.
     */
    private FeesResponse.FeeConsolidateList orgGroup;

    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList orgGroup, String hostUrl, String title) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.hostUrl = hostUrl;
        this.title = title;
    }

    @Override
    protected String screenTitle() {
        return "Total Amount";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rvScrollable is inherited from DashboardDrillDownFragment and is only used after
        // inflateList has returned.
        View view = inflateList(inflater, container, R.layout.fragment_total_fee_count_list, R.id.llAttendancboard, R.id.txtHeader, title);
        rvNonScrollable = (RecyclerView) view.findViewById(R.id.rvNonScrollable);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Collections scroll sideways while each column's inner list runs vertically, so its rows
        // line up by index with the names in rvNonScrollable.
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        getFeeTotalList();
        return view;
    }

    private void getFeeTotalList() {
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // Builds the client for hostUrl instead of the default host. Besides selectedId, the org
        // group id and the user id, the arguments are fixed values.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "YOUR_API_KEY",
                orgGroup.orgGroupId, Common_Methods.getLoginUser(mActivity).getUserId(), "1", new ListCallback<TotalFeesResponse>() {
                    @Override
                    protected boolean showRows(TotalFeesResponse totalFeesResponse) {
                        // Needs a first consolidate entry with at least one fee head; otherwise it
                        // returns false and neither list gets an adapter.
                        if (totalFeesResponse.feeConsolidateAPIList != null && totalFeesResponse.feeConsolidateAPIList.size() > 0
                                && totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList != null
                                && totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.size() > 0) {
                            List<FeeConsolidateFeeHeadList> feeHeads = totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList;
                            // Both adapters receive the same list object, which keeps name row k
                            // and amount row k on the same head.
                            rvNonScrollable.setAdapter(new FeeHeadAdapter(feeHeads));
                            rvScrollable.setAdapter(new CollectionAdapter(feeHeads));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The fixed column of fee head names.
     */
    class FeeHeadAdapter extends RecyclerView.Adapter<FeeHeadAdapter.ViewHolder> {
        List<FeeConsolidateFeeHeadList> feeHeads;

        FeeHeadAdapter(List<FeeConsolidateFeeHeadList> feeHeads) {
            this.feeHeads = feeHeads;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtFeeHead.setText(feeHeads.get(position).FeeHeadName);
        }

        @Override
        public int getItemCount() {
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtFeeHead;

            ViewHolder(View itemView) {
                super(itemView);
                txtFeeHead = (AppCompatTextView) itemView.findViewById(R.id.txtFeeHead);
            }
        }
    }

    /**
     * One column per receipt collection: every fee head carries the same collections in the same
     * order, so column k sums entry k of each head; the student counts, date and label are the
     * first head's.
     */
    class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
        List<FeeConsolidateFeeHeadList> feeHeads;

        CollectionAdapter(List<FeeConsolidateFeeHeadList> feeHeads) {
            this.feeHeads = feeHeads;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.dyanamiclayout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Sums collection k across all heads. For example, totals of 1000 and 500 in two heads
            // give 1500, which numDifferentiation then formats.
            double total = 0, paid = 0, pending = 0;
            for (FeeConsolidateFeeHeadList feeHead : feeHeads) {
                // Each head needs at least as many collections as the first head, which sets
                // getItemCount; otherwise get throws IndexOutOfBoundsException.
                ReceiptCollectionList collection = feeHead.receiptCollectionLists.get(position);
                total += collection.TotalAmount;
                paid += collection.PaidAmount;
                pending += collection.PendingAmount;
            }
            // The label, student counts, end date and pending count are taken from the first head
            // only, not summed.
            ReceiptCollectionList first = feeHeads.get(0).receiptCollectionLists.get(position);
            holder.txtReceiptCollection.setText(first.ReceiptCollection);
            holder.txtTotalAmount.setText(numDifferentiation(total));
            holder.txtPaidAmount.setText(numDifferentiation(paid));
            holder.txtPendingAmount.setText(numDifferentiation(pending));
            holder.txtTotalStudentCount.setText(String.valueOf(first.TotalStudentCount));
            holder.txtPaidStudentCount.setText(String.valueOf(first.PaidStudentCount));
            holder.txtPendingStudentCount.setText(String.valueOf(first.PendingStudentCount));
            // Uses long arithmetic that truncates, so 7 paid of 9 gives 700 / 9 = 77 and shows "77
            // %". A zero total shows "0 %" instead of dividing by zero.
            holder.txtAvgRev.setText((first.TotalStudentCount == 0 ? 0 : first.PaidStudentCount * 100L / first.TotalStudentCount) + " %");
            String endDate = first.EndDate;
            try {
                // Converts the server's date-time text to day/month/year. If parsing fails, the
                // raw EndDate string is shown unchanged.
                endDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(endDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.txtLastRecDate.setText(endDate);
            holder.txtSixMonthPending.setText(first.LastPendingCount);
            holder.rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // The nested list gets this column's position as its collection index.
            holder.rvScrollable.setAdapter(new FeeHeadAmountAdapter(feeHeads, position));
        }

        @Override
        public int getItemCount() {
            // The column count is the first head's collection count; feeHeads is non-empty because
            // showRows checked its size before creating this adapter.
            return feeHeads.get(0).receiptCollectionLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtReceiptCollection, txtTotalAmount, txtPaidAmount, txtPendingAmount, txtTotalStudentCount,
                    txtPaidStudentCount, txtPendingStudentCount, txtAvgRev, txtLastRecDate, txtSixMonthPending;
            RecyclerView rvScrollable;

            ViewHolder(View itemView) {
                super(itemView);
                txtReceiptCollection = (AppCompatTextView) itemView.findViewById(R.id.txtReceiptCollection);
                txtTotalAmount = (AppCompatTextView) itemView.findViewById(R.id.txtTotalAmount);
                txtPaidAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPaidAmount);
                txtPendingAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingAmount);
                txtTotalStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtTotalStudentCount);
                txtPaidStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtPaidStudentCount);
                txtPendingStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingStudentCount);
                txtAvgRev = (AppCompatTextView) itemView.findViewById(R.id.txtAvgRev);
                txtLastRecDate = (AppCompatTextView) itemView.findViewById(R.id.txtLastRecDate);
                txtSixMonthPending = (AppCompatTextView) itemView.findViewById(R.id.txtSixMonthPending);
                rvScrollable = (RecyclerView) itemView.findViewById(R.id.rvScrollable);
            }
        }
    }

    /**
     * Each fee head's total, paid and pending amounts in one receipt collection.
     */
    class FeeHeadAmountAdapter extends RecyclerView.Adapter<FeeHeadAmountAdapter.ViewHolder> {
        List<FeeConsolidateFeeHeadList> feeHeads;
        /**
         * The receipt collection this column shows. It is fixed for the adapter's life, while the
         * row position selects the head.
         */
        int collection;

        FeeHeadAmountAdapter(List<FeeConsolidateFeeHeadList> feeHeads, int collection) {
            this.feeHeads = feeHeads;
            this.collection = collection;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position picks the head (row) and collection picks the column, so row k matches name
            // row k in FeeHeadAdapter.
            ReceiptCollectionList amounts = feeHeads.get(position).receiptCollectionLists.get(collection);
            holder.txtTotalAmount.setText(numDifferentiation(amounts.TotalAmount));
            holder.txtPaidAmount.setText(numDifferentiation(amounts.PaidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(amounts.PendingAmount));
        }

        @Override
        public int getItemCount() {
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtTotalAmount, txtPaidAmount, txtPendingAmount;

            ViewHolder(View itemView) {
                super(itemView);
                txtTotalAmount = (AppCompatTextView) itemView.findViewById(R.id.txtTotalAmount);
                txtPaidAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPaidAmount);
                txtPendingAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingAmount);
            }
        }
    }
}
