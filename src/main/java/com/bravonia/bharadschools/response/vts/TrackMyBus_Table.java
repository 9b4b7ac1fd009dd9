/*
 * Plain model persisted through TrackMyBus_Table_Table, which reads and writes every field through
 * its getter and setter, so each pair here must stay in step with a column there. Extending
 * BaseModel gives it save, update and delete, which are routed to that adapter.
 */
package com.bravonia.bharadschools.response.vts;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The bus tracking link cached for one user, org group, batch and source: the tracking URL,
 * how to show it and how often to refresh it (seconds).
 */
public class TrackMyBus_Table extends BaseModel {

    /**
     * Local key that SQLite assigns on the first save; it stays 0 until then, which the adapter
     * takes to mean a row not yet stored.
     */
    private int IdVal;
    private long OrgGroupId;
    private long OrgGroupBatchId;
    private long SourceId;
    private long UserId;
    private String VTSUrl;
    private String VTSDisplayMode;
    /**
     * Stored as an int, while the tracking reply carries this value as text.
     */
    private int VTSRefreshTime;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getVTSUrl() {
        return VTSUrl;
    }

    public void setVTSUrl(String vTSUrl) {
        VTSUrl = vTSUrl;
    }

    public String getVTSDisplayMode() {
        return VTSDisplayMode;
    }

    public void setVTSDisplayMode(String vTSDisplayMode) {
        VTSDisplayMode = vTSDisplayMode;
    }

    public int getVTSRefreshTime() {
        return VTSRefreshTime;
    }

    public void setVTSRefreshTime(int vTSRefreshTime) {
        VTSRefreshTime = vTSRefreshTime;
    }
}
