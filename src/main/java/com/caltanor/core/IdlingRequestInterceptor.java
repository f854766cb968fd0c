package com.caltanor.core;

import Y3.w_2;

import android.util.Log;

import app.util.k_2;
import app.util.l_2;

import idling.IdlingResourceCounter;

/**
 * Counts each request in IdlingResourceCounter and logs its URL, then passes the request unchanged
 * to next.
 */
public final class IdlingRequestInterceptor extends l_2 implements ga.l_2 {
    public final ga.l_2<w_2, w_2> next;

    public IdlingRequestInterceptor(ga.l_2<? super w_2, ? extends w_2> next) {
        super(1);
        this.next = (ga.l_2<w_2, w_2>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        w_2 apiRequest = (w_2) p1;
        k_2.f(apiRequest, "req");
        Log.d("IDLING_RESOURCES", "Incremented for: " + apiRequest.getUrl());
        IdlingResourceCounter.increment();
        return (w_2) next.invoke(apiRequest);
    }
}
