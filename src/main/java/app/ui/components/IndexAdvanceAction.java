/*
 * Moves an IndexState one step forward and wraps past the last item: with 3 items, index 2 becomes
 * 0.
 */
package app.ui.components;

import app.runtime.IndexState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class IndexAdvanceAction extends Lambda implements Function0 {
    public final IndexState indexState;
    public final Object[] items;

    public IndexAdvanceAction(IndexState indexState, Object[] objArr) {
        super(0);
        this.indexState = indexState;
        this.items = objArr;
    }

    @Override
    public final Object invoke() {
        IndexState indexState = this.indexState;
        // An empty items array makes the modulo throw ArithmeticException.
        indexState.setIndex((indexState.getIndex() + 1) % this.items.length);
        return Unit.INSTANCE;
    }
}
