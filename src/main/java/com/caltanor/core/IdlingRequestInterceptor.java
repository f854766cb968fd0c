/*
 * Wraps the next Fuel request step so that every outgoing request first logs its URL and
 * increments IdlingResourceCounter. The request is then passed unchanged to next, and next's
 * result is returned.
 */
package com.caltanor.core;
import app.util.k_2;

import com.github.kittinunf.fuel.core.Request;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import idling.IdlingResourceCounter;

public final class IdlingRequestInterceptor extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Request, Request> next;

    public IdlingRequestInterceptor(kotlin.jvm.functions.Function1<? super Request, ? extends Request> next) {
        super(1);
        this.next = (kotlin.jvm.functions.Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        Request apiRequest = (Request) p1;
        k_2.f(apiRequest, "req");
        Log.d("IDLING_RESOURCES", "Incremented for: " + apiRequest.getUrl());
        // Counts up before delegating; nothing here decrements, so the matching decrement has to
        // happen once the response arrives.
        IdlingResourceCounter.increment();
        return (Request) next.invoke(apiRequest);
    }
}
