package com.bravonia.bharadschools.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed leave statuses the server knows, in list order: 0 Pending (549), 1 Approved (550),
 * 2 Rejected (551) - the same ids the leave listing screens send as StatusId.
 */
public class LeaveStatus {

    private final List<Status> leaveStatus = new ArrayList<>();

    public LeaveStatus() {
        leaveStatus.add(new Status("549"));
        leaveStatus.add(new Status("550"));
        leaveStatus.add(new Status("551"));
    }

    public List<Status> getLeaveStatus() {
        return leaveStatus;
    }

    public static class Status {
        private final String leave_status_id;

        Status(String leave_status_id) {
            this.leave_status_id = leave_status_id;
        }

        public String getLeave_status_id() {
            return leave_status_id;
        }
    }
}
