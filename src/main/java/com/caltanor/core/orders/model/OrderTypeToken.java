package com.caltanor.core.orders.model;

import java.lang.reflect.Type;

/**
 * The name Cart uses for the Gson type of a stored Order (the order being edited, kept as JSON).
 * The first commit's {@link OrderList} is that type token; this hands out its type.
 */
public final class OrderTypeToken {

    private final OrderList token = new OrderList();

    public Type getType() {
        return this.token.getType();
    }
}
