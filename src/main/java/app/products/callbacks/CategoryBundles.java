/*
 * Reads the Category stored under "initial_section" through the typed getSerializable lookup,
 * which yields null when nothing matching is stored.
 */
package app.products.callbacks;

import android.os.Bundle;

import com.caltanor.core.products.model.Category;

import java.io.Serializable;

public final class CategoryBundles {

    public static Serializable getInitialCategory(Bundle bundle) {
        Serializable serializableKey = bundle.getSerializable("initial_section", Category.class);

        return serializableKey;
    }
}
