/*
 * Composes a layout node inside a parent box scope and shows one formatted string in it. The
 * string is built from label, text and the argument picked by the current IndexState index. invoke
 * first works out the changed flags and skips all work when the composer allows it. Otherwise it
 * opens groups, creates or reuses a LayoutNode, sets the node's measure policy, composition locals
 * and key hash, applies the materialized modifier and calls DimensionUtils.formatted. It then
 * closes everything in reverse order. The index must lie in 0..args.length-1.
 */
package app.ui.components;

import app.layout.BoxHelper;
import app.layout.BoxScope;

import app.runtime.Applier;
import app.runtime.ComposeRef;
import androidx.compose.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.IndexState;
import app.runtime.Updater;

import app.composable.ComposeLambda;

import kotlin.Unit;

import app.ui.core.Alignment;
import app.ui.core.Modifier;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.node.e_2$a;

import app.format.CurrencyFormatter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.layout.MeasurePolicy;
import app.ui.layout.Materializer;

import app.ui.node.LayoutNode;

public final class BoxContentLambda extends Lambda implements Function3 {
    /**
     * Passed unchanged as the first argument to DimensionUtils.formatted.
     */
    public final String label;
    public final String text;
    /**
     * Candidate values; only the element at the current index is used in each composition.
     */
    public final Object[] args;
    /**
     * Read on every non-skipped composition to choose which element of args is shown.
     */
    public final IndexState indexState;

    public BoxContentLambda(String str, String str2, Object[] objArr, IndexState indexState) {
        super(3);
        this.label = str;
        this.text = str2;
        this.args = objArr;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller sent no change information for boxScope (bits under mask 14 all clear),
        // the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skipping happens only when the masked flags equal 18 and the composer permits it, so the
        // previously emitted node stays as it is.
        if ((intValue & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = c_2.a(Modifier.Companion.INSTANCE, boxScope);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxHelper.box(Alignment.Companion.CENTER, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.currentCompositeKeyHash();
            CompositionContext compositionContext = composer.currentCompositionLocalScope();
            LayoutNode.companion.getClass();
            e_2$a constructor = LayoutNode.Companion.constructor;
            ComposeLambda materialize = Materializer.materialize(modifier);
            // Node emission goes ahead only with an Applier; any other applier takes the else
            // branch, which never returns normally.
            if (composer.getApplier() instanceof Applier) {
                composer.startNode();
                // On first insertion a new node is built with the LayoutNode constructor; on
                // recomposition the node already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, LayoutNode.Companion.setMeasurePolicy, measurePolicy);
                Updater.set(composer, LayoutNode.Companion.setCompositionContext, compositionContext);
                LayoutNode.Companion.SetBlock setBlock = LayoutNode.Companion.setBlock;
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash does not rerun setBlock.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateValue(compositeKeyHash);
                    composer.updateNode(compositeKeyHash, setBlock);
                }
                materialize.invoke(new ComposeRef<>(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // With args of length 3 and index 2, args[2] is wrapped as the single vararg; an
                // index of 3 or more throws ArrayIndexOutOfBoundsException.
                int index = this.indexState.getIndex();
                Object[] objArr = {this.args[index]};
                DimensionUtils.formatted(this.label, this.text, composer, objArr);
                // Closes the inner group, the node and the two outer groups in the reverse of the
                // order they were opened.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                CurrencyFormatter.fail();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
