package app.capture;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapters.InstallmentViewHolder;
import app.checkout2.PaymentTimerSheet;
import app.product.list.CategoryViewHolder;

import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several rows (R8 merged them); kind picks the row:
 * 1 = category button (a CategoryViewHolder and its Category): reports the category;
 * 3 = unlocked installment row (an InstallmentViewHolder and its Installment): selects it;
 * 2 = the Pix action text of the order screen (its target handles the click itself).
 */
public final class CaptureClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CategoryViewHolder holder = (CategoryViewHolder) this.first;
                Function1<Category, Unit> onClick = holder.onClick;
                onClick.invoke((Category) this.second);
                return;
            }
            case 3: {
                InstallmentViewHolder holder = (InstallmentViewHolder) this.first;
                Function1<PaymentType.Installment, Unit> onClick = holder.onInstallmentClick;
                if (onClick != null) {
                    onClick.invoke((PaymentType.Installment) this.second);
                }
                return;
            }
            case 2: {
                // The Pix action of the new home (an OrderShowResponse and the OrderFragment):
                // the payment sheet with the code and the countdown of the order.
                OrderShowResponse order = (OrderShowResponse) this.first;
                Fragment fragment = (Fragment) this.second;
                OnlineBuy onlineBuy = order.getOnlineBuy();
                PaymentTimerSheet sheet = new PaymentTimerSheet();
                sheet.expirationDate = onlineBuy != null ? onlineBuy.getExpiresAt() : null;
                sheet.paymentCode = onlineBuy != null ? onlineBuy.getPixQrCode() : null;
                Integer expiresIn = onlineBuy != null ? onlineBuy.getExpiresIn() : null;
                sheet.timeLimit = expiresIn != null ? expiresIn.intValue() : 0.0;
                Double total = order.getTotalPrice();
                sheet.amount = total != null ? total : 0.0;
                sheet.orderNumber = order.getNumber();
                sheet.show(fragment.requireActivity().getSupportFragmentManager(), "Pix Bottom Sheet");
                return;
            }
            default:
                if (this.second instanceof View.OnClickListener) {
                    ((View.OnClickListener) this.second).onClick(view);
                }
        }
    }
}
