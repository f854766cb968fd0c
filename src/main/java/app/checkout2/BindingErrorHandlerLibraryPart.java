// Moved verbatim from BindingErrorHandler.invoke: the variant R8 merged in from Compose UI
// (a modifier-node update on androidx.compose.ui.node internals). No app code uses it; it stays
// out of the build (build-tools/not-built.txt).
package app.checkout2;

final class BindingErrorHandlerLibraryPart {
    final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                // Any other variant needs a target of type l0.P_2.
                androidx.compose.ui.node.e_2 node = (androidx.compose.ui.node.e_2) obj;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj2;
                l0.p_2 value = ((l0.P_2) this.target).a();
                node.g(new l0.q_2(value, function2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
