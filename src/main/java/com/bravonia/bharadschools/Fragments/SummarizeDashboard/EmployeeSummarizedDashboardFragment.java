/*
 * Shows a list of employee summary rows, one per org group, each with a name, a total count and an
 * active count. When dynamic URLs are on and org group mappings exist, it sends one summary
 * request per mapping to that mapping's API URL, with the last mapping's request delayed. Those
 * responses share one accumulating list, which is de-duplicated by org group name, sorted by org
 * group id and handed to a new adapter. Otherwise it sends a single request to the default client
 * and shows its rows as returned. Tapping a row's name or either count opens
 * EmployeeOrgSummarizedDashboardFragment for that org group with a code string and the API URL
 * that served it.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse.EmployeeSummaryList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeSummarizedDashboardFragment extends BaseFragment {
  /**
   * Set in onCreate from MainActivity.getInstance(), which runs before onCreateView, so the view
   * setup and all callbacks here rely on it being non-null by then.
   */
  MainActivity mActivity;
  Methods methods;
  @BindView(R.id.llMainSecuritydetails)
  LinearLayout llMainSecuritydetails;
  @BindView(R.id.llSecuritydetails)
  LinearLayout llSecuritydetails;
  @BindView(R.id.pdUserSummary)
  ProgressBar pdUserSummary;
  @BindView(R.id.rvUserSummaryList)
  RecyclerView rvUserSummaryList;
  @BindView(R.id.no_data_found_user_summary)
  LinearLayout no_data_found_user_summary;
  /**
   * Every dynamic-mode response with rows is appended here, and nothing in this class clears it,
   * so each rebuild re-scans all rows received so far.
   */
  private ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryListArrayListDynamic = new ArrayList<>();
  /**
   * Stays null until the first merged list is built; once non-null, every later dynamic response
   * with rows rebuilds the list instead of only appending.
   */
  private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
  private RecyclerView.LayoutManager layoutManagerForUserSummary;
  private Login_Response_Table userBean;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View rootview = inflater.inflate(R.layout.fragment_employee_summarized_dashboard, container, false);
    // Binding must happen before any bound view is touched, since the request callbacks below
    // write to these views.
    ButterKnife.bind(this, rootview);
    // Replaces the Methods instance created in onCreate, using the one-argument constructor.
    methods = new Methods(mActivity);
    userBean = Common_Methods.getLoginUser(mActivity);
    mActivity.setTitle("EIS Summary", 2);

    mActivity.hideTitleBar(false);
    mActivity.drawerdisable(true);
    layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
    // Chooses between one request per org group mapping and one request to the default client; an
    // empty or null mapping list falls back to the single request.
    if (BravoniaApplication.isDynamicUrl) {
      if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
          // The Runnable can capture only an effectively final local, so the loop index is copied
          // first.
          int finalI = i;
          if (i == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
            // The last org group is requested after a delay; its response builds the merged list
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                // This request fires 10000 ms (10 s) after the others start. Earlier positions
                // append to the shared list. This response builds the adapter, and earlier
                // positions that respond after it rebuild the adapter.
                getEmployeeSummaryForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
              }
            }, 10000);

          } else {
            // Requests for all positions before the last start at once in index order, but their
            // responses can arrive in any order.
            getEmployeeSummaryForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
          }
        }
      } else {
        getEmployeeSummary();
      }
    } else {
      getEmployeeSummary();
    }
    return rootview;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mActivity.hideTitleBar(false);
    // Runs on every hidden change, whether hidden is true or false, so the title bar and title are
    // reset both when the fragment is hidden and when it is shown.
    mActivity.getClick().onClick(false);
    mActivity.setTitle("EIS Summary", 2);
  }

  @Override
  public void onResume() {
    super.onResume();
    mActivity.hideTitleBar(false);
    mActivity.getClick().onClick(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity comes from its static instance rather than from getActivity(), so this fragment
    // needs MainActivity to be created first.
    mActivity = MainActivity.getInstance();
    methods = new Methods(mActivity, mActivity);
    common_methods = new Common_Methods(mActivity);
  }

  /**
   * position and size mark whether this call is the last org group. Only position == size - 1
   * hides the progress bar; it builds the merged list, and later responses rebuild it. When
   * offline, only a snackbar is shown and
   * the views keep their current state.
   */
  private void getEmployeeSummaryForDynamic(String mapApiUrl, int position, int size, String mapOrgGroupId) {
    try {
      // When offline only a snackbar is shown, and the progress bar is left untouched.
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
        // Every call shows the progress bar, but only the response for the last position hides it.
        pdUserSummary.setVisibility(View.VISIBLE);
        // Each call builds a client for its own mapApiUrl and passes that mapping's org group id
        // as the third argument, so each org group is fetched from its own server.
        WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header().getEmployeeSummary("1", "", mapOrgGroupId, new Callback<EmployeeSummaryListResponse>() {
          @Override
          public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
            // Only statusCode 1 is treated as success; any other code goes to the no-data handling
            // below.
            if (employeeSummaryListResponse.statusCode == 1) {
              if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                llSecuritydetails.setVisibility(View.VISIBLE);
                llMainSecuritydetails.setVisibility(View.VISIBLE);
                no_data_found_user_summary.setVisibility(View.GONE);
                // Example with size 3: if positions 0 and 1 answer first they only append;
                // position 2 then appends and builds the adapter; if position 1 had answered after
                // position 2, it would append and rebuild because the adapter already exists.
                if (position == (size - 1) || userSummaryDashboardAdapter != null) {
                  // The new rows are appended before de-duplication so this response is part of
                  // the rebuilt list.
                  employeeSummaryListArrayListDynamic.addAll(employeeSummaryListResponse.employeeSummaryListArrayList);
                  // Keep one entry per org group name, sorted by org group id
                  List<EmployeeSummaryList> supervisorGetListsWithoutDuplicates = new ArrayList<>();
                  for (EmployeeSummaryList employeeSummaryList : employeeSummaryListArrayListDynamic) {
                    boolean alreadyExists = false;
                    for (EmployeeSummaryList supervisorGetListsWithoutDuplicate : supervisorGetListsWithoutDuplicates) {
                      // The first entry seen for a name wins, so rows appended earlier shadow
                      // later rows with the same OrgGroupName. Example: [A(id 2), B(id 1), A(id
                      // 2)] keeps [A, B], and the sort below gives [B, A].
                      if (supervisorGetListsWithoutDuplicate.OrgGroupName.equals(employeeSummaryList.OrgGroupName) || supervisorGetListsWithoutDuplicate.equals(employeeSummaryList)) {
                        alreadyExists = true;
                        break;
                      }
                    }
                    if (!alreadyExists) {
                      supervisorGetListsWithoutDuplicates.add(employeeSummaryList);
                    }
                  }
                  Collections.sort(supervisorGetListsWithoutDuplicates, new Comparator<EmployeeSummaryList>() {
                    @Override
                    public int compare(EmployeeSummaryList lhs, EmployeeSummaryList rhs) {
                      // Ids are compared as text ignoring case, so "10" sorts before "9".
                      return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                    }
                  });
                  // A fresh adapter replaces the old one on each rebuild, and it reads the new
                  // de-duplicated list.
                  userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(supervisorGetListsWithoutDuplicates);
                  rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

                } else {
                  // Positions other than the last, answering before any adapter exists, only store
                  // their rows until the last position or a later rebuild shows them.
                  employeeSummaryListArrayListDynamic.addAll(employeeSummaryListResponse.employeeSummaryListArrayList);
                }
                // Hidden only here, so the bar stays visible while the last position's response is
                // outstanding even if every other position has answered.
                if (position == (size - 1)) {
                  pdUserSummary.setVisibility(View.GONE);
                }
              } else {
                // An empty response from the last position still builds the list from rows that
                // earlier positions appended; empty responses from other positions change nothing.
                if (position == (size - 1)) {
                  pdUserSummary.setVisibility(View.GONE);
                  // Keep one entry per org group name, sorted by org group id
                  List<EmployeeSummaryList> supervisorGetListsWithoutDuplicates = new ArrayList<>();
                  for (EmployeeSummaryList employeeSummaryList : employeeSummaryListArrayListDynamic) {
                    boolean alreadyExists = false;
                    for (EmployeeSummaryList supervisorGetListsWithoutDuplicate : supervisorGetListsWithoutDuplicates) {
                      if (supervisorGetListsWithoutDuplicate.OrgGroupName.equals(employeeSummaryList.OrgGroupName) || supervisorGetListsWithoutDuplicate.equals(employeeSummaryList)) {
                        alreadyExists = true;
                        break;
                      }
                    }
                    if (!alreadyExists) {
                      supervisorGetListsWithoutDuplicates.add(employeeSummaryList);
                    }
                  }
                  Collections.sort(supervisorGetListsWithoutDuplicates, new Comparator<EmployeeSummaryList>() {
                    @Override
                    public int compare(EmployeeSummaryList lhs, EmployeeSummaryList rhs) {
                      return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                    }
                  });
                  // If no position has returned rows, this sets an adapter over an empty list, and
                  // the no-data view is not changed in this branch.
                  userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(supervisorGetListsWithoutDuplicates);
                  rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

                }
              }
            } else {
              // The details view is hidden only while no rows are shown, and a later success
              // shows the details again.
              if (position == (size - 1)) {
                pdUserSummary.setVisibility(View.GONE);
              }
              // The no-data view replaces the list only while nothing is shown, so one failing org
              // group does not hide rows that other org groups already returned.
              if (userSummaryDashboardAdapter == null || userSummaryDashboardAdapter.getItemCount() == 0) {
                llMainSecuritydetails.setVisibility(View.GONE);
                no_data_found_user_summary.setVisibility(View.VISIBLE);
              }
            }
          }

          @Override
          public void failure(RetrofitError error) {
            // The activity handles the Retrofit error before this view reacts.
            mActivity.errorType(error);
            if (position == (size - 1)) {
              pdUserSummary.setVisibility(View.GONE);
            }
            if (userSummaryDashboardAdapter == null || userSummaryDashboardAdapter.getItemCount() == 0) {
              llMainSecuritydetails.setVisibility(View.GONE);
              no_data_found_user_summary.setVisibility(View.VISIBLE);
            }
          }
        });
      } else {
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Unlike the callbacks, the catch hides the details and shows no-data whether or not rows
      // are already displayed.
      if (position == (size - 1)) {
        pdUserSummary.setVisibility(View.GONE);
      }
      llMainSecuritydetails.setVisibility(View.GONE);
      no_data_found_user_summary.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sends one request through the default client with an empty org group id, and shows the
   * response rows in server order, with no de-duplication or sorting.
   */
  private void getEmployeeSummary() {
    try {
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
        pdUserSummary.setVisibility(View.VISIBLE);
        // In this path every outcome, whether rows, no rows, another status code, a failure or an
        // exception, hides the progress bar.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeSummary("1", "", "", new Callback<EmployeeSummaryListResponse>() {
          @Override
          public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
            if (employeeSummaryListResponse.statusCode == 1) {
              if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                llSecuritydetails.setVisibility(View.VISIBLE);
                llMainSecuritydetails.setVisibility(View.VISIBLE);
                no_data_found_user_summary.setVisibility(View.GONE);
                // The response list is handed to the adapter directly rather than to
                // employeeSummaryListArrayListDynamic, so the dynamic accumulation is not used
                // here.
                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList);
                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                pdUserSummary.setVisibility(View.GONE);
              } else {
                pdUserSummary.setVisibility(View.GONE);
                llMainSecuritydetails.setVisibility(View.GONE);
                no_data_found_user_summary.setVisibility(View.VISIBLE);
              }
            } else {
              pdUserSummary.setVisibility(View.GONE);
              llMainSecuritydetails.setVisibility(View.GONE);
              no_data_found_user_summary.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void failure(RetrofitError error) {
            mActivity.errorType(error);
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
          }
        });
      } else {
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
      }
    } catch (Exception e) {
      e.printStackTrace();
      pdUserSummary.setVisibility(View.GONE);
      llMainSecuritydetails.setVisibility(View.GONE);
      no_data_found_user_summary.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows one row per EmployeeSummaryList using the list reference it was given, and opens the org
   * detail fragment when a row's text is tapped.
   */
  class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
    List<EmployeeSummaryList> studentLists;

    public UserSummaryDashboardAdapter(List<EmployeeSummaryList> studentLists) {
      this.studentLists = studentLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
      // The click listeners below capture this position and this row as they were when the holder
      // was bound.
      final EmployeeSummaryList securityDashboardGetList = studentLists.get(position);
      holder.txtOrgName.setText(securityDashboardGetList.OrgGroupName);
      holder.txtCount.setText(securityDashboardGetList.Total);
      holder.txtActiveCount.setText(securityDashboardGetList.Active);
      // Tapping the name passes code "11". In dynamic mode it uses the first mapping whose
      // MapOrgGroupId matches the row's OrgGroupId ignoring case, and if none matches, the tap
      // does nothing.
      holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (BravoniaApplication.isDynamicUrl) {
            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
              if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "11", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                break;
              }
            }
          } else {
            EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
            // Outside dynamic mode, the host URL is looked up from the logged-in user's org group
            // id, so every row opens against the same host.
            employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "11", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
            mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
          }
        }
      });
      // Tapping the total count passes code "21" and finds the API URL the same way as the name
      // click.
      holder.txtCount.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          if (BravoniaApplication.isDynamicUrl) {
            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
              if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                break;
              }
            }
          } else {
            EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
            employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
            mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
          }

        }
      });
      // Tapping the active count passes the same code "21" and arguments as the total count, so
      // both counts open the same view.
      holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          if (BravoniaApplication.isDynamicUrl) {
            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
              if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                break;
              }
            }
          } else {
            EmployeeOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new EmployeeOrgSummarizedDashboardFragment();
            employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, "21", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
            mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
          }

        }
      });
    }

    @Override
    public int getItemCount() {
      return studentLists.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated view binding, and are null
     * again after unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.txtOrgName)
      AppCompatTextView txtOrgName;
      @BindView(R.id.txtCount)
      AppCompatTextView txtCount;
      @BindView(R.id.txtActiveCount)
      AppCompatTextView txtActiveCount;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
