// Stand-in for the Android data-binding library's ObservableField (AGP 3.1 runtime, not served by any registry):
// holds one value and tells its callbacks when set() stores a different value.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
