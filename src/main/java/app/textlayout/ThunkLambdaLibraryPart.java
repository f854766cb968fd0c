// Library part of app.textlayout.ThunkLambda: the kinds R8 merged in from Compose foundation
// (TextStringSimpleNode clearing its text substitution) and androidx.activity (OnBackPressedDispatcher
// lambda). They use internal library members; no app code creates these kinds. Out of the build.
package app.textlayout;

// The original class, nested here so that it does not clash with the built ThunkLambda.
public final class ThunkLambdaLibraryPart {
public final class ThunkLambda extends ha.l_2 implements ga.a_2 {

    public final Object invoke() {
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                {
                    TextStringNode textStringNode = (TextStringNode) obj;
                    // Clearing the substitution sends measure back to the node's own paragraph
                    // cache. The invalidation calls match those used when showing a substitution.
                    textStringNode.textSubstitution.setValue(null);
                    n0.i_2.e(textStringNode).C();
                    n0.i_2.e(textStringNode).B();
                    n0.p_2.a(textStringNode);
                    return Boolean.TRUE;
                }
            default:
                ((androidx.activity.q_2) obj).b();
                return S9.q_2.a;
        }
    }
}
}
