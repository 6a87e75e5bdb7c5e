// Stand-in for the Android data-binding library's ObservableInt (AGP 3.1 runtime, not served by any registry):
// an int that tells its callbacks when set() changes it.
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
