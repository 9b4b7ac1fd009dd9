/*
 * Shows the signed-in user's chats on one screen with four tabs: all, broadcast, groups and
 * personal. getChatList fetches the list from the web API, sending a sync time stored in
 * SharedPreferences under "Message_Time". In its success callback it rebuilds four lists, then
 * redraws whichever tab the isAllChat/isBroadcast/isMyGrup/isPersonal flags select. onClick
 * switches tabs by setting those flags, restyling the tab labels and setting a new ChatAdapter
 * over the matching list; it also opens the chat-creation screens. ChatAdapter draws each row and,
 * on tap, pushes a ChatSecondaryScreenFragment for that row, while onCreateView and
 * onHiddenChanged both start a fresh fetch.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ChatGroupListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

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
 * mActivity, setActivityLog and getCurrentDateForDashboardDisplay used throughout come from
 * BaseFragment; View.OnClickListener is implemented so one onClick serves the tab, FAB and
 * creation views wired in onCreateView.
 */
public class ChatPrimaryScreenFragment extends BaseFragment implements View.OnClickListener{

    /*structs*/
    Methods methods;

    /*UI*/
    @BindView(R.id.civUserProfile)
    CircleImageView civUserProfile;

    @BindView(R.id.txtUserId)
    AppCompatTextView txtUserId;

    @BindView(R.id.txtUserName)
    AppCompatTextView txtUserName;

    /**
     * The four tab labels are always restyled together: the selected one gets the
     * bottom_line_white background and colorSecondary text, and the other three get no background
     * and colorTextGray text.
     */
    @BindView(R.id.btnAll)
    AppCompatTextView btnAll;

    @BindView(R.id.btnBroadcast)
    AppCompatTextView btnBroadcast;

    @BindView(R.id.btnGroups)
    AppCompatTextView btnGroups;

    @BindView(R.id.btnPersonal)
    AppCompatTextView btnPersonal;

    @BindView(R.id.rv_chats)
    RecyclerView rv_chats;

    @BindView(R.id.fabCreate)
    FloatingActionButton fabCreate;

    @BindView(R.id.llChatOptions)
    LinearLayout llChatOptions;

    /**
     * Panel of creation shortcuts that animateFAB opens and closes; onHiddenChanged forces it
     * closed each time the fragment is shown again.
     */
    @BindView(R.id.llAddChats)
    LinearLayout llAddChats;

    @BindView(R.id.llAll)
    LinearLayout llAll;

    @BindView(R.id.llBroadcast)
    LinearLayout llBroadcast;

    @BindView(R.id.llMyGroups)
    LinearLayout llMyGroups;

    @BindView(R.id.llPersonal)
    LinearLayout llPersonal;

    /**
     * The broadcast and group shortcuts are made visible only for users whose source type id is
     * "95"; the personal-chat shortcut is visible for everyone.
     */
    @BindView(R.id.llCreateBroadcast)
    LinearLayout llCreateBroadcast;

    @BindView(R.id.llCreateGroup)
    LinearLayout llCreateGroup;

    @BindView(R.id.llCreatePersonalChat)
    LinearLayout llCreatePersonalChat;

    @BindView(R.id.actvBroadcast)
    AppCompatTextView actvBroadcast;

    @BindView(R.id.actvGroup)
    AppCompatTextView actvGroup;

    @BindView(R.id.actvPersonalChat)
    AppCompatTextView actvPersonalChat;

    /**
     * Shown in place of rv_chats whenever the list for the selected tab is empty, or when the
     * fetch returns no items or a non-success status.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

/*variables*/

    private boolean isAllChat=true;
    /**
     * Exactly one of the four tab flags is true at a time (isAllChat starts true). Each tab case
     * in onClick sets all four, and the success callback of getChatList reads them to decide which
     * list to redraw after a fetch.
     */
    private boolean isBroadcast=false;
    private boolean isMyGrup=false;
    private boolean isPersonal=false;

    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss" form, sent with the chat-list request and replaced by the
     * current time after each successful response.
     */
    private String syncDateTime="";
    /**
     * Set through setArguments, passed to getChatList and handed to every ChatAdapter; it stays
     * empty if setArguments is never called.
     */
    String chatGroupId="";

    /**
     * Opened on the "bravonia_firebase" preferences file in onCreateView; getChatList reads and
     * writes "Message_Time" through it, so it must be set before the first fetch.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Both filled by getChatList from the login user just before each request, so their values
     * reflect the latest call.
     */
    private String userSourceId="";
    private String userSourceTypeId="";

    Login_Response_Table userBean;

    /**
     * chatList gets every item returned by the API, and the other three lists are subsets split by
     * chatGroupTypeId and chatGroupId. An item whose type is neither "1" nor "2" appears only in
     * chatList.
     */
    List<ChatGroupListResponse.ChatList> chatList = new ArrayList<>();
    List<ChatGroupListResponse.ChatList> broadcastList = new ArrayList<>();
    List<ChatGroupListResponse.ChatList> groupList = new ArrayList<>();
    List<ChatGroupListResponse.ChatList> personalChatList = new ArrayList<>();

    /**
     * Overloads the platform setArguments with a plain String instead of a Bundle. It must be
     * called before the fragment's view is created for the id to reach the first fetch in
     * onCreateView.
     */
    public void setArguments(String groupId) {
        chatGroupId=groupId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_chat_primary_screen, container, false);
        // Binding must happen before any @BindView field is touched below; every view reference in
        // this method depends on it.
        ButterKnife.bind(this,rootView);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(false);
        // This title, title-bar and colour-dot setup is repeated in onHiddenChanged, because
        // showing a hidden fragment does not run onCreateView again.
        mActivity.setTitle("Chat Home Screen",2,false,true,false,false,false,false,false,"");
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0),PorterDuff.Mode.MULTIPLY);


        // The login user is read once here and reused by the click handlers, the adapter's photo
        // URLs and getChatList, so onCreateView has to run before any of those.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref =  mActivity.getApplicationContext().getSharedPreferences("bravonia_firebase", 0);
        editor = pref.edit();
        // Source type id "95" decides the set of creation options here, in the ib_add popup, in
        // the FAB handler and in the request parameters of getChatList.
        if(userBean.getUserSourceTypeId().equalsIgnoreCase("95")){
            llCreateBroadcast.setVisibility(View.VISIBLE);
            llCreateGroup.setVisibility(View.VISIBLE);
            llCreatePersonalChat.setVisibility(View.VISIBLE);
        }else {
            llCreateBroadcast.setVisibility(View.GONE);
            llCreateGroup.setVisibility(View.GONE);
            llCreatePersonalChat.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_chats.setLayoutManager(mLayoutManager);
        // When offline, only a snackbar is shown and the lists keep whatever an earlier fetch left
        // in them; getChatList checks connectivity a second time itself.
        if(ConnectionUtil.isInternetAvailable(getActivity())){
            getChatList(chatGroupId);

        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // ib_add belongs to the activity, so this fragment replaces its listener each time its
        // view is created. Users of type "95" get a popup with three choices; everyone else goes
        // straight to the personal-chat search.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userBean.getUserSourceTypeId().equalsIgnoreCase("95")){
                    PopupMenu popup = new PopupMenu(mActivity, mActivity.ib_add);
                    //inflating menu from xml resource
                    popup.inflate(R.menu.menu_items_chat);
                    //adding click listener
                    popup.setOnMenuItemClickListener(item -> {
                        // Each menu choice logs an activity entry under code "30803" before
                        // pushing its screen, and returns true to mark the click handled; an
                        // unknown item returns false.
                        switch (item.getItemId()) {
                            case R.id.menuBroadcast:
                                setActivityLog("Add_MenuBroadCast","30803");
                                CreateBroadcastPrimaryFragment createBroadcastPrimaryFragment = new CreateBroadcastPrimaryFragment();
                                mActivity.pushFragmentIgnoreCurrent(createBroadcastPrimaryFragment, 3);
                                return true;
                            case R.id.menuGroup:
                                setActivityLog("Add_MenuGroup","30803");
                                CreateGroupPrimaryFragment createGroupPrimaryFragment = new CreateGroupPrimaryFragment();
                                mActivity.pushFragmentIgnoreCurrent(createGroupPrimaryFragment, 3);
                                return true;
                            case R.id.menuPersonal:
                                setActivityLog("Add_MenuPersonal","30803");
                                ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                                mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                                return true;
                            default:
                                return false;
                        }
                    });
                    //displaying the popup
                    popup.show();
                }else {
                    ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                    mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                }

            }
        });
        // ib_add is hidden while Common_Methods.isLocked reports true; the same check runs again
        // in onHiddenChanged when the fragment is shown.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);

        } else {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }
        // Every one of these views routes to the single onClick below, which tells them apart by
        // view id.
        fabCreate.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llBroadcast.setOnClickListener(this);
        llMyGroups.setOnClickListener(this);
        llPersonal.setOnClickListener(this);
        llCreateBroadcast.setOnClickListener(this);
        llCreateGroup.setOnClickListener(this);
        llCreatePersonalChat.setOnClickListener(this);

        return rootView;
    }

    /**
     * This runs when the fragment is shown or hidden rather than recreated. On show, it resets the
     * title bar, closes the creation panel, re-checks ib_add and fetches the list again, so
     * returning from a chat screen refreshes unread counts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.drawerdisable(false);
            mActivity.setTitle("Chat Home Screen",2,false,true,false,false,false,false,false,"");
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0),PorterDuff.Mode.MULTIPLY);
            llAddChats.setVisibility(View.GONE);
            if (Common_Methods.isLocked(mActivity)) {
                mActivity.ib_add.setVisibility(View.GONE);

            } else {
                mActivity.ib_add.setVisibility(View.VISIBLE);
            }
            // The fetch reuses the group id stored by setArguments, so the request parameters
            // match those of the first load.
            if(ConnectionUtil.isInternetAvailable(getActivity())){
                getChatList(chatGroupId);

            }else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only the title bar and the activity click state are reapplied here; the list itself is
        // refreshed by onCreateView and onHiddenChanged, not on resume.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * The three creation cases push their screens without the activity log that the ib_add popup
     * writes. The four tab cases follow one pattern: set the flags, restyle the labels, then show
     * the matching list or the no-data view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabCreate:
                setActivityLog("Create_ChatModule","30803");
                // Type "95" users get the inline creation panel toggled; other users skip it and
                // open the personal-chat search directly.
                if(userBean.getUserSourceTypeId().equalsIgnoreCase("95")){
                    animateFAB();
                }else {
                    ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                    mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                }

                break;
            case R.id.llCreatePersonalChat:
                ChatPersonalChatSearchFragment chatPersonalChatSearchFragment = new ChatPersonalChatSearchFragment();
                mActivity.pushFragmentIgnoreCurrent(chatPersonalChatSearchFragment, 3);
                break;
            case R.id.llCreateGroup:
                CreateGroupPrimaryFragment createGroupPrimaryFragment = new CreateGroupPrimaryFragment();
                mActivity.pushFragmentIgnoreCurrent(createGroupPrimaryFragment, 3);
                break;
            case R.id.llCreateBroadcast:
                CreateBroadcastPrimaryFragment createBroadcastPrimaryFragment = new CreateBroadcastPrimaryFragment();
                mActivity.pushFragmentIgnoreCurrent(createBroadcastPrimaryFragment, 3);
                break;
            // The all-chats tab. For example, with 5 items in chatList the recycler becomes
            // visible with a new adapter over those 5; with 0 it is hidden and llNoDataFound is
            // shown.
            case R.id.llAll:
                isAllChat=true;
                isBroadcast=false;
                isMyGrup=false;
                isPersonal=false;
                btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnBroadcast.setBackgroundDrawable(null);
                btnGroups.setBackgroundDrawable(null);
                btnPersonal.setBackgroundDrawable(null);
                btnAll.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                // A fresh adapter is made on each switch and keeps a reference to the list itself,
                // so a later clear and refill in getChatList changes what an older adapter points
                // at.
                if(chatList.size()>0)
                {
                    rv_chats.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    ChatAdapter chatAdapter = new ChatAdapter(chatList,chatGroupId);
                    rv_chats.setAdapter(chatAdapter);
                }else {
                    rv_chats.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;
            // Broadcast tab: the same pattern as above, but over broadcastList, which holds only
            // items of type "1".
            case R.id.llBroadcast:
                isAllChat=false;
                isBroadcast=true;
                isMyGrup=false;
                isPersonal=false;
                btnBroadcast.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAll.setBackgroundDrawable(null);
                btnGroups.setBackgroundDrawable(null);
                btnPersonal.setBackgroundDrawable(null);
                btnBroadcast.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                if(broadcastList.size()>0)
                {
                    rv_chats.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    ChatAdapter chatAdapter = new ChatAdapter(broadcastList,chatGroupId);
                    rv_chats.setAdapter(chatAdapter);
                }else {
                    rv_chats.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

                break;
            // Groups tab: shows groupList, the type "2" items whose chatGroupId is not "0".
            case R.id.llMyGroups:
                isAllChat=false;
                isBroadcast=false;
                isMyGrup=true;
                isPersonal=false;
                btnGroups.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAll.setBackgroundDrawable(null);
                btnBroadcast.setBackgroundDrawable(null);
                btnPersonal.setBackgroundDrawable(null);
                btnGroups.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                if(groupList.size()>0)
                {
                    rv_chats.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    ChatAdapter chatAdapter = new ChatAdapter(groupList,chatGroupId);
                    rv_chats.setAdapter(chatAdapter);
                }else {
                    rv_chats.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;
            // Personal tab: shows personalChatList, the type "2" items whose chatGroupId is "0".
            case R.id.llPersonal:
                isAllChat=false;
                isBroadcast=false;
                isMyGrup=false;
                isPersonal=true;
                btnPersonal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAll.setBackgroundDrawable(null);
                btnBroadcast.setBackgroundDrawable(null);
                btnGroups.setBackgroundDrawable(null);
                btnPersonal.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                if(personalChatList.size()>0)
                {
                    rv_chats.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    ChatAdapter chatAdapter = new ChatAdapter(personalChatList,chatGroupId);
                    rv_chats.setAdapter(chatAdapter);
                }else {
                    rv_chats.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Flips llAddChats between VISIBLE and GONE on each call, so two FAB taps in a row close the
     * panel again.
     */
    void animateFAB(){
        llAddChats.setVisibility(llAddChats.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * An inner class, so it can use the fragment's mActivity and userBean while binding rows. It
     * draws whichever of the four lists it is given.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

        List<ChatGroupListResponse.ChatList> chatLists;
        private String toSendChatGroupId;

        private ChatAdapter(List<ChatGroupListResponse.ChatList> list, String chatGroupId) {
            chatLists = list;
            toSendChatGroupId = chatGroupId;
        }

        /**
         * It returns the default from the base adapter for every position, so all rows share one
         * view type and the single row_home_chats layout.
         */
        @Override
        public int getItemViewType(int position) {
            int viewType = super.getItemViewType(position);

            return viewType;
        }

        /**
         * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
         */
        @Override
        public ChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChatAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_home_chats, parent, false));

        }

        /**
         * Shared by every row rather than held per row. Only personal-chat rows (type "2", group
         * id "0") assign it, and the row click below uses a copy taken at bind time.
         */
        String imagePhotoUrl="";
        @Override
        public void onBindViewHolder(ChatAdapter.ViewHolder holder, final int position) {

            // Row background and accent colours come from Common_Methods by position, so a given
            // position gets the same pair each time it is bound.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // Unread-count badge: "0" hides it; otherwise the count is shown, capped as text. For
            // example "42" shows "42" and "150" shows "99+".
            if(chatLists.get(position).messageCount.equalsIgnoreCase("0")){
                holder.txtNoOfMessages.setVisibility(View.GONE);

            }else {
                holder.txtNoOfMessages.setVisibility(View.VISIBLE);
                holder.txtNoOfMessages.setText(chatLists.get(position).messageCount);

                if(Integer.parseInt(chatLists.get(position).messageCount)>99){
                    holder.txtNoOfMessages.setText("99+");
                }
                else {
                    holder.txtNoOfMessages.setText(chatLists.get(position).messageCount);
                }
            }
            holder.txtName.setText(chatLists.get(position).chatGroupName);
            holder.txtMessage.setText(chatLists.get(position).lastChatMessage);

            // Icon choice: type "1" gets the broadcast icon; type "2" with group id "0" loads the
            // other person's photo; any other type "2" item gets the group icon.
            if(chatLists.get(position).chatGroupTypeId.equalsIgnoreCase("1")){
                holder.ivProfile.setImageResource(R.drawable.ic_broadcast_chat);
            }
            else if(chatLists.get(position).chatGroupTypeId.equalsIgnoreCase("2")) {
                // a chat group id of "0" marks a personal chat
                if(chatLists.get(position).chatGroupId.equalsIgnoreCase("0")){
                    // The photo folder depends on the other party's source type. For example,
                    // toSourceId "17" of type "95" gives host + "/Content/" + orgId +
                    // "/EmployeePhotos/17.jpg", and any other type gives the same path under
                    // "/StudentPhotos/".
                    if(chatLists.get(position).toSourceTypeId.equalsIgnoreCase("95")){
                        imagePhotoUrl=Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) +"/Content/"+ userBean.getOrgId() + "/EmployeePhotos/" + chatLists.get(position).toSourceId + ".jpg";
                    }else {
                        imagePhotoUrl=Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))+"/Content/" + userBean.getOrgId() + "/StudentPhotos/" + chatLists.get(position).toSourceId + ".jpg";
                    }
                    if (imagePhotoUrl.equalsIgnoreCase("")) {
                        holder.ivProfile.setImageResource(R.drawable.ic_personal_chat);
                    } else {
                        // Glide shows the personal-chat icon while the photo loads and keeps that
                        // icon if the load fails, so a missing photo file still leaves an image in
                        // the row.
                        Glide.with(mActivity).load(imagePhotoUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_personal_chat)
                                        .error(R.drawable.ic_personal_chat)).into(holder.ivProfile);
                    }
                }
                else {
                    holder.ivProfile.setImageResource(R.drawable.ic_group_chat);

                }
            }
                // lastMessageTime is expected as "dd/MM/yyyy HH:mm:ss". If parsing fails, the
                // stack trace is printed and dateTime stays empty.
                String time = chatLists.get(position).lastMessageTime;
                String dateTime="";

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    dateTime = df.format(sdf.parse(time));

                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                // The check is a string match, so today's value has to come back in the same
                // "dd/MM/yyyy" form. Messages from today show only the clock time; older ones show
                // just the date.
                String today = getCurrentDateForDashboardDisplay();
                if (today.equalsIgnoreCase(dateTime)) {
                    String strDate="";
                    // Re-parses the full timestamp and keeps hours and minutes, so a time part of
                    // "14:07:09" is shown as "14:07".
                    SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");

                    try {
                        strDate = df1.format(sdf.parse(time));
                    } catch (ParseException parseException) {
                        parseException.printStackTrace();
                    }
                    holder.txtTime.setText(strDate);

                } else {
                    holder.txtTime.setText(dateTime);
                }

            //layout onclick
            final String rowPhotoUrl = (chatLists.get(position).chatGroupTypeId.equalsIgnoreCase("2") && chatLists.get(position).chatGroupId.equalsIgnoreCase("0")) ? imagePhotoUrl : "";
            // The listener keeps the bind-time position and rowPhotoUrl, which is the personal
            // photo URL or "" for broadcast and group rows. Tapping opens the conversation screen
            // for that row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatSecondaryScreenFragment chatSecondaryScreenFragment = new ChatSecondaryScreenFragment();
                    // The final false is passed on to ChatSecondaryScreenFragment along with the
                    // row's ids, name and the row's photo URL.
                    chatSecondaryScreenFragment.setArguments(chatLists.get(position).chatGroupId, chatLists.get(position).chatGroupTypeId,chatLists.get(position).chatGroupName,rowPhotoUrl,chatLists.get(position).toSourceId, chatLists.get(position).toSourceTypeId,false);
                    // The conversation screen is pushed through the activity with the same mode 3
                    // used for every screen opened from here.
                    mActivity.pushFragmentIgnoreCurrent(chatSecondaryScreenFragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            return chatLists.size();
        }


        /**
         * Holds one row's views, looked up once per inflated row so binding can reuse them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView ivProfile,ivMessageType;
            AppCompatTextView txtName,txtTime,txtMessage,txtNoOfMessages;
            LinearLayout llMain;
            View view_color;

            public ViewHolder(View rootView) {
                super(rootView);
                ButterKnife.bind(this, rootView);

                ivProfile=(AppCompatImageView)rootView.findViewById(R.id.ivProfile);
                txtName=(AppCompatTextView)rootView.findViewById(R.id.txtName);

                txtTime=(AppCompatTextView)rootView.findViewById(R.id.txtTime);

                ivMessageType=(AppCompatImageView)rootView.findViewById(R.id.ivMessageType);
                txtMessage=(AppCompatTextView)rootView.findViewById(R.id.txtMessage);

                txtNoOfMessages=(AppCompatTextView)rootView.findViewById(R.id.txtNoOfMessages);

                llMain = (LinearLayout) rootView.findViewById(R.id.llMain);
                view_color = rootView.findViewById(R.id.view_color);

            }
        }

    }




    /**
     * The parameter shadows the chatGroupId field, and the adapters built in the callback get this
     * parameter. Users of type "95" are sent as their UserSourceId with type "95"; all others as
     * their AcademicId with type "2001".
     */
    private void getChatList(String chatGroupId) {
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            userSourceId = userBean.getUserSourceId();
            userSourceTypeId = "95";
        } else {
            userSourceId = userBean.getAcademicId();
            userSourceTypeId = "2001";
        }

        // If "Message_Time" has never been stored (empty default), the current time is sent;
        // otherwise the time saved after the last successful fetch is sent.
        if(pref.getString("Message_Time", "").equalsIgnoreCase("")){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            syncDateTime = dateFormat.format(date);
        }else {
            syncDateTime=pref.getString("Message_Time", "");
        }

        // The progress indicator shown here is hidden in the failure callback and in both status
        // branches of the success callback.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getChatGroupList(userBean.getOrgGroupId(), userSourceId, userSourceTypeId, "YOUR_SYNC_AUTH_KEY", syncDateTime, new Callback<ChatGroupListResponse>() {

                        @Override
                        public void success(ChatGroupListResponse chatResponse, Response response) {
                            try {
                                // Status code 1 counts as success. The current time is saved as
                                // "Message_Time" right away, so the next request sends the time of
                                // this response.
                                if (chatResponse.statusCode == 1) {
                                    methods.isProgressHide();

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = new Date();
                                    syncDateTime = dateFormat.format(date);
                                    editor.putString("Message_Time", syncDateTime);
                                    editor.apply();

                                    // The four lists are cleared only when the response has items.
                                    // An empty response shows the no-data view but leaves the old
                                    // list contents in memory for later tab switches.
                                    if (chatResponse.chatLists.size() > 0) {
                                        chatList.clear();
                                        broadcastList.clear();
                                        groupList.clear();
                                        personalChatList.clear();
                                        rv_chats.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Each item goes into chatList plus at most one subset.
                                        // For example, items with type/group id of "1"/"3",
                                        // "2"/"0" and "2"/"7" go to broadcastList,
                                        // personalChatList and groupList respectively.
                                        for (int i = 0; i < chatResponse.chatLists.size(); i++)
                                        {
                                                chatList.add(chatResponse.chatLists.get(i));
                                                if (chatResponse.chatLists.get(i).chatGroupTypeId.equalsIgnoreCase("1")) {
                                                    broadcastList.add(chatResponse.chatLists.get(i));

                                                } else if (chatResponse.chatLists.get(i).chatGroupTypeId.equalsIgnoreCase("2")) {
                                                    if (chatResponse.chatLists.get(i).chatGroupId.equalsIgnoreCase("0")) {
                                                        personalChatList.add(chatResponse.chatLists.get(i));
                                                    } else {
                                                        groupList.add(chatResponse.chatLists.get(i));
                                                    }
                                                }
                                        }

                                        // If the response arrives while the fragment is hidden,
                                        // the labels are styled for the all-chats tab and chatList
                                        // is shown. The tab flags are left unchanged, so the next
                                        // visible refresh goes back to the flagged tab.
                                        if (isHidden()) {
                                            btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                                            btnBroadcast.setBackgroundDrawable(null);
                                            btnGroups.setBackgroundDrawable(null);
                                            btnPersonal.setBackgroundDrawable(null);
                                            btnAll.setTextColor(getResources().getColor(R.color.colorSecondary));
                                            btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                                            btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                                            btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                                            if(chatList.size()>0)
                                            {
                                                ChatAdapter chatAdapter = new ChatAdapter(chatList,chatGroupId);
                                                rv_chats.setAdapter(chatAdapter);
                                            }else {
                                                rv_chats.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        else{
                                            // While visible, the tab whose flag is set is redrawn
                                            // from the refreshed lists; the final else covers
                                            // isPersonal.
                                            if (isAllChat) {
                                                btnAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                                                btnBroadcast.setBackgroundDrawable(null);
                                                btnGroups.setBackgroundDrawable(null);
                                                btnPersonal.setBackgroundDrawable(null);
                                                btnAll.setTextColor(getResources().getColor(R.color.colorSecondary));
                                                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                if(chatList.size()>0)
                                                {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    ChatAdapter chatAdapter = new ChatAdapter(chatList,chatGroupId);
                                                    rv_chats.setAdapter(chatAdapter);
                                                }else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            else if (isBroadcast) {
                                                btnBroadcast.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                                                btnAll.setBackgroundDrawable(null);
                                                btnGroups.setBackgroundDrawable(null);
                                                btnPersonal.setBackgroundDrawable(null);
                                                btnBroadcast.setTextColor(getResources().getColor(R.color.colorSecondary));
                                                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                if(broadcastList.size()>0)
                                                {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    ChatAdapter chatAdapter = new ChatAdapter(broadcastList,chatGroupId);
                                                    rv_chats.setAdapter(chatAdapter);
                                                }else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            else if (isMyGrup) {
                                                btnGroups.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                                                btnAll.setBackgroundDrawable(null);
                                                btnBroadcast.setBackgroundDrawable(null);
                                                btnPersonal.setBackgroundDrawable(null);
                                                btnGroups.setTextColor(getResources().getColor(R.color.colorSecondary));
                                                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnPersonal.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                if(groupList.size()>0)
                                                {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    ChatAdapter chatAdapter = new ChatAdapter(groupList,chatGroupId);
                                                    rv_chats.setAdapter(chatAdapter);
                                                }else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            else{
                                                btnPersonal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                                                btnAll.setBackgroundDrawable(null);
                                                btnBroadcast.setBackgroundDrawable(null);
                                                btnGroups.setBackgroundDrawable(null);
                                                btnPersonal.setTextColor(getResources().getColor(R.color.colorSecondary));
                                                btnAll.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnBroadcast.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                btnGroups.setTextColor(getResources().getColor(R.color.colorTextGray));
                                                if(personalChatList.size()>0)
                                                {
                                                    rv_chats.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    ChatAdapter chatAdapter = new ChatAdapter(personalChatList,chatGroupId);
                                                    rv_chats.setAdapter(chatAdapter);
                                                }else {
                                                    rv_chats.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }else {
                                        // The response succeeded but had no items, so only the
                                        // no-data view is shown.
                                        rv_chats.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success status hides the progress indicator and shows
                                    // the no-data view, but leaves "Message_Time" unchanged.
                                    methods.isProgressHide();

                                    rv_chats.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a network or HTTP failure the progress indicator is closed first,
                            // then the error is passed to the activity's errorType for display.
                            methods.isProgressHide();

                            mActivity.errorType(error);
                        }
                    });
        } else {
            // This offline branch repeats the caller's check, because getChatList can be entered
            // from both onCreateView and onHiddenChanged.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }
}
