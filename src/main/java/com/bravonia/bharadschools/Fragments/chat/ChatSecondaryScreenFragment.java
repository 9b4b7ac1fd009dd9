/*
 * Shows one conversation and lets the user post text or a file to it. setArguments fills the
 * conversation fields before onCreateView. onCreateView works out the sender's id and type from
 * the logged-in user, picks the header picture, hides the send bar where needed and loads
 * messages. A sent message, attachment or approval each calls the server and, on a successful
 * response, reloads the conversation through getChatDetails. getChatDetails clears and refills the
 * shared messages list that MessageAdapter draws. Without setArguments the fields describe a
 * personal chat: group "0", type "2", no recipient.
 */
package com.bravonia.bharadschools.Fragments.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ChatApproveSetResponse;
import com.bravonia.bharadschools.response.CreateChatListResponse;
import com.bravonia.bharadschools.response.GetChatDetailsResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SendChatAttachmentResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One conversation: a broadcast list (type "1"), a group (type "2"), a personal chat (type "2" with
 * group id "0") or an online lecture's chat (the lecture id as group id). Shows the messages and
 * sends text and file attachments.
 */
public class ChatSecondaryScreenFragment extends BaseFragment {

    /**
     * Request code for the attachment picker, matched again in onActivityResult.
     */
    private static final int REQUEST_ATTACHMENT = 21;
    /** The same key ChatPrimaryScreenFragment sends to the chat endpoints. */
    private static final String TOKEN_KEY = "YOUR_SYNC_AUTH_KEY";

    /**
     * Created in onCreateView. It shows the progress indicator and snackbars for every server call
     * below.
     */
    Methods methods;

    CircleImageView civChatProfile;
    AppCompatTextView txtChatName;
    RecyclerView rvMessages;
    LinearLayout llNoDataFound;
    LinearLayout llSendMessage;
    AppCompatEditText edtMessage;
    AppCompatImageView ivAttach;
    AppCompatImageView ivSend;

    /**
     * Group id "0" marks a personal chat. getChatDetails, the header picture and the send calls
     * all branch on it.
     */
    String chatGroupId = "0";
    String chatGroupTypeId = "2";
    String chatGroupName = "";
    String imageUrl = "";
    String toSourceId = "";
    String toSourceTypeId = "";
    /** True when opened from an online lecture: messages there wait for an employee's approval. */
    boolean isFromLecture = false;

    /**
     * The logged-in user, read once per view creation. It supplies the sender ids plus the user id
     * and org group id sent with each call.
     */
    Login_Response_Table userBean;
    String fromSourceId = "";
    String fromSourceTypeId = "";
    /**
     * Shared between getChatDetails, which refills it, and MessageAdapter, which reads it. It
     * stays final so the adapter always sees the same instance.
     */
    final List<GetChatDetailsResponse.ChatDetailsGetList> messages = new ArrayList<>();
    MessageAdapter messageAdapter;

    /**
     * Takes the conversation directly, like ChatPrimaryScreenFragment.setArguments(String); must be
     * called before the view is created.
     */
    public void setArguments(String chatGroupId, String chatGroupTypeId, String chatGroupName, String imageUrl,
                             String toSourceId, String toSourceTypeId, boolean isFromLecture) {
        // Each string is stored as "" instead of null, so the equalsIgnoreCase and length calls
        // made later on these fields cannot meet a null.
        this.chatGroupId = nonNull(chatGroupId);
        this.chatGroupTypeId = nonNull(chatGroupTypeId);
        this.chatGroupName = nonNull(chatGroupName);
        this.imageUrl = nonNull(imageUrl);
        this.toSourceId = nonNull(toSourceId);
        this.toSourceTypeId = nonNull(toSourceTypeId);
        this.isFromLecture = isFromLecture;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_chat_secondary_screen, container, false);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The sender is identified as in ChatPrimaryScreenFragment: employees by source id and
        // type "95", everyone else by academic id and type "2001".
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            // An employee (type "95") sends as its own source id with type "95". A user of any
            // other type sends as its academic id with type "2001".
            fromSourceId = userBean.getUserSourceId();
            fromSourceTypeId = "95";
        } else {
            fromSourceId = userBean.getAcademicId();
            fromSourceTypeId = "2001";
        }

        civChatProfile = (CircleImageView) view.findViewById(R.id.civChatProfile);
        txtChatName = (AppCompatTextView) view.findViewById(R.id.txtChatName);
        rvMessages = (RecyclerView) view.findViewById(R.id.rvMessages);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        llSendMessage = (LinearLayout) view.findViewById(R.id.llSendMessage);
        edtMessage = (AppCompatEditText) view.findViewById(R.id.edtMessage);
        ivAttach = (AppCompatImageView) view.findViewById(R.id.ivAttach);
        ivSend = (AppCompatImageView) view.findViewById(R.id.ivSend);

        // setHeader runs before the name and picture are set, so the title bar reflects the new
        // conversation as the view appears.
        setHeader();
        txtChatName.setText(chatGroupName);
        // Picture choice: a broadcast (type "1") always gets the broadcast icon. A personal chat
        // with an image URL loads it through Glide, using the personal icon while loading and on
        // error. Any other case gets the personal icon for group "0", or the group icon otherwise.
        if (chatGroupTypeId.equalsIgnoreCase("1")) {
            civChatProfile.setImageResource(R.drawable.ic_broadcast_chat);
        } else if (chatGroupId.equalsIgnoreCase("0") && imageUrl.length() > 0) {
            Glide.with(mActivity).load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_personal_chat)
                            .error(R.drawable.ic_personal_chat)).into(civChatProfile);
        } else {
            civChatProfile.setImageResource(chatGroupId.equalsIgnoreCase("0") ? R.drawable.ic_personal_chat : R.drawable.ic_group_chat);
        }
        // Only employees post to a broadcast list; its members read it.
        if (chatGroupTypeId.equalsIgnoreCase("1") && !fromSourceTypeId.equalsIgnoreCase("95")) {
            // Hiding the bar removes both the text box and the attach and send buttons, so a
            // non-employee in a broadcast can only read.
            llSendMessage.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short conversation against the bottom, next to the send
        // bar, as chat screens usually do.
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        messageAdapter = new MessageAdapter();
        rvMessages.setAdapter(messageAdapter);

        ivSend.setOnClickListener(v -> sendMessage());
        ivAttach.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult with REQUEST_ATTACHMENT.
            startActivityForResult(Intent.createChooser(intent, "Select attachment"), REQUEST_ATTACHMENT);
        });

        getChatDetails();
        return view;
    }

    void setHeader() {
        // Falls back to "Chat" when no name was given. For example, a name of "" shows "Chat",
        // while "Class 5A" shows as is.
        mActivity.setTitle(chatGroupName.length() > 0 ? chatGroupName : "Chat", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again, it restores its title and reloads, because
        // messages may have arrived while it was hidden.
        if (!hidden) {
            setHeader();
            getChatDetails();
        }
    }

    /**
     * A personal chat is fetched by the other person's source id and type; a group, broadcast or
     * lecture chat by its group id and group type.
     */
    void getChatDetails() {
        // Offline, nothing is requested, and the list keeps whatever it last showed.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        boolean isPersonal = chatGroupId.equalsIgnoreCase("0");
        methods.isProgressShow(mActivity);
        // For a personal chat with recipient "123" of type "2001", the call sends "123" and
        // "2001". For group "45" of type "2", it sends "45" and "2" and ignores the recipient
        // fields.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChatDetails(fromSourceId, fromSourceTypeId,
                isPersonal ? toSourceId : chatGroupId, isPersonal ? toSourceTypeId : chatGroupTypeId,
                new Callback<GetChatDetailsResponse>() {
                    @Override
                    public void success(GetChatDetailsResponse chatDetailsResponse, Response response) {
                        methods.isProgressHide();
                        // Clearing first stops repeated loads from doubling the list. On a status
                        // other than 1 or a null list, it ends empty and the no-data layout is
                        // shown.
                        messages.clear();
                        if (chatDetailsResponse.statusCode == 1 && chatDetailsResponse.chatDetailsGetLists != null) {
                            messages.addAll(chatDetailsResponse.chatDetailsGetLists);
                        }
                        messageAdapter.notifyDataSetChanged();
                        if (messages.size() > 0) {
                            rvMessages.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // Jumps to the newest message, which is the last entry.
                            rvMessages.scrollToPosition(messages.size() - 1);
                        } else {
                            rvMessages.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void sendMessage() {
        // Trimming makes a whitespace-only message count as empty, so it is refused with a
        // snackbar.
        String text = edtMessage.getText().toString().trim();
        if (text.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter your message");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Sends both the group id and the recipient fields whatever the chat type. The server call
        // gets the whole conversation context in one request.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createChatList(fromSourceId, fromSourceTypeId, text,
                chatGroupId, toSourceId, toSourceTypeId, TOKEN_KEY, chatGroupTypeId, userBean.getUserId(), userBean.getOrgGroupId(),
                new Callback<CreateChatListResponse>() {
                    @Override
                    public void success(CreateChatListResponse createChatListResponse, Response response) {
                        methods.isProgressHide();
                        if (createChatListResponse.statusCode == 1) {
                            // The box is cleared only on status 1. On any other status the typed
                            // text stays, so the user can send it again.
                            edtMessage.setText("");
                            hideKeyboard();
                            getChatDetails();
                        } else {
                            // Shows the server's message when it has one; otherwise "Message not
                            // sent".
                            methods.showSnackbar(mActivity.rl_main, createChatListResponse.Message != null ? createChatListResponse.Message : "Message not sent");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one returning no URI, sends nothing.
        if (requestCode == REQUEST_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendAttachment(data.getData());
        }
    }

    /**
     * The file goes as Base64 text in the ChatFileUpload form field.
     */
    void sendAttachment(Uri uri) {
        String fileBase64;
        // The stream is closed by try-with-resources. Any failure opening or reading it, including
        // a null stream, ends in the snackbar, and nothing is sent.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is gathered in memory in 8192-byte reads before encoding.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Base64 grows the data by a third: 3,000 bytes become 4,000 characters. NO_WRAP keeps
            // the text on one line for the form field.
            fileBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Unable to read the selected file");
            return;
        }
        // The file is read before the network check, so a file that cannot be read is reported
        // even when offline.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Local time in the pattern yyyy-MM-dd HH:mm:ss, sent as the attachment's creation time.
        String createdDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().sendChatAttachment(fromSourceId, fromSourceTypeId,
                chatGroupTypeId, chatGroupId, createdDateTime, userBean.getOrgGroupId(), userBean.getUserId(), TOKEN_KEY,
                fileBase64, toSourceId, toSourceTypeId, new Callback<SendChatAttachmentResponse>() {
                    @Override
                    public void success(SendChatAttachmentResponse sendChatAttachmentResponse, Response response) {
                        methods.isProgressHide();
                        // Reloads on any successful response without checking its status, so the
                        // list reflects whatever the server stored.
                        getChatDetails();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Approves a lecture message (ChatStatusId "1"), then reloads the conversation.
     */
    void approveMessage(String messageId) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Sends the lecture's group id, the message id and status "1". On success the reload drops
        // the pending mark for that message.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().chatApproveSet(chatGroupId, messageId, "1",
                TOKEN_KEY, userBean.getOrgGroupId(), new Callback<ChatApproveSetResponse>() {
                    @Override
                    public void success(ChatApproveSetResponse chatApproveSetResponse, Response response) {
                        methods.isProgressHide();
                        getChatDetails();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The user's own messages sit on the right without a sender name; others' on the left.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GetChatDetailsResponse.ChatDetailsGetList message = messages.get(position);
            // Ownership is decided by source id alone, compared ignoring case, without the source
            // type.
            boolean isMine = fromSourceId.equalsIgnoreCase(message.fromSourceId);

            // Each bind sets gravity, colour and visibilities in both branches, so a recycled row
            // never keeps another message's layout.
            holder.llRow.setGravity(isMine ? Gravity.END : Gravity.START);
            holder.llBubble.setBackgroundColor(ContextCompat.getColor(mActivity, isMine ? R.color.colorChatSent : R.color.colorChatReceived));
            holder.txtSender.setVisibility(isMine ? View.GONE : View.VISIBLE);
            holder.txtSender.setText(message.fromSourceName);
            holder.txtMessage.setText(message.chatDetail);
            // An attachment-only message with empty text shows no text line.
            holder.txtMessage.setVisibility(message.chatDetail != null && message.chatDetail.length() > 0 ? View.VISIBLE : View.GONE);
            holder.txtTime.setText(message.createdDateTime);

            final String path = message.contentPath;
            if (path != null && path.length() > 0) {
                holder.txtAttachment.setVisibility(View.VISIBLE);
                // Shows the part after the last "/": "files/chat/report.pdf" becomes "report.pdf".
                // A path without "/" is shown whole, because lastIndexOf gives -1 and the
                // substring starts at 0.
                holder.txtAttachment.setText(path.substring(path.lastIndexOf("/") + 1));
                holder.txtAttachment.setOnClickListener(v -> {
                    // A path ending in ".pdf", in any case, opens in PDFViewerActivity under the
                    // extra "Pdf Url". Other files go to openOrDownloadFile with "Chat".
                    if (path.toLowerCase().endsWith(".pdf")) {
                        Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                        pdfIntent.putExtra("Pdf Url", path);
                        mActivity.startActivity(pdfIntent);
                    } else {
                        openOrDownloadFile(path, "Chat");
                    }
                });
            } else {
                holder.txtAttachment.setVisibility(View.GONE);
            }

            // In a lecture chat an unapproved message is marked, and an employee can approve it.
            boolean isPending = isFromLecture && !message.isApprove;
            holder.txtPending.setText("Waiting for approval");
            holder.txtPending.setVisibility(isPending ? View.VISIBLE : View.GONE);
            // The approve button appears only when three things hold: the message is pending, the
            // viewer is an employee (type "95"), and the message is someone else's.
            if (isPending && fromSourceTypeId.equalsIgnoreCase("95") && !isMine) {
                holder.ivApprove.setVisibility(View.VISIBLE);
                holder.ivApprove.setOnClickListener(v -> approveMessage(message.messageId));
            } else {
                // Hidden in every other case, so a recycled row cannot show a stale approve
                // button.
                holder.ivApprove.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Always the current size of the shared list, so notifyDataSetChanged after a refill
            // redraws the right number of rows.
            return messages.size();
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding a recycled row
         * only sets their content.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llRow, llBubble;
            AppCompatTextView txtSender, txtMessage, txtAttachment, txtTime, txtPending;
            AppCompatImageView ivApprove;

            ViewHolder(View itemView) {
                super(itemView);
                llRow = (LinearLayout) itemView.findViewById(R.id.llRow);
                llBubble = (LinearLayout) itemView.findViewById(R.id.llBubble);
                txtSender = (AppCompatTextView) itemView.findViewById(R.id.txtSender);
                txtMessage = (AppCompatTextView) itemView.findViewById(R.id.txtMessage);
                txtAttachment = (AppCompatTextView) itemView.findViewById(R.id.txtAttachment);
                txtTime = (AppCompatTextView) itemView.findViewById(R.id.txtTime);
                txtPending = (AppCompatTextView) itemView.findViewById(R.id.txtPending);
                ivApprove = (AppCompatImageView) itemView.findViewById(R.id.ivApprove);
            }
        }
    }
}
