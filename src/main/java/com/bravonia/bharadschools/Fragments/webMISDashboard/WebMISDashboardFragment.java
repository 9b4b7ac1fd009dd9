package com.bravonia.bharadschools.Fragments.webMISDashboard;

import com.bravonia.bharadschools.Fragments.mis.MISListFragment;

/**
 * Web MIS dashboard (management hub tile 30604): the MIS reports the user may open
 * (MIS/misdashboardpermission), each shown as the server's HTML page (MISDetailFragment).
 * MISListFragment is that screen and has no other caller.
 */
public class WebMISDashboardFragment extends MISListFragment {
}
