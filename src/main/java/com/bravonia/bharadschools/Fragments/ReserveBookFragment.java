/*
 * Shows a library's reservable books and lets the user reserve one. On view creation it loads
 * resource types from the status-list service and picks the entry titled "Book" as the default. It
 * then loads the libraries assigned to the login: with one library the book list loads at once,
 * and with more a library spinner drives it. Books are fetched by library, keyword, resource type
 * id and status id, then shown in a RecyclerView, or a no-data panel replaces it. A filter dialog
 * and each row's reserve button write to and reuse the same selected-id fields, which the network
 * callbacks also set.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetReserveBookList;
import com.bravonia.bharadschools.response.GetReserveLibraryListresponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ReserveBookResponse;
import com.bravonia.bharadschools.response.StatusListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReserveBookFragment extends BaseFragment {


    Methods methods;
    /**
     * Status id sent by filtered searches and by the reload after a reservation. It starts at
     * "521", the id paired with "Available" in the filter lists, and the dialog's status spinner
     * changes it.
     */
    public String selectedstatusID = "521";
    /**
     * Library id sent with every book-list and reserve call. It stays empty until getLibraryList
     * sets it.
     */
    public String selectedLibraryID = "";
    /**
     * statusArraylist and statusidArraylist are parallel lists, so the spinner position in the
     * first selects the id at the same index in the second.
     */
    ArrayList<String> statusArraylist = new ArrayList<>();
    ArrayList<String> statusidArraylist = new ArrayList<>();
    /**
     * Resource-type titles and their ids, filled in step by getStatusList with "--ALL--"/"0" at
     * index 0. Spinner position p therefore maps to resourceTypeIdList.get(p).
     */
    ArrayList<String> resourceTypeList = new ArrayList<>();
    ArrayList<String> resourceTypeIdList = new ArrayList<>();
    /**
     * Library titles and ids from getLibraryList. libraryIdList is indexed by the library
     * spinner's position.
     */
    ArrayList<String> libraryNameList = new ArrayList<>();
    ArrayList<Long> libraryIdList = new ArrayList<>();
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.llNoDataFound)
    LinearLayout libNoData;
    @BindView(R.id.rv_library)
    RecyclerView rv_library;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.spnLibrary)
    Spinner spnLibrary;
    @BindView(R.id.txtLibrary)
    AppCompatTextView txtLibrary;
    @BindView(R.id.rlLibrary)
    RelativeLayout rlLibrary;
    /**
     * Resource type id sent with every book-list call. It stays empty unless getStatusList finds a
     * "Book" entry or the dialog's type spinner reports a selection.
     */
    private String selectedResourcceTypeId = "";
    /**
     * Position of "Book" in resourceTypeList, one past its server index because "--ALL--" comes
     * first. It stays 0 when no "Book" entry is found.
     */
    private int selectedResourceTypeIndex = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reserve_book_list, container, false);
        // Binding must run before any @BindView field is read. methods is created here so the
        // calls started from onViewCreated can use it.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Reserve Book", 2);
        mActivity.hideTitleBar(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(layoutManager);


        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });
        // Starts the chain getStatusList, then getLibraryList, then getReservebooklistData. No
        // books are listed until both resource types and a library have loaded.
        getStatusList();
    }

    /**
     * Builds a new dialog on each call, with its own status and type spinners, a keyword box and
     * two buttons. Its choices go into the shared fields, and the list reloads only when Apply
     * criteria is pressed.
     */
    void openFilterDialog() {
        // The filter icon is drawn filled while the dialog is open. Apply keeps this look, and
        // Abort restores the outlined background with a tint.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        final Dialog filterDialog = new Dialog(mActivity);
        View rowFilter = LayoutInflater.from(mActivity).inflate(R.layout.reserve_dialogue, null);
        filterDialog.setContentView(rowFilter);
        // Not cancelable, so the dialog closes only through Apply or Abort.
        filterDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        // Local spinner from the dialog layout. It shadows the fragment's spnStatus field of the
        // same name.
        AppCompatSpinner spnStatus = (AppCompatSpinner) rowFilter.findViewById(R.id.spnStatus);
        AppCompatEditText edtBookName = (AppCompatEditText) rowFilter.findViewById(R.id.edtBookName);
        AppCompatSpinner spnResourceType = (AppCompatSpinner) rowFilter.findViewById(R.id.spnResourceType);
        LinearLayout llMain = (LinearLayout) rowFilter.findViewById(R.id.llMain);


        // Both status lists are rebuilt on each opening in matching order, so their indexes stay
        // paired. For example, position 3 gives "Lost" and id "525".
        statusArraylist.clear();
        statusArraylist.add("--ALL--");
        statusArraylist.add("Available");
        statusArraylist.add("Borrowed");
        statusArraylist.add("Lost");
        statusArraylist.add("Repair");
        statusArraylist.add("Reserved");
        statusArraylist.add("Write Off");

        statusidArraylist.clear();
        statusidArraylist.add("0");
        statusidArraylist.add("521");
        statusidArraylist.add("523");
        statusidArraylist.add("525");
        statusidArraylist.add("524");
        statusidArraylist.add("522");
        statusidArraylist.add("526");


        spnStatus.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, statusArraylist));
        // Position 1 is "Available", so every opening of the dialog preselects it.
        spnStatus.setSelection(1);
        // Uses the list that getStatusList filled. If that call has not succeeded, the list is
        // empty and the type spinner shows no entries.
        spnResourceType.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, resourceTypeList));
        // Preselects "Book" when getStatusList found it, and "--ALL--" at position 0 otherwise.
        spnResourceType.setSelection(selectedResourceTypeIndex);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int potion, long id) {

                // The position indexes the id list the same way as the titles. For example,
                // "Borrowed" at position 2 gives "523".
                selectedstatusID = statusidArraylist.get(potion);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spnResourceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int potion, long id) {

                // Resource types use the same pairing: position 0 is "--ALL--" and gives "0".
                selectedResourcceTypeId = resourceTypeIdList.get(potion);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        AppCompatButton acbAbort = (AppCompatButton) rowFilter.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) rowFilter.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    {
                        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));



                        // When type and status are both "0" (all), a non-blank keyword is
                        // required. For example, type "0", status "0" and keyword "   " trims to
                        // empty, which shows the snackbar and keeps the dialog open. Any other
                        // combination searches even with an empty keyword.
                        if (selectedResourcceTypeId.equalsIgnoreCase("0") && selectedstatusID.equalsIgnoreCase("0")) {
                            if (edtBookName.getText().toString().trim().equalsIgnoreCase("")) {
                                methods.showSnackbar(llMain, "Please enter any keyword");
                            } else {
                                filterDialog.dismiss();
                                // The trimmed keyword is shown as the active filter tag before the
                                // search runs.
                                txtTagName.setText(edtBookName.getText().toString().trim());
                                getReservebooklistData(edtBookName.getText().toString().trim(), selectedResourcceTypeId, selectedstatusID);
                            }
                        } else {
                            filterDialog.dismiss();
                            txtTagName.setText(edtBookName.getText().toString().trim());
                            getReservebooklistData(edtBookName.getText().toString().trim(), selectedResourcceTypeId, selectedstatusID);
                        }

                    }
                } catch (Exception e) {
                    // Any exception thrown while applying closes the dialog and shows the
                    // exception message in a toast.
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                // Tints the icon with this fixed colour using SRC_ATOP, which colours only the
                // icon's non-transparent pixels.
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(0xfffb8333, PorterDuff.Mode.SRC_ATOP);
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(porterDuffColorFilter);

            }
        });

        filterDialog.show();
    }

    /**
     * Fetches the "library" status list, which is used here as the resource types. Only statusCode
     * 1 with at least one entry rebuilds the type lists and goes on to getLibraryList. An empty or
     * failed response stops the chain before any library or book loads.
     */
    void getStatusList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStatusList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), "library", Common_Methods.getLoginUser(mActivity).getUserId(), "YOUR_API_KEY", new Callback<StatusListResponse>() {
                        @Override
                        public void success(StatusListResponse statusListResponse, Response response) {
                            // Cleared before the status check, so a response with another
                            // statusCode leaves the filter with no resource types.
                            resourceTypeIdList.clear();
                            resourceTypeList.clear();
                            if (statusListResponse.statusCode == 1) {

                                if (statusListResponse.statusLists.size() > 0) {
                                    resourceTypeIdList.clear();
                                    resourceTypeList.clear();
                                    resourceTypeList.add("--ALL--");
                                    resourceTypeIdList.add("0");
                                    for (int i = 0; i < statusListResponse.statusLists.size(); i++) {
                                        // If several entries are titled "Book", the last one wins.
                                        // For example, titles [Journal, Book] give the list
                                        // [--ALL--, Journal, Book], select Book's id, and set the
                                        // index to 2 (i=1 plus one).
                                        if (statusListResponse.statusLists.get(i).Title.equalsIgnoreCase("Book")) {
                                            selectedResourcceTypeId = statusListResponse.statusLists.get(i).Id;
                                            selectedResourceTypeIndex = i + 1;
                                        }
                                        resourceTypeList.add(statusListResponse.statusLists.get(i).Title);
                                        resourceTypeIdList.add(statusListResponse.statusLists.get(i).Id);

                                    }

                                    getLibraryList();
                                }
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // Errors are handed to the host activity, and the type lists keep
                            // their previous contents.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, and resets the host's title bar and click handler each time,
        // as onResume does.
        super.onHiddenChanged(hidden);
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
     * Reserves bookID at selectedLibraryID for the logged-in user behind a progress indicator. The
     * server message is shown whatever the statusCode. Only statusCode 1 clears the tag and
     * reloads the list with no keyword and the current type and status.
     */
    void reserveBook(String bookID) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .ReserveBook(Common_Methods.getLoginUser(mActivity).getBatchId(), bookID, selectedLibraryID,
                            Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(),
                            Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                            "YOUR_API_KEY", Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<ReserveBookResponse>() {
                                @Override
                                public void success(ReserveBookResponse reserveBookResponse, Response response) {
                                    methods.isProgressHide();
                                    methods.showSnackbar(mActivity.rl_main, reserveBookResponse.message);
                                    if (reserveBookResponse.statusCode == 1) {
                                        txtTagName.setText("");
                                        // The reload passes selectedstatusID rather than "521", so
                                        // a status chosen in the dialog stays in effect after a
                                        // reservation.
                                        getReservebooklistData("", selectedResourcceTypeId, selectedstatusID);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the libraries assigned to the login's org group and org. Only StatusCode 1 with a
     * non-empty list changes state. Otherwise the previous library lists and selectedLibraryID
     * stay as they were.
     */
    void getLibraryList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getAssignOrgWiseLibrary(loginData.getOrgGroupId(), loginData.getOrgId(), "YOUR_API_KEY", loginData.getUserId(), new Callback<GetReserveLibraryListresponse>() {
                            @Override
                            public void success(GetReserveLibraryListresponse getReserveLibraryListresponse, Response response) {
                                methods.isProgressHide();
                                if (getReserveLibraryListresponse.StatusCode == 1) {
                                    if (getReserveLibraryListresponse.AssignOrgWiseLibraryList.size() > 0) {
                                        libraryNameList.clear();
                                        libraryIdList.clear();
                                        for (int i = 0; i < getReserveLibraryListresponse.AssignOrgWiseLibraryList.size(); i++) {
                                            // Appended together, so the name and id lists
                                            // stay aligned.
                                            libraryNameList.add(getReserveLibraryListresponse.AssignOrgWiseLibraryList.get(i).Title);
                                            libraryIdList.add(Long.valueOf(getReserveLibraryListresponse.AssignOrgWiseLibraryList.get(i).Id));

                                        }
                                        // With one library, the spinner row is hidden and that
                                        // library is used directly. For example, a single entry
                                        // with Id 7 sets selectedLibraryID to "7" and lists its
                                        // books at once. With two or more, the list waits for the
                                        // spinner's selection callback.
                                        if (getReserveLibraryListresponse.AssignOrgWiseLibraryList.size() > 1) {
                                            rlLibrary.setVisibility(View.VISIBLE);
                                            txtLibrary.setVisibility(View.VISIBLE);
                                            spnLibrary.setVisibility(View.VISIBLE);
                                        } else {
                                            rlLibrary.setVisibility(View.GONE);
                                            txtLibrary.setVisibility(View.GONE);
                                            spnLibrary.setVisibility(View.GONE);
                                            selectedLibraryID = String.valueOf(libraryIdList.get(0));
                                            // This path and the spinner listener both pass "521",
                                            // the id paired with "Available", not
                                            // selectedstatusID.
                                            getReservebooklistData("", selectedResourcceTypeId, "521");
                                        }


                                        // The adapter and listener are set even for a single
                                        // library, so the hidden spinner still holds
                                        // libraryNameList.
                                        ArrayAdapter<String> itemsAdapter =
                                                new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                                        spnLibrary.setAdapter(itemsAdapter);
                                        spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int potion, long id) {
                                                // Reads the spinner's current position rather than
                                                // the callback argument. That position indexes
                                                // libraryIdList, which is aligned with the names the
                                                // adapter shows.
                                                selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                                getReservebooklistData("", selectedResourcceTypeId, "521");
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });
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
                // Exceptions raised while building or sending the request are printed and not
                // otherwise handled.
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches books for selectedLibraryID, filtered by the keyword signalstr, a resource type id
     * and a status id. Each non-empty result gets a new adapter. A StatusCode other than 1, or an
     * empty list, shows the no-data panel, while a network failure leaves the current list on
     * screen.
     */
    void getReservebooklistData(String signalstr, String resourcetype, String status) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .GetReserveBookListv2(selectedLibraryID, signalstr, loginData.getOrgGroupId(), resourcetype, status, "YOUR_API_KEY", loginData.getUserId(), new Callback<GetReserveBookList>() {
                            @Override
                            public void success(GetReserveBookList getReserveBookList, Response response) {
                                methods.isProgressHide();
                                if (getReserveBookList.StatusCode == 1) {
                                    if (getReserveBookList.MyBookList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        ReserveBookAdapter adapter = new ReserveBookAdapter(getReserveBookList.MyBookList);
                                        rv_library.setAdapter(adapter);
                                    }else {
                                        setRecyclerViewVisibility(false);
                                    }
                                }else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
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
     * Switches between the list and the no-data panel so that exactly one of them is visible.
     */
    private void setRecyclerViewVisibility(boolean data){
        if (data){
            rv_library.setVisibility(View.VISIBLE);
            libNoData.setVisibility(View.GONE);
        }else {
            rv_library.setVisibility(View.GONE);
            libNoData.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Binds one row per book in the list it was given. A new search creates a new adapter instead
     * of updating this one.
     */
    class ReserveBookAdapter extends RecyclerView.Adapter<ReserveBookAdapter.ViewHolder> {

        List<GetReserveBookList.ReserveBookList> MyBookList;

        public ReserveBookAdapter(List<GetReserveBookList.ReserveBookList> MyBookList) {
            this.MyBookList = MyBookList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(mActivity).inflate(R.layout.row_resever, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.bookTitle.setText(MyBookList.get(position).BookName);
            holder.txtStatus.setText(MyBookList.get(position).StatusName);
            holder.txtLanguage.setText(MyBookList.get(position).Language);
            holder.txtPublisher.setText(MyBookList.get(position).Publisher);
            holder.txtAuthor.setText(MyBookList.get(position).Author);
            holder.txtSubject.setText(MyBookList.get(position).Subject);

            holder.btnReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle("Reserve Book")
                            .setCancelable(false)
                            .setMessage("Are you sure want to reserve this Book?")
                            .setPositiveButton(R.string.zm_btn_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    // Records an activity log entry before the reserve request is
                                    // sent.
                                    setActivityLog("Reserve_Library","20566");
                                    reserveBook(MyBookList.get(position).BookId);
                                }
                            })
                            .setNegativeButton(R.string.zm_btn_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });

            // The status text selects the colours. Available shows the reserve button, while
            // Reserved, Borrowed and any other status hide it with INVISIBLE, which keeps its
            // space in the row. Every branch sets all four properties, so a recycled holder
            // carries nothing over from its previous book.
            if (MyBookList.get(position).StatusName.equalsIgnoreCase("Available")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.btnReserve.setVisibility(View.VISIBLE);
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
            } else if (MyBookList.get(position).StatusName.equalsIgnoreCase("Reserved")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.reserved));
                holder.btnReserve.setVisibility(View.INVISIBLE);
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.reserved));
            } else if (MyBookList.get(position).StatusName.equalsIgnoreCase("Borrowed")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.borrowed));
                holder.btnReserve.setVisibility(View.INVISIBLE);
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.borrowed));
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_pending));
                holder.btnReserve.setVisibility(View.INVISIBLE);
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));
            }
        }

        @Override
        public int getItemCount() {
            // Size of the list given at construction, which this adapter never changes.
            return MyBookList.size();
        }


        /**
         * Holds the views of one row, which ButterKnife.bind fills in the constructor through the
         * binding class for this holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtLanguage)
            AppCompatTextView txtLanguage;
            @BindView(R.id.btnReserve)
            AppCompatTextView btnReserve;
            @BindView(R.id.txtPublisher)
            AppCompatTextView txtPublisher;
            @BindView(R.id.txtAuthor)
            AppCompatTextView txtAuthor;
            @BindView(R.id.bookTitle)
            AppCompatTextView bookTitle;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }




    }


}
