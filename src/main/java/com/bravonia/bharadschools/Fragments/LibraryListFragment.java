/*
 * Shows the logged-in user's borrowed books as a colored list, filtered by library and batch.
 * onViewCreated starts a chain by loading libraries: with one library it loads books at once, with
 * several it shows a library spinner whose selection loads batches, and a batch selection or an
 * empty batch list then loads books. The chosen library and batch ids live in fields that
 * getbooklistData reads, so each must be set before a book request. Every request checks
 * connectivity first, shows progress and hides it in both success and failure callbacks.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.GetBookList;
import com.bravonia.bharadschools.response.GetLibraryListresponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity is inherited from BaseFragment and is used for the title bar, progress, errors and
 * snackbars.
 */
public class LibraryListFragment extends BaseFragment {

    /**
     * These view fields are null until ButterKnife binds them in onCreateView.
     */
    @BindView(R.id.rv_library)
    RecyclerView rv_library;
    @BindView(R.id.spnLibrary)
    Spinner spnLibrary;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.rlLibrary)
    RelativeLayout rlLibrary;
    @BindView(R.id.txtLibrary)
    AppCompatTextView txtLibrary;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.rl_sp_batch)
    RelativeLayout rl_sp_batch;
    @BindView(R.id.txtBatch)
    AppCompatTextView txtBatch;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Created in onCreateView from mActivity and used by every request for the progress indicator
     * and snackbars.
     */
    Methods methods;
    /**
     * Library id sent with each book request; it stays "" until getLibraryList takes the only
     * library or a spinner selection sets it.
     */
    public String selectedLibraryID = "";
    /**
     * Kept parallel to libraryIdList, so index i in both describes one library and a spinner
     * position maps straight to its id.
     */
    ArrayList<String> libraryNameList = new ArrayList<String>();
    ArrayList<Long> libraryIdList = new ArrayList<Long>();
    /**
     * Batch titles and ids, also parallel by index and rebuilt on each successful batch load.
     */
    ArrayList<String> batchList = new ArrayList<>();
    ArrayList<String> batchIdList = new ArrayList<>();
    /**
     * Batch id sent with each book request; after a batch reload it is kept if the same id comes
     * back.
     */
    String select_batch_id = "";
    /**
     * Set in onViewCreated and read by get_Bach_list for the organization id.
     */
    private Login_Response_Table login;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_library_list, container, false);
        // Binding has to come first, because onViewCreated and every callback use the view fields.
        ButterKnife.bind(this,rootView);
        methods = new Methods(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the host activity's drawer and title for this screen before any data loads.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Library",2);
        mActivity.hideTitleBar(false);


        // Loaded once here for get_Bach_list; the library and book requests read the login user
        // again themselves.
        login = Common_Methods.getLoginUser(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(layoutManager);
        // Starts the load chain; books are requested only once a library id is known.
        getLibraryList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeated on resume and on visibility change, so this title bar and click state are
        // applied every time the fragment is shown.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    /**
     * Loads the organization's batches into the batch spinner; called on each library selection.
     */
    public void get_Bach_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The call is asynchronous, so the callbacks run after this method has returned.
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list_v2(login.getOrgId(),
                        new Callback<List<Batch_List_Response>>() {
                            @Override
                            public void success(List<Batch_List_Response> get_batch_response_model,
                                                Response response) {
                                methods.isProgressHide();
                                // Only HTTP 200 rebuilds the lists; any other status leaves the
                                // old batches and spinner unchanged, though progress is already
                                // hidden.
                                if (response.getStatus() == 200) {
                                    batchList.clear();
                                    batchIdList.clear();

                                    for (int i = 0; i < get_batch_response_model.size(); i++) {
                                        batchList.add(get_batch_response_model.get(i).getTitle());
                                        batchIdList.add(String.valueOf(get_batch_response_model.get(i).getId()));
                                    }
                                    // With at least one batch the picker is shown, and books load
                                    // from the spinner's selection listener rather than directly
                                    // here.
                                    if(get_batch_response_model.size()>0) {
                                        rl_sp_batch.setVisibility(View.VISIBLE);
                                        txtBatch.setVisibility(View.VISIBLE);
                                        sp_batch.setVisibility(View.VISIBLE);
                                    }else{
                                        rl_sp_batch.setVisibility(View.GONE);
                                        txtBatch.setVisibility(View.GONE);
                                        sp_batch.setVisibility(View.GONE);
                                        // In this branch the response was empty, so batchIdList is
                                        // empty too, the id becomes "" and books are requested
                                        // with that empty batch id.
                                        if (!batchIdList.isEmpty()) {
                                            select_batch_id = batchIdList.get(0);
                                        } else {
                                            select_batch_id = "";
                                        }
                                        getbooklistData("0");
                                    }
                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, batchList);
                                    dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    sp_batch.setAdapter(dataAdapter);
                                    sp_batch.setSelection(0);

                                    // Each reload replaces the listener; a selection takes the id
                                    // at the same index in batchIdList and reloads books.
                                    sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            select_batch_id = batchIdList.get(position);
                                            getbooklistData("0");
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // Restores the earlier batch if its id is in the new list:
                                    // with select_batch_id "12" and ids ["10","12"], position 1 is
                                    // selected. The return ends the callback at the first match.
                                    for (int i = 0; i < batchIdList.size(); i++) {
                                        if (batchIdList.get(i).equalsIgnoreCase(select_batch_id)) {
                                            sp_batch.setSelection(i);
                                            select_batch_id = batchIdList.get(i);
                                            return;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the error, then progress is hidden.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Loads the libraries for the user's organization group and organization and decides whether
     * the user must pick one.
     */
    void getLibraryList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLibraryDetailGet(loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgId(), new Callback<GetLibraryListresponse>() {
                    @Override
                    public void success(GetLibraryListresponse getLibraryListresponse, Response response) {
                        methods.isProgressHide();
                        // Only status code 1 with at least one library updates the screen;
                        // otherwise nothing changes and no book request follows.
                        if (getLibraryListresponse.StatusCode == 1 && getLibraryListresponse.LibraryDetailGetList.size() > 0) {
                            libraryNameList.clear();
                            libraryIdList.clear();
                            for (int i = 0; i < getLibraryListresponse.LibraryDetailGetList.size(); i++) {
                                libraryNameList.add(getLibraryListresponse.LibraryDetailGetList.get(i).LibraryName);
                                libraryIdList.add(getLibraryListresponse.LibraryDetailGetList.get(i).LibraryId);
                            }

                            // More than one library shows the picker and waits for a selection.
                            // Exactly one hides it, takes index 0 as the id and loads books at
                            // once, without loading batches, so select_batch_id keeps its current
                            // value.
                            if (getLibraryListresponse.LibraryDetailGetList.size() > 1) {
                                rlLibrary.setVisibility(View.VISIBLE);
                                txtLibrary.setVisibility(View.VISIBLE);
                                spnLibrary.setVisibility(View.VISIBLE);
                            } else {
                                rlLibrary.setVisibility(View.GONE);
                                txtLibrary.setVisibility(View.GONE);
                                spnLibrary.setVisibility(View.GONE);
                                selectedLibraryID = String.valueOf(libraryIdList.get(0));
                                getbooklistData("0");
                            }

                            // The adapter and listener are set in both cases, even when the
                            // spinner is hidden.
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                            spnLibrary.setAdapter(dataAdapter);
                            spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // Reads the spinner's own selected position instead of the
                                    // position argument; either one indexes libraryIdList.
                                    selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                    // A new library reloads batches, and that step in turn reloads
                                    // books.
                                    get_Bach_list();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the user's books for the current batch and library ids and replaces the list with
     * the result.
     */
    void getbooklistData(String status) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                // The user's source id and source type id say whose books are fetched;
                // select_batch_id and selectedLibraryID must already hold the intended ids.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getMyBookListv2(select_batch_id, loginResponseTable.getUserSourceId(), loginResponseTable.getUserSourceTypeId(), "0", selectedLibraryID, new Callback<GetBookList>() {
                    @Override
                    public void success(GetBookList getBookList, Response response) {
                        methods.isProgressHide();
                        // Status code 1 with a non-empty list shows the books; an empty list or
                        // any other status shows the no-data view.
                        if (getBookList.StatusCode == 1) {
                            if (getBookList.MyBookList.size() > 0){
                                setRecyclerViewVisibility(true);
                                // A new adapter for each response replaces the old one, so rows
                                // from an earlier response never remain.
                                LibraryAdapter adapter_list = new LibraryAdapter(getBookList.MyBookList);
                                rv_library.setAdapter(adapter_list);
                            } else {
                                setRecyclerViewVisibility(false);
                            }

                        } else {
                            setRecyclerViewVisibility(false);
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // On failure only progress is hidden; whatever list or no-data view was
                        // showing stays on screen.
                        methods.isProgressHide();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Exactly one of the list and the no-data view is visible: true shows the list, false the
     * empty state.
     */
    private void setRecyclerViewVisibility(boolean b) {
        if (b) {
            rv_library.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_library.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders one fixed list of books; it keeps the list it was given, so a new response needs a
     * new adapter.
     */
    class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {
        List<GetBookList.MyBookList> MyBookList;

        public LibraryAdapter(List<GetBookList.MyBookList> myBookList) {
            this.MyBookList = myBookList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_library, parent, false);
            return new ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Both colors are picked per position by Common_Methods and resolved as color
            // resources before they are applied.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            // Title, dates and status name are shown as received, with no formatting.
            holder.bookTitle.setText(MyBookList.get(position).BookTitle);
            holder.bookIssueDate.setText(MyBookList.get(position).IssueDate);
            holder.bookDueDate.setText(MyBookList.get(position).DueDate);
            holder.bookStatusId.setText(MyBookList.get(position).StatusName);

        }

        @Override
        public int getItemCount() {
            // Row count follows the list size; callers switch to the no-data view instead of
            // creating an adapter for an empty list.
            return MyBookList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.bookStatusId)
            AppCompatTextView bookStatusId;
            @BindView(R.id.bookTitle)
            AppCompatTextView bookTitle;
            @BindView(R.id.bookIssueDate)
            AppCompatTextView bookIssueDate;
            @BindView(R.id.bookDueDate)
            AppCompatTextView bookDueDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds this row's views, so every field is set before onBindViewHolder uses it.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
