// Compile-time stand-in for the old support library's android.support.v4.app.Fragment: Glide 3.7.0's
// Glide.with(Fragment) overload names this type, and javac needs it to resolve the other overloads.
// The app itself uses androidx fragments.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
