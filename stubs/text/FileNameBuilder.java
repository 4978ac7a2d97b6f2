// Stand-in for R8's outlined data-class helpers under the name text.FileNameBuilder; one bag with common.FileNameBuilder.
package text;

public final class FileNameBuilder extends app.support.FileNameBuilder {
    public static int mixLong(int hash, int factor, long field) {
        return combineLongHash(hash, factor, field);
    }

    public static String appendAndBuild(StringBuilder builder, Object last, String suffix) {
        return appendLast(builder, last, suffix);
    }
}
