// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig API 28 signature helper under a renamed name.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReaderApi28 extends shared.SignatureReader {
    public SignatureReaderApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
