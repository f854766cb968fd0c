package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the drive-thru delivery methods asked for from the delivery method sheet and hands them
 * to DeliveryFeeResultLambda, which reports an error or shows the methods the person type allows.
 */
public final class DeliveryFeeResultCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final DeliveryMethodBottomSheet sheet;

    public DeliveryFeeResultCallback(DeliveryMethodBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object methods, Object error) {
        return new DeliveryFeeResultLambda(this.sheet).invoke(methods, error);
    }
}
