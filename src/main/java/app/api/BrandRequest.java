package app.api;

import com.caltanor.core.model.brand.Brand;

import app.requests.BaseRequest;

/**
 * Empty subclass records Brand as BaseRequest's type argument for reflection.
 */
public final class BrandRequest extends BaseRequest<Brand> {
}
