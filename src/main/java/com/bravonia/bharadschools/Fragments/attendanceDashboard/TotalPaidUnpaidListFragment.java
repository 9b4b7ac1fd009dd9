package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.TotalFeesResponse;

/**
 * Total, paid or pending receipts of one receipt collection, opened from the MIS fee tab.
 */
public class TotalPaidUnpaidListFragment extends BaseFragment {

    String selectedId, fromWhere, orgGroupId, hostUrl, orgGroupName, title;
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection;

    public void setArgument(String selectedId, String fromWhere, String orgGroupId, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection, String hostUrl, String orgGroupName, String title) {
        this.selectedId = selectedId;
        this.fromWhere = fromWhere;
        this.orgGroupId = orgGroupId;
        this.receiptCollection = receiptCollection;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        return view;
    }
}
