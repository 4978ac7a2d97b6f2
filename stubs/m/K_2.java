// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its minified name.
package m;

import java.io.Serializable;

// f is a result code with its data, g a diagnostic.
public interface K_2 {
    void f(int code, Serializable data);

    void g();
}
