package com.caltanor.core.orders.model;

import com.google.gson.reflect.TypeToken;

/**
 * A named subclass keeps Order in its generic superclass, where reflection can read it. A bare
 * TypeToken<Order> would lose it to erasure.
 */
public final class OrderList extends TypeToken<Order> {
}
