// Stand-in for the support library's Fragment, which ARouter 1.5.2 checks for when it creates fragments: the androidx Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
