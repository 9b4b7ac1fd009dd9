/*
 * Loads one org group's fee collection between fromDate and toDate from the dashboard server and
 * shows it as a two-part table. One part is a name column, the other holds the total, cash,
 * cheque, bank and payment gateway amounts. Picking a grouping in the spinner sends a new request
 * whose type id is built from the spinner position. A reply with rows gives both lists adapters
 * over the same row list, so row n of each column is the same entry. The spinner position is read
 * again when names are drawn and when a total is tapped. So the grouping picked last decides both
 * the label and which id goes on to FeesCollectionSecondListFragment.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard.FeeCollectionPayTypeList;

import java.util.Arrays;
import java.util.List;

/**
 * Fee collection of one org group over a date range, grouped as picked in spnnr_type (receipt book,
 * user, organisation, fee head, fee master). Names sit in rvNonScrollable, amounts in
 * rvScrollable; a total opens the receipts behind it. setArgument must run before the view is
 * created.
 */
public class FeesCollectionLevelOneFragment extends DashboardDrillDownFragment {

    /**
     * The left-hand name column; rvScrollable from the base class holds the amounts for the same
     * rows, in the same order.
     */
    RecyclerView rvNonScrollable;
    AppCompatTextView txtHeader;
    NestedScrollView nestedsvAttendance;
    AppCompatSpinner spnnr_type;

    /**
     * Spinner position n requests collection type "1" + (n + 1) and opens receipts with "2" + (n + 1).
     */
    private final List<String> typeList = Arrays.asList("Receipt Book", "User Wise", "Organization Wise", "Fee Head Wise", "Fee Master Wise");
    /**
     * These stay empty until setArgument runs. All but orgGroupName are sent with every request
     * and passed on when receipts open; orgGroupName becomes the header and the next screen's
     * header.
     */
    private String selectedId = "", orgGroupId = "", fromDate = "", toDate = "", hostUrl = "", orgGroupName = "";

    public void setArgument(String selectedId, String orgGroupId, String fromDate, String toDate, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    protected String screenTitle() {
        return "Fees Collection";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_collection_level_one, container, false);
        // None of the view fields in this class are looked up by id anywhere else, so they all
        // depend on this bind and must not be used before it.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fees Collection", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // orgGroupName is read here, so setArgument has to run before the view is built.
        txtHeader.setText(orgGroupName);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, typeList);
        // Setting the adapter selects position 0, and a Spinner reports that first selection to
        // its listener. So the first load is the receipt book grouping with type "11"; there is no
        // separate initial request.
        spnnr_type.setAdapter(adapter);
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The type id is "1" followed by position + 1, e.g. "Organization Wise" at
                // position 2 asks for "13" and "Fee Master Wise" at position 4 asks for "15".
                getFeeCollection("1" + (position + 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    private void getFeeCollection(String typeId) {
        // When offline, no request goes out and the adapters from an earlier reply stay in place.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, typeId,
                fromDate, toDate, "YOUR_API_KEY", Common_Methods.getLoginUser(mActivity).getUserId(), orgGroupId, "0", "0", "0",
                new ListCallback<FeesCollectionResponseForDashboard>() {
                    @Override
                    protected boolean showRows(FeesCollectionResponseForDashboard collectionResponse) {
                        // Both lists get new adapters only when statusCode is 1 and there is at
                        // least one row; otherwise false switches to the no-data view.
                        if (collectionResponse.statusCode == 1 && collectionResponse.FeeCollectionPayTypeList != null
                                && collectionResponse.FeeCollectionPayTypeList.size() > 0) {
                            rvNonScrollable.setAdapter(new NameAdapter(collectionResponse.FeeCollectionPayTypeList));
                            rvScrollable.setAdapter(new AmountAdapter(collectionResponse.FeeCollectionPayTypeList));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The row's name for the grouping picked in the spinner.
     */
    private String rowName(FeeCollectionPayTypeList row) {
        // Positions 3 and 4 both fall to default, so the fee head and fee master groupings both
        // show CommonFeeName.
        switch (spnnr_type.getSelectedItemPosition()) {
            case 0:
                return row.ReceiptBookName;
            case 1:
                return row.UserName;
            case 2:
                return row.CommonOrgName;
            default:
                return row.CommonFeeName;
        }
    }

    /**
     * Opens the receipts of a row: only the id of the picked grouping is sent.
     */
    private void openReceipts(FeeCollectionPayTypeList row) {
        // Read at tap time, so the ids sent follow the grouping the spinner shows at that moment.
        int position = spnnr_type.getSelectedItemPosition();
        FeesCollectionSecondListFragment fragment = new FeesCollectionSecondListFragment();
        // For positions 0 to 4 exactly one id slot is filled: position 3 puts CommonFeeId in the
        // fourth slot and position 4 in the fifth. The receipt type is "2" followed by position +
        // 1, e.g. "24" for fee head, and rowName gives the next screen its label.
        fragment.setArgument(selectedId, orgGroupId,
                position == 0 ? row.ReceiptBookId : "",
                position == 1 ? row.UserId : "",
                position == 2 ? row.CommonOrgId : "",
                position == 3 ? row.CommonFeeId : "",
                position >= 4 ? row.CommonFeeId : "",
                fromDate, toDate, "2" + (position + 1), hostUrl, orgGroupName, rowName(row));
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * The fixed name column of the table.
     */
    class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
        List<FeeCollectionPayTypeList> rows;

        NameAdapter(List<FeeCollectionPayTypeList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_level_one_name, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The name follows the spinner's position at bind time, not the grouping the rows were
            // fetched with.
            holder.txtName.setText(rowName(rows.get(position)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtName;

            ViewHolder(View itemView) {
                super(itemView);
                txtName = (AppCompatTextView) itemView.findViewById(R.id.txtName);
            }
        }
    }

    /**
     * The amount columns of the table; the total opens the receipts behind it.
     */
    class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.ViewHolder> {
        List<FeeCollectionPayTypeList> rows;

        AmountAdapter(List<FeeCollectionPayTypeList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_level_one_amount, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click listener captures this row. A recycled holder gets a new listener on its
            // next bind, so a tap opens the row the holder currently shows.
            final FeeCollectionPayTypeList row = rows.get(position);
            holder.txtTotal.setText(row.Total);
            holder.txtCash.setText(row.Cash);
            holder.txtChque.setText(row.Cheque);
            holder.txtByBank.setText(row.ByBank);
            holder.txtPaymentGateway.setText(row.PaymentGateway);
            // Only the total cell opens receipts; the other amounts are display only.
            holder.txtTotal.setOnClickListener(v -> openReceipts(row));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtTotal;
            AppCompatTextView txtCash;
            AppCompatTextView txtChque;
            AppCompatTextView txtByBank;
            AppCompatTextView txtPaymentGateway;

            ViewHolder(View itemView) {
                super(itemView);
                txtTotal = (AppCompatTextView) itemView.findViewById(R.id.txtTotal);
                txtCash = (AppCompatTextView) itemView.findViewById(R.id.txtCash);
                txtChque = (AppCompatTextView) itemView.findViewById(R.id.txtChque);
                txtByBank = (AppCompatTextView) itemView.findViewById(R.id.txtByBank);
                txtPaymentGateway = (AppCompatTextView) itemView.findViewById(R.id.txtPaymentGateway);
            }
        }
    }
}
