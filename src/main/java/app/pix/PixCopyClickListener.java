package app.pix;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.format.CurrencyFormatter;
import app.product.list.BenefitViewHolder;
import app.toast.ToastHolder;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Benefit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several rows (R8 merged them); kind picks the row:
 * 1 = benefit tile (the Benefit and its BenefitViewHolder): reports the benefit;
 * 3 = locked installment row (the Installment and a Context): explains the minimum order value.
 */
public final class PixCopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PixCopyClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                BenefitViewHolder holder = (BenefitViewHolder) this.second;
                Function1<Benefit, Unit> onClick = holder.onClick;
                onClick.invoke((Benefit) this.first);
                return;
            }
            default: {
                PaymentType.Installment installment = (PaymentType.Installment) this.first;
                Context context = (Context) this.second;
                String message = context.getString(2131952101, CurrencyFormatter.formatPrice(installment.getMinValue()));
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                ToastHolder.toast.show();
            }
        }
    }
}
