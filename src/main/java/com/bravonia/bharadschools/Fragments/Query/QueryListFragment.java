/*
 * Shows the logged-in user's queries in a list that can be filtered by category through a spinner.
 * The list and the categories are always read from local DBFlow tables, which are refreshed from
 * the web API first. After the view is created, the add button is shown or hidden using a stored
 * permission row and the lock state. initcomponent then starts a chain: get_Query_list stores the
 * queries, then either get_Query_Category fetches and stores categories or the stored ones are
 * used. Finally setQueryCategory fills the spinner, and each selection calls setAdapter to query
 * and display rows. A broadcast receiver, registered in onCreate and removed in onDestroy, reruns
 * that chain without fetching categories.
 */
package com.bravonia.bharadschools.Fragments.Query;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.QueryListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryListFragment extends BaseFragment {

    /**
     * Helper for the progress indicator, snackbars and receiver registration. It is created in
     * onCreate, so every method here that uses it depends on onCreate having run first.
     */
    Methods methods;
    @BindView(R.id.rv_query)
    RecyclerView rv_query;

    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Permission row loaded in onViewCreated and reused by onHiddenChanged. A getCreate() value of
     * 1 allows the add button to show, and a null row hides it.
     */
    AppPermission_Table permissionBeanForQuery;
    private RecyclerView.LayoutManager layoutManager;
    String select_query_id = "Select Query Type";


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public QueryListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods = new Methods(mActivity);
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // whole fragment lifetime, including while the fragment is hidden.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity, "QueryListFragment_Br_Update");
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_query, container, false);
        // Fills the @BindView fields through QueryListFragment_ViewBinding. They are null until
        // this runs, which is why initcomponent is only called later, from onViewCreated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        initcomponent();
        // Long.parseLong throws if the login user id is not numeric. querySingle yields null when
        // no row matches, and the checks below treat null as having no create permission.
        permissionBeanForQuery = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()))).
                and(AppPermission_Table_Table.TaskId.eq(20089L)).querySingle();
        if (permissionBeanForQuery != null) {
            if (permissionBeanForQuery.getCreate() == 1) {
                mActivity.ib_add.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
        }
        // Sets the listener on the activity's shared add button, replacing any listener set
        // before. A click logs the action and pushes QueryCreateFragment on top of this fragment.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Create_Query", "20088");
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(),
                        3);
            }
        });

        // Runs after the permission check so that the locked state wins: the button is hidden even
        // when create permission is 1. When unlocked and without permission, the branch above has
        // already hidden it.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);
        } else if (permissionBeanForQuery != null && permissionBeanForQuery.getCreate() == 1) {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The title bar belongs to the activity and is shared with other fragments, so it is set again
     * from onHiddenChanged whenever this fragment becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Query", 2, false, true,
                false,false,false,false,false,"");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor (mActivity, R.color.colorForView3),android.graphics.PorterDuff.Mode.MULTIPLY);
    }
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    public void initcomponent() {
        // Declares that item changes never resize the RecyclerView itself, which lets it skip
        // relayout of its own bounds.
        rv_query.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        // Passes true so that the first load also fetches categories from the server.
        get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);
    }

    /**
     * Loads queries from the server into the local table, then continues to the category step.
     * When isToCallCategoryApi is true, or when offline, it calls get_Query_Category; otherwise it
     * reads stored categories. The batchId parameter is sent to the API, but stored rows get the
     * login user's batch id instead. An exception caught below ends the chain, so the spinner is
     * never filled.
     */
    public void get_Query_list(Context mAcitivity, final String batchId, final String userId, boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mAcitivity)) {
                Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mAcitivity)
                        .getWebApi_gson_With_Header().getQueryListV3(batchId,
                        userId,
                        loginData.getUserSourceId(),
                        loginData.getUserSourceTypeId(),
                        "YOUR_API_KEY",
                        new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(final List<QueryListResponse_Table> queryListResponseClasses, Response response) {
                                // The user's stored rows are deleted before the status is checked,
                                // so a non-200 response leaves them removed and shows the empty
                                // view.
                                boolean isFound = false;
                                List<QueryListResponse_Table> list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq((common_methods.getLoginUser(mActivity).getBatchId()))).queryList();
                                if (list != null && list.size() > 0) isFound = true;
                                if (isFound) {
                                    new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                if (response.getStatus() == 200) {
                                    final String UserId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListResponseClasses.size(); i++) {
                                        // Copies fields into a fresh row instead of saving the
                                        // response object, so that Login_UserId and BatchId come
                                        // from the login data rather than the payload.
                                        QueryListResponse_Table queryListResponseClass = new QueryListResponse_Table();
                                        queryListResponseClass.setLogin_UserId(UserId);
                                        queryListResponseClass.setStatusId(queryListResponseClasses.get(i).getStatusId());
                                        queryListResponseClass.setQueryCategoryId(queryListResponseClasses.get(i).getQueryCategoryId());
                                        queryListResponseClass.setCreatedDateTime(queryListResponseClasses.get(i).getCreatedDateTime());
                                        queryListResponseClass.setQueryId(queryListResponseClasses.get(i).getQueryId());
                                        queryListResponseClass.setStatusMaster(queryListResponseClasses.get(i).getStatusMaster());
                                        queryListResponseClass.setRemark(queryListResponseClasses.get(i).getRemark());
                                        queryListResponseClass.setTitle(queryListResponseClasses.get(i).getTitle());
                                        queryListResponseClass.setQueryCategoryMaster(queryListResponseClasses.get(i).getQueryCategoryMaster());
                                        queryListResponseClass.setIsUserView(queryListResponseClasses.get(i).getIsUserView());
                                        queryListResponseClass.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        queryListResponseClass.setQueryNumber(queryListResponseClasses.get(i).getQueryNumber());
                                        queryListResponseClass.save();
                                    }
                                } else {
                                    rv_query.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                                // Success and failure both continue the chain, so the spinner and
                                // list are still built from stored data when the request fails.
                                if (isToCallCategoryApi) {
                                    get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                                } else {
                                    setCategoryDataFromTable();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                if (isToCallCategoryApi) {
                                    get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                                } else {
                                    setCategoryDataFromTable();
                                }
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // get_Query_Category checks connectivity again, so offline it shows the snackbar a
                // second time and falls back to stored categories.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception ex) {
            // Errors are only printed; no error is shown to the user and no later step runs.
            ex.printStackTrace();
        }
    }

    /**
     * Fetches categories for the organisation, replaces the user's stored categories with them,
     * and then fills the spinner from the table. Failure or no connection skips the replacement
     * and uses whatever is stored. requireNonNull throws if there is no login user, and the catch
     * below then leaves the spinner empty.
     */
    public void get_Query_Category(final String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The type sent is chosen from the login source type. For example, "2003" in any
                // letter case sends "2003", while any other value, such as "12", sends "95".
                String usertType = "2003";
                if (!Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getUserSourceTypeId().equalsIgnoreCase("2003"))
                    usertType = "95";
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header().getQueryCategoryv3(orgId,
                        Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getOrgGroupBatchId(),
                        Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getUserSourceId(),
                        usertType,
                        "YOUR_API_KEY",

                        new Callback<List<QueryCategoryRespo_Table>>() {
                            @Override
                            public void success(final List<QueryCategoryRespo_Table> modelList, Response response) {
                                boolean isFound = false;
                                List<QueryCategoryRespo_Table> list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                if (list != null && list.size() > 0) isFound = true;
                                // Clearing old rows first keeps categories from piling up as
                                // duplicates across refreshes.
                                if (isFound) {
                                    new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                final String loginUser_id = Common_Methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < modelList.size(); i++) {
                                    // Only the id and title are kept from each response item,
                                    // tagged with the login user id.
                                    QueryCategoryRespo_Table newmodel = new QueryCategoryRespo_Table();
                                    newmodel.setQueryCategoryId(modelList.get(i).getQueryCategoryId());
                                    newmodel.setTitle(modelList.get(i).getTitle());
                                    newmodel.setLogin_UserId(loginUser_id);
                                    newmodel.save();
                                }
                                // Reads back from the table rather than using modelList, so the
                                // spinner shows exactly what was saved.
                                setCategoryDataFromTable();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                setCategoryDataFromTable();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Feeds the spinner with the categories stored for the current login user, whatever request
     * last filled the table.
     */
    public void setCategoryDataFromTable() {
        List<QueryCategoryRespo_Table> categoryBeans = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(categoryBeans);
    }

    /**
     * Builds the spinner entries: a synthetic "All" entry with id "0" comes first and is never
     * saved, followed by the given categories in table order. Selecting an entry is the only path
     * that fills the list, through setAdapter.
     */
    private void setQueryCategory(List<QueryCategoryRespo_Table> arrayList_query_cat_name_new) {
        try {
            // getString needs the fragment to be attached; if it is not, the exception is caught
            // below and the spinner stays unset.
            select_query_id = getString(R.string.select_query);
            List<QueryCategoryRespo_Table> queryCategoryRespo_tables = new ArrayList<>();
            QueryCategoryRespo_Table queryCategoryRespo_table = new QueryCategoryRespo_Table();
            queryCategoryRespo_table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            queryCategoryRespo_table.setQueryCategoryId("0");
            queryCategoryRespo_table.setTitle("All");
            queryCategoryRespo_tables.add(queryCategoryRespo_table);

            for (int i = 0; i < arrayList_query_cat_name_new.size(); i++) {
                queryCategoryRespo_tables.add(arrayList_query_cat_name_new.get(i));
            }

            mActivity.hideKeyboard();
            if (queryCategoryRespo_tables.size() > 0) {
                // ArrayAdapter shows each entry using its toString(), so the label text comes from
                // QueryCategoryRespo_Table.
                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, queryCategoryRespo_tables);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(adapter);
                // Resets the selection to "All" every time the spinner is rebuilt, including after
                // a broadcast refresh.
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                        // position indexes the same list given to the adapter, so position 0 maps
                        // to id "0" and shows all queries.
                        setAdapter(queryCategoryRespo_tables.get(position).getQueryCategoryId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For id "0", shows all of the user's queries for the login batch. Any other id filters by
     * category and user only. The result is sorted newest-id-first, placed in a new
     * QueryListAdapter, and the empty view is shown when no rows match.
     */
    public void setAdapter(String queryCatId) {
        List<QueryListResponse_Table> list;
        if (queryCatId.equals("0")) {
            list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq((common_methods.getLoginUser(mActivity).getBatchId()))).queryList();
        } else {
            list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryCategoryId.eq(queryCatId)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        }
        // Compares ids as numbers in descending order. For example, ids "9", "100" and "12" become
        // 100, 12, 9, whereas a string comparison would put "9" first. A non-numeric id makes
        // Long.valueOf throw.
        Collections.sort(list, new Comparator<QueryListResponse_Table>() {
            @Override
            public int compare(QueryListResponse_Table t1, QueryListResponse_Table t2) {
                return (Long.valueOf(t2.getQueryId()).compareTo(Long.valueOf(t1.getQueryId())));
            }
        });
        QueryListAdapter homeWorkAdapter = new QueryListAdapter(mActivity, list);
        rv_query.setAdapter(homeWorkAdapter);
        // Only the empty view is toggled here; rv_query's visibility is left as it was.
        if (list.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
        }
    }

    /**
     * When the fragment is shown again, the header is restored and the shared add button is
     * recomputed from the stored permission row and the current lock state. Unlike onViewCreated,
     * it hides the button explicitly when there is no permission, undoing whatever the previous
     * fragment set. Data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
            if (Common_Methods.isLocked(mActivity)) {
                mActivity.ib_add.setVisibility(View.GONE);
            } else if (permissionBeanForQuery != null && permissionBeanForQuery.getCreate() == 1)
                mActivity.ib_add.setVisibility(View.VISIBLE);
            else
                mActivity.ib_add.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would keep calling into
        // a destroyed fragment.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity);

    }


    /**
     * Any broadcast delivered here reloads the queries with isToCallCategoryApi false. The spinner
     * is rebuilt from stored categories and resets to "All".
     */
    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), false);
        }
    };


}
