package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;

/**
 * A drill-down list of the EIS and MIS dashboards: a back-arrow title, a header line and one list
 * (rvScrollable) whose box (llAttendancboard) gives way to llNoDataFound when there are no rows.
 */
public abstract class DashboardDrillDownFragment extends BaseFragment {

    protected RecyclerView rvScrollable;
    protected LinearLayout llAttendancboard;
    protected LinearLayout llNoDataFound;

    /**
     * The title bar's text, shown again when the screen comes back.
     */
    protected abstract String screenTitle();

    /**
     * Inflates layoutId with its list, the list's box listBoxId and the no-data view, sets the
     * header headerId to header and shows the title.
     */
    protected View inflateList(LayoutInflater inflater, ViewGroup container, int layoutId, int listBoxId, int headerId, String header) {
        View view = inflater.inflate(layoutId, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llAttendancboard = (LinearLayout) view.findViewById(listBoxId);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        mActivity.setTitle(screenTitle(), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        ((AppCompatTextView) view.findViewById(headerId)).setText(header);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    /**
     * Of a fee list's three amounts, the one its tap named: "fromPaid" the paid, "fromPending" the
     * pending, any other the total.
     */
    protected static <T> T byAmount(String fromWhere, T paid, T pending, T total) {
        return fromWhere.equalsIgnoreCase("fromPaid") ? paid : fromWhere.equalsIgnoreCase("fromPending") ? pending : total;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle(screenTitle(), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * The reply to this list's request (see DashboardListCallback).
     */
    protected abstract class ListCallback<T> extends DashboardListCallback<T> {
        protected ListCallback() {
            super(mActivity, methods, llAttendancboard, llNoDataFound);
        }
    }
}
