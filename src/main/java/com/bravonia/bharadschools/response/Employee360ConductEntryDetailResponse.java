package com.bravonia.bharadschools.response;

/**
 * Reply of employee/Employee360ConductEntryDetail. Only api/WebApi names it and no screen reads the
 * reply yet, so it maps no keys.
 */
public class Employee360ConductEntryDetailResponse {
}
