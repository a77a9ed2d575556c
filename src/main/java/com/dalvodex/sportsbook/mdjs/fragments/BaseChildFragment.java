/*
 * Hosts a stack of child fragments in one container and swaps them with slide animations. It keeps
 * its own record of their class names next to the child FragmentManager's back stack. A load
 * either replaces the first child, adds a new child over a hidden predecessor with a back stack
 * entry (with state), or swaps out the top child (without state). The record and the manager's
 * back stack stay in step only while children change through these methods.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvodex.sportsbook.mdjs.R;

import java.util.ArrayList;
import java.util.Stack;

public class BaseChildFragment extends Fragment {
    private Fragment currentChildFragment;

    /**
     * Container id for the overloads that take no holder id; it is zero until
     * setDefaultChildLayout is called.
     */
    private int defaultChildLayout;
    /**
     * Simple class names whose loads skip the slide animations; filled through
     * addAnimationException.
     */
    private ArrayList<String> animationExceptions = new ArrayList<>();
    /**
     * Simple class names of the loaded children, bottom to top. Each name is also that fragment's
     * tag and, for stacked loads, its back stack entry name.
     */
    private Stack<String> mChildFragmentStack;

    public BaseChildFragment() {
        super();
        mChildFragmentStack =new Stack<String>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return container;
    }

    protected void setDefaultChildLayout(int defaultLayout) {
        defaultChildLayout = defaultLayout;
    }

    protected void loadChildFragment(Class loadFragment) {
        loadChildFragment(defaultChildLayout, loadFragment);
    }

    protected void loadChildFragment(int fragmentHolderId, Class loadFragment) {
        loadChildFragment(fragmentHolderId, loadFragment, false);
    }

    protected void loadChildFragment(Class loadFragment, boolean withState) {
        loadChildFragment(defaultChildLayout, loadFragment, withState);
    }

    protected void loadChildFragment(Class loadFragment, boolean withState, Bundle args) {
        loadChildFragment(defaultChildLayout, loadFragment, withState, args);

    }

    protected void loadChildFragment(int fragmentHolderId, Class loadFragment, boolean withState) {
        loadChildFragment(fragmentHolderId, loadFragment, withState, null);
    }

    /**
     * Example: with the record [A], loading B with state adds B, hides A and records entry B,
     * giving [A, B]. Loading C without state then drops B from the record, pops B's entry, hides A
     * and adds C under entry C, giving [A, C]. If the class cannot be instantiated, the exception
     * is swallowed, nothing is loaded and the record is unchanged.
     */
    protected void loadChildFragment(int fragmentHolderId, Class loadFragment, boolean withState, Bundle args) {
        try {
            FragmentManager childManager= getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childManager.beginTransaction();
            Fragment nextFragment= (Fragment) loadFragment.newInstance();
            nextFragment.setArguments(args);

            if(!animationExceptions.contains(loadFragment.getSimpleName())) {
                fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_enter, R.anim.fragment_slide_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
            }
            // The first child replaces whatever is in the container and gets no back stack entry,
            // so goBack never goes past it.
            if (mChildFragmentStack.size() == 0) {
                fragmentTransaction.replace(fragmentHolderId, nextFragment, loadFragment.getSimpleName());
                fragmentTransaction.commit();
            } else {
                Fragment currentChildFragment= childManager.findFragmentByTag(mChildFragmentStack.peek());
                fragmentTransaction.add(fragmentHolderId, nextFragment, loadFragment.getSimpleName());

                if (withState) {
                    fragmentTransaction.hide(currentChildFragment);
                    fragmentTransaction.addToBackStack(loadFragment.getSimpleName());
                } else {
                    mChildFragmentStack.pop();
                    if (mChildFragmentStack.isEmpty()) {
                        // Only one child was recorded: it stays in the manager but hidden, and the
                        // new child becomes the sole record entry, with no back stack entry.
                        fragmentTransaction.hide(currentChildFragment);
                        fragmentTransaction.disallowAddToBackStack();
                    } else {
                        // The dropped child had its own back stack entry; the new child takes it over.
                        childManager.popBackStack();
                        fragmentTransaction.hide(childManager.findFragmentByTag(mChildFragmentStack.peek()));
                        fragmentTransaction.addToBackStack(loadFragment.getSimpleName());
                    }
                }
                fragmentTransaction.commit();
            }
            mChildFragmentStack.add(loadFragment.getSimpleName());

        } catch (Exception ex) {
        }
    }

    public String getCurrentChildFragment(){
        if (mChildFragmentStack != null &&  mChildFragmentStack.size()> 0) {
            return mChildFragmentStack.peek();
        }
        return "";
    }

    protected void addAnimationException(String fragmentName){
        animationExceptions.add(fragmentName);
    }

    /**
     * Pops every back stack entry of the child manager, which undoes all stacked loads, and trims
     * the record to its bottom name; the first child has no entry, so it stays.
     */
    public void goHome() {
        if (mChildFragmentStack != null &&  mChildFragmentStack.size()> 0) {
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            mChildFragmentStack.subList(1, mChildFragmentStack.size()).clear();
        }
    }

    /**
     * Always loads with state into the default container, so the current child is hidden and
     * goBack can return to it.
     */
    public void goTo(Class loadFragment){
        loadChildFragment(defaultChildLayout, loadFragment, true, null);
    }
    public void goTo(Bundle args){
            // Expects a fully qualified class name under "loadFragment". Without that key, nothing
            // is loaded. The loaded fragment gets the same bundle as its arguments.
            if (args != null && args.containsKey("loadFragment")) {
                String className = args.getString("loadFragment");
                try {
                    @SuppressWarnings("Unchecked")
                    Class topClass = (Class) Class.forName(className);
                    loadChildFragment(defaultChildLayout, topClass, true, args);
                } catch (Exception ex) {
                }
            }
    }

    /**
     * Passes the name being left to onBackImpl, then pops the record and the manager's back stack
     * and returns the new top name. With one child or none, nothing changes and an empty string is
     * returned.
     */
    public String goBack() {
        try {
            if (mChildFragmentStack.size() > 1) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                onBackImpl(mChildFragmentStack.peek());
                mChildFragmentStack.pop();
                childFragmentManager.popBackStack();
                return mChildFragmentStack.peek();
            }
        } catch (Exception ex) {

        }
        return "";
    }

    protected void onBackImpl(String goBackFrom) {
    }
}
