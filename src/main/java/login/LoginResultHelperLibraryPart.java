package login;

// Library members that R8 merged into LoginResultHelper (Compose modifier-local lookup, transition
// listener dispatch, a platform-info provider, Crashlytics report JSON parsing). No app code calls them
// and they name internals no served library makes public; they stay out of the build.
import android.os.Build;
import android.util.JsonReader;

import androidx.compose.ui.node.e_2;
import androidx.compose.ui.node.n_2;

import collection.MutableVector;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import modifier.LocalNode;
import modifier.ModifierLocal;

import node.DelegatingNode;
import node.NodeUtils;

import provider.TaskOnFailureCallback;

import transition.Transition;

import ui.Modifier;

/* The merged class was declared as:
public final class LoginResultHelper implements Transition.ListenerNotifier, CrashlyticsReportJsonTransform.a_2, TaskOnFailureCallback {
   (the library interfaces these members implement). */
final class LoginResultHelperLibraryPart {

    // Walks the ancestor nodes of the kind selected by mask 0x20 and returns the first value
    // provided for the local; falls back to the local's default value.
    public static Object findModifierLocal(LocalNode consumer, ModifierLocal local) {
        if (!(consumer.getNode().isAttached)) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node");
        }

        if (!(consumer.getNode().isAttached)) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }

        // The walk starts at the parent, so values the consumer itself provides are never seen.
        Modifier.Node ancestor = consumer.getNode().parent;
        e_2 layoutNode = NodeUtils.requireLayoutNode(consumer);
        while (layoutNode != null) {
            // Layout nodes whose aggregate set lacks the bit are skipped without visiting their
            // nodes.
            if ((layoutNode.N.e.aggregateChildKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        Modifier.Node current = ancestor;
                        MutableVector pending = null;
                        while (current != null) {
                            if (current instanceof LocalNode) {
                                LocalNode localNode = (LocalNode) current;
                                // The nearest provider wins. Providing the local stops the search
                                // even when its value is null.
                                if (localNode.getProvidedValues().contains(local)) {
                                    return localNode.getProvidedValues().get(local);
                                }
                            } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                int n = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++n == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, current already points at it, so the pop
                                // is skipped.
                                if (n == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            // ancestor is reset from the next layoutNode's chain, or set to null when there is
            // none; the outer loop ends when layoutNode is null.
            layoutNode = layoutNode.s();
            if (layoutNode != null) {
                n_2 nodes = layoutNode.N;
                if (nodes != null) {
                    ancestor = nodes.d;
                    continue;
                }
            }
            ancestor = null;
        }

        // This runs only when no ancestor provides the local, and a fresh default is produced on
        // each such call.
        return local.defaultFactory.invoke();
    }

    @Override
    public final void notifyListener(final Transition.TransitionListener listener, final Transition transition) {
        listener.onCancel();
    }

    @Override
    public final Object get() {
        // Returns the length of the ABI string, boxed as Integer, not the string itself.
        return Build.CPU_ABI.length();
    }

    @Override
    public final Object a(final JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.b(jsonReader);
    }
}

