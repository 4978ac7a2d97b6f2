// Stand-in for kotlin.text.StringsKt under the name textutil.Client; shares app.regex.StringOps, which hands on to the real one.
package textutil;

public final class Client extends app.regex.StringOps {
}
