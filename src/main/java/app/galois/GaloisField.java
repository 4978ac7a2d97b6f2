package app.galois;

import poly.GenericPoly;

/**
 * <p>
 * This class contains utility methods for performing mathematical operations over the Galois Fields.
 * Operations use a given primitive polynomial in calculations.
 * </p>
 *
 * <p>
 * Throughout this package, elements of GF are represented as an {@code int}
 * for convenience and speed (but at the cost of memory).
 * </p>
 *
 */
public final class GaloisField {

    public static final GaloisField FIELD_4201_4096 = new GaloisField(0x1000 + 0x69, 0x1000, 1);
    public static final GaloisField FIELD_1033_1024 = new GaloisField(0x400 + 0x09, 0x400, 1);
	public static final GaloisField FIELD_67_64 = new GaloisField(0x40 + 0x03, 0x40, 1);
	public static final GaloisField FIELD_19_16 = new GaloisField(0x10 + 0x03, 0x10, 1);
	public static final GaloisField FIELD_285_256 = new GaloisField(0x100 + 0x1D, 0x100, 0);
	public static final GaloisField FIELD_301_256 = new GaloisField(0x100 + 0x2D, 0x100, 1);
	public static final GaloisField DEFAULT_FIELD = FIELD_301_256;

	public static final GaloisField ALTERNATE_FIELD = FIELD_67_64;
    /**
     * Number of elements in the field.
     */
    public final int size;
    /**
     * Primitive polynomial used for powers of alpha.
     */
    public final int primitivePolynomial;
	public final int generatorBase;

	public final int[] expTable;
	public final int[] logTable;

    public final GenericPoly zero;
	public final GenericPoly one;

    /**
     * Creates a new Galois Field that uses the given primitive polynomial
     * and field size.
     *
     * @param primitivePolynomial actual primitive polynomial (including modulus)
     * @param size                field size
     * @param generatorBase       generator base for exponential functions
     */
	public GaloisField(final int primitivePolynomial, final int size, final int generatorBase) {
        this.primitivePolynomial = primitivePolynomial;
        this.size = size;
		this.generatorBase = generatorBase;
		this.expTable = new int[size];
		this.logTable = new int[size];

		// expTable[i] holds alpha^i with alpha = 2. Each step doubles, and on overflow it XORs in
		// the polynomial and masks, so size must be a power of two. In GF(0x13,16) the table runs
		// 1, 2, 4, 8, then 16 ^ 19 = 3.
		int expValue = 1;
		for (int i = 0; i < size; i++) {

			this.expTable[i] = expValue;
			expValue = expValue << 1; // multiply by 2
			if (expValue >= size) {
				expValue ^= primitivePolynomial;
				expValue &= size - 1;
			}

		}

		// The powers repeat with period size - 1, so expTable[size - 1] is 1 again; stopping
		// before it keeps logTable[1] at 0.
		for (int j = 0; j < size - 1; j++) {
			this.logTable[this.expTable[j]] = j;
		}
		// logTable[0] == 0 but this should never be used

		this.zero = new GenericPoly(this, new int[]{0});
		this.one = new GenericPoly(this, new int[]{1});
	}

	/**
	 * @return multiplicative inverse of a
	 */
	public int inverse(final int a) {
		// Zero has no logarithm and no inverse.
		if (a == 0) {
			throw new ArithmeticException();
		}
		// alpha^(size-1) is 1, so multiplying a by alpha^(size-1-log a) gives 1.
		return this.expTable[this.size - this.logTable[a] - 1];
	}

    /**
     * Multiply two {@code GF} datatypes together.
     *
     * @return product of a and b in GF
     */
    public int multiply(final int a, final int b) {
        // logTable[0] is 0, the same as log 1, so without this check 0 would act like 1.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size - 1, the order of alpha. In GF(0x13,16), 8 * 8 has logs 3 + 3
        // = 6, and expTable[6] = 12.
        int sum = (this.logTable[a] + this.logTable[b]) % (this.size - 1);
        return this.expTable[sum];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePolynomial) + ',' + this.size + ')';
    }
}
