package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.sendChatAttachment. No screen calls that request or reads its members yet.
 */
public class SendChatAttachmentResponse {
}
