// Library part of app.textlayout.ListenerLambda: the kinds R8 merged in from libraries, with the
// original (obfuscated) class header. Kind 0 is Compose foundation TextStringSimpleNode's semantics
// getTextLayoutResult lambda (internal ParagraphLayoutCache), kind 4 a Compose focus-target search lambda,
// kind 6 (default) kotlin.text's range-to-substring lambda. No app code creates them. Out of the build.

package app.textlayout;

import G.f_2;
import T9.w_2;
import c0.D_2;
import c0.E_2;
import u0.v_2;
import u0.x_2;

// The original class, nested here so that it does not clash with the built ListenerLambda.
public final class ListenerLambdaLibraryPart {
public final class ListenerLambda extends ha.l_2 implements ga.l_2 {

    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Adds a layout result for semantics. Nothing is added and false is returned
                    // while direction, density, paragraph or intrinsics are missing, as before the
                    // first measure.
                    List list = (List) obj;
                    TextStringNode node = (TextStringNode) receiver;
                    f_2 cache = node.getParagraphCache();
                    x_2 nodeStyle = node.style;
                    E_2 nodeColor = node.color;
                    // Only the color is overridden. An unset node color passes `D_2.g` through.
                    x_2 styleWithColor = x_2.c(nodeStyle, nodeColor != null ? nodeColor.a() : D_2.g, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
                    I0.l_2 layoutDirection = cache.o;
                    v_2 result;
                    if (layoutDirection != null) {
                        I0.c_2 density = cache.i;
                        if (density != null) {
                            u0.b_2 annotatedText = new u0.b_2(cache.a, null, null, null);
                            if (cache.j == null || cache.n == null) {
                                result = null;
                            } else {
                                long resultConstraints = I0.a_2.a(cache.p, 0, 0, 10);
                                w_2 spanStyles;
                                z0.j_2.a_2 resolver;
                                // Built from the cache's text, line count, soft wrap and overflow.
                                // The size comes from the last measure, `cache.l`.
                                result = new v_2(new u0.u_2(annotatedText, styleWithColor, spanStyles = w_2.a, cache.f, cache.e, cache.d, density, layoutDirection, resolver = cache.c, resultConstraints),
                                        new u0.e_2(new u0.f_2(annotatedText, styleWithColor, spanStyles, density, resolver), resultConstraints, cache.f, F0.p_2.a(cache.d, 2)), cache.l);
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        list.add(result);
                    } else {
                        result = null;
                    }
                    return result != null;
                }
            case 4:
                {
                    i0.q_2 focusNode = (i0.q_2) obj;
                    // The focus node is recorded only when both `F` and `G` are true. The result
                    // is always TRUE.
                    if (focusNode.F && focusNode.G) {
                        ((ha.w_2) receiver).a = focusNode;
                    }
                    return Boolean.TRUE;
                }
            default:
                {
                    na.h_2 range = (na.h_2) obj;
                    // The receiver must be a `CharSequence`. The range is applied to it through
                    // `qa.m_2.N`.
                    return qa.m_2.N((CharSequence) receiver, range);
                }
        }
    }
}
}
