// Compile-time stand-in for the old support library's android.support.v4.app.FragmentActivity:
// Glide 3.7.0's Glide.with(FragmentActivity) overload names this type, and javac needs it to resolve
// the other overloads. The app itself uses androidx activities.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
