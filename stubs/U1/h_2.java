// Stand-in for androidx.activity's ActivityResult (kind 1) and IntentSenderRequest (kind 2) Parcelable.Creator, R8-merged, under its minified name.
package U1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable.Creator {
    private final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 2) {
            return new f.i_2(parcel);
        }
        int resultCode = parcel.readInt();
        return new f.a_2(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new f.i_2[size] : new f.a_2[size];
    }
}
