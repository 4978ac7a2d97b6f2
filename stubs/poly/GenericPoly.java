// Stand-in for zxing's GenericGFPoly over the app's own copy of GenericGF (app.galois.GaloisField), under a renamed name.
package poly;

import app.galois.GaloisField;

// zxing's class takes only its own field, so the coefficients are kept here.
public final class GenericPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Kept as given; zxing strips leading zero coefficients and rejects an empty array.
     */
    public GenericPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
