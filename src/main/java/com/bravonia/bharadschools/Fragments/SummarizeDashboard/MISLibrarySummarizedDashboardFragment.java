/*
 * Shows one count per library for a batch. onCreateView inflates the layout, fills the inherited
 * spnnr field and hands rvLibrary to the inherited start. The overridden loadSummary requests the
 * library dashboard for the inherited selectedId and the login user's org group. A reply with
 * StatusCode 1 and at least one row is shown through LibraryAdapter, while any other reply or a
 * network failure hides the list and shows llNoDataFound. Without a connection only a snackbar
 * appears and both views keep their current state.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.MISLibraryDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MIS library summary: one count per library for the batch chosen in the spinner.
 */
public class MISLibrarySummarizedDashboardFragment extends BatchSummaryFragment {

    /**
     * Visible only while the last reply had rows; its visibility is always set opposite to
     * llNoDataFound.
     */
    RecyclerView rvLibrary;
    LinearLayout llNoDataFound;

    public MISLibrarySummarizedDashboardFragment() {
        super("MIS Summary");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_library_summarized_dashboard, container, false);
        // spnnr belongs to the base class and is assigned before start is called, so it is already
        // set when start runs.
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvLibrary = (RecyclerView) view.findViewById(R.id.rvLibrary);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        start(rvLibrary);
        return view;
    }

    @Override
    void loadSummary() {
        // Offline, no request is made and the progress dialog is never opened, so there is nothing
        // to close.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the login user's org group id, the selected batch id and the literals
            // "Library" and "0"; the reply arrives in one of the two callbacks below.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().mislibrarydashboardget(userBean.getOrgGroupId(),
                    selectedId, "Library", "0", new Callback<MISLibraryDashboardResponse>() {
                        @Override
                        public void success(MISLibraryDashboardResponse response, Response response2) {
                            // The progress opened above is closed first in both callbacks, so it
                            // never stays up after a reply.
                            methods.isProgressHide();
                            // The null check guards the size() call. For example, StatusCode 1
                            // with three rows shows three rows, while StatusCode 1 with an empty
                            // list, or any other status, shows the empty panel.
                            if (response.StatusCode == 1 && response.libraryDashBoardList != null
                                    && response.libraryDashBoardList.size() > 0) {
                                rvLibrary.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter per reply replaces all earlier rows instead of
                                // appending to them.
                                rvLibrary.setAdapter(new LibraryAdapter(response.libraryDashBoardList));
                            } else {
                                rvLibrary.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType reports the failure through the activity before the empty
                            // panel is shown.
                            mActivity.errorType(error);
                            rvLibrary.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * One row per library: its title and count.
     */
    class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {
        /**
         * The reply's list is kept by reference; getItemCount and onBindViewHolder read it
         * directly.
         */
        List<MISLibraryDashboardResponse.LibraryDashBoardList> rows;

        LibraryAdapter(List<MISLibraryDashboardResponse.LibraryDashBoardList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_library_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Title and Count of the row at this position go straight to the two text views.
            holder.txtTitle.setText(rows.get(position).Title);
            holder.txtCount.setText(rows.get(position).Count);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtTitle;
            AppCompatTextView txtCount;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txtTitle);
                txtCount = (AppCompatTextView) itemView.findViewById(R.id.txtCount);
            }
        }
    }
}
