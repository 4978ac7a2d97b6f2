// Stand-in for zxing's NotFoundException under a renamed name (the real one is final, so it cannot be a subtype).
package scan;

public final class ScanNotFoundException extends Exception {
    private static final ScanNotFoundException INSTANCE = new ScanNotFoundException();

    public static ScanNotFoundException getInstance() {
        return INSTANCE;
    }
}
