// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.field;

/** A failed assertion of a field: the field's view id and name and the assertion's message. */
public final class FieldError {
    private final int id;
    private final String name;
    private final String description;
    private final Class<?> assertionType;

    public FieldError(int id, String name, String description, Class<?> assertionType) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.assertionType = assertionType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Class<?> getAssertionType() {
        return assertionType;
    }

    @Override
    public String toString() {
        return name + ": " + description;
    }
}
