/*
 * Callback that LastCartManager passes to saveLastCart, with a single INSTANCE reused for every
 * call. A non-null string result marks the cart as changed again; a null result does nothing. It
 * always returns Unit.
 */
package com.caltanor.core.singletons;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class LastCartManager$executeLastCartRequest$1$1
    extends Lambda
    implements Function1 {
    public static final LastCartManager$executeLastCartRequest$1$1 INSTANCE = new LastCartManager$executeLastCartRequest$1$1();

    public LastCartManager$executeLastCartRequest$1$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object lastCartJson) {
        String it = (String)lastCartJson;
        if (it != null) {
            LastCartManager.markCartChanged();
        }
        return Unit.INSTANCE;
    }
}
