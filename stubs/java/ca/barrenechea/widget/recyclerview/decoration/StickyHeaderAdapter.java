// Stand-in for the sticky-headers library's StickyHeaderAdapter (ca.barrenechea.widget.recyclerview.decoration):
// an adapter that groups its rows under headers by header id and makes and binds the header views.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
