/*
 * Builds a circular and submits it. Scope rows are staged on the server under circularId, and
 * attachments under uniqueText, before the final save. onCreate makes fresh temporary ids, and
 * onCreateView loads circular types, assignees and, when not opened from a dashboard, the first
 * scope level. The four scope pickers cascade: loadLevel requests one level for the selection
 * above it, LevelCallback drops replies that are no longer current, and onLevelLoaded fills the
 * picker and chains to the next level down to the chosen depth. Scope rows are added through
 * validate and create calls and removed through a remove call, and after each change loadScope
 * re-reads them, so scopeList reflects the server. createCircular sends the form together with
 * circularId and uniqueText, which ties the staged rows and files to the circular.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassListResponse;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.bharadschools.response.circular_new.ValidateCircularsScopeResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates a circular: type, assignee, start date, title, text, the scope it goes to and attached
 * files. Scope rows and files are staged on the server under this screen's temporary circular id
 * (circularId) and unique text, and the save (createcircularv4) joins them to the circular. From
 * the circular list the scope is picked organisation, department, class or division; from a
 * dashboard list the given student or employee ids become the scope.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    /**
     * Temporary id of the circular being created; scope rows are staged under it. Also read by
     * AlertFragment.
     */
    public static String circularId = "";

    /**
     * These are parallel arrays indexed by scope level. Index k names picker k and gives the
     * SourceTypeId sent for a source picked at that level, so a depth of 2 means "Class" with
     * "2016".
     */
    private static final String[] SCOPE_LEVELS = {"Organisation", "Department", "Class", "Division"};
    private static final String[] SCOPE_SOURCE_TYPE_IDS = {"2021", "2017", "2016", "2005"};

    AppCompatSpinner acsCircularType, acsAssignee, acsScopeLevel;
    /**
     * Indexed like SCOPE_LEVELS: 0 organisation, 1 department, 2 class, 3 division.
     */
    AppCompatSpinner[] pickers = new AppCompatSpinner[4];
    AppCompatEditText acetStartDate, acetTitle, acetRemarks;
    AppCompatButton acbAddScope, acbAddAttachment, acbSubmit;
    RecyclerView rvSelectedList, rvAttachment;
    AppCompatTextView actvNoCircularAdded;

    Methods methods;
    /**
     * fromDate and toDate are never null after onCreate. An empty value switches off the start
     * date range check.
     */
    String fromDate = "", toDate = "", from = "", type = "", uniqueText = "";
    ArrayList<String> recipientIds = new ArrayList<>();
    /**
     * Makes sure the dashboard recipients are staged only once, even if the assignee list is
     * delivered again, for example after the view is recreated.
     */
    boolean recipientsStaged = false;
    /**
     * The depth chosen in acsScopeLevel, from 0 to 3. Pickers 0 to scopeLevel are shown, and
     * addScope takes its source from picker scopeLevel.
     */
    int scopeLevel = 0;
    List<CircularTypeListResponse> typeList = new ArrayList<>();
    List<AssigneeListResponse> assigneeList = new ArrayList<>();
    /**
     * Per scope level: the source ids and titles shown in its picker, and the id of the parent
     * selection the list was loaded for.
     */
    List<List<Long>> ids = new ArrayList<>();
    List<List<String>> titles = new ArrayList<>();
    /**
     * parentOf[k] is the level k-1 selection that level k's list was requested for; level 0 always
     * uses 0. The value -1 means not loaded, cleared or failed, so the list will be requested
     * again. Comparing it with the current selection avoids reloading a list and lets stale
     * replies be dropped.
     */
    long[] parentOf = {-1, -1, -1, -1};
    /**
     * Final and refilled in place, because CircularScopeAdapter was given this same list.
     */
    final List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();
    List<String> attachmentNames = new ArrayList<>();
    /**
     * The file picker is registered as the fragment is constructed, because AndroidX requires
     * registerForActivityResult before the fragment is created. Uri is null when the user cancels,
     * so nothing is uploaded.
     */
    AttachmentUploader uploader = new AttachmentUploader(this);

    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });

    /**
     * fromDate and toDate bound the start date (the active batch, yyyy-MM-dd, may be null or
     * empty); recipientIds and type ("student" or "employee") are used when from is
     * "fromDashboard".
     */
    public void setArguments(String fromDate, String toDate, ArrayList<String> recipientIds, String from, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("FromDate", fromDate);
        bundle.putString("ToDate", toDate);
        bundle.putStringArrayList("RecipientIds", recipientIds);
        bundle.putString("From", from);
        bundle.putString("Type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle a = getArguments();
        if (a != null) {
            // A missing date becomes "" rather than null, so the isEmpty checks in createCircular
            // can run.
            fromDate = a.getString("FromDate") == null ? "" : a.getString("FromDate");
            toDate = a.getString("ToDate") == null ? "" : a.getString("ToDate");
            // Without recipients, the empty list from the field initialiser is kept, so
            // stageRecipients returns at once.
            if (a.getStringArrayList("RecipientIds") != null) {
                recipientIds = a.getStringArrayList("RecipientIds");
            }
            from = a.getString("From", "");
            type = a.getString("Type", "");
        }
        // Each fragment instance gets new ids, so a fresh screen never sees rows or files staged
        // by an earlier one. Because circularId is static, it holds the ids of the most recently
        // created instance.
        circularId = UUID.randomUUID().toString();
        uniqueText = UUID.randomUUID().toString();
        // One empty list per level, so ids.get(level) works before any load and selectedId returns
        // -1.
        for (int i = 0; i < 4; i++) {
            ids.add(new ArrayList<>());
            titles.add(new ArrayList<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        acsCircularType = (AppCompatSpinner) view.findViewById(R.id.acsCircularType);
        acsAssignee = (AppCompatSpinner) view.findViewById(R.id.acsAssignee);
        acsScopeLevel = (AppCompatSpinner) view.findViewById(R.id.acsScopeLevel);
        pickers[0] = (AppCompatSpinner) view.findViewById(R.id.acsOrganisation);
        pickers[1] = (AppCompatSpinner) view.findViewById(R.id.acsDepartment);
        pickers[2] = (AppCompatSpinner) view.findViewById(R.id.acsClass);
        pickers[3] = (AppCompatSpinner) view.findViewById(R.id.acsDivision);
        acetStartDate = (AppCompatEditText) view.findViewById(R.id.acetStartDate);
        acetTitle = (AppCompatEditText) view.findViewById(R.id.acetTitle);
        acetRemarks = (AppCompatEditText) view.findViewById(R.id.acetRemarks);
        acbAddScope = (AppCompatButton) view.findViewById(R.id.acbAddScope);
        acbAddAttachment = (AppCompatButton) view.findViewById(R.id.acbAddAttachment);
        acbSubmit = (AppCompatButton) view.findViewById(R.id.acbSubmit);
        rvSelectedList = (RecyclerView) view.findViewById(R.id.rvSelectedList);
        rvAttachment = (RecyclerView) view.findViewById(R.id.rvAttachment);
        actvNoCircularAdded = (AppCompatTextView) view.findViewById(R.id.actvNoCircularAdded);

        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.create_circular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setAdapter(new CircularScopeAdapter(scopeList, this::removeScope));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new AttachmentUploader.NameAdapter(attachmentNames, this::removeAttachment));
        // TYPE_NULL keeps the keyboard from opening. The date is set only through the picker
        // opened on click, and it starts as today.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetStartDate.setText(getCurrentDate());
        acetStartDate.setOnClickListener(v -> openDatePicker(acetStartDate));
        acbAddScope.setOnClickListener(v -> addScope());
        acbAddAttachment.setOnClickListener(v -> filePicker.launch("*/*"));
        acbSubmit.setOnClickListener(v -> createCircular());
        // Brings the list and the no-scope text in line with scopeList as it stands when the view
        // is built.
        showScopeRows();

        boolean fromDashboard = from.equalsIgnoreCase("fromDashboard");
        if (fromDashboard) {
            // The recipients come with the screen, so the scope pickers are not shown (the scope
            // level's group holds its label too).
            view.findViewById(R.id.llScopeLevel).setVisibility(View.GONE);
            acbAddScope.setVisibility(View.GONE);
            for (AppCompatSpinner picker : pickers) {
                picker.setVisibility(View.GONE);
            }
        } else {
            setSpinner(acsScopeLevel, Arrays.asList(SCOPE_LEVELS));
            // Choosing a depth shows pickers 0 to that depth and hides the rest. For example,
            // "Class" shows organisation, department and class and hides division. continueCascade
            // then loads whatever list is missing.
            acsScopeLevel.setOnItemSelectedListener(new SelectionListener(position -> {
                scopeLevel = position;
                for (int k = 0; k < 4; k++) {
                    pickers[k].setVisibility(k <= scopeLevel ? View.VISIBLE : View.GONE);
                }
                continueCascade();
            }));
            // Only levels 0 to 2 have a level below. A change there reloads the child list when
            // the child is within the depth and its list was loaded for another parent. Because
            // loadLevel sets parentOf before requesting, the selection event raised by refilling a
            // picker does not trigger a second load.
            for (int k = 0; k < 3; k++) {
                final int level = k;
                pickers[k].setOnItemSelectedListener(new SelectionListener(position -> {
                    if (level < scopeLevel && selectedId(level) != parentOf[level + 1]) {
                        loadLevel(level + 1);
                    }
                }));
            }
            // Only the organisation picker starts visible, matching the default depth of 0.
            for (int k = 1; k < 4; k++) {
                pickers[k].setVisibility(View.GONE);
            }
        }

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            getAssignee();
            if (!fromDashboard) {
                // From a dashboard the scope comes from recipientIds, so no organisation list is
                // needed.
                loadLevel(0);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    void setSpinner(AppCompatSpinner spinner, List<String> items) {
        // The same row layout serves both the closed spinner and its dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, items);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
    }

    void getCircularTypeList() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
            @Override
            public void success(List<CircularTypeListResponse> model, Response response) {
                // A null reply gives an empty type list, and createCircular then refuses with
                // "Please select circular type".
                typeList = model != null ? model : new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (CircularTypeListResponse t : typeList) {
                    names.add(t.title);
                }
                setSpinner(acsCircularType, names);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * From a dashboard list the assignee whose title names the recipients' type is preselected,
     * and the recipients are staged as the scope once the assignee is known.
     */
    void getAssignee() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
            @Override
            public void success(List<AssigneeListResponse> model, Response response) {
                assigneeList = model != null ? model : new ArrayList<>();
                List<String> names = new ArrayList<>();
                // preselect ends as the last assignee whose title contains type, ignoring case,
                // for example a title containing "Employee" for type "employee". It stays 0 when
                // type is empty or nothing matches.
                int preselect = 0;
                for (int i = 0; i < assigneeList.size(); i++) {
                    names.add(assigneeList.get(i).title);
                    if (!type.isEmpty() && assigneeList.get(i).title != null && assigneeList.get(i).title.toLowerCase().contains(type.toLowerCase())) {
                        preselect = i;
                    }
                }
                setSpinner(acsAssignee, names);
                acsAssignee.setSelection(preselect);
                if (from.equalsIgnoreCase("fromDashboard") && !recipientsStaged) {
                    recipientsStaged = true;
                    // With no assignees at all, the recipients are staged with assignee id 0.
                    stageRecipients(assigneeList.isEmpty() ? 0 : assigneeList.get(preselect).assigneeId);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Returns 0 when nothing is selected (position -1) or when the position is outside
     * assigneeList.
     */
    long selectedAssigneeId() {
        int position = acsAssignee.getSelectedItemPosition();
        return position >= 0 && position < assigneeList.size() ? assigneeList.get(position).assigneeId : 0;
    }

    /**
     * Returns -1 when the picker has no selection or its list is shorter than the position.
     * Callers treat any negative value as nothing selected.
     */
    long selectedId(int level) {
        int position = pickers[level].getSelectedItemPosition();
        return position >= 0 && position < ids.get(level).size() ? ids.get(level).get(position) : -1;
    }

    /**
     * Loads the first level below the chosen depth whose list does not belong to the current
     * selection above it.
     */
    void continueCascade() {
        // Walks the levels above the depth. It stops at the first level with no selection, since
        // nothing below can load. Otherwise it requests only the first child whose list belongs to
        // another parent, and onLevelLoaded chains the rest. For example, at depth 3 with
        // departments loaded for the current organisation but classes not loaded for the selected
        // department, this calls loadLevel(2), and its reply then leads to loadLevel(3).
        for (int k = 0; k < scopeLevel; k++) {
            if (selectedId(k) < 0) {
                return;
            }
            if (parentOf[k + 1] != selectedId(k)) {
                loadLevel(k + 1);
                return;
            }
        }
    }

    /**
     * Fetches the sources of one level: organisations of the group, departments of the selected
     * organisation, classes of the selected department, divisions of the selected class.
     */
    void loadLevel(final int level) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        long userId = Long.parseLong(user.getUserId());
        // Level 0 has no parent and uses 0. If the level above has no selection, nothing is
        // requested and parentOf is left as it was.
        long parent = level == 0 ? 0 : selectedId(level - 1);
        if (parent < 0) {
            return;
        }
        // This must happen before the callback is built, because LevelCallback copies
        // parentOf[level] in its constructor to recognise its own reply.
        parentOf[level] = parent;
        // Department, class and division requests also carry the selected organisation. For a
        // department request that is the same id as parent.
        long orgId = level == 0 ? 0 : selectedId(0);
        if (level == 0) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(user.getOrgGroupId()), userId, new LevelCallback<OrganisationListResponse>(0) {
                @Override
                void put(OrganisationListResponse s) {
                    levelIds.add(s.sourceId);
                    levelTitles.add(s.sourceTitle);
                }
            });
        } else if (level == 1) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(orgId, userId, new LevelCallback<DepartmentListResponse>(1) {
                @Override
                void put(DepartmentListResponse s) {
                    levelIds.add(s.sourceId);
                    levelTitles.add(s.sourceTitle);
                }
            });
        } else if (level == 2) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassList(orgId, parent, userId, new LevelCallback<GetClassListResponse>(2) {
                @Override
                void put(GetClassListResponse s) {
                    levelIds.add(s.sourceId);
                    levelTitles.add(s.sourceTitle);
                }
            });
        } else {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionList(orgId, parent, userId, new LevelCallback<GetDivisionListResponse>(3) {
                @Override
                void put(GetDivisionListResponse s) {
                    levelIds.add(s.sourceId);
                    levelTitles.add(s.sourceTitle);
                }
            });
        }
    }

    /**
     * Replaces the level's lists and refills its picker. When the level is above the depth and has
     * entries, the next level is loaded for the newly selected entry. When it is empty, every
     * deeper level is cleared and marked -1, so no picker shows entries for a parent that is no
     * longer there.
     */
    void onLevelLoaded(int level, List<Long> levelIds, List<String> levelTitles) {
        ids.set(level, levelIds);
        titles.set(level, levelTitles);
        setSpinner(pickers[level], levelTitles);
        if (level < scopeLevel && !levelIds.isEmpty()) {
            loadLevel(level + 1);
        } else if (levelIds.isEmpty()) {
            for (int k = level + 1; k < 4; k++) {
                ids.set(k, new ArrayList<>());
                titles.set(k, new ArrayList<>());
                parentOf[k] = -1;
                setSpinner(pickers[k], titles.get(k));
            }
        }
    }

    /**
     * One staged scope row. The same shape is used by addScope and stageRecipients, and
     * TempCircularId ties the row to this screen's circular.
     */
    JsonObject scopeRow(Login_Response_Table user, String sourceId, String sourceTypeId, long assigneeId) {
        JsonObject row = new JsonObject();
        row.addProperty("OrgGroupId", Long.parseLong(user.getOrgGroupId()));
        row.addProperty("SourceId", sourceId);
        row.addProperty("SourceTypeId", sourceTypeId);
        row.addProperty("TempCircularId", circularId);
        row.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
        row.addProperty("UserId", Long.parseLong(user.getUserId()));
        row.addProperty("AssigneeToId", assigneeId);
        return row;
    }

    /**
     * Adds the source selected at the chosen depth: the server validates it, then stages it.
     */
    void addScope() {
        // The source comes from the picker at the chosen depth, so with depth 1 it is the selected
        // department. It is -1 when that picker is empty or not yet loaded.
        long sourceId = selectedId(scopeLevel);
        if (sourceId < 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select " + SCOPE_LEVELS[scopeLevel]);
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final JsonArray array = new JsonArray();
        // A single-row array is validated first. Only on status 1 is the same array passed to
        // createScope.
        array.add(scopeRow(Common_Methods.getLoginUser(mActivity), String.valueOf(sourceId), SCOPE_SOURCE_TYPE_IDS[scopeLevel], selectedAssigneeId()));
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().validateCircularScopev2(array, new ProgressCallback<ValidateCircularsScopeResponse>() {
            @Override
            void onReply(ValidateCircularsScopeResponse response) {
                if (response.statusCode == 1) {
                    createScope(array);
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }
        });
    }

    /**
     * Stages the dashboard list's students (2003) or employees (95) as the scope.
     */
    void stageRecipients(long assigneeId) {
        // Nothing to stage without ids, so scopeList stays empty and createCircular will ask for a
        // scope.
        if (recipientIds.isEmpty()) {
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Any type other than "employee", including an empty one, stages the ids as students.
        String sourceTypeId = type.equalsIgnoreCase("employee") ? "95" : "2003";
        JsonArray array = new JsonArray();
        for (String id : recipientIds) {
            array.add(scopeRow(user, id, sourceTypeId, assigneeId));
        }
        createScope(array);
    }

    /**
     * After staging, the list is re-read from the server rather than changed locally, so rows the
     * server merges or rejects are shown as the server holds them.
     */
    void createScope(JsonArray array) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(array, new ProgressCallback<CreateCircularsScopeResponse>() {
            @Override
            void onReply(CreateCircularsScopeResponse response) {
                if (response.statusCode == 1) {
                    loadScope();
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }
        });
    }

    /**
     * Lists the scope rows staged under circularId.
     */
    void loadScope() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(true, Long.parseLong(user.getOrgGroupId()),
                circularId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(user.getUserId()), new Callback<GetCircularScopeResponse>() {
                    @Override
                    public void success(GetCircularScopeResponse response, Response response2) {
                        // Cleared first, so a status other than 1 or a null list leaves the list
                        // empty rather than stale.
                        scopeList.clear();
                        if (response.statusCode == 1 && response.getCircularScopeList != null) {
                            scopeList.addAll(response.getCircularScopeList);
                        }
                        showScopeRows();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void showScopeRows() {
        rvSelectedList.getAdapter().notifyDataSetChanged();
        rvSelectedList.setVisibility(scopeList.isEmpty() ? View.GONE : View.VISIBLE);
        actvNoCircularAdded.setVisibility(scopeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes one staged row by temporary circular id, source type and id, with IsTempFlag "1".
     * The list is then re-read from the server rather than edited locally.
     */
    void removeScope(GetCircularScopeResponse.GetCircularScopeList scope) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        JsonObject row = new JsonObject();
        row.addProperty("TempCircularId", circularId);
        row.addProperty("IsTempFlag", "1");
        row.addProperty("SourceTypeId", scope.sourceTypeId);
        row.addProperty("SourceId", scope.sourceId);
        row.addProperty("OrgGroupId", user.getOrgGroupId());
        row.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
        row.addProperty("UserId", user.getUserId());
        JsonArray array = new JsonArray();
        array.add(row);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().removeSelectedCircularScopev2(array, new ProgressCallback<RemoveCircularsScopeResponse>() {
            @Override
            void onReply(RemoveCircularsScopeResponse response) {
                if (response.statusCode == 1) {
                    loadScope();
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }
        });
    }

    /**
     * Copies the picked file to the cache and uploads it under uniqueText; StatusId "101" means
     * stored.
     */
    private void uploadFile(Uri uri) {
        // copyPicked returns null when the picked content could not be copied, and then nothing is
        // uploaded.
        File file = uploader.copyPicked(uri);
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        // The size limit applies only to image files. Other files are uploaded whatever their
        // size.
        if (Common_Methods.isFileImage(file.getName()) && uploader.isTooLarge(file, BravoniaApplication.IsCircularAttachmentSizeValidation, rvAttachment)) {
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The trailing arguments are form field name and value pairs. The name joins
        // attachmentNames only after the reply reports StatusId "101", so the list shows stored
        // files only.
        uploader.upload("/api/communication/uploadcircularattachment", "UploadedFile", file, response -> {
            if (uploader.isStored(response, "StatusId", "101", "StatusText")) {
                attachmentNames.add(fileName);
                rvAttachment.getAdapter().notifyDataSetChanged();
            }
        }, "CircularId", "0", "TempCircularId", circularId, "UniqueText", uniqueText, "OrgGroupBatchId", user.getOrgGroupBatchId(),
                "OrgGroupId", user.getOrgGroupId(), "OrgId", user.getOrgId(), "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    /**
     * The file is deleted by its name and uniqueText, with CircularId 0 because the circular is
     * not saved yet. The local list changes only when the server reports status 1.
     */
    void removeAttachment(final String fileName) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        JsonObject row = new JsonObject();
        row.addProperty("CircularId", 0);
        row.addProperty("FullFileName", fileName);
        row.addProperty("OrgGroupId", user.getOrgGroupId());
        row.addProperty("OrgGroupBatchId", user.getOrgGroupBatchId());
        row.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        row.addProperty("UniqueText", uniqueText);
        row.addProperty("UserId", user.getUserId());
        JsonArray array = new JsonArray();
        array.add(row);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deletecircularattachmentlistv2(array, new ProgressCallback<DeleteCircularAttachmentResponse>() {
            @Override
            void onReply(DeleteCircularAttachmentResponse response) {
                if (response.statusCode == 1) {
                    // remove(Object) drops only the first equal name, so if two files share a
                    // name, one entry stays.
                    attachmentNames.remove(fileName);
                    rvAttachment.getAdapter().notifyDataSetChanged();
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }
        });
    }

    /**
     * Checks the form, then saves the circular with its staged scope and files.
     */
    void createCircular() {
        // The checks run in order, and only the first failure is shown: circular type, title,
        // remark, at least one staged scope row, start date within the batch, connection.
        String title = acetTitle.getText().toString().trim();
        String remarks = acetRemarks.getText().toString().trim();
        String startDate = methods.convertDateFormat(acetStartDate.getText().toString().trim());
        int typePosition = acsCircularType.getSelectedItemPosition();
        if (typePosition < 0 || typePosition >= typeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select circular type");
        } else if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (remarks.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remark");
        } else if (scopeList.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add at least one scope");
        } else if (!fromDate.isEmpty() && !toDate.isEmpty() && (startDate.compareTo(fromDate) < 0 || startDate.compareTo(toDate) > 0)) {
            methods.showSnackbar(mActivity.rl_main, "Selected date must be between " + fromDate + " to " + toDate);
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // circularId and uniqueText are passed so the server can attach the scope rows and
            // files staged under them. On status 1 the screen closes through onBackPressed.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createCircularV4(selectedAssigneeId(), 0, typeList.get(typePosition).id,
                    Long.parseLong(user.getOrgGroupBatchId()), Long.parseLong(user.getOrgGroupId()), remarks, startDate, circularId, title,
                    uniqueText, Long.parseLong(user.getUserId()), "", false, user.getUserSourceId(), user.getUserSourceTypeId(),
                    new ProgressCallback<CreateCircularResponse>() {
                        @Override
                        void onReply(CreateCircularResponse response) {
                            if (response.statusCode == 1) {
                                setActivityLog("Save_Circular", "20086");
                                Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                                mActivity.onBackPressed();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }
                    });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restores the title and title bar when this fragment is shown again after another one
            // covered it.
            mActivity.setTitle(getString(R.string.create_circular), 2);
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

    /**
     * Hands one level's sources on to onLevelLoaded as ids and titles; put adds one source.
     */
    abstract class LevelCallback<T> implements Callback<List<T>> {
        /**
         * Turns one level's reply into ids and titles for onLevelLoaded, through put, which each
         * request defines.
         */
        final int level;
        final List<Long> levelIds = new ArrayList<>();
        final List<String> levelTitles = new ArrayList<>();
        final long parent;

        LevelCallback(int level) {
            this.level = level;
            // The parent is captured when the request is made, so success and failure can tell
            // whether a newer loadLevel for this level has replaced it.
            this.parent = parentOf[level];
        }

        abstract void put(T source);

        @Override
        public void success(List<T> list, Response response) {
            // Drops the reply if parentOf changed meanwhile. For example, if class A and then
            // class B are picked quickly, the divisions reply for A is ignored and only B's is
            // applied.
            if (parentOf[level] != parent) {
                return;
            }
            if (list != null) for (T s : list) put(s);
            onLevelLoaded(level, levelIds, levelTitles);
        }

        @Override
        public void failure(RetrofitError error) {
            // Resets to -1 only when this request is still current, so continueCascade or the
            // selection listener can request the level again.
            if (parentOf[level] == parent) {
                parentOf[level] = -1;
            }
            mActivity.errorType(error);
        }
    }

    /**
     * A request made behind the progress: its reply hides the progress and goes to onReply; a
     * failure hides it and shows the error.
     */
    abstract class ProgressCallback<T> implements Callback<T> {
        /**
         * Each use follows a methods.isProgressShow call, so every reply and failure hides the
         * progress exactly once here before handling.
         */
        abstract void onReply(T reply);

        @Override
        public void success(T reply, Response response) {
            methods.isProgressHide();
            onReply(reply);
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    }

    interface OnSelected {
        void onSelected(int position);
    }

    /**
     * Adapts a lambda to Spinner selection events. Clearing the selection does nothing, so the
     * last loaded lists and parentOf values stay as they were.
     */
    static class SelectionListener implements AdapterView.OnItemSelectedListener {
        final OnSelected onSelected;

        SelectionListener(OnSelected onSelected) {
            this.onSelected = onSelected;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onSelected.onSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
