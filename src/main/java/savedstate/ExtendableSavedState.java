package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that carries extra bundles by key alongside the super state.
 *
 *
 */
public final class ExtendableSavedState extends AbsSavedState {
    /**
     * constructor.
     *
     * @param superState Object.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        // Starts with an empty map of extra bundles keyed by string.
        states = new SimpleArrayMap<String, Bundle>();
    }

    /**
     * to print the {@see savedstate.ExtendableSavedState}
     *
     * @return String (@see java.lang.String)
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        // The identity hash in hex tells instances apart in logs.
        sb.append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=")
                .append(states).append("}");
        return sb.toString();
    }

    /**
     * overrides {@see android.os.Parcelable#writeToParcel}
     *
     * @param out   {@see android.os.Parcel}
     * @param flags Refer {@see Parcelable#PARCELABLE_WRITE_RETURN_VALUE}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Layout: super state, count, keys array, bundles array. The Parcel constructor reads the
        // same order.
        out.writeParcelable(getSuperState(), flags);
        final int count = states.size();
        out.writeInt(count);

        String[] keys = new String[count];
        Bundle[] saveStates = new Bundle[count];

        // Keys and bundles are copied by index, so keys[i] stays paired with saveStates[i].
        for(int i = 0; i < count; ++i) {
            keys[i] = states.keyAt(i);
            saveStates[i] = states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(saveStates, 0);
    }

    /**
     * constructor of {@link ExtendableSavedState}
     *
     * @param in;         refer {@see Parcel}
     * @param classLoader refer {@see ClassLoader}
     */
    public ExtendableSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);

        // Arrays are sized from count up front because readStringArray and readTypedArray fill an
        // existing array and need its length to match what was written.
        final int count = in.readInt();
        String[] keys = new String[count];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[count];
        in.readTypedArray(states, Bundle.CREATOR);
        // Sizes the map to the number of entries read. For example, count 3 gives keys 0..2
        // matched to bundles 0..2.
        this.states = new SimpleArrayMap<String, Bundle>(count);

        for(int i = 0; i < count; ++i) {
            this.states.put(keys[i], states[i]);
        }

    }

    /**
     * a public static field {@code Creator<ExtendableSavedState>}
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            // The framework prefers this overload when it can supply a class loader.
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // Without a loader, super state is read with a null class loader.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    /**
     * saved states by key
     */
    public final SimpleArrayMap<String, Bundle> states;
}
