/*
 * Function object, exposed as NEXT, that takes a MatchResultImpl and returns its nextMatch()
 * result.
 */
package app.regex;

import app.functional.UnaryFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MatchNextFunction extends FunctionReferenceImpl implements UnaryFunction {
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        MatchResultImpl matchResultImpl = (MatchResultImpl) obj;
        Intrinsics.checkNotNullParameter(matchResultImpl, "p0");
        // A null result means no further match exists in the input.
        return matchResultImpl.nextMatch();
    }

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
