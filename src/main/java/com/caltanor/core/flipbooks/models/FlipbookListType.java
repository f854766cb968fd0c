package com.caltanor.core.flipbooks.models;

import java.util.List;

import y6.a_2;

/**
 * Exists only so the generic type List<? extends Flipbook> survives erasure and can be read at
 * runtime for Gson.
 */
public final class FlipbookListType extends a_2<List<? extends Flipbook>> {
}
