// Stand-in for R8's outlined string helpers under the name app.file.FileNameBuilder; one bag with common.FileNameBuilder.
package app.file;

public final class FileNameBuilder extends common.FileNameBuilder {
    public static String build(StringBuilder builder, String middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }
}
