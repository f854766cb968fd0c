// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.assertion;

/** A check on a field's view, with the message shown when it fails. */
public abstract class Assertion<ViewType, AssertionType extends Assertion<ViewType, AssertionType>> {
    private String description;

    /** Sets the message shown when this assertion fails. */
    @SuppressWarnings("unchecked")
    public final AssertionType description(String value) {
        description = value;
        return (AssertionType) this;
    }

    /** The message shown when this assertion fails. */
    public final String description() {
        return description != null ? description : defaultDescription();
    }

    public abstract boolean isValid(ViewType view);

    public abstract String defaultDescription();
}
