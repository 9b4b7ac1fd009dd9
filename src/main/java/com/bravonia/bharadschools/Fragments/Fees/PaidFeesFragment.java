package com.bravonia.bharadschools.Fragments.Fees;

/**
 * "Paid" tab of FeesFragment: the same screen as PendingFeesFragment, showing the rows whose Status
 * is "Paid", without the pay button.
 */
public class PaidFeesFragment extends PendingFeesFragment {

    /**
     * FeesFragment passes two empty strings; neither is used.
     */
    public static PaidFeesFragment newInstance(String param1, String param2) {
        return new PaidFeesFragment();
    }

    @Override
    boolean showPaid() {
        return true;
    }
}
