/*
 * Lets an employee name a chat and pick the class divisions it covers, then creates it on the
 * server. onCreateView wires the views, and getDivList fills divisions. ScopeAdapter shows each
 * division as a checkbox, and checking or unchecking one adds it to or removes it from
 * selectedDivisions. createChat checks the form and posts the name, the type from
 * getChatGroupTypeId and one scope entry per selected division. A subclass only overrides
 * getChatGroupTypeId and getChatKind, which feed the title, hint, messages, request body and
 * activity log name.
 */
package com.bravonia.bharadschools.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates a chat group: a name and the class divisions whose members join it. Only employees
 * (source type "95") reach this screen. CreateBroadcastPrimaryFragment reuses it for broadcast lists.
 */
public class CreateGroupPrimaryFragment extends BaseFragment {

    Methods methods;

    AppCompatEditText edtChatName;
    RecyclerView rvScope;
    LinearLayout llNoDataFound;
    AppCompatButton btnCreate;

    Login_Response_Table userBean;
    /**
     * divisions backs the adapter's rows. selectedDivisions holds a subset of the same instances,
     * in the order they were checked. Both are final because the adapter reads them through these
     * fields.
     */
    final List<GetClassDivisionListResponse.ClassDivisionList> divisions = new ArrayList<>();
    final List<GetClassDivisionListResponse.ClassDivisionList> selectedDivisions = new ArrayList<>();

    /** ChatGroupTypeId of what this screen creates: "2" group, "1" broadcast. */
    String getChatGroupTypeId() {
        return "2";
    }

    /**
     * The word for what is created. It is used in the title, hint, messages and log name, so
     * "Group" gives the title "Create Group" and the hint "Group name".
     */
    String getChatKind() {
        return "Group";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_chat_group, container, false);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        edtChatName = (AppCompatEditText) view.findViewById(R.id.edtChatName);
        rvScope = (RecyclerView) view.findViewById(R.id.rvScope);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        btnCreate = (AppCompatButton) view.findViewById(R.id.btnCreate);

        // setHeader runs here and again in onHiddenChanged, because another fragment shown over
        // this one can change the title bar.
        setHeader();
        edtChatName.setHint(getChatKind() + " name");
        rvScope.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvScope.setAdapter(new ScopeAdapter());
        btnCreate.setOnClickListener(v -> createChat());

        // Offline, no request is made and the list stays empty, so createChat will refuse for want
        // of a selected division.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getDivList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    void setHeader() {
        mActivity.setTitle("Create " + getChatKind(), 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * The class divisions the employee may address, from the same call as the personal chat search.
     */
    void getDivList() {
        // The progress is shown before the call, and both success and failure hide it. Each login
        // field is passed through Long.parseLong, so each must hold a numeric string or a
        // NumberFormatException is thrown.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(userBean.getOrgGroupId()),
                Long.parseLong(userBean.getOrgId()),
                "YOUR_API_KEY",
                Long.parseLong(userBean.getUserId()),
                Long.parseLong(userBean.getUserSourceId()),
                Long.parseLong(userBean.getBatchId()),
                new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse divListResponse, Response response) {
                        methods.isProgressHide();
                        // Both lists are cleared, so a reload does not keep selections pointing at
                        // divisions from an earlier response. A null list leaves divisions empty,
                        // which hides the list and shows the no-data view.
                        divisions.clear();
                        selectedDivisions.clear();
                        if (divListResponse.classDivisionList != null) {
                            divisions.addAll(divListResponse.classDivisionList);
                        }
                        rvScope.getAdapter().notifyDataSetChanged();
                        rvScope.setVisibility(divisions.size() > 0 ? View.VISIBLE : View.GONE);
                        llNoDataFound.setVisibility(divisions.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void createChat() {
        // The name is trimmed, so a name of only spaces counts as empty. The checks run in order
        // (name, selection, connection), and only the first failure is shown.
        String name = edtChatName.getText().toString().trim();
        if (name.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter " + getChatKind().toLowerCase() + " name");
            return;
        }
        if (selectedDivisions.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select atleast one class division");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // For example, a group named "Parents" with two divisions checked sends ChatGroupTypeId
        // "2" and a ChatScopeList of two objects, each carrying that division's SourceId and
        // SourceTypeId.
        JsonObject body = new JsonObject();
        body.addProperty("ChatGroupName", name);
        body.addProperty("ChatGroupTypeId", getChatGroupTypeId());
        body.addProperty("OrgGroupId", userBean.getOrgGroupId());
        body.addProperty("OrgId", userBean.getOrgId());
        body.addProperty("BatchId", userBean.getBatchId());
        body.addProperty("UserId", userBean.getUserId());
        body.addProperty("FromSourceId", userBean.getUserSourceId());
        body.addProperty("FromSourceTypeId", "95");
        body.addProperty("TokenKey", "YOUR_SYNC_AUTH_KEY");
        JsonArray scopeList = new JsonArray();
        for (GetClassDivisionListResponse.ClassDivisionList division : selectedDivisions) {
            JsonObject scope = new JsonObject();
            scope.addProperty("SourceId", division.sourceId);
            scope.addProperty("SourceTypeId", division.sourceTypeId);
            scopeList.add(scope);
        }
        body.add("ChatScopeList", scopeList);

        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createChatScope(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                // StatusCode 1 is success; the chat home then shows the new entry.
                if (jsonObject.has("StatusCode") && jsonObject.get("StatusCode").getAsString().equalsIgnoreCase("1")) {
                    // The log name joins the prefix and the kind with no separator, giving
                    // "Create_ChatGroup" or "Create_ChatBroadcast".
                    setActivityLog("Create_Chat" + getChatKind(), "30803");
                    Toast.makeText(mActivity, getChatKind() + " created", Toast.LENGTH_SHORT).show();
                    mActivity.pushFragmentIgnoreCurrent(new ChatPrimaryScreenFragment(), 3);
                } else {
                    // For any status other than 1, the server's Message is shown, or a generic
                    // text if there is none.
                    methods.showSnackbar(mActivity.rl_main, jsonObject.has("Message") ? jsonObject.get("Message").getAsString() : "Something went wrong");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Renders divisions as checkboxes and keeps selectedDivisions in step with their checked
     * state.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_scope, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GetClassDivisionListResponse.ClassDivisionList division = divisions.get(position);
            // The listener is cleared before setChecked. Otherwise a recycled holder's old
            // listener would fire and add or remove the division it was bound to before.
            holder.cbScope.setOnCheckedChangeListener(null);
            holder.cbScope.setText(division.sourceTitle);
            // The checked state is rebuilt from selectedDivisions on every bind, so choices
            // survive scrolling.
            holder.cbScope.setChecked(selectedDivisions.contains(division));
            holder.cbScope.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The contains guard keeps a division from being listed twice if the checked
                    // event repeats.
                    if (!selectedDivisions.contains(division)) selectedDivisions.add(division);
                } else {
                    selectedDivisions.remove(division);
                }
            });
        }

        @Override
        public int getItemCount() {
            return divisions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatCheckBox cbScope;

            ViewHolder(View itemView) {
                super(itemView);
                cbScope = (AppCompatCheckBox) itemView.findViewById(R.id.cbScope);
            }
        }
    }
}
