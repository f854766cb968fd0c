package app.checkout2;

import java.util.List;

import kotlin.collections.EmptyList;

/** The shared empty list (Kotlin's emptyList()) under the name BrandInfoCallback reads. */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
