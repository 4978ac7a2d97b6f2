// Stand-in for kotlin.io.CloseableKt.closeFinally under the name support.Closeables; shares io.Closeables, which hands on to the real one.
package support;

public final class Closeables extends io.Closeables {
}
