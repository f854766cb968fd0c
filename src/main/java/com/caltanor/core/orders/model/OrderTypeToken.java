package com.caltanor.core.orders.model;

import com.google.gson.reflect.TypeToken;

/** Gson type of a stored Order (the order being edited, kept as JSON). */
public final class OrderTypeToken extends TypeToken<Order> {
}
