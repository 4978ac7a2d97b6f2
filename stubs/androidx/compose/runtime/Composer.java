// Stand-in for androidx.compose.runtime.Composer (ComposerImpl): runs every composable, keeps remembered values by group position, recomposes from the root; draws nothing.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    public static final s0.P_2 EMPTY = s0.P_2.EMPTY;
    private static final ArrayList<Composer> LIVE = new ArrayList<>();
    private static Handler handler;
    private static boolean scheduled;

    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int P;
    public final Composer parentContext = this;

    /** Something kept in a slot that wants to know when it enters and leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        /**
         * The library's RememberObserver also has onAbandoned, for values remembered by a
         * composition that is then discarded; this stub never makes that call.
         */
        void onForgotten();
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        Object node;
        List<Object> nodeKids = new ArrayList<>();
        int pass;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final Frame up;
        final boolean inserting;
        final int hash;
        runtime.LocalValues locals;
        final ArrayList<Group> kids = new ArrayList<>();
        ArrayList<Object> nodeKids;
        int slot;
        int oldKid;
        boolean keep;

        Frame(Group group, Frame up, boolean inserting, int hash, runtime.LocalValues locals) {
            this.group = group;
            this.up = up;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    private Group root;
    private Object rootNode;
    private Function2 setChildren;
    private Function2 content;
    private runtime.LocalValues rootLocals;
    private Frame top;
    private int pass;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    /**
     * Entry point for the host view: composes content under rootNode now and again after every
     * state write. setChildren(parent, children) is called whenever a node's children change;
     * locals are the CompositionLocal values the host provides.
     */
    public void setContent(Object rootNode, Function2 setChildren, Map<runtime.CompositionLocal, Object> locals,
            Function2 content) {
        this.rootNode = rootNode;
        this.setChildren = setChildren;
        this.rootLocals = new runtime.LocalValues(locals);
        this.content = content;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        compose();
    }

    /** Leaves the composition: every remembered effect is disposed. */
    public void dispose() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        // Nodes stay attached to the host here, since setChildren is not called again; the
        // library's dispose also clears the applier's root.
        if (root != null) {
            forget(root);
            root = null;
            dispatch();
        }
    }

    /** A state write: recomposes every live composition on the main looper. */
    public static void invalidate() {
        synchronized (LIVE) {
            // A pass dropped with its looper's queue (a test's end) no longer counts as scheduled.
            if (scheduled && handler.hasCallbacks(RECOMPOSE) || LIVE.isEmpty()) {
                return;
            }
            scheduled = true;
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        // Recomposition runs as a plain main-looper message rather than on the next display frame,
        // which is when the library's recomposer does it.
        handler.post(RECOMPOSE);
    }

    private static final Runnable RECOMPOSE = () -> {
        ArrayList<Composer> live;
        synchronized (LIVE) {
            scheduled = false;
            live = new ArrayList<>(LIVE);
        }
        for (Composer c : live) {
            c.compose();
        }
    };

    private void compose() {
        if (content == null || top != null) {
            return;
        }
        pass++;
        boolean fresh = root == null;
        if (fresh) {
            root = new Group(0);
            root.node = rootNode;
        }
        top = new Frame(root, null, fresh, 0, rootLocals);
        top.nodeKids = new ArrayList<>();
        sync();
        try {
            content.invoke(this, 0);
            close(top);
        } finally {
            top = null;
        }
        dispatch();
    }

    private void dispatch() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> come = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : come) {
            o.onRemembered();
        }
    }

    private void sync() {
        inserting = O = top != null && top.inserting;
        compoundKeyHash = P = top == null ? 0 : top.hash;
    }

    private void start(int key) {
        Frame f = top;
        Group g = null;
        if (!f.inserting) {
            for (int i = f.oldKid; i < f.group.kids.size(); i++) {
                Group k = f.group.kids.get(i);
                if (k.key == key && k.pass != pass) {
                    g = k;
                    f.oldKid = i + 1;
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key);
        }
        g.pass = pass;
        f.kids.add(g);
        top = new Frame(g, f, f.inserting || fresh, Integer.rotateLeft(f.hash, 3) ^ key, f.locals);
        sync();
    }

    private void close(Frame f) {
        Group g = f.group;
        if (!f.keep) {
            for (Group k : g.kids) {
                if (k.pass != pass) {
                    forget(k);
                }
            }
            g.kids = f.kids;
            while (g.slots.size() > f.slot) {
                drop(g.slots.remove(g.slots.size() - 1));
            }
            if (f.nodeKids != null && !f.nodeKids.equals(g.nodeKids)) {
                g.nodeKids = f.nodeKids;
                // Children are handed over as a whole new list whenever they differ; the library's
                // Applier gets separate insert, move and remove calls instead.
                setChildren.invoke(g.node, new ArrayList<>(f.nodeKids));
            }
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) {
            drop(v);
        }
        for (Group k : g.kids) {
            forget(k);
        }
    }

    private void drop(Object v) {
        if (v instanceof RememberObserver) {
            remembered.remove(v);
            forgotten.add((RememberObserver) v);
        }
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void U(int key) {
        start(key);
    }

    public Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    public Composer V(int key) {
        start(key);
        return this;
    }

    public void startDefaults() {
        start(-127);
    }

    public void startReusableNode() {
        start(125);
    }

    public void X() {
        start(125);
    }

    public void startNode() {
        start(125);
    }

    public void end(boolean node) {
        Frame f = top;
        close(f);
        top = f.up;
        sync();
    }

    public void p(boolean node) {
        end(node);
    }

    public void s() {
        end(false);
    }

    public void r() {
        end(true);
    }

    public void endNode(boolean node) {
        end(node);
    }

    public void endDefaults() {
        end(false);
    }

    /** Restart scopes are not kept: a state write recomposes from the root. */
    public runtime.CompositionData endRestartGroup() {
        end(false);
        return null;
    }

    public runtime.CompositionData t() {
        return endRestartGroup();
    }

    /**
     * Always false, so every restartable composable runs its whole body on every pass; the library
     * reports true when a scope's inputs are unchanged and it has not been invalidated, which lets
     * the body be skipped.
     */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean B() {
        return false;
    }

    /**
     * Always true, so default parameter expressions are evaluated again on every pass; the library
     * reports false on a recomposition whose defaults are still valid.
     */
    public boolean getDefaultsInvalid() {
        return true;
    }

    public void skipToGroupEnd() {
        top.keep = true;
    }

    public void P() {
        skipToGroupEnd();
    }

    public boolean A() {
        return inserting;
    }

    public Object rememberedValue() {
        Frame f = top;
        if (f.inserting) {
            return EMPTY;
        }
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : EMPTY;
    }

    public Object K() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Frame f = top;
        ArrayList<Object> slots = f.group.slots;
        int i = f.inserting ? f.slot++ : Math.max(f.slot - 1, 0);
        while (slots.size() <= i) {
            slots.add(EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            drop(old);
            if (value instanceof RememberObserver) {
                forgotten.remove(value);
                remembered.add((RememberObserver) value);
            }
        }
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public void createNode(Function0 factory) {
        Group g = top.group;
        if (g.node == null) {
            g.node = factory.invoke();
        }
        useNode();
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    public void useNode() {
        Frame f = top;
        for (Frame up = f.up; up != null; up = up.up) {
            if (up.nodeKids != null) {
                up.nodeKids.add(f.group.node);
                break;
            }
        }
        f.nodeKids = new ArrayList<>();
    }

    public void g0() {
        useNode();
    }

    /** Runs a node setter on the node of the current node group (Updater.set hands on here). */
    public void apply(Object value, Function2 block) {
        for (Frame f = top; f != null; f = f.up) {
            if (f.nodeKids != null) {
                block.invoke(f.group.node, value);
                return;
            }
        }
    }

    /** Updater.set: applies the setter when inserting or when the value differs from last time. */
    public static void set(Function2 block, Object value, Composer composer) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public Object consume(runtime.CompositionLocal local) {
        return top.locals.get(local);
    }

    public Object k(runtime.CompositionLocal local) {
        return consume(local);
    }

    public runtime.LocalValues currentCompositionLocalMap() {
        return top.locals;
    }

    public runtime.LocalValues getCurrentCompositionLocalMap() {
        return top.locals;
    }

    public runtime.LocalValues currentLocalMap() {
        return top.locals;
    }

    public runtime.LocalValues m() {
        return top.locals;
    }

    public runtime.LocalValues x() {
        return top.locals;
    }

    /** CompositionLocalProvider: content sees value for local. */
    public void provide(runtime.CompositionLocal local, Object value, Function2 content, int changed) {
        start(201);
        top.locals = top.locals.plus(local, value);
        content.invoke(this, changed);
        end(false);
    }

    /**
     * Dispatchers.Main serves as the effect context here; the library hands out its recomposer's
     * effect context.
     */
    public kotlin.coroutines.CoroutineContext effectCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
