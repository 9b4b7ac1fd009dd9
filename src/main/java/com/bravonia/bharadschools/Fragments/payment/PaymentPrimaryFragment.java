/*
 * Lets a student pick a batch, loads that batch's pending fee groups grouped by receipt book, lets
 * them tick groups, and hands the ticked ids, names, receipt book and currency to
 * PaymentSecondaryFragment. When the view is created it fetches the batch list and the default
 * currency. Choosing a batch in spBatch calls getStudentCollectionGroupList, whose response fills
 * a section adapter that builds one FeeDetailsAdapter per receipt book. Ticking a row moves it
 * from remainingDataList into tempDataList, and onViewDetailClicked checks that selection before
 * pushing the next screen. All of these read and write the fragment's fields, so the lists and
 * selected receipt book values reflect the latest response and the latest taps.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.SectionModelForFeesDetails;
import com.bravonia.bharadschools.response.payment.BatchListForPaymentResponse;
import com.bravonia.bharadschools.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.bharadschools.response.payment.ReceiptBookListResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionGroupListResponse.ReceiptBookListV4.StudentCollectionGroupListV4;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentPrimaryFragment extends BaseFragment {

    @BindView(R.id.spBatch)
    AppCompatSpinner spBatch;
    @BindView(R.id.spReceiptBook)
    AppCompatSpinner spReceiptBook;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    Methods methods;
    /**
     * Batch id as text, parsed with Long.parseLong for the fee and receipt book calls. It is empty
     * after the placeholder is chosen, and it holds the prompt text set in getBatch_Selected until
     * a batch is picked.
     */
    String select_batch_id = "";
    @BindView(R.id.rdbtnRadioGroup)
    RadioGroup rdbtnRadioGroup;
    /**
     * Each section bind overwrites this field, so it refers to the adapter of the section row
     * bound last.
     */
    FeeDetailsAdapter feeDetailsAdapter;
    /**
     * Comma-joined ids of the ticked groups, for example "12,15". It is rebuilt in
     * onViewDetailClicked and passed to the next screen.
     */
    String collectionGroupIds = "";
    String collectionGroupNames = "";
    /**
     * Zero means no receipt book is chosen. The spinner placeholder sets it to zero, and so does
     * an empty receipt book list.
     */
    long selectedReceiptBookId = 0;
    @BindView(R.id.actvNoPendingFees)
    AppCompatTextView actvNoPendingFees;
    String selectedReceiptBookName = "";
    /**
     * End date text of the first group of the first receipt book in the latest response. Ticked
     * groups whose end date equals this text skip the ordering check in onViewDetailClicked.
     */
    String selectedReceiptBookDate = "";
    /**
     * Stays empty unless the currency call answers with statusCode 1, and it is passed on as it
     * stands.
     */
    String currencyCode = "";
    int count = 0;

    /**
     * Unticked rows. The latest response puts every one of its rows here; a row leaves when it is
     * ticked and comes back when it is unticked.
     */
    private List<StudentCollectionGroupListV4> remainingDataList = new ArrayList<>();
    /**
     * Ticked rows, in the order they were ticked. The first element supplies the receipt book when
     * orderwise payment is off.
     */
    private List<StudentCollectionGroupListV4> tempDataList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_primary, container, false);

        // Binds the @BindView fields and the @OnClick handler to this layout; every later method
        // and callback reads those fields.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialise
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));

        // Both startup requests need the network. Without it only a snackbar shows, and the
        // spinners and list stay empty.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            getBatchList();

            getDefaultCurrencySetting();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The activity's shared back button is pointed at this fragment again each time its view
        // is created.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
    }

    /**
     * Checks the ticked groups and opens PaymentSecondaryFragment with them, or explains in a
     * snackbar why it won't.
     */
    @OnClick(R.id.acbViewDetails)
    public void onViewDetailClicked(View view) {
        // The button is disabled for one second so a double tap cannot push the next screen twice.
        acbViewDetails.setEnabled(false);
        new Handler().postDelayed(
                () -> acbViewDetails.setEnabled(true), 1000);

        if (tempDataList.size() > 0) {
            // These two calls fill the shared fields from the last-bound section's flags. Both
            // strings are then rebuilt from tempDataList, which spans all sections, and the
            // rebuilt values are the ones sent on.
            feeDetailsAdapter.getCollectionGroupIds();
            feeDetailsAdapter.getCollectionGroupNames();

            // group name
            collectionGroupNames = "";
            // Joins names in tick order: ticking "Term 1" and then "Bus" gives "Term 1,Bus". The
            // first item has no leading comma.
            for (int i = 0; i < tempDataList.size(); i++) {
                if (i == 0) {
                    collectionGroupNames += tempDataList.get(i).collectionGroupName;

                } else {
                    collectionGroupNames += "," + tempDataList.get(i).collectionGroupName;
                }
            }

            collectionGroupIds = "";

            // collectionGroupIds
            List<String> receiptBookIds = new ArrayList<>();

            for (int j = 0; j < tempDataList.size(); j++) {
                if (!receiptBookIds.contains(String.valueOf(tempDataList.get(j).receiptBookId))) {
                    receiptBookIds.add(String.valueOf(tempDataList.get(j).receiptBookId));
                }

                if (j == 0) {
                    collectionGroupIds += tempDataList.get(j).collectionGroupId;

                } else {
                    collectionGroupIds += "," + tempDataList.get(j).collectionGroupId;
                }
            }

            // With orderwise payment off, only the single-book rule applies, and the first ticked
            // row supplies the receipt book id and name.
            if (!BravoniaApplication.IsOnlineFeePayOrderwise) {

                selectedReceiptBookId = tempDataList.get(0).receiptBookId;
                selectedReceiptBookName = tempDataList.get(0).receiptBook;

                if (receiptBookIds.size() > 1) {

                    methods.showSnackbar(mActivity.rl_main, "Please select same receipt book");

                } else {
                    PaymentSecondaryFragment paymentSecondaryFragment = new PaymentSecondaryFragment();
                    paymentSecondaryFragment.setArguments(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames, currencyCode, selectedReceiptBookName);

                    mActivity.pushFragmentDontIgnoreCurrent(paymentSecondaryFragment, 3);
                }

            } else {

                if (receiptBookIds.size() > 1) {

                    methods.showSnackbar(mActivity.rl_main, "Please select same receipt book");

                } else {

                    // Becomes true when some ticked group ends after some unticked group, which
                    // means an earlier fee is left unpaid.
                    boolean flag = false;


                    // Compares every unticked row with every ticked row, except ticked rows whose
                    // endDate text equals selectedReceiptBookDate (case-insensitive). If an
                    // unticked group ends in one month and a checked ticked group ends in a later
                    // month, flag becomes true.
                    for (int j = 0; j < remainingDataList.size(); j++) {
                        for (int k = 0; k < tempDataList.size(); k++) {

                            if (!tempDataList.get(k).endDate.equalsIgnoreCase(selectedReceiptBookDate)) {

                                try {
                                    if (SDF_DD_SLASH_MM_SLASH_YYYY.parse(tempDataList.get(k).endDate)
                                            .after(SDF_DD_SLASH_MM_SLASH_YYYY.parse(remainingDataList.get(j).endDate))) {

                                        flag = true;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }

                    if (!flag) {
                        // If several ticked groups have CollectionGroupOrder 1, the receipt book
                        // id and name of the last one are used.
                        boolean isPrevPaid = false;
                        for (int j = 0; j < tempDataList.size(); j++) {
                            if (tempDataList.get(j).CollectionGroupOrder == 1) {
                                selectedReceiptBookId = tempDataList.get(j).receiptBookId;
                                selectedReceiptBookName = tempDataList.get(j).receiptBook;
                                isPrevPaid = true;
                            }
                        }

                        // At least one ticked group needs CollectionGroupOrder 1. Otherwise the
                        // user is asked to pay the previous fee first.
                        if (isPrevPaid) {
                            PaymentSecondaryFragment paymentSecondaryFragment = new PaymentSecondaryFragment();
                            paymentSecondaryFragment.setArguments(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames, currencyCode,
                                    selectedReceiptBookName);

                            mActivity.pushFragmentDontIgnoreCurrent(paymentSecondaryFragment, 3);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please pay previous fee first");
                        }

                    } else {
                        // Reached when a ticked group ends later than a group left unticked.
                        methods.showSnackbar(mActivity.rl_main, "Please select previous fee first");
                    }
                }
            }

        } else {
            // Reached when nothing is ticked in any section.
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelection));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the next screen restores this screen's title
        // and header state.
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2, false,
                false, false, false, false,
                false, false, false, false, false,
                false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called both when the fragment is hidden and when it is shown again. It repeats the
        // header calls from onResume, without setting the title.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Fetches the organisation's currency code, which is sent on later with the payment arguments.
     * The try covers only building and sending the request, such as a non-numeric login id in
     * Long.parseLong; the callbacks run later, outside it.
     */
    void getDefaultCurrencySetting() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDefaultCurrencySetting(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetDefaultCurrencyResponse>() {
                        @Override
                        public void success(GetDefaultCurrencyResponse getCurrencyCode, Response response) {
                            // Only statusCode 1 counts as success; any other code leaves
                            // currencyCode unchanged.
                            if (getCurrencyCode.statusCode == 1) {
                                currencyCode = getCurrencyCode.currencyCode;
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the batches for the login user and passes them to getBatch_Selected. The progress
     * indicator is shown first and hidden on success, on failure, and when sending the request
     * throws.
     */
    void getBatchList() {
        try {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    getBatchListForPayment(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                            "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<BatchListForPaymentResponse>() {
                                @Override
                                public void success(BatchListForPaymentResponse getBatchListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getBatchListResponse.statusCode == 1) {
                                        ArrayList<String> batch_list = new ArrayList<>();

                                        if (getBatchListResponse != null) {
                                            // The placeholder takes index 0, so spinner position p
                                            // maps to batchOutList.get(p - 1).
                                            batch_list.add("- Select -");

                                            for (int i = 0; i < getBatchListResponse.batchOutList.size(); i++) {
                                                batch_list.add(getBatchListResponse.batchOutList.get(i).title);
                                            }

                                            getBatch_Selected(batch_list, getBatchListResponse.batchOutList);
                                        }
                                    }


                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Loads the receipt books of the chosen batch, so select_batch_id must already hold a numeric
     * id. Otherwise Long.parseLong throws and the catch hides the progress indicator. Each book
     * becomes a radio button and a spinner entry.
     */
    void getReceiptBookList() {
        try {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    getReceiptBookList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(select_batch_id), Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<ReceiptBookListResponse>() {
                                @Override
                                public void success(final ReceiptBookListResponse get_receipt_list_response, Response response) {
                                    methods.isProgressHide();
                                    if (get_receipt_list_response.statusCode == 1) {
                                        ArrayList<String> receipt_book_list = new ArrayList<>();

                                        if (get_receipt_list_response != null) {
                                            receipt_book_list.add("- Select -");

                                            if (get_receipt_list_response.receiptBookList != null
                                                    && Objects.requireNonNull(get_receipt_list_response.receiptBookList).size() != 0) {

                                                // Clears the buttons from an earlier load so that
                                                // reloading does not add a second set.
                                                rdbtnRadioGroup.removeAllViews();

                                                for (int i = 0; i < get_receipt_list_response.receiptBookList.size(); i++) {
                                                    RadioButton radioButton = new RadioButton(mActivity);
                                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                                    layoutParams.setMargins(0, 10, 0, 10);
                                                    radioButton.setLayoutParams(layoutParams);
                                                    radioButton.setPadding(40, 40, 40, 40);
                                                    radioButton.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_gray));
                                                    // generateViewId gives each button its own id, which
                                                    // RadioGroup needs to keep a single button checked.
                                                    radioButton.setId(View.generateViewId());

                                                    radioButton.setText(get_receipt_list_response.receiptBookList.get(i).title);

                                                    // The first book is checked and its groups are
                                                    // fetched at once, so fees appear without a tap.
                                                    if (i == 0) {
                                                        radioButton.setChecked(true);
                                                        selectedReceiptBookId = get_receipt_list_response.receiptBookList.get(i).id;
                                                        selectedReceiptBookName = get_receipt_list_response.receiptBookList.get(i).title;

                                                        getStudentCollectionGroupList();
                                                    }

                                                    // Copy of i that the click listener captures; each
                                                    // button then reads its own book.
                                                    int finalI = i;
                                                    radioButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Tapping a book records it and refetches the
                                                            // groups; that fetch resets these fields again from
                                                            // its response.
                                                            selectedReceiptBookId = get_receipt_list_response.receiptBookList.get(finalI).id;
                                                            selectedReceiptBookName = get_receipt_list_response.receiptBookList.get(finalI).title;

                                                            getStudentCollectionGroupList();
                                                        }
                                                    });

                                                    rdbtnRadioGroup.addView(radioButton);

                                                    receipt_book_list.add(get_receipt_list_response.receiptBookList.get(i).title);
                                                }

                                                // The spinner gets the same titles as the radio
                                                // buttons, behind the "- Select -" placeholder.
                                                getReceiptBook_Selected(receipt_book_list, get_receipt_list_response.receiptBookList);
                                            } else {
                                                // An empty or null book list clears the selected
                                                // book and shows the no-pending text.
                                                selectedReceiptBookId = 0;
                                                selectedReceiptBookName = "";

                                                actvNoPendingFees.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the pending fee groups of the selected batch, grouped by receipt book, and rebuilds
     * the list. The receipt book argument is always 0L, and the selected book fields are reset
     * from the response, not from the spinner or radio choice.
     */
    void getStudentCollectionGroupList() {
        try {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    getStudentColletionGroupListv4(Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId()),
                            Long.parseLong(select_batch_id), 0L,
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "YOUR_API_PASSWORD",
                            "", new Callback<StudentCollectionGroupListResponse>() {
                                @Override
                                public void success(StudentCollectionGroupListResponse getCollectionGroupList, Response response) {
                                    methods.isProgressHide();
                                    if (getCollectionGroupList.statusCode == 1) {

                                        if (getCollectionGroupList.receiptBookList.size() > 0) {

                                            // A non-empty response replaces both selection lists,
                                            // so ticks made for an earlier batch are dropped.
                                            tempDataList.clear();
                                            remainingDataList.clear();

                                            selectedReceiptBookId = 0;
                                            selectedReceiptBookName = "";
                                            selectedReceiptBookDate = "";

                                            actvNoPendingFees.setVisibility(View.GONE);
                                            rvFeeDetails.setVisibility(View.VISIBLE);

                                            // The first book and its first group set the defaults.
                                            // That book's group list must not be empty, or get(0)
                                            // throws inside the callback.
                                            selectedReceiptBookId = getCollectionGroupList.receiptBookList.get(0).receiptBookId;
                                            selectedReceiptBookName = getCollectionGroupList.receiptBookList.get(0).receiptBook;
                                            selectedReceiptBookDate = getCollectionGroupList.receiptBookList.get(0)
                                                    .studentCollectionGroupList.get(0).endDate;

                                            ArrayList<SectionModelForFeesDetails> arrayList = new ArrayList<>();
                                            arrayList.clear();

                                            // Every row starts in remainingDataList because
                                            // nothing is ticked yet, and each book becomes one
                                            // section.
                                            for (int i = 0; i < getCollectionGroupList.receiptBookList.size(); i++) {
                                                remainingDataList.addAll(getCollectionGroupList.receiptBookList.get(i).studentCollectionGroupList);

                                                arrayList.add(new SectionModelForFeesDetails(getCollectionGroupList.receiptBookList.get(i).receiptBook,
                                                        getCollectionGroupList.receiptBookList.get(i).studentCollectionGroupList));
                                            }

                                            // A new adapter rebinds every section, which creates
                                            // fresh FeeDetailsAdapters whose checkboxes start
                                            // cleared because tempDataList is empty.
                                            SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmissionInq(arrayList);
                                            rvFeeDetails.setAdapter(sectionRecyclerViewAdapter);

                                        } else {
                                            // An empty book list hides the list and shows the
                                            // no-pending text.
                                            actvNoPendingFees.setVisibility(View.VISIBLE);
                                            rvFeeDetails.setVisibility(View.GONE);
                                        }
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fills the batch spinner with the names built in getBatchList and preselects the login user's
     * batch.
     */
    void getBatch_Selected(final ArrayList<String> batchNameList, final List<BatchListForPaymentResponse.BatchOutList> batchOutList) {
        try {
            // Until onItemSelected replaces it, select_batch_id holds this prompt text, not a
            // number.
            select_batch_id = getString(R.string.select_batch);
            spBatch.setPrompt(select_batch_id);

            mActivity.hideKeyboard();

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_dropdown_item_profile, batchNameList);

            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            spBatch.setAdapter(dataAdapter);

            // The index is offset by one for the placeholder: a login batch at batchOutList index
            // 2 selects spinner position 3. If no id matches, the placeholder stays selected.
            long batchId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId());

            for (int i = 0; i < batchOutList.size(); i++) {
                if (batchId == batchOutList.get(i).id) {
                    spBatch.setSelection(i + 1);
                    break;
                }
            }

            spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int pos, long id) {
                    // Position 0 is the placeholder; any other position p is read as
                    // batchOutList.get(p - 1). With 3 batches, positions 1 to 3 map to indexes 0
                    // to 2.
                    if (batchNameList.get(pos).length() > 0) {
                        if (batchOutList != null && batchOutList.size() >= pos) {

                            if (pos == 0) {
                                // Choosing the placeholder clears the batch, hides the fee list
                                // and resets the receipt book spinner to the placeholder alone.
                                select_batch_id = "";

                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);

                                ArrayList<String> receipt_book_list = new ArrayList<>();

                                receipt_book_list.add("- Select -");

                                ArrayAdapter<String> receipt_book_adapter = new ArrayAdapter<>(mActivity,
                                        R.layout.spinner_dropdown_item_profile, receipt_book_list);

                                receipt_book_adapter.setDropDownViewResource(R.layout.spinner_rows);
                                spReceiptBook.setAdapter(receipt_book_adapter);

                                spReceiptBook.setSelection(0);
                            } else {


                                // A real batch stores its id as text and reloads the fee groups
                                // for it.
                                select_batch_id = batchOutList.get(pos - 1).id + "";

                                getStudentCollectionGroupList();
                            }

                            // Any batch change hides the View Details button until a row is ticked
                            // again.
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> argo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the receipt book spinner and preselects the first real book (position 1) if there is
     * one, else the placeholder.
     */
    void getReceiptBook_Selected(final ArrayList<String> receiptBookNameList, final List<ReceiptBookListResponse.BatchOutList> batchOutList) {
        try {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity,
                    R.layout.spinner_dropdown_item_profile, receiptBookNameList);

            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            spReceiptBook.setAdapter(dataAdapter);

            if (receiptBookNameList.size() > 1) {
                spReceiptBook.setSelection(1);
            } else {
                spReceiptBook.setSelection(0);
            }

            spReceiptBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int pos, long id) {
                    if (receiptBookNameList.get(pos).length() > 0) {
                        if (batchOutList != null && batchOutList.size() >= pos) {

                            // Same mapping as the batch spinner: position p reads
                            // batchOutList.get(p - 1). Position 0 clears the selected book and
                            // hides the list.
                            if (pos == 0) {
                                selectedReceiptBookId = 0;
                                selectedReceiptBookName = "";


                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);
                            } else {

                                selectedReceiptBookId = batchOutList.get(pos - 1).id;
                                selectedReceiptBookName = batchOutList.get(pos - 1).title;

                                // Refetches the groups; that call resets selectedReceiptBookId and
                                // selectedReceiptBookName from its own response.
                                getStudentCollectionGroupList();
                            }

                            // Changing the book hides View Details until a row is ticked again.
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> argo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //sectionRecyclerViewAdapter
    public class SectionRecyclerViewAdapterForAdmissionInq extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder> {

        /**
         * One entry per receipt book, each holding its label and its group rows.
         */
        private List<SectionModelForFeesDetails> expandableListTitle;
        private Context context;
        String userId = "";


        public SectionRecyclerViewAdapterForAdmissionInq(List<SectionModelForFeesDetails> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees_details, parent, false);
            return new SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder holder, int position) {

            final SectionModelForFeesDetails sectionModel = expandableListTitle.get(position);
            // The header shows the receipt book name followed by " Pending Fee".
            holder.sectionLabel.setText(sectionModel.getSectionLabel() + " Pending Fee");

            holder.itemRecyclerView.setHasFixedSize(true);
            // Nested scrolling is off so that the outer list handles scrolling for these inner
            // lists.
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            // Each bind makes a new FeeDetailsAdapter and stores it in the fragment field, so that
            // field ends up pointing at the last section bound, not always the one tapped.
            feeDetailsAdapter = new FeeDetailsAdapter(sectionModel.getItemArrayList());

            holder.itemRecyclerView.setAdapter(feeDetailsAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private RecyclerView itemRecyclerView;

            private AppCompatTextView sectionLabel;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.lblListHeader);

                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Shows one receipt book's groups, each with a checkbox. Ticking edits the fragment's
     * tempDataList and remainingDataList, which every section's adapter shares.
     */
    class FeeDetailsAdapter extends RecyclerView.Adapter<FeeDetailsAdapter.ViewHolder> {
        List<StudentCollectionGroupListV4> studentCollectionGroupList;
        /**
         * One flag per row, all starting false. isOrganisationSelected, getCollectionGroupIds and
         * getCollectionGroupNames read it; the row click handler works on tempDataList.
         */
        boolean[] isSelected;

        public FeeDetailsAdapter(List<StudentCollectionGroupListV4> studentCollectionGroupList) {
            this.studentCollectionGroupList = studentCollectionGroupList;

            isSelected = new boolean[studentCollectionGroupList.size()];
            for (int j = 0; j < isSelected.length; j++) {
                isSelected[j] = false;
            }
        }

        /**
         * True as soon as any row flag is set; false when the list is empty.
         */
        public boolean isOrganisationSelected() {
            for (int j = 0; j < isSelected.length; j++) {
                if (isSelected[j] == true) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Joins the ids of flagged rows with commas into the fragment field. The length check puts
         * a comma only before the second and later ids, so flagged rows 12 and 15 give "12,15".
         */
        public void getCollectionGroupIds() {
            collectionGroupIds = "";
            for (int j = 0; j < isSelected.length; j++) {
                if (isSelected[j] == true) {

                    if (collectionGroupIds.length() == 0) {
                        collectionGroupIds += studentCollectionGroupList.get(j).collectionGroupId;
                    } else {
                        collectionGroupIds += "," + studentCollectionGroupList.get(j).collectionGroupId;
                    }
                }
            }
        }

        /**
         * Joins names the same way as getCollectionGroupIds does with ids; with no flagged rows
         * the field stays empty.
         */
        public void getCollectionGroupNames() {
            collectionGroupNames = "";
            for (int j = 0; j < isSelected.length; j++) {
                if (isSelected[j] == true) {

                    if (collectionGroupNames.length() == 0) {
                        collectionGroupNames += studentCollectionGroupList.get(j).collectionGroupName;
                    } else {
                        collectionGroupNames += "," + studentCollectionGroupList.get(j).collectionGroupName;
                    }
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_fee_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvCollectionGroupName.setText(studentCollectionGroupList.get(position).collectionGroupName);
            holder.txtLastDate.setText(studentCollectionGroupList.get(position).endDate);
            // The label text comes first, then a space, then the amount as stored in the row.
            holder.actvPendingAmount.setText(getString(R.string.actv_pendingAmount) + " " + studentCollectionGroupList.get(position).pendingAmount);

            // Colours the amount by CollectionGroupOrder. Orders 0 to 5 each have their own
            // background, with white text for 0 and black text for 1 to 5; order 6 and any other
            // value get a white background with black text.
            if (studentCollectionGroupList.get(position).CollectionGroupOrder == 0) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList0));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.white));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 1) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList1));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 2) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList2));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 3) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList3));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 4) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList4));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 5) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.colorForFeeList5));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else if (studentCollectionGroupList.get(position).CollectionGroupOrder == 6) {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.white));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().
                        getColor(R.color.colorTextBlack));
            } else {
                holder.actvPendingAmount.setBackgroundColor(mActivity.getResources().
                        getColor(R.color.white));
                holder.actvPendingAmount.setTextColor(mActivity.getResources().getColor(R.color.colorTextBlack));
            }

            // The tick comes from membership in tempDataList, so a recycled or rebound row shows
            // the right state.
            holder.accFeeDetails.setChecked(tempDataList.contains(studentCollectionGroupList.get(position)));

            // The tap is taken on the whole row, and the checkbox's current state decides between
            // untick and tick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.accFeeDetails.isChecked()) {
                        for (int i = 0; i < tempDataList.size(); i++) {
                            // Rows are matched on receiptBookId, "_" and the name, ignoring case,
                            // for example "3_Bus". Only the first match is removed, and the row
                            // goes back to remainingDataList.
                            if ((tempDataList.get(i).receiptBookId + "_" + tempDataList.get(i).collectionGroupName).equalsIgnoreCase(studentCollectionGroupList.get(position).receiptBookId + "_" + studentCollectionGroupList.get(position).collectionGroupName)) {
                                tempDataList.remove(i);
                                remainingDataList.add(studentCollectionGroupList.get(position));

                                break;
                            }
                        }

                        // The button stays visible while any group in any section is still ticked.
                        if (tempDataList.size() == 0) {
                            visibleViewDetailButton(false);
                        } else {
                            visibleViewDetailButton(true);
                        }

                        holder.accFeeDetails.setChecked(false);

                    } else {
                        // Appending keeps tick order; the first ticked row later supplies the
                        // receipt book when orderwise payment is off.
                        tempDataList.add(studentCollectionGroupList.get(position));

                        // Removes the first unticked entry with the same book-and-name key, so the
                        // row is not compared with itself in the ordering check.
                        for (int j = 0; j < remainingDataList.size(); j++) {
                            if ((remainingDataList.get(j).receiptBookId + "_" + remainingDataList.get(j).collectionGroupName).equalsIgnoreCase(studentCollectionGroupList.get(position).receiptBookId + "_" + studentCollectionGroupList.get(position).collectionGroupName)) {

                                remainingDataList.remove(j);

                                break;
                            }
                        }

                        holder.accFeeDetails.setChecked(true);


                        visibleViewDetailButton(true);
                    }
                }
            });
        }

        void visibleViewDetailButton(boolean isVisible) {
            if (isVisible) {
                acbViewDetails.setVisibility(View.VISIBLE);
            } else {
                acbViewDetails.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return studentCollectionGroupList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.accFeeDetails)
            AppCompatCheckBox accFeeDetails;
            @BindView(R.id.actvCollectionGroupName)
            AppCompatTextView actvCollectionGroupName;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @BindView(R.id.txtLastDate)
            AppCompatTextView txtLastDate;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the five @BindView fields through the generated
                // PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
