/*
 * One click-listener class that serves four kinds of view. The type picks the action, and target
 * and payload are cast to the classes that action needs. Type 0 runs the denied-order dialog
 * through the cart view model. Type 1 copies a QR code string to the clipboard and confirms with a
 * toast. Type 2 and every other value forward the click to a view holder's optional callback. If
 * the type does not match the objects passed in, a ClassCastException is thrown on click.
 */
package app.catalog.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.ProductList;

import app.adapters.FlipbookViewHolder;
import app.adapters.ProductListViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int type;
    public final Object target;
    public final Object payload;

    public OnClickDispatcher(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OrderFragment orderFragment = (OrderFragment) target;
                CaptureUpResponse capturaUp = (CaptureUpResponse) payload;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                // The dialog action is passed to the cart view model's execute instead of being
                // run here, so that method decides when it runs.
                orderFragment.getCartViewModel().execute(new DeniedOrderDialogAction(orderFragment, capturaUp));
                return;
            case 1:
                OrderPaymentFragment orderPaymentFragment = (OrderPaymentFragment) target;
                OrderShowResponse orderShow = (OrderShowResponse) payload;
                Intrinsics.checkNotNullParameter(orderPaymentFragment, "this$0");
                OnlineBuy onlineBuy = orderShow.getOnlineBuy();
                // A missing online purchase and a missing code both fall back to an empty string,
                // so the clipboard receives empty text rather than nothing.
                String pixQrCode = onlineBuy != null ? onlineBuy.getPixQrCode() : null;
                if (pixQrCode == null) {
                    pixQrCode = "";
                }
                ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(orderPaymentFragment.requireContext(), ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", pixQrCode);
                // If the clipboard service is unavailable, the copy is skipped but the
                // confirmation toast below still shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(orderPaymentFragment.requireContext(), "Código copiado para a área de transferência", 1).show();
                return;
            case 2:
                FlipbookViewHolder flipbookViewHolder = (FlipbookViewHolder) target;
                Flipbook flipbook = (Flipbook) payload;
                Intrinsics.checkNotNullParameter(flipbookViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(flipbook, "$flipbook");
                Function1<Flipbook, Unit> function1 = flipbookViewHolder.onFlipbookClick;
                // The holder's callback is optional; if none is set, the click is ignored.
                if (function1 != null) {
                    function1.invoke(flipbook);
                    return;
                }
                return;
            default:
                // Any type other than 0, 1 or 2 lands here and treats target as a
                // ProductListViewHolder and payload as a ProductList.
                ProductListViewHolder productListViewHolder = (ProductListViewHolder) target;
                ProductList list = (ProductList) payload;
                Intrinsics.checkNotNullParameter(productListViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Function1<ProductList, Unit> listClick = productListViewHolder.onItemClick;
                // As with flipbooks, a missing onItemClick makes the click do nothing.
                if (listClick != null) {
                    listClick.invoke(list);
                    return;
                }
                return;
        }
    }
}
