package com.bravonia.bharadschools.Fragments.misdashboard;

/**
 * Fee status of one organisation, opened from the MIS fee status table grouped by organisation;
 * shown as FeesStatusDetailFragment shows a row.
 */
public class FeesStatusOrgDetailFragment extends FeesStatusDetailFragment {
}
