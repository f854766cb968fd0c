/*
 * Parcels a saved state that keeps, next to its parent state, a map of string keys to bundles.
 * Writing puts the parent state first, then the entry count, the key array and the bundle array;
 * the parcel constructor reads them back in the same order and rebuilds the map entry by entry.
 */
package state.saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import w.x_2;

public final class ExtendableSavedState extends s1.a_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
                        @Override // android.os.Parcelable.Creator
                        public final ExtendableSavedState createFromParcel(Parcel parcel) {
                            // With no class loader given, null is passed on to the constructor.
                            return new ExtendableSavedState(parcel, null);
                        }

                        @Override // android.os.Parcelable.Creator
                        public final ExtendableSavedState[] newArray(int i) {
                            return new ExtendableSavedState[i];
                        }

                        @Override // android.os.Parcelable.ClassLoaderCreator
                        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                            return new ExtendableSavedState(parcel, classLoader);
                        }
                    };
    public final x_2<String, Bundle> states;


    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count must come first because both arrays are sized from it before they are read.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // The map is created with room for the read count and filled by pairing keys and bundles
        // at the same index.
        this.states = new x_2<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }


    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }


    @Override // s1.a_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The count is written before the arrays so the reader can size them.
        int size = this.states.c;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Keys and bundles are copied by index so that each bundle stays at its key's position in
        // the two arrays.
        for (int index = 0; index < size; index++) {
            strArr[index] = this.states.i(index);
            bundleArr[index] = this.states.m(index);
        }
        parcel.writeStringArray(strArr);
        // The bundles are written as a typed array, which the reader reads back with
        // Bundle.CREATOR.
        parcel.writeTypedArray(bundleArr, 0);
    }
}
