/*
 * Collects the first part of a new or edited gallery and passes the user on to the next step.
 * onCreate reads the album's values from the arguments and starts a fresh UniqueText. onCreateView
 * hides the controls this screen does not use and asks the server for source types. Picking one in
 * the spinner runs onSourceTypeSelected, which for a house or hostel type loads a tick list into
 * rvHouse. selectScope checks the form, fixes the static assignee and isBoth, and builds the value
 * map; it then either stages the ticked rows through createScope or opens a secondary step. The
 * static fields outlive this fragment and are overwritten by the next instance.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.gallery.GetHouseListResponse;
import com.bravonia.bharadschools.response.gallery.GetSourceTypeListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of gallery creation: title, remark, source type and assignee. A "House" or "Hostel"
 * source type lists the houses or hostels to tick; those become the scope and the final step opens
 * at once. Any other source type goes on to the scope step for students and/or employees.
 */
public class GalleryCreatePrimaryFragment extends BaseFragment {

    /**
     * All bound fields below are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.cvAddUpdate)
    CardView cvAddUpdate;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fbtn_create_gallery;
    @BindView(R.id.btn_scope)
    Button btn_scope;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.tv_choose_scope)
    TextView tv_choose_scope;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.btn_add_update)
    Button btn_add_update;
    @BindView(R.id.acetRemark)
    EditText acetRemark;
    @BindView(R.id.acsAssignee)
    AppCompatSpinner acsAssignee;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.rlSourceTypeNew)
    RelativeLayout rlSourceTypeNew;
    @BindView(R.id.rlOrganisation)
    RelativeLayout rlOrganisation;
    @BindView(R.id.acsSourceTypeNew)
    AppCompatSpinner acsSourceTypeNew;
    @BindView(R.id.rlAssignee)
    RelativeLayout rlAssignee;
    @BindView(R.id.rlOrgLabel)
    RelativeLayout rlOrgLabel;
    @BindView(R.id.llLock)
    LinearLayout llLock;
    @BindView(R.id.btn_view)
    AppCompatButton btn_view;
    @BindView(R.id.cvView)
    CardView cvView;
    @BindView(R.id.actvAssigneeNew)
    AppCompatTextView actvAssigneeNew;
    @BindView(R.id.rvHouse)
    RecyclerView rvHouse;

    /** Read by the later steps: the staging key of this gallery, the assignee and the way back. */
    public static String UniqueText = "";
    /**
     * Set in selectScope to Student, Employee or Both; a house or hostel type always gives
     * Student.
     */
    public static String assignee = "";
    /**
     * Written again in every onCreate.
     */
    public static String fromWhere = "";
    /**
     * True only when assignee is Both, compared without regard to case.
     */
    public static boolean isBoth = false;

    /** Assignee choices. */
    private static final List<String> ASSIGNEES = Arrays.asList("Student", "Employee", "Both");

    /**
     * Created in onCreateView and used for the progress dialog and snackbars.
     */
    Methods methods;
    /**
     * Read from the arguments in onCreate, and empty strings when none are given. albumId is
     * passed on only to the student and both step.
     */
    String albumId = "", title = "", remark = "", assigneeId = "";
    /**
     * Stays -1 for a new gallery. getSourceTypeList preselects the entry whose id equals it, and
     * falls back to index 0 when none does.
     */
    long scopeSourceTypeId = -1;
    boolean isEdit = false;
    /**
     * Replaced whole by the server list. The spinner position indexes straight into it, so both
     * must come from the same response.
     */
    List<GetSourceTypeListResponse.SourceTypeList> sourceTypeList = new ArrayList<>();
    /**
     * Null until the spinner reports a selection; selectScope will not continue while it is null.
     */
    GetSourceTypeListResponse.SourceTypeList selectedSourceType;
    /**
     * selectScope reads only the adapter that matches the current type. Both are reset on every
     * change of type.
     */
    SelectedHouseListAdapter houseAdapter;
    SelectedHostelListAdapter hostelAdapter;
    /**
     * Passed on as it stands to whichever step opens next.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    /**
     * Puts the values into the fragment arguments, so onCreate can read them again when the system
     * recreates the fragment.
     */
    public static GalleryCreatePrimaryFragment newInstance(String albumId, String title, long scopeSourceTypeId,
                                                           String remark, boolean isEdit, String assigneeId) {
        GalleryCreatePrimaryFragment fragment = new GalleryCreatePrimaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("AlbumId", albumId);
        bundle.putString("Title", title);
        bundle.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        bundle.putString("Remark", remark);
        bundle.putBoolean("IsEdit", isEdit);
        bundle.putString("AssigneeId", assigneeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults above remain: a new, unedited album with no type.
        if (getArguments() != null) {
            albumId = getArguments().getString("AlbumId", "");
            title = getArguments().getString("Title", "");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId", -1);
            remark = getArguments().getString("Remark", "");
            isEdit = getArguments().getBoolean("IsEdit", false);
            assigneeId = getArguments().getString("AssigneeId", "");
        }
        // A new key each time the fragment is created, so scope rows staged by createScope belong
        // to this gallery attempt only.
        UniqueText = UUID.randomUUID().toString();
        fromWhere = "fromGalleryList";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_create_primary, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Create Gallery", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Album list, photo and delete controls belong to other screens sharing this form.
        for (View unused : new View[]{cvAddUpdate, cvDelete, cvView, fbtn_create_gallery, rv_gallery, rlOrganisation, rlOrgLabel, actvOrganisationLabel}) {
            unused.setVisibility(View.GONE);
        }
        // Only the lock notice changes here; the form controls are not disabled by this line.
        llLock.setVisibility(Common_Methods.isLocked(mActivity) ? View.VISIBLE : View.GONE);
        // Starts hidden; onSourceTypeSelected shows it only for a house or hostel type.
        rvHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHouse.setVisibility(View.GONE);
        actvAssigneeNew.setVisibility(View.GONE);
        edt_title.setText(title);
        acetRemark.setText(remark);

        ArrayAdapter<String> assigneeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, ASSIGNEES);
        assigneeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignee.setAdapter(assigneeAdapter);
        // An edited album keeps its assignee: 2 student, 3 employee (the scope steps' AssigneeToId).
        if (assigneeId.equals("2")) {
            acsAssignee.setSelection(0);
        } else if (assigneeId.equals("3")) {
            acsAssignee.setSelection(1);
        } else if (isEdit) {
            acsAssignee.setSelection(2);
        }

        // Without a connection the source type spinner stays empty, so selectScope stops at the
        // source type check.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getSourceTypeList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /** Fills the source type spinner from the server and preselects the album's type when editing. */
    void getSourceTypeList() {
        try {
            // A missing user or a non-numeric id throws on the next line, after the progress is
            // shown; the catch below hides it again.
            final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSourceTypeList(Long.parseLong(user.getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(user.getUserId()), new Callback<GetSourceTypeListResponse>() {
                @Override
                public void success(GetSourceTypeListResponse response, Response response1) {
                    methods.isProgressHide();
                    // A failed status or a missing list leaves the spinner as it was and only
                    // shows the server message.
                    if (response.statusCode != 1 || response.sourceTypeList == null) {
                        methods.showSnackbar(mActivity.rl_main, response.message);
                        return;
                    }
                    sourceTypeList = response.sourceTypeList;
                    ArrayList<String> titles = new ArrayList<>();
                    // For example, ids 5, 9 and 12 with scopeSourceTypeId 9 give selected 1. With
                    // -1 nothing matches and the first entry stays selected.
                    int selected = 0;
                    for (int i = 0; i < sourceTypeList.size(); i++) {
                        titles.add(sourceTypeList.get(i).title);
                        if (sourceTypeList.get(i).id == scopeSourceTypeId) {
                            selected = i;
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    acsSourceTypeNew.setAdapter(adapter);
                    acsSourceTypeNew.setSelection(selected);
                    // Each selection goes through onSourceTypeSelected, the only place
                    // selectedSourceType is set.
                    acsSourceTypeNew.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            onSourceTypeSelected(sourceTypeList.get(position));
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /** House and hostel galleries are for students of the ticked houses or hostels. */
    void onSourceTypeSelected(GetSourceTypeListResponse.SourceTypeList sourceType) {
        // The scope button's hint and the label take the chosen title.
        selectedSourceType = sourceType;
        tv_choose_scope.setText(sourceType.title);
        btn_scope.setHint(sourceType.title);
        boolean houseOrHostel = isHouse() || isHostel();
        rlAssignee.setVisibility(houseOrHostel ? View.GONE : View.VISIBLE);
        actvAssignee.setVisibility(houseOrHostel ? View.GONE : View.VISIBLE);
        actvAssigneeNew.setVisibility(houseOrHostel ? View.VISIBLE : View.GONE);
        // Set on every call but shown only for house or hostel, whose scope is always students.
        actvAssigneeNew.setText("Assignee : Student");
        rvHouse.setVisibility(houseOrHostel ? View.VISIBLE : View.GONE);
        // Dropping the old list and adapters clears any ticks. selectScope then sees no ticks
        // until the new list has loaded.
        rvHouse.setAdapter(null);
        houseAdapter = null;
        hostelAdapter = null;
        if (isHouse()) {
            getHouseList();
        } else if (isHostel()) {
            getHostelList();
        }
    }

    boolean isHouse() {
        // Matched on the title, ignoring case; a null title counts as neither type.
        return selectedSourceType != null && selectedSourceType.title != null && selectedSourceType.title.equalsIgnoreCase("House");
    }

    boolean isHostel() {
        return selectedSourceType != null && selectedSourceType.title != null && selectedSourceType.title.equalsIgnoreCase("Hostel");
    }

    void getHouseList() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHouseList(user.getOrgId(), user.getOrgGroupId(), user.getUserId(), "YOUR_TOKEN_KEY", new Callback<GetHouseListResponse>() {
            @Override
            public void success(GetHouseListResponse response, Response response1) {
                methods.isProgressHide();
                // Each house becomes one row. On an error rvHouse stays empty, so selectScope
                // reports that nothing is ticked.
                if (response.statusCode == 1 && response.getHouseList != null) {
                    houseAdapter = new SelectedHouseListAdapter(response.getHouseList);
                    rvHouse.setAdapter(houseAdapter);
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void getHostelList() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(user.getOrgGroupId(), user.getOrgId(), user.getUserId(), "YOUR_TOKEN_KEY", new Callback<HostelDropdownListResponse>() {
            @Override
            public void success(HostelDropdownListResponse response, Response response1) {
                methods.isProgressHide();
                // Handled the same way as the house list, but built from the hostel rows.
                if (response.StatusCode == 1 && response.hostelList != null) {
                    hostelAdapter = new SelectedHostelListAdapter(response.hostelList);
                    rvHouse.setAdapter(hostelAdapter);
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.Message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** Checks the form and opens the next step. */
    @OnClick(R.id.btn_scope)
    public void selectScope() {
        // Checks run in order: title, then source type, then ticks. The first failure shows its
        // message and stops.
        if (edt_title.getText().toString().trim().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
            return;
        }
        if (selectedSourceType == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select source type");
            return;
        }
        // getSelectedItemPosition gives -1 when nothing is selected; Math.max turns that into 0,
        // which is Student.
        assignee = (isHouse() || isHostel()) ? "Student" : ASSIGNEES.get(Math.max(acsAssignee.getSelectedItemPosition(), 0));
        isBoth = assignee.equalsIgnoreCase("Both");
        // Holds the trimmed title and remark, the type's title and the assignee, and goes
        // unchanged to whichever step opens.
        HashMap<String, Object> values = new HashMap<>();
        values.put("Title", edt_title.getText().toString().trim());
        values.put("Remarks", acetRemark.getText().toString().trim());
        values.put("CircularTypeName", selectedSourceType.title);
        values.put("Assignee", assignee);
        // Sent by the final step as the album's Scopesourcetypeid.
        String sourceTypeId = String.valueOf(selectedSourceType.id);

        if (isHouse() || isHostel()) {
            // A missing adapter, as when the list has not loaded or its request failed, counts as
            // no ticks.
            List<String> ids = isHouse() ? (houseAdapter == null ? new ArrayList<>() : houseAdapter.getSelectedIds())
                    : (hostelAdapter == null ? new ArrayList<>() : hostelAdapter.getSelectedIds());
            if (ids.isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one " + selectedSourceType.title);
                return;
            }
            createScope(ids, values, sourceTypeId);
        } else if (assignee.equalsIgnoreCase("Employee")) {
            GalleryCreateSecondaryEmployeeFragment fragment = new GalleryCreateSecondaryEmployeeFragment();
            fragment.setArguments(values, attachmentList, assignee, isEdit, sourceTypeId);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } else {
            GalleryCreateSecondaryFragment fragment = new GalleryCreateSecondaryFragment();
            fragment.setArguments(values, attachmentList, assignee, albumId, isEdit, sourceTypeId);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /** Stages the ticked houses or hostels as the gallery's scope, then opens the final step. */
    void createScope(List<String> ids, HashMap<String, Object> values, String sourceTypeId) {
        // The form has already passed its checks; only the connection is tested here, before any
        // JSON is built.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // One scope object per ticked id. For example, ticks on houses 4 and 7 give two objects
        // that differ only in SourceId.
        JsonArray array = new JsonArray();
        for (String id : ids) {
            JsonObject scope = new JsonObject();
            scope.addProperty("OrgGroupId", Long.parseLong(user.getOrgGroupId()));
            // The adapters keep ids as strings; they are turned into numbers here.
            scope.addProperty("SourceId", Long.parseLong(id));
            scope.addProperty("SourceTypeId", selectedSourceType.id);
            // Ties these rows to this gallery attempt through the key set in onCreate.
            scope.addProperty("TempPhotoCategoryId", UniqueText);
            scope.addProperty("IsObsolete", false);
            scope.addProperty("UserId", Long.parseLong(user.getUserId()));
            // 2 is the student code, as in the assignee mapping in onCreateView. House and hostel
            // scopes are always for students.
            scope.addProperty("AssigneeToId", 2);
            scope.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            array.add(scope);
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().createphotoCategoryScope(array, new Callback<CreatePhotoCategoryScopeResponse>() {
            @Override
            public void success(CreatePhotoCategoryScopeResponse response, Response response1) {
                methods.isProgressHide();
                // Only a successful status opens the final step. Otherwise the user stays here,
                // the ticks are kept, and the server's message is shown.
                if (response.StatusCode == 1) {
                    GalleryCreateTertiaryFragment fragment = new GalleryCreateTertiaryFragment();
                    fragment.setArguments(values, attachmentList, isEdit, true, sourceTypeId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.Message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, its title and title bar are set back.
        if (!hidden) {
            mActivity.setTitle("Create Gallery", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /** A file staged with the gallery; the later steps list it by name and open it by path. */
    public static class AttachmentBean {
        String uri;
        String fileName;

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * Tick list of houses or hostels: one check box a row, named by titles; getSelectedIds gives
     * the ids of the ticked rows. The subclasses' holders are bound by their ViewBinding classes.
     */
    abstract class TickListAdapter<H extends TickViewHolder> extends RecyclerView.Adapter<H> {
        /**
         * ids, titles and checked are parallel: row i shows titles[i], holds its tick in
         * checked[i] and reports ids[i].
         */
        final List<String> ids = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        boolean[] checked;

        /** Call once ids and titles are filled. */
        void setRows() {
            // Gives one unticked slot per row. onBindViewHolder and getSelectedIds index into this
            // array, so it must be called before the list is shown or read.
            checked = new boolean[ids.size()];
        }

        /**
         * Returns the ticked ids in list order, or an empty list when nothing is ticked.
         */
        List<String> getSelectedIds() {
            List<String> selected = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                if (checked[i]) {
                    selected.add(ids.get(i));
                }
            }
            return selected;
        }

        View rowView(ViewGroup parent) {
            return LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull H holder, int position) {
            // The old listener is removed first. Otherwise setting a recycled row's tick would
            // write into the slot of the row it showed before.
            holder.accbOrg.setOnCheckedChangeListener(null);
            holder.accbOrg.setText(titles.get(position));
            holder.accbOrg.setChecked(checked[position]);
            // Reads the position when the box is tapped, so the slot written is the row the holder
            // shows at that moment.
            holder.accbOrg.setOnCheckedChangeListener((button, isChecked) -> checked[holder.getAdapterPosition()] = isChecked);
            // The separator is hidden under the last row only.
            holder.viewSeprator.setVisibility(position == ids.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return ids.size();
        }
    }

    /**
     * Static, so it keeps no link to the fragment; ButterKnife binds the check box and separator
     * in its constructor.
     */
    static class TickViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accbOrg)
        AppCompatCheckBox accbOrg;
        @BindView(R.id.viewSeprator)
        View viewSeprator;

        TickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** Tick list of houses. */
    class SelectedHouseListAdapter extends TickListAdapter<SelectedHouseListAdapter.ViewHolder> {

        SelectedHouseListAdapter(List<GetHouseListResponse.GetHouseList> list) {
            for (GetHouseListResponse.GetHouseList house : list) {
                // Id and Title fill the parallel lists in the order the server sent them.
                ids.add(house.Id);
                titles.add(house.Title);
            }
            setRows();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(rowView(parent));
        }

        class ViewHolder extends TickViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** Tick list of hostels. */
    class SelectedHostelListAdapter extends TickListAdapter<SelectedHostelListAdapter.ViewHolder> {

        SelectedHostelListAdapter(List<HostelDropdownListResponse.HostelList> list) {
            for (HostelDropdownListResponse.HostelList hostel : list) {
                // HostelId and HostelTitle play the same roles as a house's Id and Title.
                ids.add(hostel.HostelId);
                titles.add(hostel.HostelTitle);
            }
            setRows();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(rowView(parent));
        }

        class ViewHolder extends TickViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
