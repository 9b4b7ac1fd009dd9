/*
 * Shows the logged-in user's organisation's useful links in a list, with a local database copy per
 * organisation. When the activity is created, loadData first fills the list from the local
 * database for the user's OrgId, newest id first. loadCirculars then fetches the links from the
 * server when online, replaces that organisation's cached rows and calls loadData again. The
 * search button starts SearchList, which filters hwDataTable off the UI thread by name and
 * category text and attaches a new adapter over the result. hwDataTable is the shared source for
 * both loading and searching.
 */
package com.bravonia.bharadschools.Fragments.UsefulLinks;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.UsefulLinksAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UsefulLinks;
import com.bravonia.bharadschools.response.UsefulLinks_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulLinksFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in onViewCreated and used for the progress dialog and snackbar, so it must exist
     * before loadCirculars or SearchList run.
     */
    Methods methods;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.etCat)
    AppCompatEditText etCat;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    UsefulLinksAdapter activityAdapter;


    /**
     * Full link list for the user's organisation as last read from the database. loadData replaces
     * the reference, and SearchList filters from whatever list it currently holds.
     */
    List<UsefulLinks> hwDataTable = new ArrayList<>();
    /**
     * Result of the most recent search, reassigned on each run and handed to a new adapter in
     * onPostExecute.
     */
    List<UsefulLinks> hwDataTableSearch = new ArrayList<>();


    /**
     * Takes no arguments, because all data comes from the login record and the database.
     */
    public static UsefulLinksFragment newInstance() {
        UsefulLinksFragment fragment = new UsefulLinksFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_link, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must be set here, because onActivityCreated, which runs after this method, calls
        // loadCirculars and that needs it.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Links", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rv_circular.setLayoutManager(layoutManager);

        // Starts bound to the still-empty list so the RecyclerView has an adapter before any data
        // arrives.
        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cached rows are shown first so the list is filled even offline. A successful fetch
        // in loadCirculars then calls loadData again with fresh rows.
        loadData();
        loadCirculars();

    }

    private void loadData() {

        // If no user is logged in, nothing is queried and the views keep their current visibility.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        if (user != null) {
            // This assigns a new list object, so the adapter created in onViewCreated still holds
            // the old list. That is why the else branch below passes the new list through addData.
            hwDataTable = new Select().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(user.getOrgId())).queryList();
            if (hwDataTable != null && hwDataTable.size() > 0) {
                // newest links (highest id) first
                Collections.sort(hwDataTable, new Comparator<UsefulLinks>() {
                    @Override
                    public int compare(UsefulLinks o1, UsefulLinks o2) {
                        // Compares as Long with the arguments swapped, giving a descending order.
                        // For example, ids 3, 10, 7 become 10, 7, 3.
                        return Long.valueOf(o2.getIdVal()).compareTo(Long.valueOf(o1.getIdVal()));
                    }
                });
            }
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // onViewCreated already creates the adapter, so the refreshed list normally
                    // goes through addData rather than this branch.
                    if (activityAdapter == null) {
                        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else
                        activityAdapter.addData(hwDataTable);
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View view) {
        mActivity.hideKeyboard();
        UsefulLinksFragment.SearchList search = new UsefulLinksFragment.SearchList();
        search.execute();
    }

    class SearchList extends AsyncTask<String, Void, String> {
        /**
         * These are filled in onPreExecute on the UI thread, so doInBackground never touches the
         * EditTexts. A length of 0 means the box was empty or held only spaces.
         */
        int nameLen = 0, catLen = 0;
        String nameTxt = "", catTxt = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            // The length comes from the trimmed text, so a box holding only spaces counts as empty
            // and is not used as a filter.
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();
            catLen = etCat.getText().toString().trim().length();
        }

        @Override
        protected String doInBackground(String... strings) {

            // A fresh result list is built on every run, so the adapter set by the previous
            // search keeps its own list.
            hwDataTableSearch = new ArrayList<>();
            for (int i = 0; i < hwDataTable.size(); i++) {
                // With both boxes filled, a link is kept when its title contains the name text or
                // its tag contains the category text. For example, name "math" and category "exam"
                // keep a link titled "Math portal" tagged "news". With one box filled only that
                // field is tested, and with neither filled nothing is added.
                if (nameLen > 0 && catLen > 0) {
                    if ((hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt))
                            || (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt))) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (nameLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (catLen > 0) {
                    if (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // There are three outcomes: matches are shown; text was entered but nothing matched,
            // so an empty adapter and the no-data view appear; or both boxes were empty, so the
            // full hwDataTable is restored.
            if (hwDataTableSearch.size() > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);

                rv_circular.setAdapter(activityAdapter);

                llNoDataFound.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);

            } else {
                if (catLen > 0 || nameLen > 0) {

                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);

                    rv_circular.setAdapter(activityAdapter);

                    llNoDataFound.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);

                    rv_circular.setAdapter(activityAdapter);

                    llNoDataFound.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }
            // Runs on every path, closing the dialog opened in onPreExecute.
            methods.isProgressHide();
        }
    }

    /**
     * Fetches the organisation's links and stores them in the database. An exception thrown while
     * starting the request is printed and the dialog is closed, while a failed response is routed
     * to mActivity.errorType.
     */
    public void loadCirculars() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getUsefulLinks(login.getOrgId(),new Callback<List<UsefulLinks>>() {

                                @Override
                                public void success(List<UsefulLinks> result, Response response) {
                                    // Removes this organisation's old rows before saving, so links
                                    // dropped on the server do not linger in the cache. Rows for
                                    // other OrgIds are left alone.
                                    new Delete().from(UsefulLinks.class)
                                            .where(UsefulLinks_Table.OrgId.eq(login.getOrgId()))
                                            .query();

                                    for (int i = 0; i < result.size(); i++) {
                                        // Each row is stamped with the OrgId because loadData
                                        // selects by that column.
                                        result.get(i).setOrgId(login.getOrgId());
                                        result.get(i).save();
                                    }
                                    // The list is rebuilt from the database rather than from
                                    // result, so it gets the same id-descending sort as the
                                    // offline path.
                                    loadData();
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }

            } else {
                // No request is made, and whatever loadData already showed from the cache stays on
                // screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment becomes visible again, it restores the title, the dot colour and the
        // title bar. The list itself is not reloaded.
        if (!hidden) {
            mActivity.setTitle("Useful Links", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        // Repeats the title-bar and click-handler setup on every resume, not only when the
        // fragment is first shown.
        mActivity.getClick().onClick(false);
    }
}
