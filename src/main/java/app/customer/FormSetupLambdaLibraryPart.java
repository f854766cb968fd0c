/*
 * Dispatches on a case index to one of two conversions of its argument. Case 1 applies a new text
 * value to the state cached on the receiver, either updating an existing snapshot in place or
 * building and storing a new one, then makes one follow-up call and answers TRUE. Any other index
 * turns the argument into a quoted label followed by a value.
 */
package app.customer;

// Two kinds of the R8-merged FormSetupLambda that are Compose internals: kind 1 is the text-layout
// update of Compose's text node (TextStringNode/TextAnnotatedStringNode setText), the last kind the
// FontVariation.Setting toString. No app code creates these kinds and they name internal members
// no served library makes public; they stay out of the build.
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class FormSetupLambdaLibraryPart {
    /**
     * Set by the caller before invoke; case 1 casts it to G.m_2, so any other object there throws
     * ClassCastException.
     */
    Object receiver;

    Object invoke(int caseIndex, Object obj) {
        switch (caseIndex) {
            case 1:
                u0.b_2 text = (u0.b_2) obj;
                G.m_2 textLayoutHolder = (G.m_2) this.receiver;
                G.m_2.a_2 snapshot = textLayoutHolder.V0();
                if (snapshot != null) {
                    // Text equal to the stored one leaves the snapshot and its layout untouched,
                    // but the follow-up call below still runs.
                    if (!Intrinsics.areEqual(text, snapshot.b)) {
                        snapshot.b = text;
                        G.e_2 textLayout = snapshot.d;
                        // A snapshot without a layout only gets its text replaced; no layout is
                        // built on this path.
                        if (textLayout != null) {
                            u0.x_2 style = textLayoutHolder.E;
                            z0.j_2.a_2 fontFamilyResolver = textLayoutHolder.F;
                            int i = textLayoutHolder.H;
                            boolean z = textLayoutHolder.I;
                            int i2 = textLayoutHolder.J;
                            int i3 = textLayoutHolder.K_3;
                            List<u0.b_2.a_2<u0.n_2>> placeholders = textLayoutHolder.L;
                            // The existing layout object is refilled in place with the new text
                            // and the receiver's current eight settings, and its l and n fields
                            // are set to null along with them.
                            textLayout.a = text;
                            textLayout.b = style;
                            textLayout.c = fontFamilyResolver;
                            textLayout.d = i;
                            textLayout.e = z;
                            textLayout.f = i2;
                            textLayout.g = i3;
                            textLayout.h = placeholders;
                            textLayout.l = null;
                            textLayout.n = null;
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    // With no snapshot yet, a new one is built from D and the text, given a layout
                    // made from the same eight settings, and published through S.setValue.
                    G.m_2.a_2 snapshot2 = new G.m_2.a_2(textLayoutHolder.D, text);
                    u0.x_2 style2 = textLayoutHolder.E;
                    z0.j_2.a_2 fontFamilyResolver2 = textLayoutHolder.F;
                    int i4 = textLayoutHolder.H;
                    boolean z2 = textLayoutHolder.I;
                    int i5 = textLayoutHolder.J;
                    int i6 = textLayoutHolder.K_3;
                    List<u0.b_2.a_2<u0.n_2>> placeholders2 = textLayoutHolder.L;
                    G.e_2 textLayout2 = new G.e_2(text, style2, fontFamilyResolver2, i4, z2, i5, i6, placeholders2);
                    textLayout2.a(textLayoutHolder.U0().k);
                    snapshot2.d = textLayout2;
                    textLayoutHolder.S.setValue(snapshot2);
                }
                // Reached on every case-1 path, including unchanged text.
                n0.i_2.e(textLayoutHolder).C();
                return Boolean.TRUE;
            default:
                // Every index other than 1 lands here; with c() returning the text "abc" and b()
                // giving 1.5, the result is "'abc' 1.5".
                z0.u_2 it3 = (z0.u_2) obj;
                return '\'' + it3.c() + "' " + it3.b();
        }
    }
}
