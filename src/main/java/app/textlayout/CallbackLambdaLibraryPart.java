// Library part of app.textlayout.CallbackLambda: kind 0, which R8 merged in from Compose foundation
// (TextStringSimpleNode setting its text substitution; internal ParagraphLayoutCache and node
// invalidation). No app code creates it. Out of the build (build-tools/not-built.txt).

package app.textlayout;

import G.f_2;
import u0.x_2;

public final class CallbackLambdaLibraryPart {
    /**
     * Applies the text carried in obj to the TextStringNode held in receiver, invalidates the
     * node, and reports true.
     */
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    String str = ((u0.b_2) obj).a;
                    TextStringNode textStringNode = (TextStringNode) receiver;
                    // A null substitution means none is active yet, so the else branch builds one
                    // with a fresh cache; otherwise the existing substitution is updated in place.
                    TextStringNode.Substitution current = textStringNode.getTextSubstitution();
                    if (current != null) {
                        // The stored string and cache change only when ha.k_2.a returns false for
                        // the new and stored strings; the node is invalidated below either way.
                        if (!ha.k_2.a(str, current.substitution)) {
                            current.substitution = str;
                            f_2 cache = current.layoutCache;
                            if (cache != null) {
                                x_2 nodeStyle = textStringNode.style;
                                z0.j_2.a_2 resolver = textStringNode.fontFamilyResolver;
                                int nodeOverflow = textStringNode.overflow;
                                boolean nodeSoftWrap = textStringNode.softWrap;
                                int nodeMaxLines = textStringNode.maxLines;
                                int nodeMinLines = textStringNode.minLines;
                                // Refills the existing cache with the new string plus the node's
                                // current style, resolver, overflow, softWrap, maxLines and
                                // minLines, so only the text differs.
                                cache.a = str;
                                cache.b = nodeStyle;
                                cache.c = resolver;
                                cache.d = nodeOverflow;
                                cache.e = nodeSoftWrap;
                                cache.f = nodeMaxLines;
                                cache.g = nodeMinLines;
                                // Clearing j, n and o, resetting p and l from (0, 0) and setting k
                                // false drops what was computed for the previous text.
                                cache.j = null;
                                cache.n = null;
                                cache.o = null;
                                cache.p = I0.a_2.a_3.c(0, 0);
                                cache.l = S4.a_2.c(0, 0);
                                cache.k = false;
                                S9.q_2 unit = S9.q_2.a;
                            }
                        }
                    } else {
                        TextStringNode.Substitution substitution = new TextStringNode.Substitution(textStringNode.text, str);
                        f_2 cache = new f_2(str, textStringNode.style, textStringNode.fontFamilyResolver, textStringNode.overflow, textStringNode.softWrap, textStringNode.maxLines, textStringNode.minLines);
                        // The new cache takes field i from the node's main paragraph cache before
                        // it is attached.
                        cache.a(textStringNode.getParagraphCache().i);
                        substitution.layoutCache = cache;
                        // The substitution is published only after its cache is attached.
                        textStringNode.textSubstitution.setValue(substitution);
                    }
                    n0.i_2.e(textStringNode).C();
                    return Boolean.TRUE;
                }
        }
    }
}
