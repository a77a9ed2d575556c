package com.dalvodex.sportsbook.mdjs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvodex.sportsbook.mdjs.fragments.FragmentReceiveNotifications;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Hosts full-screen fragments in one container, like {@link com.dalvodex.sportsbook.mdjs.fragments.BaseChildFragment}
 * does for its children: a stack of their simple class names, which double as fragment tags.
 */
public class BaseActivity extends AppCompatActivity implements SplashInterface {

    private int defaultLayout;
    private ArrayList<String> animationExceptions = new ArrayList<>();
    /**
     * The top entry is the tag of the visible fragment. goBack keeps this stack in step with the
     * fragment manager's back stack.
     */
    private Stack<String> mFragmentStack = new Stack<String>();

    /*******************************************************************************************************************
     *  METHODS
     ******************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Back leaves the activity only when no fragment was loaded with state; subclasses that load
     * with state walk their stack through goBack.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentStack.size() <= 1) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Implemented Callback method from {@link SplashInterface} **/
    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        // The tutorial is followed by the notifications question, wherever it is shown
        if (FragmentTutorial.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentReceiveNotifications.class);
        }
    }

    /*******************************************************************************************************************
     *  CUSTOM METHODS
     ******************************************************************************************************************/

    protected void setDefaultLayout(int containerViewId) {
        defaultLayout = containerViewId;
    }

    protected void loadFragment(Class fragmentClass) {
        loadFragment(fragmentClass, false);
    }

    protected void loadFragment(Class fragmentClass, boolean withState) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment nextFragment = (Fragment) fragmentClass.newInstance();

            if (!animationExceptions.contains(fragmentClass.getSimpleName())) {
                fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_enter, R.anim.fragment_slide_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
            }
            // Without state over a fragment kept on the back stack, that top fragment is dropped
            // and the new one takes its place there, over the one it had hidden.
            if (!withState && mFragmentStack.size() > 1) {
                fragmentManager.popBackStack();
                mFragmentStack.pop();
                withState = true;
            }
            // The first fragment, and one loaded without state over a single one, replaces the
            // container's content; otherwise the previous one is hidden and kept on the back stack.
            if (mFragmentStack.size() == 0 || !withState) {
                fragmentTransaction.replace(defaultLayout, nextFragment, fragmentClass.getSimpleName());
                if (mFragmentStack.size() > 0) {
                    mFragmentStack.pop();
                }
            } else {
                Fragment currentFragment = fragmentManager.findFragmentByTag(mFragmentStack.peek());
                fragmentTransaction.add(defaultLayout, nextFragment, fragmentClass.getSimpleName());
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
                fragmentTransaction.addToBackStack(fragmentClass.getSimpleName());
            }
            fragmentTransaction.commit();
            mFragmentStack.add(fragmentClass.getSimpleName());

        } catch (Exception ex) {
            if (BuildConfig.DEBUG) {
                ex.printStackTrace();
            }
        }
    }

    protected void addAnimationException(String fragmentTag) {
        animationExceptions.add(fragmentTag);
    }

    /**
     * Returns "" when no fragment has been loaded.
     */
    public String getCurrentFragment() {
        if (mFragmentStack.size() > 0) {
            return mFragmentStack.peek();
        }
        return "";
    }

    /**
     * Returns the name now on top, or "" when one or no fragment is loaded. onBackImpl sees the
     * name being left before it is popped.
     */
    public String goBack() {
        if (mFragmentStack.size() > 1) {
            onBackImpl(mFragmentStack.peek());
            mFragmentStack.pop();
            getSupportFragmentManager().popBackStack();
            return mFragmentStack.peek();
        }
        return "";
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void onBackImpl(String goBackFrom) {
    }

    protected void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
