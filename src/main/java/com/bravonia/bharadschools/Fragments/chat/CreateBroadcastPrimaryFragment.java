package com.bravonia.bharadschools.Fragments.chat;

/**
 * Creates a broadcast list (ChatGroupTypeId "1"): the group creation screen with its type and
 * wording changed. Members of a broadcast list read it; only employees post to it.
 */
public class CreateBroadcastPrimaryFragment extends CreateGroupPrimaryFragment {

    @Override
    String getChatGroupTypeId() {
        return "1";
    }

    @Override
    String getChatKind() {
        return "Broadcast";
    }
}
