/*
 * Gson TypeToken that keeps List<? extends Flipbook> available at runtime for listFromJson.
 */
package com.caltanor.core.flipbooks.models;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FlipbookListType extends TypeToken<List<? extends Flipbook>> {
}
