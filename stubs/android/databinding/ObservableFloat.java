// Stand-in for the Android data-binding library's ObservableFloat (AGP 3.1 runtime, not served by any registry):
// a float that tells its callbacks when set() changes it.
package android.databinding;

public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (Float.compare(value, this.value) != 0) {
            this.value = value;
            notifyChange();
        }
    }
}
