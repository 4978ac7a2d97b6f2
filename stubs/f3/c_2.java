// Stand-in for a kotlin.text sequence under its minified name, as e3.m_2 walks it; a subtype of e3.g_2.
package f3;

public interface c_2<T> extends e3.g_2<T> {
}
