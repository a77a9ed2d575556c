// Stand-in for the StickyHeaderView-RV library's DataBean (tellh.com.stickyheaderview_rv): the base
// type of a list item, naming its row layout and whether the row sticks as a header.
package tellh.com.stickyheaderview_rv.adapter;

public abstract class DataBean {

    public abstract int getItemLayoutId(StickyHeaderViewAdapter adapter);

    public abstract boolean shouldSticky();
}
