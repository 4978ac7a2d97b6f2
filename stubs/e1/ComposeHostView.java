// Stand-in for androidx.compose.ui.platform.ComposeView: composes its content under a root node while attached and
// keeps the views of AndroidView nodes as its children; nothing is measured or drawn by Compose. Tests find nodes
// through root (ComposeUiNode.all(), text(), contentDescription(), element(type)).
package e1;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import node.ComposeUiNode;

public class ComposeHostView extends FrameLayout {
    public final ComposeUiNode root = new ComposeUiNode();
    private Function2 content;
    private s0.p_2 composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while ComposeView composes under the parent context it is given.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    private void compose() {
        if (composer == null) {
            composer = new s0.p_2();
        }
        Configuration configuration = getResources().getConfiguration();
        Map<runtime.CompositionLocal, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.b, getContext());
        locals.put(AndroidCompositionLocals_androidKt.a, configuration);
        locals.put(AndroidCompositionLocals_androidKt.f, this);
        // The context is used as the lifecycle owner here, while ComposeView takes its owner from
        // the view tree.
        locals.put(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), getContext());
        locals.put(l0_2.f, new unit.SimpleDensity(getResources().getDisplayMetrics().density, configuration.fontScale));
        locals.put(l0_2.l, configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? y1.k_2.b : y1.k_2.a);
        composer.setContent(root, (parent, children) -> {
            ((ComposeUiNode) parent).children.clear();
            for (Object child : (List<?>) children) {
                ((ComposeUiNode) parent).children.add((ComposeUiNode) child);
            }
            syncViews();
            return kotlin.Unit.INSTANCE;
        }, locals, content);
    }

    // The views of the AndroidView nodes in the tree become this view's children, and only they.
    private void syncViews() {
        Set<View> views = new HashSet<>();
        for (ComposeUiNode node : root.all()) {
            if (node.view != null) {
                views.add(node.view);
            }
        }
        // AndroidView views sit directly under this view, while ComposeView's one child is its
        // inner AndroidComposeView.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (View view : views) {
            if (view.getParent() != this) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
    }
}
