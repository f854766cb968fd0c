/*
 * Runs the theming steps of a Material alert dialog builder against the registration activity and
 * returns the themed context they produce. It resolves a dialog theme attribute, wraps the
 * activity in an overlay and then in a ContextThemeWrapper, and from that context reads background
 * insets, a surface colour and the platform dialog corner radius into a Rect and a
 * MaterialShapeDrawable. The order matters, since every later read goes through wrappedContext's
 * theme.
 */
package app.crm.ui;

// The body of MaterialAlertDialogBuilder's constructor (material 1.x: dialog theme overlay, background
// insets, surface colour, MaterialShapeDrawable with the dialog corner radius) that R8 inlined into
// ZoomboxErrorDialogFunction's theming branch. It names the library's internal members; the app part
// now calls the public constructor instead. It stays out of the build.
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.appcompat.app.AlertDialog;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import androidx.core.content.ContextCompat;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZoomboxErrorDialogFunctionLibraryPart {

    /**
     * The activity is both the context the theme attribute is resolved against and the base that
     * gets wrapped, so its own theme decides every value read below.
     */
    static Context inlinedBuilderConstructor(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        MaterialAlertDialogBuilder builder;
        int overlayTheme;
        {
        {
            // Only the theming steps of the dialog builder are run here; no dialog is shown.
            TypedValue dialogThemeValue = MaterialAttributes.resolve(zoomboxUserRegistrationActivity, 2130969415);
            // When the attribute does not resolve, overlayTheme stays 0 and the extra
            // ContextThemeWrapper below is skipped, so the context keeps the overlay's theme
            // alone.
            if (dialogThemeValue != null) {
                overlayTheme = dialogThemeValue.data;
            } else {
                overlayTheme = 0;
            }
            Context wrapContextWithDialogTheme = MaterialThemeOverlay.a(zoomboxUserRegistrationActivity, null, 2130968625, 2132017526);
            if (overlayTheme != 0) {
                wrapContextWithDialogTheme = new androidx.appcompat.view.ContextThemeWrapper(wrapContextWithDialogTheme, overlayTheme);
            }
            // The same attribute is read again to pick the theme resource that goes with the
            // context into the last ContextThemeWrapper; a null value gives 0.
            TypedValue themeValue = MaterialAttributes.resolve(zoomboxUserRegistrationActivity, 2130969415);
            int themeResId = themeValue == null ? 0 : themeValue.data;
            Context wrappedContext = new ContextThemeWrapper(wrapContextWithDialogTheme, AlertDialog.f(wrapContextWithDialogTheme, themeResId));
            LayoutInflater layoutInflater = (LayoutInflater) wrappedContext.getSystemService("layout_inflater");
            Resources.Theme theme = wrappedContext.getTheme();
            int[] iArr = f5.a_2.p;
            int[] emptyAttrs = new int[0];
            x5.s_2.a(wrappedContext, null, 2130968625, 2132017526);
            x5.s_2.b(wrappedContext, null, iArr, 2130968625, 2132017526, emptyAttrs);
            // Each inset is read by index and falls back to its own dimension resource when the
            // style sets none; all four are read before recycle, after which the TypedArray may
            // not be used.
            TypedArray obtainStyledAttributes = wrappedContext.obtainStyledAttributes(null, iArr, 2130968625, 2132017526);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, wrappedContext.getResources().getDimensionPixelSize(2131165828));
            int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, wrappedContext.getResources().getDimensionPixelSize(2131165829));
            int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, wrappedContext.getResources().getDimensionPixelSize(2131165827));
            int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, wrappedContext.getResources().getDimensionPixelSize(2131165826));
            obtainStyledAttributes.recycle();
            Configuration configuration = wrappedContext.getResources().getConfiguration();
            // Layout direction 1 is RTL. Index 3 always goes to top and index 0 to bottom, while
            // indices 2 and 1 swap sides: with index 2 at 24px and index 1 at 16px, LTR gives left
            // 24 and right 16, and RTL gives left 16 and right 24.
            boolean isRtl = configuration.getLayoutDirection() == 1;
            Rect rect = new Rect();
            if (isRtl) {
                rect.top = dimensionPixelSize2;
                rect.left = dimensionPixelSize3;
                rect.bottom = dimensionPixelSize4;
                rect.right = dimensionPixelSize;
            } else {
                rect.top = dimensionPixelSize2;
                rect.left = dimensionPixelSize;
                rect.bottom = dimensionPixelSize4;
                rect.right = dimensionPixelSize3;
            }
            String resourceName = MaterialAlertDialogBuilder.class.getCanonicalName();
            TypedValue resolvedValue = MaterialAttributes.c(2130968907, wrappedContext, resourceName);
            int colorResId = resolvedValue.resourceId;
            // A colour attribute may point at a colour resource or hold the colour inline: a
            // nonzero resourceId is looked up through ContextCompat, otherwise data is the ARGB
            // value itself.
            int surfaceColor = colorResId != 0 ? ContextCompat.getColor(wrappedContext, colorResId) : resolvedValue.data;
            TypedArray obtainStyledAttributes2 = wrappedContext.obtainStyledAttributes(null, iArr, 2130968625, 2132017526);
            // Index 4 of the same style overrides that colour; surfaceColor is used only when the
            // style leaves it unset.
            int color = obtainStyledAttributes2.getColor(4, surfaceColor);
            obtainStyledAttributes2.recycle();
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(wrappedContext, (AttributeSet) null, 2130968625, 2132017526);
            materialShapeDrawable.j(wrappedContext);
            materialShapeDrawable.l(ColorStateList.valueOf(color));
            // dialogCornerRadius is read only on API 28 and up. It is applied only when it
            // resolves to a dimension (TypedValue type 5) that is not negative; otherwise the
            // drawable keeps the shape it was built with.
            if (Build.VERSION.SDK_INT >= 28) {
                TypedValue typedValue = new TypedValue();
                theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
                float dimension = typedValue.getDimension(wrappedContext.getResources().getDisplayMetrics());
                if (typedValue.type == 5 && dimension >= 0.0f) {
                    // The shape model is copied to a builder, the same radius is passed to each of
                    // the four builder calls, and the rebuilt model is set back on the drawable.
                    H5.i_2.a_2 shapeBuilder = materialShapeDrawable.a.a.f();
                    shapeBuilder.e(dimension);
                    shapeBuilder.f(dimension);
                    shapeBuilder.d(dimension);
                    shapeBuilder.c(dimension);
                    materialShapeDrawable.setShapeAppearanceModel(shapeBuilder.a());
                }
            }
            // Callers receive wrappedContext, whose theme carries both wrappers.
            return wrappedContext;
        }
        }
    }
}
