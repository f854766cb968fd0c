package app.ui.handlers;

import java.util.ListIterator;

// Kinds of ActivityActionLambda that R8 merged from libraries (OnBackPressedDispatcher back
// events, Compose node traversal). No app code builds them; they stay out of the build.
final class ActivityActionLambdaLibraryPart {
    public Object target;
    public final Object invoke(Object arg) {
        Object found = null;
        switch (4) {
            case 4: {
                Intrinsics.checkNotNullParameter((androidx.activity.c_2) arg, "backEvent");
                // Walks the registered callbacks from the newest one, stopping at the first flagged one
                T9.k_2<androidx.activity.o_2> callbacks = ((androidx.activity.q_2) target).c;
                ListIterator<androidx.activity.o_2> iterator = callbacks.listIterator(callbacks.size());
                while (iterator.hasPrevious()) {
                    Object candidate;
                    Object previous = candidate = iterator.previous();
                    if (((androidx.activity.o_2) candidate).a) {
                        found = previous;
                        break;
                    }
                }
                androidx.activity.o_2 callback = (androidx.activity.o_2) found;
                return Unit.INSTANCE;
            }
            default: {
                // Keeps the matching node and tells the traversal whether to skip its subtree
                i0.q_2 node = (i0.q_2) arg;
                n0.g0_2 traversal = n0.g0_2.ContinueTraversal;
                if (node.G) {
                    ((ha.w_2) target).a = node;
                    if (node.F) {
                        traversal = n0.g0_2.SkipSubtreeAndContinueTraversal;
                    }
                }
                return traversal;
            }
        }
    }
}
