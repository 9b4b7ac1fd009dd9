package com.bravonia.bharadschools.Fragments.chat;

/**
 * One-to-one chat opened from ChatPersonalChatSearchFragment: the conversation screen with group
 * id "0", addressed to the picked student or employee.
 */
public class ChatPersonalChatScreenFragment extends ChatSecondaryScreenFragment {

    public void setArguments(String chatGroupId, String chatGroupTypeId, String name, String imageUrl,
                             String toSourceId, String toSourceTypeId) {
        setArguments(chatGroupId, chatGroupTypeId, name, imageUrl, toSourceId, toSourceTypeId, false);
    }
}
