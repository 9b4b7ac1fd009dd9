/*
 * Carries a status code and a message, both strings, set either by Gson or directly through the
 * two-argument constructor.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class GetMultiCreateEditAlbumResponse {

        public GetMultiCreateEditAlbumResponse(String statusCode, String message) {
            this.StatusCode = statusCode;
            this.Message = message;
        }

        public String getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(String statusCode) {
            StatusCode = statusCode;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * With no SerializedName annotation, Gson uses the field name itself, StatusCode, as the
         * JSON key; the same holds for Message.
         */
        @Expose
        private String StatusCode;



        @Expose
        private String Message;

    }
