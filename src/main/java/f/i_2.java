/*
 * Parcelable that holds an IntentSender, an optional Intent and two ints, and is built here only
 * from a Parcel. The constructor reads in the order writeToParcel writes: sender, Intent, then the
 * two ints. Changing either order without the other breaks round trips.
 */
package f;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 implements Parcelable {
    public static final Parcelable.Creator<i_2> CREATOR = new U1.h_2(2);
    public final IntentSender K;
    public final Intent L;
    public final int M;
    public final int N;

    public i_2(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // Only the sender is passed to X2.i_2.b; the Intent read next gets no such check and may
        // be null.
        X2.i_2.b(parcelable);
        IntentSender sender = (IntentSender) parcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The two ints are read in written order into M and then N, so swapping these reads would
        // swap the fields.
        int firstInt = parcel.readInt();
        int secondInt = parcel.readInt();
        K = sender;
        L = intent;
        M = firstInt;
        N = secondInt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        X2.i_2.e(dest, "dest");
        dest.writeParcelable(K, flags);
        dest.writeParcelable(L, flags);
        dest.writeInt(M);
        dest.writeInt(N);
    }
}
