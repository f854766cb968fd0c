package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfigurer extends Lambda implements Function1<F2.c_2, Unit> {
    public final CheckoutFormFragment this$0;

    public CardNumberInputConfigurer(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public final Unit invoke(F2.c_2 input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.b(new DrivethruCheckState(this.this$0), CardZipConfigurer.INSTANCE);
        input.e = new CardNumberErrorHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
