/*
 * Hosts a two-tab library screen: a ViewPager fed by a FragmentStatePagerAdapter on the child
 * fragment manager, linked to a TabLayout that takes its labels from the adapter's page titles.
 * onCreateView binds the pager and tabs. onViewCreated then sets the activity header and attaches
 * the adapter. onHiddenChanged and onResume reapply header state when the screen comes back.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

import java.util.Objects;

public class LibraryMain extends BaseFragment {
    @BindView(R.id.viewPagerLibrary)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    Methods methods;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_library_main, container, false);
        // Fills viewPager and tabs from the inflated layout; both must be set before onViewCreated
        // uses them.
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Library", 2);
        mActivity.hideTitleBar(false);
        // MULTIPLY blends the shared header dot image with this screen's color, so each screen
        // tints the same dot with its own color.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), android.graphics.PorterDuff.Mode.MULTIPLY);
        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than in the activity's manager.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        // Called after setAdapter so the tabs are built from the adapter's two page titles and
        // follow swipes.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Library", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a fresh page on each call. Any position other than 0 or 1 yields null, and
            // requireNonNull then throws; a getCount of 2 keeps the pager asking only for 0 and 1.
            return Objects.requireNonNull(position == 0 ? new LibraryListFragment() : position == 1 ? new ReserveBookFragment() : null);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Book Log" : position == 1 ? "Reserve Book" : null;
        }
    }
}
