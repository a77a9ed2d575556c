// Stand-in for the StickyHeaderView-RV library's StickyHeaderViewAdapter (tellh.com.stickyheaderview_rv):
// the app names it only as the parameter type of DataBean and ViewBinder methods and never creates one.
package tellh.com.stickyheaderview_rv.adapter;

public class StickyHeaderViewAdapter {
}
