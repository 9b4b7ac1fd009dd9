/*
 * Lists the accounts of users whose login rows are not marked as logged out. Teacher and student
 * profile rows are merged into ManageAccData items for ManageAccountsAdapter. An add-account
 * button is shown only when a stored permission row allows it. onCreateView binds views, sets the
 * header and decides the button. loadData, run from onActivityCreated once the views exist, builds
 * the list. The adapter and button are also exposed through static fields, which onDestroyView
 * clears only if they still belong to this instance.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.ManageAccountsAdapter;
import com.bravonia.bharadschools.Fragments.Login.MainRegisterFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.ManageAccData;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class ManageAccountFragment extends BaseFragment {
    /**
     * These static fields are shared across instances and hold the most recently created adapter
     * and button until that view is destroyed.
     */
    public static ManageAccountsAdapter mAdapter;
    public static FloatingActionButton fabAddAcc;
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;
    List<UserProfileResponse_Table> list = new ArrayList<>();
    List<TeacherProfile> listT = new ArrayList<>();
    List<ManageAccData> listA = new ArrayList<>();
    MainActivity mActivity;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    private Login_Response_Table userBean;
    private AppPermission_Table permissionBeanForManageAccount;

    public static ManageAccountFragment newInstance() {
        return new ManageAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manage_account, container, false);
        // fabAddAcc is static, so it is looked up by hand here instead of through @BindView like
        // rv_accounts.
        fabAddAcc = v.findViewById(R.id.fabAddAcc);
        ButterKnife.bind(this, v);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);

        setHeader();

        rv_accounts.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_accounts.setLayoutManager(layoutManager);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Reads a single permission row for this user and one fixed task id. Long.valueOf throws
        // NumberFormatException if the stored user id is not numeric.
        permissionBeanForManageAccount = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30862")))
                .querySingle();
        // The button is visible only when the row exists and its execute value is exactly 1. A
        // missing row, or any other value such as 0, hides it.
        if (permissionBeanForManageAccount != null) {
            if (permissionBeanForManageAccount.getExecute() == 1) {
                fabAddAcc.setVisibility(View.VISIBLE);
            } else {
                fabAddAcc.setVisibility(View.GONE);
            }
        } else {
            fabAddAcc.setVisibility(View.GONE);
        }


        fabAddAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the action under the same task id used in the permission check, then opens
                // MainRegisterFragment.
                setActivityLog("Create_ManageAccount", "30862");
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 2);
            }
        });

        return v;
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Manage Accounts", 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    public void loadData() {
        // Collects the user ids from login rows not flagged as logged out, skipping the id "0".
        // These ids drive both profile queries below.
        List<Login_Response_Table> loggedInUsers = new Select().from(Login_Response_Table.class).
                where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
        List<String> listStudent = new ArrayList<>();
        for (Login_Response_Table item : loggedInUsers) {
            if (!item.getUserId().equals("0"))
                listStudent.add(item.getUserId());
        }

        // Both profile tables are queried with the same id list, so a user who has rows in both
        // produces one teacher item and one student item.
        list = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.in(listStudent)).queryList();
        listT = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.in(listStudent)).queryList();

        // listA is a field reused across loads, so it is cleared; list and listT are simply
        // replaced by the new query results.
        listA.clear();

        // Teacher items are added first, then student items. Fields that do not apply to a kind
        // are set to empty strings rather than left unset.
        for (int i = 0; i < listT.size(); i++) {
            // If reading one row throws, only that row is skipped, because add is the last step in
            // the block.
            try {
                ManageAccData item = new ManageAccData();
                item.setName(listT.get(i).getEmployeeName());
                item.setPhoto(listT.get(i).getEmployeePhoto());
                item.setUserId(listT.get(i).getUserId());
                item.setDept(listT.get(i).getEmployeeDepartment());
                item.setSchoolName(listT.get(i).getOrgTitle());
                item.setDivision("");
                item.setEmpCode(listT.get(i).getEmployeeCode());
                item.setIdNo("");
                listA.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            try {
                ManageAccData item = new ManageAccData();
                item.setName(list.get(i).getFirstName());
                item.setPhoto(list.get(i).getStudentPhoto());
                item.setUserId(list.get(i).getUserId());
                item.setDept("");
                item.setSchoolName(list.get(i).getOrgTitle());
                item.setDivision(list.get(i).getClassDiv());
                item.setEmpCode("");
                item.setIdNo(list.get(i).getCode());
                listA.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Each load replaces the static adapter with a new one built from listA and this fragment.
        mAdapter = new ManageAccountsAdapter(mActivity, listA, this);
        rv_accounts.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated runs after onCreateView, so rv_accounts and mActivity are already set
        // when loadData uses them.
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        View v = getView();
        // Another instance may have replaced the static fields since this view was created. They
        // are cleared only when they still point at this view's button and adapter, so the newer
        // instance keeps its own references.
        if (v != null && fabAddAcc == v.findViewById(R.id.fabAddAcc)) {
            fabAddAcc = null;
        }
        if (rv_accounts != null && mAdapter == rv_accounts.getAdapter()) {
            mAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() has the same value as the hidden argument here, so the header is reset only
        // when the fragment is shown.
        if (!isHidden()) {
            setHeader();
        }
    }
}
