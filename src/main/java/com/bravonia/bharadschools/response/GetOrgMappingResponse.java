/*
 * Maps a response listing organization group mappings, each pairing an org group id with a mapped
 * group id and an API URL string.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrgMappingResponse {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        @SerializedName("OrgGroupMappingGetList")
        @Expose
        public List<OrgGroupMappingGetList> OrgGroupMappingGetList = null;

        public static class OrgGroupMappingGetList {

            @SerializedName("OrgGroupId")
            @Expose
            public String OrgGroupId;
            @SerializedName("MapOrgGroupId")
            @Expose
            public String MapOrgGroupId;
            /**
             * Read as plain text; nothing here checks that it is a well-formed URL.
             */
            @SerializedName("MapApiUrl")
            @Expose
            public String MapApiUrl;

        }

    }
