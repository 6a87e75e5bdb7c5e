// Stand-in for the Android data-binding library's DataBindingComponent (AGP 3.1 runtime, not served by any registry):
// the interface a binding may be given for instance binding adapters. The app declares none, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
