// Stand-in for kotlin.random.Random.Default under its minified name (a() = the platform random); hands on to the real one.
package a3;

public final class c_2 {
    public kotlin.random.Random a() {
        return kotlin.random.Random.Default;
    }
}
