package validation;

// Library members that R8 merged into MiscHelper (Compose font-scale density, the stdlib sequence builder,
// measurement flag suppliers, a kotlinx-coroutines result unwrap, fragment-ktx createViewModelLazy and
// two no-op lifecycle callbacks). No app code calls them and most name internals no served library
// makes public; they stay out of the build.
import android.content.Context;

import unit.FontScaledDensity;
import unit.FontScalingFlags;
import unit.LinearFontScaleConverter;

import coroutine.CoroutineStarter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;

import app.util2.ConfirmationBinding;

import callback.LifecycleCallback;

import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpt;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import sequence.SequenceIterator;

import supplier.ValueSupplier;


/* The merged class was declared as:
public class MiscHelper implements ValueSupplier, ObjectConstructor, LifecycleCallback {
   (the library interfaces these members implement). */
final class MiscHelperLibraryPart {

    public final int kind;

    MiscHelperLibraryPart(int kind) {
        this.kind = kind;
    }

    public static SequenceIterator createLazyBlock(Function2 block) {
        // The same iterator is passed as both receiver and completion, and the created step is
        // stored on it before it is returned.
        SequenceIterator lazyBlock = new SequenceIterator();
        lazyBlock.nextStep = CoroutineStarter.createUnintercepted(lazyBlock, block, lazyBlock);
        return lazyBlock;
    }

    /**
     * Linear scaling is used when it is forced or when the factory has no converter for this font
     * scale.
     */
    public static final FontScaledDensity createFontScaleInfo(final Context context) {
        final float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter nonLinearConverter;
        if (((Boolean) FontScalingFlags.forceLinearScaling.getValue()).booleanValue()) {
            nonLinearConverter = new LinearFontScaleConverter(fontScale);
        } else {
            nonLinearConverter = FontScaleConverterFactory.forScale(fontScale);
            if (nonLinearConverter == null) {
                nonLinearConverter = new LinearFontScaleConverter(fontScale);
            }
        }
        return new FontScaledDensity(context.getResources().getDisplayMetrics().density, fontScale, nonLinearConverter);
    }


    public void onStart() {}

    public void onStop() {}

    // A wrapped failure becomes a failed result; any other value is returned as is.
    public static final Object unwrapResult(final Object result) {
        return result instanceof ConfirmationBinding ? ResultKt.createFailure(((ConfirmationBinding) result).cause) : (Object) result;
    }

    public Object get() {
        // Kinds 4 and 5 are narrowed to int; any kind other than 4, 5 or 6 uses the default
        // branch.
        switch (kind) {
            case 4:
                return (int) zznx.zzac();
            case 5:
                return (int) zzpt.zzb();
            case 6:
                return zzov.zzd();
            default:
                return zzpn.zzc();
        }
    }

    public static ViewModelLazy createViewModelLazy(final Fragment fragment, final KClass viewModelClass, final Function0 storeProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, O_2.a);
    }
}
