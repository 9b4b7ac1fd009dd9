package com.bravonia.bharadschools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the app's activities: the screen stack in R.id.rl_content_frame.
 *
 * pushFragmentDontIgnoreCurrent keeps the screen on top (hidden) and puts the new one over it as
 * a back stack entry, so Back returns to it (screens see the change in onHiddenChanged); into an
 * empty frame it comes with no entry, as there is nothing for Back to return to.
 * pushFragmentIgnoreCurrent puts the new screen in the place of the one on top: in its back stack
 * entry where it has one, otherwise it replaces whatever the frame holds, with no back stack
 * entry. The int picks the transition: 0 none, 2 fade, 3 slide.
 */
public class CommonActivity extends AppCompatActivity {

    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animation) {
        FragmentManager manager = getSupportFragmentManager();
        executePending(manager);
        FragmentTransaction transaction = manager.beginTransaction();
        setAnimation(transaction, animation);
        Fragment current = manager.findFragmentById(R.id.rl_content_frame);
        String tag = fragment.getClass().getName();
        if (current != null) {
            transaction.hide(current);
            transaction.addToBackStack(tag);
        }
        transaction.add(R.id.rl_content_frame, fragment, tag);
        // so that pushFragmentIgnoreCurrent can pop this entry and push in one step
        transaction.setReorderingAllowed(true);
        transaction.commitAllowingStateLoss();
    }

    public void pushFragmentIgnoreCurrent(Fragment fragment, int animation) {
        FragmentManager manager = getSupportFragmentManager();
        executePending(manager);
        FragmentTransaction transaction = manager.beginTransaction();
        setAnimation(transaction, animation);
        String tag = fragment.getClass().getName();
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) {
            // The screen on top has a back stack entry: the new one takes that entry's place, in
            // the same step, so the screen below stays hidden and Back lands where it would have.
            Fragment below = null;
            Fragment current = null;
            for (Fragment screen : manager.getFragments()) {
                if (screen.getId() == R.id.rl_content_frame) {
                    below = current;
                    current = screen;
                }
            }
            manager.popBackStack();
            if (below != null) {
                transaction.hide(below);
            }
            transaction.add(R.id.rl_content_frame, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.setReorderingAllowed(true);
        } else {
            transaction.replace(R.id.rl_content_frame, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Pops every back stack entry. */
    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved() && manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Pops every back stack entry and removes every screen left in the frame. */
    public void clearBackStackFragmets() {
        clearBackStack();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.rl_content_frame) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /** Pops the entries above the newest screen of the given class, which stays on top. */
    public void clearBackStackUpToMyLeave(Class<? extends Fragment> screen) {
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            manager.popBackStackImmediate(screen.getName(), 0);
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Runs queued transactions so the screen on top is known; skipped while one is running. */
    private static void executePending(FragmentManager manager) {
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException ignored) {
            // called from inside a transaction: the queued ones run right after it
        }
    }

    private static void setAnimation(FragmentTransaction transaction, int animation) {
        if (animation == 2) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (animation == 3) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }
}
