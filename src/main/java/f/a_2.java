/*
 * Parcelable pair of an activity result code and optional Intent data, with a readable toString
 * and a null-aware parcel format.
 */
package f;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new U1.h_2(1);
    public final int K;
    public final Intent L;

    /**
     * The data argument comes before resultCode, the reverse of the field order.
     */
    public a_2(Intent data, int resultCode) {
        K = resultCode;
        L = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int code = K;
        // Android defines RESULT_OK as -1 and RESULT_CANCELED as 0, so -1 prints as RESULT_OK and
        // a code such as 5 prints as 5.
        return builder.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK").append(", data=")
                .append(L).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        X2.i_2.e(dest, "dest");
        dest.writeInt(K);
        Intent intent = L;
        // A 1 or 0 presence flag goes before the Intent, so a reader must read the code, then the
        // flag, and then the Intent only when the flag is 1.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
