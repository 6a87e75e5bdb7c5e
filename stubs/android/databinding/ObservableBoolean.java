// Stand-in for the Android data-binding library's ObservableBoolean (AGP 3.1 runtime, not served by any registry):
// a boolean that tells its callbacks when set() changes it.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
