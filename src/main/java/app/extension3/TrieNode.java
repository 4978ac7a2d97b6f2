/*
 * One trie state: character edges, a failure link, and matching rule positions.
 */
package app.extension3;

import java.util.ArrayList;
import java.util.HashMap;

public final class TrieNode {
    public final HashMap next = new HashMap();
    public int fail;
    public final ArrayList outputs = new ArrayList();
}
