package app.api.callbacks;

import com.caltanor.core.model.AppNotice;

/**
 * Subclassed so that AppNotice stays readable at runtime through the generic superclass.
 */
public final class AppNoticeTypeToken extends y6.a_2<AppNotice> {
}
