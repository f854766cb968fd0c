package app.textlayout;

import G.b_2;
import G.c_2;
import G.f_2;

import K.f1_2;
import K.o0_2;

import T9.w_2;

import c0.D_2;
import c0.E_2;
import c0.Q_2;

import java.util.LinkedHashMap;
import java.util.Map;

import l0.A_2;
import l0.K_2;
import l0.z_2;

import n0.c0_2;
import n0.v_2;

import s0.y_2;

import u0.x_2;

public final class TextStringNode extends W.f_2.c_2 implements v_2, n0.o_2, c0_2 {
    public String text;
    public x_2 style;
    public z0.j_2.a_2 fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public E_2 color;
    /**
     * Built on the first call to getParagraphCache from the field values at that moment. Nothing
     * here rebuilds it when those fields change later.
     */
    public f_2 paragraphCache;
    /**
     * Starts holding null, so a new node has no substitution until the holder's value is set.
     */
    public final o0_2 textSubstitution;
    /**
     * Created on the first semantics call and reused after that.
     */
    public ListenerLambda semanticsTextLayoutResult;
    /**
     * Holds two baseline entries, written only when a measure builds a new paragraph.
     */
    public Map<l0.a_2, Integer> baselineCache;

    public TextStringNode(String text, x_2 style, z0.j_2.a_2 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, E_2 color) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.textSubstitution = K.x_2.b(null, f1_2.a);
    }

    @Override
    public final z_2 G(A_2 measureScope, l0.x_2 measurable, long constraints) {
        // The substitution's cache is used only when the substitution is shown and has a cache;
        // otherwise the node's own cache is used.
        Substitution substitution = getTextSubstitution();
        f_2 cache;
        if (substitution == null || !substitution.isShowingSubstitution || (cache = substitution.layoutCache) == null) {
            cache = getParagraphCache();
        }
        // Binds the cache to this measure scope before its fields are read.
        cache.a(measureScope);
        I0.l_2 layoutDirection = measureScope.getLayoutDirection();
        int cacheMinLines = cache.g;
        boolean layoutChanged = true;
        // Coerce the constraints so that at least the minimum number of lines fits
        if (cacheMinLines > 1) {
            // The constrainer is rebuilt for the current direction, style, density and resolver,
            // and stored back before it coerces the constraints.
            c_2 constrainer = cache.m;
            x_2 cacheStyle = cache.b;
            I0.c_2 density = cache.i;
            ha.k_2.c(density);
            constraints = (cache.m = c_2.a_2.a(constrainer, layoutDirection, cacheStyle, density, cache.c)).a(cache.g, constraints);
        }
        u0.a_2 paragraph = cache.j;
        boolean overflowFallback = false;
        u0.j_2 intrinsics;
        // The old paragraph is kept when it exists, the intrinsics are still valid, and the
        // direction is unchanged. The constraints must also be equal to the last ones or pass the
        // width and height checks here. Every other case rebuilds in the else branch.
        if (paragraph != null && (intrinsics = cache.n) != null && !intrinsics.a() && layoutDirection == cache.o
                && (I0.a_2.b(constraints, cache.p) || I0.a_2.f(constraints) == I0.a_2.f(cache.p) && !(I0.a_2.e(constraints) < paragraph.a()) && !paragraph.d.c)) {
            // The existing paragraph can be reused; only the layout size may change
            if (!I0.a_2.b(constraints, cache.p)) {
                u0.a_2 current = cache.j;
                ha.k_2.c(current);
                // The paragraph's box is coerced into the new constraints and packed with width in
                // the high 32 bits and height in the low 32.
                long size = I0.b_2.c(constraints, S4.a_2.c(F.g_2.a(Math.min(current.q(), current.b())), F.g_2.a(current.a())));
                cache.l = size;
                // The overflow flag stays false when F0.p_2.a(cache.d, 3) holds, or when the
                // packed size is at least the paragraph's width b() and height a(). Otherwise it
                // becomes true.
                if (F0.p_2.a(cache.d, 3) || !((int) (size >> 32) < current.b()) && !((int) (size & 0xffffffffL) < current.a())) {
                    layoutChanged = false;
                }
                cache.k = layoutChanged;
                cache.p = constraints;
            }
            // On the reuse path, layoutChanged ends false even if the size changed, so the
            // baselines are left as they were.
            layoutChanged = false;
        } else {
            u0.j_2 newIntrinsics = cache.n;
            // Intrinsics are rebuilt only if they are absent, report a() as true, or were made for
            // another layout direction.
            if (newIntrinsics == null || layoutDirection != cache.o || newIntrinsics.a()) {
                cache.o = layoutDirection;
                String cacheText = cache.a;
                x_2 resolvedStyle = B0.b_2.f(cache.b, layoutDirection);
                I0.c_2 density = cache.i;
                ha.k_2.c(density);
                z0.j_2.a_2 resolver = cache.c;
                w_2 spanStyles;
                w_2 placeholders = spanStyles = w_2.a;
                newIntrinsics = new C0.c_2(cacheText, resolvedStyle, spanStyles, placeholders, resolver, density);
            }
            cache.n = newIntrinsics;
            long finalConstraints = b_2.a(constraints, cache.e, cache.d, newIntrinsics.c());
            boolean cacheSoftWrap = cache.e;
            int cacheOverflow = cache.d;
            int cacheMaxLines = cache.f;
            // Example: with soft wrap off and F0.p_2.a(overflow, 2) true, the limit is 1 line.
            // Otherwise maxLines is used, raised to at least 1, so maxLines 0 gives 1 and maxLines
            // 3 gives 3.
            int lines = !cacheSoftWrap && F0.p_2.a(cacheOverflow, 2) ? 1 : cacheMaxLines < 1 ? 1 : cacheMaxLines;
            boolean ellipsis = F0.p_2.a(cache.d, 2);
            u0.a_2 newParagraph = new u0.a_2((C0.c_2) newIntrinsics, lines, ellipsis, finalConstraints);
            cache.p = constraints;
            long size = I0.b_2.c(constraints, S4.a_2.c(F.g_2.a(newParagraph.b()), F.g_2.a(newParagraph.a())));
            cache.l = size;
            // Example: a paragraph 120 wide coerced to a size 100 wide sets the flag, unless
            // F0.p_2.a(cache.d, 3) holds. A size that fits leaves it false.
            cache.k = !F0.p_2.a(cache.d, 3) && ((int) (size >> 32) < newParagraph.b() || (int) (size & 0xffffffffL) < newParagraph.a()) ? true : overflowFallback;
            cache.j = newParagraph;
        }
        u0.j_2 currentIntrinsics = cache.n;
        if (currentIntrinsics != null) {
            currentIntrinsics.a();
        }
        S9.q_2 unit = S9.q_2.a;
        u0.a_2 measuredParagraph = cache.j;
        ha.k_2.c(measuredParagraph);
        long layoutSize = cache.l;
        // Only a newly built paragraph refreshes the baselines. The map is created with room for
        // two entries on first use and reused after that.
        if (layoutChanged) {
            n0.i_2.d(this, 2).Q0();
            Map<l0.a_2, Integer> map = baselineCache;
            if (map == null) {
                map = new LinkedHashMap<>(2);
            }
            map.put(l0.b_2.a_5, ja.a_2.a(measuredParagraph.h()));
            map.put(l0.b_2.b_4, ja.a_2.a(measuredParagraph.f()));
            baselineCache = map;
        }
        // Example: a packed value of (200 << 32) | 48 unpacks to width 200 and height 48.
        int width = (int) (layoutSize >> 32);
        int height = (int) (0xffffffffL & layoutSize);
        // The child is measured with constraints built from the text box size and placed at the
        // origin by PlacementLambda.
        K_2 placeable = measurable.x(b_2.b(width, height));
        Map<l0.a_2, Integer> baselines = baselineCache;
        // The first measure of a fresh cache has no paragraph, so it takes the rebuild path that
        // fills the map before this read.
        ha.k_2.c(baselines);
        return measureScope.G0(width, height, baselines, new PlacementLambda(placeable));
    }

    @Override
    public final void I(s0.l_2 config) {
        // The layout-result action uses ListenerLambda kind 0.
        ListenerLambda layoutResultLambda = this.semanticsTextLayoutResult;
        if (layoutResultLambda == null) {
            layoutResultLambda = new ListenerLambda(this, 0);
            this.semanticsTextLayoutResult = layoutResultLambda;
        }
        // The plain text is published with no span or paragraph data.
        u0.b_2 textValue = new u0.b_2(this.text, null, null, null);
        oa.f_2<Object>[] properties = s0.w_2.a;
        config.b(s0.t_2.t, T9.n_2.l(textValue));
        Substitution substitution = getTextSubstitution();
        // Substitution keys are published only when a substitution exists: the showing flag first,
        // then the substitution text.
        if (substitution != null) {
            boolean showing = substitution.isShowingSubstitution;
            y_2 showingKey = s0.t_2.v;
            oa.f_2<Object>[] semanticsProperties = s0.w_2.a;
            oa.f_2<Object> showingProperty = semanticsProperties[13];
            Boolean showingValue = showing;
            config.b(showingKey, showingValue);
            u0.b_2 substitutionValue = new u0.b_2(substitution.substitution, null, null, null);
            y_2 substitutionKey = s0.t_2.u;
            oa.f_2<Object> substitutionProperty = semanticsProperties[12];
            config.b(substitutionKey, substitutionValue);
        }
        // Each action pairs a null label with a callback. They are CallbackLambda kind 0, the
        // show-substitution toggle, ThunkLambda kind 0 and the layout-result listener.
        CallbackLambda callbackLambda = new CallbackLambda(this, 0);
        config.b(s0.k_2.h, new s0.a_2<>(null, callbackLambda));
        ShowSubstitutionLambda showSubstitutionLambda = new ShowSubstitutionLambda(this);
        config.b(s0.k_2.i, new s0.a_2<>(null, showSubstitutionLambda));
        ThunkLambda thunkLambda = new ThunkLambda(this, 0);
        config.b(s0.k_2.j, new s0.a_2<>(null, thunkLambda));
        config.b(s0.k_2.a, new s0.a_2<>(null, layoutResultLambda));
    }

    @Override
    public final boolean M() {
        return false;
    }

    @Override
    public final void P() {}

    /**
     * Creates the cache from the current field values on the first call and returns the same
     * instance afterwards.
     */
    public final f_2 getParagraphCache() {
        if (this.paragraphCache == null) {
            this.paragraphCache = new f_2(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
        }
        f_2 cache = this.paragraphCache;
        ha.k_2.c(cache);
        return cache;
    }

    /**
     * Returns null while no substitution is set.
     */
    public final Substitution getTextSubstitution() {
        return (Substitution) this.textSubstitution.getValue();
    }

    @Override
    public final void b(e0.c_2 drawScope) {
        // Nothing is drawn while C_3 is false.
        if (!C_3) {
            return;
        }
        Substitution substitution = getTextSubstitution();
        f_2 cache;
        // Draw from the same cache that measuring used.
        if (substitution == null || !substitution.isShowingSubstitution || (cache = substitution.layoutCache) == null) {
            cache = getParagraphCache();
        }
        u0.a_2 paragraph = cache.j;
        // Throws when the chosen cache has never been measured.
        if (paragraph == null) {
            throw new IllegalArgumentException("no paragraph".toString());
        }
        c0.A_2 canvas = drawScope.f0().a();
        boolean didOverflow = cache.k;
        // When the layout overflowed, a clip rect of the size packed in cache.l is applied after
        // b(). l() balances it on both the normal and the failing exit.
        if (didOverflow) {
            float width = (int) (cache.l >> 32);
            float height = (int) (cache.l & 0xffffffffL);
            b0.d_2 clipRect = R.c_2.a(b0.c_2.b, B0.b_2.a(width, height));
            canvas.b();
            canvas.c(clipRect, 1);
        }
        try {
            // Missing decoration, shadow and draw style each fall back to a default before
            // painting.
            u0.r_2 spanStyle = this.style.a;
            F0.i_2 decoration = spanStyle.m;
            if (decoration == null) {
                decoration = F0.i_2.b;
            }
            Q_2 shadow = spanStyle.n;
            if (shadow == null) {
                shadow = Q_2.d;
            }
            A1.c_2 drawStyle = spanStyle.o;
            if (drawStyle == null) {
                drawStyle = e0.i_2.b;
            }
            A1.c_2 brush = spanStyle.a.l();
            // With a brush in the style, the paragraph paints through c(); otherwise it paints
            // through m() with one solid color.
            if (brush != null) {
                paragraph.c(canvas, brush, this.style.a.a.i(), shadow, decoration, drawStyle, 3);
            } else {
                // A null node color, or one equal to D_2.g, counts as unset. Example: a null node
                // color and a style color of D_2.g end at D_2.b.
                long drawColor = this.color != null ? this.color.a() : D_2.g;
                // Fall back to the style's color, then to black
                if (drawColor == D_2.g) {
                    drawColor = this.style.b() != D_2.g ? this.style.b() : D_2.b;
                }
                paragraph.m(canvas, drawColor, shadow, decoration, drawStyle, 3);
            }
            // l() runs here on success and in the catch on failure, so the clip is undone once
            // either way.
            if (didOverflow) {
                canvas.l();
            }
        } catch (Throwable th) {
            if (didOverflow) {
                canvas.l();
            }
            throw th;
        }
    }

    @Override
    public final boolean z0() {
        return false;
    }

    /**
     * Pairs an original text with its substitution and a flag for which one is shown. It also
     * holds an optional cache that replaces the node's own cache while the substitution is shown.
     */
    public static final class Substitution {
        public String substitution;
        public final String original;
        public f_2 layoutCache;
        public boolean isShowingSubstitution;

        /**
         * Starts hidden, with no cache.
         */
        public Substitution(String original, String substitution) {
            this.original = original;
            this.substitution = substitution;
            this.isShowingSubstitution = false;
            this.layoutCache = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Substitution)) {
                return false;
            }
            Substitution other = (Substitution) obj;
            // All four fields take part, so flipping the flag or attaching a cache changes
            // equality.
            return ha.k_2.a(this.original, other.original) && ha.k_2.a(this.substitution, other.substitution) && this.isShowingSubstitution == other.isShowingSubstitution && ha.k_2.a(this.layoutCache, other.layoutCache);
        }

        @Override
        public final int hashCode() {
            // Fields combine in the order original, substitution, flag and cache. The flag adds
            // 1231 or 1237 as Boolean.hashCode does, and a null cache adds 0.
            int result = (D3.d_2.l(this.original.hashCode() * 31, 31, this.substitution) + (this.isShowingSubstitution ? 1231 : 1237)) * 31;
            f_2 cache = this.layoutCache;
            return result + (cache == null ? 0 : cache.hashCode());
        }

        @Override
        public final String toString() {
            return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
        }
    }
}
