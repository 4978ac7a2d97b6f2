// Stand-in for androidx.webkit's reply callback under a renamed name: takes the reply text.
package l2;

public interface ReplyCallback {
    void invoke(String message);
}
