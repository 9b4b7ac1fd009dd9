package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISLibraryDashboardResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MIS library summary: one count per library for the batch chosen in the spinner.
 */
public class MISLibrarySummarizedDashboardFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    Spinner spnnr;
    RecyclerView rvLibrary;
    LinearLayout llNoDataFound;
    private Login_Response_Table userBean;
    /**
     * spnnerList and idList are filled in one loop, so a spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    String selectedId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_library_summarized_dashboard, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvLibrary = (RecyclerView) view.findViewById(R.id.rvLibrary);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvLibrary.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        getCommonOrgGroupList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fills the batch spinner; its first selection loads the library counts.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(response.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedId = idList.get(position);
                                    getLibraryDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    private void getLibraryDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().mislibrarydashboardget(userBean.getOrgGroupId(),
                    selectedId, "Library", "0", new Callback<MISLibraryDashboardResponse>() {
                        @Override
                        public void success(MISLibraryDashboardResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.StatusCode == 1 && response.libraryDashBoardList != null
                                    && response.libraryDashBoardList.size() > 0) {
                                rvLibrary.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvLibrary.setAdapter(new LibraryAdapter(response.libraryDashBoardList));
                            } else {
                                rvLibrary.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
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
