/*
 * Connects fourteen view fields of ChatPersonalChatSearchFragment to views in its inflated layout
 * and clears them in unbind. The fields cover the search form's four text inputs and two spinners,
 * the search button, the employee and student radio buttons and rgStdEmp, the layouts named for
 * employee and student search, the results list and the no-data layout. Binding happens once per
 * inflated layout, and unbind must follow exactly once, because a second call throws.
 */
package com.bravonia.bharadschools.Fragments.chat;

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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import java.util.ArrayList;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds ChatPersonalChatSearchFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class ChatPersonalChatSearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards.
   */
  private ChatPersonalChatSearchFragment target;

  public ChatPersonalChatSearchFragment_ViewBinding(final ChatPersonalChatSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view is of another class.
    target.acetFirstName = Utils.findRequiredViewAsType(source, R.id.acetFirstName, "field 'acetFirstName'", AppCompatEditText.class);
    target.acetLastName = Utils.findRequiredViewAsType(source, R.id.acetLastName, "field 'acetLastName'", AppCompatEditText.class);
    // acsClassDivision and acsStatus are both AppCompatSpinner fields, so the layout must declare
    // spinners of that class or a subclass under these ids.
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatEditText.class);
    target.acsStatus = Utils.findRequiredViewAsType(source, R.id.acsStatus, "field 'acsStatus'", AppCompatSpinner.class);
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatButton.class);
    // The two radio buttons and rgStdEmp are bound separately, so the layout must contain all
    // three ids.
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.llEmpSearch = Utils.findRequiredViewAsType(source, R.id.llEmpSearch, "field 'llEmpSearch'", LinearLayout.class);
    target.rvStudentSearch = Utils.findRequiredViewAsType(source, R.id.rvStudentSearch, "field 'rvStudentSearch'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.llStdSearch = Utils.findRequiredViewAsType(source, R.id.llStdSearch, "field 'llStdSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatPersonalChatSearchFragment target = this.target;
    // target is cleared on the first call, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are reset in the same order they were bound. Keep both lists in step
    // when adding or removing a view.
    target.acetFirstName = null;
    target.acetLastName = null;
    target.acsClassDivision = null;
    target.acetIdNo = null;
    target.acetCode = null;
    target.acsStatus = null;
    target.acbSearch = null;
    target.acrbEmployee = null;
    target.acrbStudent = null;
    target.llEmpSearch = null;
    target.rvStudentSearch = null;
    target.llNoDataFound = null;
    target.rgStdEmp = null;
    target.llStdSearch = null;
  }
}
