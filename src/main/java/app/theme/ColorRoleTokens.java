package app.theme;

/** Color-role aliases for grouped components. */
public abstract class ColorRoleTokens {
    /**
     * Both roles are fixed r1.k_2 constants that TypographyTokens reads for its schemes.
     */
    public static final r1.k_2 primaryColor = r1.k_2.N;

    public static final r1.k_2 secondaryColor = r1.k_2.M;
}
