package com.bravonia.bharadschools.response;

/**
 * Reply of the security dashboard. Screens only declare lists of its rows and read none of their
 * members yet.
 */
public class SecurityDashboardResponse {

    public static class SecurityDashboardGetList {
    }
}
