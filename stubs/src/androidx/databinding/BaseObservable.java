/*
 * Working replacement of the data-binding runtime (androidx.databinding:databinding-runtime),
 * written for this project because no registry serves it. Only what the generated binding
 * classes and the app use.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable that keeps its callbacks in a list and tells them of property changes. The list is
 * transient, so Gson and serialization leave it out of the models that extend this class.
 */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new ArrayList<>();
            }
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /**
     * Tells every callback that the property with the given BR id changed; BR._all (0) means
     * the whole object.
     */
    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            // A copy, so that a callback may add or remove callbacks while being told.
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
