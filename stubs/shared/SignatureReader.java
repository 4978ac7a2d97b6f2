// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig signature helper under a renamed name.
package shared;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReader {
    // kind is the R8-merged class's selector; only the signature reader exists here.
    public SignatureReader(int kind) {
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
