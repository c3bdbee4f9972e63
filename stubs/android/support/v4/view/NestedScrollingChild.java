// Stand-in for the old support library's android.support.v4.view.NestedScrollingChild, which the served
// refresh-layout-kernel 2.0.5 links against (it is built on android.support, not androidx).
// The kernel only tests views against it, so it declares nothing.
package android.support.v4.view;

public interface NestedScrollingChild {
}
