/*
 * Builds a lookup index over a list of rules and can write it to disk. When active, each rule goes
 * to exactly one place, identified by its position in the list. It goes to the domain map if it
 * lists domains, to an Aho-Corasick trie if its keyword has at least three characters, and to the
 * short-keyword list otherwise. A breadth-first pass then sets failure links, so that one scan of
 * a text reports every keyword it contains. save writes the rules, trie, domain map and short
 * list, in that order, to a temporary file and moves it over the target.
 */
package app.extension3;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import collections.ListsKt;
import io.Closeables;
import app.regex.Charsets;
import kotlin.text.Regex;
import app.regex.RegexOption;
import app.regex.StringOps;
import runtime.Intrinsics;

public final class DnrRuleIndex {
    /**
     * The integers stored in trie outputs, the domain map and the short list are positions in this
     * list, so its order must stay as it was at construction.
     */
    public final ArrayList rules;
    /**
     * Node 0 is the root; edges and failure links are indices into this list.
     */
    public final ArrayList trie;
    /**
     * Maps a lowercased domain to the positions of the rules that list it; a rule listing the same
     * domain twice appears twice in the bucket.
     */
    public final HashMap domainIndex;
    public final ArrayList shortKeywordRuleIds;

    public DnrRuleIndex(ArrayList rules, boolean active) {
        this.rules = rules;
        ArrayList trieNodes = new ArrayList();
        trieNodes.add(new TrieNode());
        this.trie = trieNodes;
        this.domainIndex = new HashMap();
        this.shortKeywordRuleIds = new ArrayList();
        if (active) {
            Iterator iterator = rules.iterator();
            for (int ruleIndex = 0; iterator.hasNext(); ruleIndex++) {
                Object item = iterator.next();
                // Guards the counter against wrapping past Integer.MAX_VALUE into negative values.
                if (ruleIndex < 0) {
                    ListsKt.throwIndexOverflow();
                }
                DnrRule rule = (DnrRule) item;
                if (!((Collection) rule.domains).isEmpty()) {
                    for (Object domain : (Iterable) rule.domains) {
                        String domainKey = ((String) domain).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(domainKey, "toLowerCase(...)");
                        Object domainList = domainIndex.get(domainKey);
                        if (domainList == null) {
                            ArrayList freshList = new ArrayList();
                            domainIndex.put(domainKey, freshList);
                            domainList = freshList;
                        }
                        ((List) domainList).add(Integer.valueOf(ruleIndex));
                    }
                    continue;
                }
                int node = 0;
                // Insertion walks from the root and creates missing nodes. For example, keywords
                // "ads" and "adx" share the nodes for "a" and "ad" and keep their rule positions
                // on separate third-level nodes.
                if (rule.keyword.length() >= 3) {
                    String keyword = rule.keyword;
                    for (int i = 0; i < keyword.length(); i++) {
                        Character c = Character.valueOf(keyword.charAt(i));
                        HashMap nextMap = ((TrieNode) trie.get(node)).next;
                        Number nxt = (Number) nextMap.get(c);
                        if (nxt == null) {
                            trie.add(new TrieNode());
                            nxt = Integer.valueOf(ListsKt.getLastIndex(trie));
                            nextMap.put(c, nxt);
                        }
                        node = nxt.intValue();
                    }
                    ((TrieNode) trie.get(node)).outputs.add(Integer.valueOf(ruleIndex));
                    continue;
                }
                // Rules with no domains and a keyword under three characters, including an empty
                // keyword, are listed here and never enter the trie.
                shortKeywordRuleIds.add(Integer.valueOf(ruleIndex));
            }
        }

        // Breadth-first pass that sets the failure links and merges their outputs.
        ArrayDeque deque = new ArrayDeque();
        // Only depth-one nodes are seeded. They keep the default failure link 0, the root, and the
        // root itself is never queued; an inactive index leaves the queue empty.
        if (active) {
            Iterator valueIterator = ((TrieNode) trie.get(0)).next.values().iterator();
            while (valueIterator.hasNext()) {
                deque.add(valueIterator.next());
            }
        }
        while (!deque.isEmpty()) {
            Number state = (Number) deque.removeFirst();
            Intrinsics.checkNotNull(state);
            Iterator edgeIterator = ((TrieNode) trie.get(state.intValue())).next.entrySet().iterator();
            while (edgeIterator.hasNext()) {
                Map.Entry edge = (Map.Entry) edgeIterator.next();
                Character character = (Character) edge.getKey();
                int child = ((Number) edge.getValue()).intValue();
                deque.add(Integer.valueOf(child));
                // Follows the parent's failure chain until it reaches a state with an edge on the
                // same character, or the root. For keywords "abcd" and "bc", the node for "ab"
                // fails to "b", so the node for "abc" gets the "bc" node as its failure link.
                int failState = ((TrieNode) trie.get(state.intValue())).fail;
                while (failState != 0 && !((TrieNode) trie.get(failState)).next.containsKey(character)) {
                    failState = ((TrieNode) trie.get(failState)).fail;
                }
                Number failChild = (Number) ((TrieNode) trie.get(failState)).next.get(character);
                ((TrieNode) trie.get(child)).fail = failChild != null ? failChild.intValue() : 0;

                TrieNode childNode = (TrieNode) trie.get(child);
                // Breadth-first order settles the shallower failure node first, so its outputs are
                // already merged; in the example above, the "abc" node inherits the rule for "bc".
                childNode.outputs.addAll(((TrieNode) trie.get(childNode.fail)).outputs);
            }
        }
    }

    /**
     * Tests the name and then each suffix after a dot. For example, "a.b.example.com" tries
     * "a.b.example.com", "b.example.com", "example.com" and "com". An empty set returns false at
     * once, and no lowercasing happens here.
     */
    public static boolean containsDomainOrParent(HashSet domains, String domain) {
        if (domains.isEmpty()) return false;
        String candidate = domain;
        while (true) {
            if (domains.contains(candidate)) return true;
            int dot = StringOps.indexOf(candidate, '.', 0, 6);
            if (dot < 0) return false;
            candidate = candidate.substring(dot + 1);
            Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
        }
    }

    /**
     * Writes to "<name>.tmp" beside the target and then moves it with ATOMIC_MOVE, so the target
     * holds either the previous file or a complete new one. On failure the temporary file stays
     * behind and the target is untouched.
     */
    public void save(File file) throws IOException {
        ArrayList rulesList = rules;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 8192));
        try {
            // File format header
            out.writeInt(1263158321);
            out.writeInt(rulesList.size());
            for (Object ruleItem : rulesList) {
                DnrRule rule = (DnrRule) ruleItem;
                writeString(out, rule.extensionId);
                out.writeInt(rule.ruleId);
                out.writeInt(rule.priority);
                writeString(out, rule.action);
                // Condition and action data are stored only as JSON text; the lowercased sets are
                // derived from that text by the DnrRule constructor.
                String conditionText = rule.condition.toString();
                Intrinsics.checkNotNullExpressionValue(conditionText, "toString(...)");
                writeString(out, conditionText);
                String actionText = rule.actionData.toString();
                Intrinsics.checkNotNullExpressionValue(actionText, "toString(...)");
                writeString(out, actionText);
                Regex numberPattern = rule.filter;
                // A missing filter is written as an empty pattern. Of the regex options, only
                // IGNORE_CASE is written, as one boolean.
                String pattern = numberPattern != null ? numberPattern.getPattern() : "";
                Intrinsics.checkNotNullExpressionValue(pattern, "pattern(...)");
                writeString(out, pattern);
                out.writeBoolean(numberPattern != null && numberPattern.getOptions().contains(RegexOption.IGNORE_CASE));
                writeString(out, rule.keyword);
            }
            ArrayList trieList = trie;
            // For each node this writes the failure link, the edge count, each edge as a two-byte
            // char plus target index, and then the output count and output positions.
            out.writeInt(trieList.size());
            for (Object nodeItem : trieList) {
                TrieNode trieNode = (TrieNode) nodeItem;
                out.writeInt(trieNode.fail);

                HashMap next = trieNode.next;
                out.writeInt(next.size());
                for (Iterator entryIterator3 = next.entrySet().iterator(); entryIterator3.hasNext();) {
                    Map.Entry entry = (Map.Entry) entryIterator3.next();
                    char character = (Character) entry.getKey();
                    int target = ((Number) entry.getValue()).intValue();
                    out.writeChar(character);
                    out.writeInt(target);
                }
                ArrayList outputs = trieNode.outputs;
                out.writeInt(outputs.size());
                for (Iterator outputIterator = outputs.iterator(); outputIterator.hasNext();) {
                    out.writeInt(((Number) outputIterator.next()).intValue());
                }
            }

            // Each entry is written as the domain string, the bucket size and the rule positions,
            // in HashMap iteration order.
            out.writeInt(domainIndex.size());
            for (Iterator entryIterator = domainIndex.entrySet().iterator(); entryIterator.hasNext();) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String domain = (String) entry.getKey();
                List bucket = (List) entry.getValue();
                writeString(out, domain);
                out.writeInt(bucket.size());
                for (Iterator bucketIterator = bucket.iterator(); bucketIterator.hasNext();) {
                    out.writeInt(((Number) bucketIterator.next()).intValue());
                }
            }
            out.writeInt(shortKeywordRuleIds.size());
            for (Iterator idIterator = shortKeywordRuleIds.iterator(); idIterator.hasNext();) {
                out.writeInt(((Number) idIterator.next()).intValue());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(out, e);
            }
        }
        // Closing flushes the 8192-byte buffer; moving before that would publish a truncated file.
        out.close();
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Each string is written as an int byte count followed by its UTF-8 bytes, so "ads" takes 4 +
     * 3 bytes and "é" takes 4 + 2. This is not the two-byte length format of
     * DataOutputStream.writeUTF.
     */
    public static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
