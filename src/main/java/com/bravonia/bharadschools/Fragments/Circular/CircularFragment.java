/*
 * Host screen for the student's circular list. It inflates a frame and, on first creation only,
 * adds CircularFragment_New into it through the child fragment manager, passing on its own two
 * arguments. Whenever the screen is shown again, it resets the activity's title, colour dot and
 * title bar.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;

/**
 * Host of the student's circulars: holds the circular list (CircularFragment_New) as a child
 * fragment, so the list keeps its own filters while this screen sits under a circular detail.
 */
public class CircularFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate. They must stay identical in
     * both places.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The parameters start as empty strings, so a host created without arguments passes "" to the
     * list page.
     */
    private String mParam1 = "";
    private String mParam2 = "";
    FrameLayout flCircularList;

    public static CircularFragment newInstance(String param1, String param2) {
        CircularFragment fragment = new CircularFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, both parameters keep their "" defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flCircularList = (FrameLayout) view.findViewById(R.id.flCircularList);
        // The child manager keeps the list page with this host; a restored host already has it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.flCircularList, CircularFragment_New.newInstance(mParam1, mParam2))
                    .commit();
        }
    }

    /**
     * The title "Circular" and the dot tint are set here only. The first display relies on whoever
     * opened this screen, because onResume does not set them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a transition to visible resets the bar; hiding leaves it as the screen on top set
        // it.
        if (!hidden) {
            mActivity.setTitle("Circular", 2, true, false, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Runs on every resume, including the first, but only for the title bar and the click state,
     * not the title text.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
