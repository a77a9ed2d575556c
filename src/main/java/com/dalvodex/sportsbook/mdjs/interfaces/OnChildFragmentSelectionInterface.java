/*
 * Listener for a child fragment selection. The second overload also carries a Bundle of extra
 * arguments.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import android.os.Bundle;

public interface OnChildFragmentSelectionInterface<T> {

    void onChildFragmentSelected(String typeView, String msg, T childFragmentResponse);

    void onChildFragmentSelected(String typeView, String msg, T childFragmentResponse, Bundle bundle);
}
