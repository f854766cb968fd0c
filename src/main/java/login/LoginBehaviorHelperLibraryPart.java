package login;

// Library members that R8 merged into LoginBehaviorHelper (Compose sp/px conversion, Crashlytics
// report JSON parsing, transition listener dispatch, the kotlinx-coroutines ServiceLoader rewrite).
// No app code calls them and they name internals no served library makes public; they stay out of the build.
import unit.Density;
import unit.FontScalingFlags;
import unit.TextUnit;
import unit.TextUnitType;

import android.util.JsonReader;

import app.viewbinding.BindingUtils;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverterFactory;

import handlers.DefaultServiceComponent;

import provider.TaskOnFailureCallback;

import transition.Transition;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.util2.ServiceComponent;

import sparse.SparseArray;

/* The merged class was declared as:
public final class LoginBehaviorHelper implements com.google.android.material.tabs.d_2.b_2, Transition.ListenerNotifier,
        CrashlyticsReportJsonTransform.a_2, TaskOnFailureCallback {
   (the library interfaces these members implement). */
final class LoginBehaviorHelperLibraryPart {

    // Uses the non-linear converter for large font scales unless linear scaling is forced.
    public static float spToPxFloat(long n, Density density) {
        if (TextUnitType.typeEquals(TextUnit.getType(n), 4294967296L)) {
            SparseArray<FontScaleConverter> converterCache = FontScaleConverterFactory.converterCache;
            FontScaleConverter converter;
            // The linear case is fontScale times the value, for example 1.0 times 14sp gives 14. A
            // null converter also falls back to this product.
            return (density.getFontScale() >= FontScaleConverterFactory.minScaleForNonLinear && !((Boolean) FontScalingFlags.forceLinearScaling.getValue()).booleanValue()) ? ((converter = FontScaleConverterFactory.forScale(density.getFontScale())) == null ? density.getFontScale() * TextUnit.getValue(n) : converter.convertSpToDp(TextUnit.getValue(n))) : (density.getFontScale() * TextUnit.getValue(n));
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    /**
     * Uses the same threshold and flag as spToPxFloat. The linear case divides, for example 28 at
     * font scale 2.0 gives 14sp. A font scale of 0 yields infinity, or NaN for 0.
     */
    public static long pxToSp(Density density, float n) {
        SparseArray<FontScaleConverter> converterCache = FontScaleConverterFactory.converterCache;
        FontScaleConverter converter;
        if (density.getFontScale() >= FontScaleConverterFactory.minScaleForNonLinear && !((Boolean) FontScalingFlags.forceLinearScaling.getValue()).booleanValue()) {
            converter = FontScaleConverterFactory.forScale(density.getFontScale());
            // The result is always packed with the sp unit type.
            return BindingUtils.pack(4294967296L, (converter == null) ? (n / density.getFontScale()) : converter.convertDpToSp(n));
        }
        return BindingUtils.pack(4294967296L, n / density.getFontScale());
    }

    public Object a(final JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.c(jsonReader);
    }

    public void notifyListener(final Transition.TransitionListener listener, final Transition transition) {
        listener.onEnd(transition);
    }

    /**
     * The list always holds one fixed component. A failure while building it is rethrown as
     * ServiceConfigurationError with the cause kept.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceComponent[]{new DefaultServiceComponent()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
