package login;

import unit.Density;
import unit.FontScalingFlags;
import unit.TextUnit;
import unit.TextUnitType;

import android.os.Build;
import android.util.JsonReader;

import app.viewbinding.BindingUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.caltanor.core.TutorialAppActivity;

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

/**
 * Behavior codes 1 to 7 are the ones named in behaviorName. Every predicate throws
 * NullPointerException for any other code, so a new code must be added to every switch.
 */
public final class LoginBehaviorHelper implements com.google.android.material.tabs.d_2.b_2, Transition.ListenerNotifier,
        CrashlyticsReportJsonTransform.a_2, TaskOnFailureCallback {

    public static boolean usesAppSwitch(int behavior) {
        switch (behavior) {
            case 4: case 5: case 7: return false;
            case 6: case 3: case 2: case 1: return true;

            default:
                throw null;
        }
    }

    public static boolean allowsWebFallback(int behavior) {
        switch (behavior) {
            case 6: case 5: case 4: case 1: return true;
            case 7: case 3: case 2: return false;

            default:
                throw null;
        }
    }

    public static boolean isNativeOnly(int behavior) {
        switch (behavior) {
            case 6: case 7: case 5: case 4: case 3: return false;
            case 2: case 1: return true;

            default:
                throw null;
        }
    }

    public static boolean allowsNativeOrDialog(int behavior) {
        switch (behavior) {
            case 7: case 5: case 4: case 3: return false;
            case 6: case 2: case 1: return true;

            default:
                throw null;
        }
    }

    public static boolean isBrowserLike(int behavior) {
        switch (behavior) {
            case 7: case 5: case 3: case 2: return false;
            case 6: case 4: case 1: return true;

            default:
                throw null;
        }
    }

    public static boolean isDeviceAuth(int behavior) {
        switch (behavior) {
            case 6: case 5: case 4: case 3: case 2: case 1: return false;
            case 7: return true;

            default:
                throw null;
        }
    }

    public static String behaviorName(int behavior) {
        switch (behavior) {
            case 1: return "NATIVE_WITH_FALLBACK";
            case 2: return "NATIVE_ONLY";
            case 3: return "KATANA_ONLY";
            case 4: return "WEB_ONLY";
            case 5: return "WEB_VIEW_ONLY";
            case 6: return "DIALOG_ONLY";
            case 7: return "DEVICE_AUTH";

            default:
                throw null;
        }
    }

    /**
     * This is the inverse of behaviorName. Names are matched exactly and an unknown name throws
     * IllegalArgumentException.
     */
    public static int behaviorFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("NATIVE_WITH_FALLBACK")) {
            return 1;
        } else if (name.equals("NATIVE_ONLY")) {
            return 2;
        } else if (name.equals("KATANA_ONLY")) {
            return 3;
        } else if (name.equals("WEB_ONLY")) {
            return 4;
        } else if (name.equals("WEB_VIEW_ONLY")) {
            return 5;
        } else if (name.equals("DIALOG_ONLY")) {
            return 6;
        } else if (name.equals("DEVICE_AUTH")) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginBehavior.".concat(name));
    }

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

    @Override
    public Object a(final JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.c(jsonReader);
    }

    @Override
    public void notifyListener(final Transition.TransitionListener listener, final Transition transition) {
        listener.onEnd(transition);
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        int initialPage = TutorialAppActivity.INITIAL_PAGE;
    }

    @Override
    public Object get() {
        return Build.SERIAL;
    }

    /**
     * For example, combineHash(1, 31, s) is (s.hashCode() + 1) * 31. Overflow wraps silently, and
     * a null value throws NullPointerException.
     */
    public static int combineHash(int hash, int prime, String value) {
        return (value.hashCode() + hash) * prime;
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

    public static StringBuilder concatStrings(String str1, String str2, String str3, String str4, String str5) {
        // Null in str2 to str5 appends "null", but a null str1 throws NullPointerException in the
        // constructor.
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }
}
