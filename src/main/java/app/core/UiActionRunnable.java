/*
 * Runs one of two UI refreshes on the activity passed as target, chosen by kind; any kind other
 * than 1 or 2 does nothing. Kind 1 makes a barcode scanner activity the scanner's result handler
 * again and resumes its camera. Kind 2 redraws the cart screen from the Cart singleton: the
 * empty-cart view, the total text and its spoken description, the prescription hint and the list.
 * It then builds a discount progress bar and message from the AutomaticDiscount singleton's type,
 * minimum purchase value and discount value.
 */
package app.core;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.TextSpans;
import camera.CameraWrapper;

import app.format.CurrencyFormatter;
import scanner.ScannerView;
import text.StringUtils;
import app.format.MinutesFormat;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;


public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the activity type that the chosen kind casts it to.
     */
    public UiActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                BarScannerActivity activity = (BarScannerActivity) target;
                ScannerView scannerView = activity.scannerView;
                // The handler is set before the camera resumes, so it is in place when scanning
                // restarts; with no camera wrapper, only the handler is set.
                scannerView.resultHandler = activity;
                CameraWrapper cameraWrapper = scannerView.cameraWrapper;
                if (cameraWrapper != null) {
                    cameraWrapper.resume();
                }
                return;
            }
            case 2: {
                int defaultValue = CartActivityV2.DEFAULT_VALUE;
                CartActivityV2 activity = (CartActivityV2) target;
                Cart.Companion companion = Cart.Companion;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the empty-cart view shows
                // only when the cart has no lines.
                if (companion.getInstance().getLineCount() == 0) {
                    View emptyCartView = activity.binding.emptyCartView;
                    emptyCartView.setVisibility(0);
                } else {
                    View emptyCartView = activity.binding.emptyCartView;
                    emptyCartView.setVisibility(8);
                }
                // The same formatted total fills one format string for the visible text and
                // another for the content description read by accessibility services.
                String totalText = activity.getString(2131951731,
                        CurrencyFormatter.formatPrice(Double.valueOf(companion.getInstance().getTotalPrice())));
                activity.binding.totalTextView.setText(totalText);
                View prescriptionRetentionHint = activity.binding.prescriptionRetentionHint;
                // Shown only when the cart holds prescription products, and GONE otherwise.
                prescriptionRetentionHint.setVisibility(!companion.getInstance().hasPrescriptionProducts() ? 8 : 0);
                String totalPriceText = activity.getResources().getString(2131951651,
                        CurrencyFormatter.formatPrice(Double.valueOf(companion.getInstance().getTotalPrice())));
                activity.binding.totalTextView.setContentDescription(totalPriceText);
                // The adapter may not be set yet; when it is, every row is rebound to reflect the
                // cart.
                RecyclerView.Adapter adapter = activity.binding.cartRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AutomaticDiscount.Companion discountCompanion = AutomaticDiscount.Companion;
                // Tests the singleton field directly; when it is null, the whole discount bar
                // container is hidden instead.
                if (AutomaticDiscount.singleton != null) {
                    AutomaticDiscount instance = discountCompanion.getInstance();
                    // Read once here for the comparisons; each missing amount below comes from a
                    // fresh getTotalPrice call on the Cart singleton.
                    double totalPrice = companion.getInstance().getTotalPrice();
                    CouponType discountType;
                    if (instance != null) {
                        discountType = instance.getDiscountType();
                    } else {
                        discountType = null;
                    }
                    int mapping;
                    // A null instance leads to a null type, mapping -1 and the default case, which
                    // returns before instance is used; so in cases 1 to 4 instance is never null.
                    if (discountType == null) {
                        mapping = -1;
                    } else {
                        // The switch map turns the enum ordinal into a case number, and any value
                        // other than 1 to 4 falls to the default case.
                        mapping = CartDiscountMapping.$SwitchMap$com$caltanor$core$enums$CouponType[discountType
                                .ordinal()];
                    }
                    TextView discountTextView;
                    String highlightedText;
                    switch (mapping) {
                        case 1:
                            // Percentage discount plus free shipping.
                            if (totalPrice < instance.getMinPurchaseValue()) {
                                double missingAmount = instance.getMinPurchaseValue()
                                        - companion.getInstance().getTotalPrice();
                                double hundred = 100;
                                double missingPercent = hundred * missingAmount / instance.getMinPurchaseValue();
                                activity.binding.discountProgressBar.setProgress((int) (hundred - missingPercent));
                                String missingText = CurrencyFormatter.formatPrice(missingAmount);
                                // The percent is truncated to int, so a value of 12.5 shows as 12
                                // here.
                                int percent = (int) instance.getDiscountValue();
                                // The opening word depends on whether the missing amount is below
                                // 2.0.
                                StringBuilder builder = new StringBuilder(missingAmount < 2.0 ? "Falta " : "Faltam ");
                                // The message goes through PhoneFormatter.parseHtml, so the <b>
                                // tags are markup rather than literal text.
                                Spanned htmlSpanned = PhoneFormatter.parseHtml(builder.append(missingText)
                                        .append(" para <b>desconto de ").append(percent)
                                        .append("% + frete grátis</b>").toString());
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                // highlightedText repeats the bold words; after the switch, it is
                                // colored in the text view with the shared color resource.
                                highlightedText = MinutesFormat.join((int) instance.getDiscountValue(), "desconto de ",
                                        "% + frete grátis");
                            } else {
                                // At or above the minimum, the bar is full and the discount value
                                // is written with the price formatter.
                                activity.binding.discountProgressBar.setProgress(100);
                                Spanned htmlSpanned = PhoneFormatter.parseHtml("Você ganhou <b>"
                                        + CurrencyFormatter.formatPrice(instance.getDiscountValue())
                                        + "% de desconto + frete grátis</b>");
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                highlightedText = StringUtils.concat(
                                        CurrencyFormatter.formatPrice(instance.getDiscountValue()),
                                        "% de desconto + frete grátis");
                            }
                            break;
                        // Free shipping has no value to show, so this case colors its own phrase
                        // and returns, skipping the shared coloring after the switch.
                        case 2: {
                            // Free shipping only.
                            TextView freeShippingTextView;
                            int color;
                            String freeShippingText;
                            if (totalPrice < instance.getMinPurchaseValue()) {
                                double missingAmount = instance.getMinPurchaseValue()
                                        - companion.getInstance().getTotalPrice();
                                double hundred = 100;
                                double missingPercent = hundred * missingAmount / instance.getMinPurchaseValue();
                                // Same progress arithmetic as the first case; for example, a
                                // minimum of 50 and a total of 20 give missing 30, 60 percent
                                // missing and progress 40.
                                activity.binding.discountProgressBar.setProgress((int) (hundred - missingPercent));
                                String missingText = CurrencyFormatter.formatPrice(missingAmount);
                                StringBuilder builder = new StringBuilder(missingAmount < 2.0 ? "Falta " : "Faltam ");
                                Spanned htmlSpanned = PhoneFormatter.parseHtml(builder.append(missingText)
                                        .append(" para <b>frete grátis</b>").toString());
                                activity.binding.discountTextView.setText(htmlSpanned);
                                freeShippingTextView = activity.binding.discountTextView;
                                color = ColorStateListCompat.getColor(activity.binding.root.getContext(), 2131099684);
                                freeShippingText = "frete grátis";
                            } else {
                                activity.binding.discountProgressBar.setProgress(100);
                                Spanned htmlSpanned = PhoneFormatter.parseHtml("Você ganhou <b>frete grátis!</b>");
                                activity.binding.discountTextView.setText(htmlSpanned);
                                freeShippingTextView = activity.binding.discountTextView;
                                color = ColorStateListCompat.getColor(activity.binding.root.getContext(), 2131099684);
                                // The reached message ends in an exclamation mark, so the colored
                                // phrase includes it to match.
                                freeShippingText = "frete grátis!";
                            }
                            TextSpans.colorText(freeShippingTextView, freeShippingText, color);
                            return;
                        }
                        case 3:
                            // Percentage discount.
                            if (totalPrice < instance.getMinPurchaseValue()) {
                                double missingAmount = instance.getMinPurchaseValue()
                                        - companion.getInstance().getTotalPrice();
                                double hundred = 100;
                                double missingPercent = hundred * missingAmount / instance.getMinPurchaseValue();
                                activity.binding.discountProgressBar.setProgress((int) (hundred - missingPercent));
                                String missingText = CurrencyFormatter.formatPrice(missingAmount);
                                int percent = (int) instance.getDiscountValue();
                                StringBuilder builder = new StringBuilder(missingAmount < 2.0 ? "Falta " : "Faltam ");
                                builder.append(missingText);
                                builder.append(" para <b>desconto de ");
                                builder.append(percent);
                                // Same steps as the first case, but the message is built with
                                // separate appends and the bold closes after the percent sign.
                                Spanned htmlSpanned = PhoneFormatter.parseHtml(builder.append("%</b>").toString());
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                highlightedText = MinutesFormat.join((int) instance.getDiscountValue(), "desconto de ",
                                        "%");
                            } else {
                                activity.binding.discountProgressBar.setProgress(100);
                                // Unlike the pending branch, the reached message formats the value
                                // with the price formatter instead of an int cast.
                                Spanned htmlSpanned = PhoneFormatter.parseHtml("Você ganhou <b>"
                                        + CurrencyFormatter.formatPrice(instance.getDiscountValue())
                                        + "% de desconto!</b>");
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                highlightedText = StringUtils.concat(
                                        CurrencyFormatter.formatPrice(instance.getDiscountValue()), "% de desconto!");
                            }
                            break;
                        case 4:
                            // Fixed value discount.
                            if (totalPrice < instance.getMinPurchaseValue()) {
                                double missingAmount = instance.getMinPurchaseValue()
                                        - companion.getInstance().getTotalPrice();
                                double hundred = 100;
                                double missingPercent = hundred * missingAmount / instance.getMinPurchaseValue();
                                // Example: a minimum of 80 and a total of 60 give missing 20,
                                // missingPercent 25 and progress 75.
                                activity.binding.discountProgressBar.setProgress((int) (hundred - missingPercent));
                                String missingText = CurrencyFormatter.formatPrice(missingAmount);
                                // Here the discount is an amount, so it goes through the price
                                // formatter instead of being cast to an int percent.
                                String discountText = CurrencyFormatter.formatPrice(instance.getDiscountValue());
                                StringBuilder builder = new StringBuilder(missingAmount < 2.0 ? "Falta " : "Faltam ");
                                Spanned htmlSpanned = PhoneFormatter.parseHtml(builder.append(missingText)
                                        .append(" para <b>desconto de ").append(discountText).append("</b>")
                                        .toString());
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                highlightedText = StringUtils.concat("desconto de ",
                                        CurrencyFormatter.formatPrice(instance.getDiscountValue()));
                            } else {
                                activity.binding.discountProgressBar.setProgress(100);
                                Spanned htmlSpanned = PhoneFormatter.parseHtml("Você ganhou <b>"
                                        + CurrencyFormatter.formatPrice(instance.getDiscountValue())
                                        + " de desconto!</b>");
                                activity.binding.discountTextView.setText(htmlSpanned);
                                discountTextView = activity.binding.discountTextView;
                                highlightedText = StringUtils.concat(
                                        CurrencyFormatter.formatPrice(instance.getDiscountValue()), " de desconto!");
                            }
                            break;
                        // A missing or unmapped type returns without changing the bar or the
                        // discount text.
                        default:
                            return;
                    }
                    // Only cases 1, 3 and 4 reach here, and each has set both discountTextView and
                    // highlightedText.
                    TextSpans.colorText(discountTextView, highlightedText,
                            ColorStateListCompat.getColor(activity.binding.root.getContext(), 2131099684));
                } else {
                    // GONE removes the bar from the layout when no automatic discount exists.
                    View discountBarContainer = activity.binding.discountBarContainer;
                    discountBarContainer.setVisibility(8);
                }
                return;
            }
        }
    }
}
