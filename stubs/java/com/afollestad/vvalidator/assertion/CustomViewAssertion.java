// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.assertion;

import kotlin.jvm.functions.Function1;

/** An assertion made of a description and a matcher on the view. */
public final class CustomViewAssertion<ViewType> extends Assertion<ViewType, CustomViewAssertion<ViewType>> {
    private final Function1<? super ViewType, Boolean> matcher;

    public CustomViewAssertion(String description, Function1<? super ViewType, Boolean> matcher) {
        this.matcher = matcher;
        description(description);
    }

    @Override
    public boolean isValid(ViewType view) {
        return matcher.invoke(view);
    }

    @Override
    public String defaultDescription() {
        return "is invalid";
    }
}
