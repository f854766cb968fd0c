package app.api;

import com.caltanor.core.model.brand.Brand;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass records Brand as BaseRequest's type argument for reflection.
 */
public final class BrandRequest extends TypeToken<Brand> {
}
