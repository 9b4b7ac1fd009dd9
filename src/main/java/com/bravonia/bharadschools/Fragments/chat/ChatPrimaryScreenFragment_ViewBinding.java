/*
 * Connects the twenty-two view fields of ChatPrimaryScreenFragment to views in its inflated layout
 * and clears them in unbind. They include the profile picture and user labels, four filter tabs
 * with their layouts, the chat list, the create button, the layouts and labels for creating a
 * broadcast, group or personal chat, and the no-data layout. The constructor needs the fully
 * inflated layout, because every id must resolve. After unbind every field is null, and the
 * binding cannot be reused.
 */
package com.bravonia.bharadschools.Fragments.chat;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ChatGroupListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import de.hdodenhof.circleimageview.CircleImageView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds ChatPrimaryScreenFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class ChatPrimaryScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private ChatPrimaryScreenFragment target;

  /**
   * Every lookup searches the subtree of source, the fragment's root view.
   */
  public ChatPrimaryScreenFragment_ViewBinding(final ChatPrimaryScreenFragment target, View source) {
    this.target = target;

    // CircleImageView is from the de.hdodenhof library, and the view under this id must be of that
    // class or a subclass.
    target.civUserProfile = Utils.findRequiredViewAsType(source, R.id.civUserProfile, "field 'civUserProfile'", CircleImageView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", AppCompatTextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AppCompatTextView.class);
    // btnAll, btnBroadcast, btnGroups and btnPersonal are typed as AppCompatTextView, not as
    // buttons. The layout must declare text views, or subclasses of them, under these ids.
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btnAll, "field 'btnAll'", AppCompatTextView.class);
    target.btnBroadcast = Utils.findRequiredViewAsType(source, R.id.btnBroadcast, "field 'btnBroadcast'", AppCompatTextView.class);
    target.btnGroups = Utils.findRequiredViewAsType(source, R.id.btnGroups, "field 'btnGroups'", AppCompatTextView.class);
    target.btnPersonal = Utils.findRequiredViewAsType(source, R.id.btnPersonal, "field 'btnPersonal'", AppCompatTextView.class);
    // A missing id or a wrong class for any field throws an IllegalStateException whose message
    // carries the quoted field name.
    target.rv_chats = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'rv_chats'", RecyclerView.class);
    // FloatingActionButton is the Material Components class, so the view under fabCreate must be
    // one.
    target.fabCreate = Utils.findRequiredViewAsType(source, R.id.fabCreate, "field 'fabCreate'", FloatingActionButton.class);
    target.llChatOptions = Utils.findRequiredViewAsType(source, R.id.llChatOptions, "field 'llChatOptions'", LinearLayout.class);
    target.llAddChats = Utils.findRequiredViewAsType(source, R.id.llAddChats, "field 'llAddChats'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.llBroadcast = Utils.findRequiredViewAsType(source, R.id.llBroadcast, "field 'llBroadcast'", LinearLayout.class);
    target.llMyGroups = Utils.findRequiredViewAsType(source, R.id.llMyGroups, "field 'llMyGroups'", LinearLayout.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    target.llCreateBroadcast = Utils.findRequiredViewAsType(source, R.id.llCreateBroadcast, "field 'llCreateBroadcast'", LinearLayout.class);
    target.llCreateGroup = Utils.findRequiredViewAsType(source, R.id.llCreateGroup, "field 'llCreateGroup'", LinearLayout.class);
    target.llCreatePersonalChat = Utils.findRequiredViewAsType(source, R.id.llCreatePersonalChat, "field 'llCreatePersonalChat'", LinearLayout.class);
    // actvBroadcast, actvGroup and actvPersonalChat sit beside the matching llCreate layouts bound
    // just above.
    target.actvBroadcast = Utils.findRequiredViewAsType(source, R.id.actvBroadcast, "field 'actvBroadcast'", AppCompatTextView.class);
    target.actvGroup = Utils.findRequiredViewAsType(source, R.id.actvGroup, "field 'actvGroup'", AppCompatTextView.class);
    target.actvPersonalChat = Utils.findRequiredViewAsType(source, R.id.actvPersonalChat, "field 'actvPersonalChat'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatPrimaryScreenFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-two bound fields is reset here. A view added to the constructor needs its
    // own line in this list.
    target.civUserProfile = null;
    target.txtUserId = null;
    target.txtUserName = null;
    target.btnAll = null;
    target.btnBroadcast = null;
    target.btnGroups = null;
    target.btnPersonal = null;
    target.rv_chats = null;
    target.fabCreate = null;
    target.llChatOptions = null;
    target.llAddChats = null;
    target.llAll = null;
    target.llBroadcast = null;
    target.llMyGroups = null;
    target.llPersonal = null;
    target.llCreateBroadcast = null;
    target.llCreateGroup = null;
    target.llCreatePersonalChat = null;
    target.actvBroadcast = null;
    target.actvGroup = null;
    target.actvPersonalChat = null;
    target.llNoDataFound = null;
  }
}
