package com.caltanor.core.orders.model;

import requests.BaseRequest;

/**
 * A named subclass keeps Order in its generic superclass, where reflection can read it. A bare
 * BaseRequest<Order> would lose it to erasure.
 */
public final class OrderList extends BaseRequest<Order> {
}
