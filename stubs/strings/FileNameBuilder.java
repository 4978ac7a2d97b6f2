// Stand-in for R8's outlined string helpers under the name strings.FileNameBuilder; one bag with common.FileNameBuilder.
package strings;

public final class FileNameBuilder extends common.FileNameBuilder {
    public static StringBuilder wrap(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
