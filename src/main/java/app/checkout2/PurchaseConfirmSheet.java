/*
 * Bottom sheet that confirms a promotional purchase. onCreateDialog inflates the layout, verifies
 * each required child view and builds PurchaseSheetBinding. It loads the product image with Glide
 * and fills in the description text. It also builds a promotion sentence from the product's labels
 * and shows the weight from the ordered product's first promotion table row. product supplies the
 * image, description and labels; orderedProduct supplies the name in the sentence and the weight.
 * Any of these still null when the dialog is built leaves its text null. The close and buy buttons
 * get click listeners, and HalfScreenOnShowListener handles showing.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.format.CurrencyFormatter;
import app.navigation.ActivityNavigator;
import app.order.detail.SelectionClickListener;
import app.text.TextJoiner;
import app.viewbinding.BindingUtils;
import views.binding.PurchaseSheetBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.model.PromotionTableRow;

import java.util.List;
import java.util.Locale;

public final class PurchaseConfirmSheet extends BottomSheetDialogFragment {
    public PurchaseSheetBinding binding;
    /**
     * Supplies the name inside the promotion sentence and the weight.
     */
    public Product orderedProduct;
    public OrderItemOrigin origin;
    /**
     * Supplies image, description and promotion labels. The buy button is wired only when it is
     * set.
     */
    public Product product;

    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the superclass creating a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558659, null, false);
        // i always holds the ID just looked up. At the first missing view, the exception names
        // that view's resource.
        int i = 2131361886;
        Button button = (Button) BindingUtils.findChildViewById(inflate, i);
        if (button != null) {
            i = 2131362069;
            Button button2 = (Button) BindingUtils.findChildViewById(inflate, i);
            if (button2 != null) {
                i = 2131362193;
                TextView textView = (TextView) BindingUtils.findChildViewById(inflate, i);
                if (textView != null) {
                    i = 2131362443;
                    // This layout and the view checked further down are verified to exist but are
                    // not kept in the binding.
                    if ((LinearLayout) BindingUtils.findChildViewById(inflate, i) != null) {
                        ConstraintLayout rootView = (ConstraintLayout) inflate;
                        i = 2131362744;
                        TextView textView2 = (TextView) BindingUtils.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = 2131362753;
                            ImageView imageView = (ImageView) BindingUtils.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = 2131363005;
                                if ((TextView) BindingUtils.findChildViewById(inflate, i) != null) {
                                    i = 2131363006;
                                    TextView textView4 = (TextView) BindingUtils.findChildViewById(inflate, i);
                                    if (textView4 != null) {
                                        this.binding = new PurchaseSheetBinding(rootView, button, button2, textView, textView2, imageView, textView4);
                                        dialog.setContentView(rootView);
                                        // Glide is started with the application context, so the
                                        // image request follows the application's lifecycle, not
                                        // this fragment's.
                                        Context applicationContext = CoreApplication.Companion.getContext();

                                        ((RequestBuilder) Glide.with(applicationContext).load(this.product != null ? this.product.getImageUrl() : null).fitCenter()).into(this.binding.productImage);
                                        PurchaseSheetBinding sheetBinding = this.binding;

                                        String description;
                                        if (product != null) {
                                            description = product.getDescription();
                                        } else {
                                            description = null;
                                        }

                                        ((TextView) sheetBinding.descriptionText).setText(description);

                                        String orderedProductDescription = orderedProduct != null ? orderedProduct.getDescription() : null;

                                        List<String> promotionLabels;
                                        String firstLabel;
                                        String firstLabelLower;
                                        // Labels are read by fixed indices 0 to 3. Labels 0 and 2
                                        // are lowercased with Locale.ROOT so the result does not
                                        // vary with device language; labels 1 and 3 keep their
                                        // case.
                                        if (product != null
                                                && (promotionLabels = product.getPromotionLabels()) != null
                                                && (firstLabel = promotionLabels.get(0)) != null) {
                                            firstLabelLower = firstLabel.toLowerCase(Locale.ROOT);
                                        } else {
                                            firstLabelLower = null;
                                        }
                                        // The prefix ends just before the second label. Its length
                                        // is therefore where the styled range starts.
                                        String prefix = ActivityNavigator.concat("Comprando ", orderedProductDescription, " ", firstLabelLower);

                                        String secondLabel;
                                        if (product != null
                                                && (promotionLabels = product.getPromotionLabels()) != null) {
                                            secondLabel = promotionLabels.get(1);
                                        } else {
                                            secondLabel = null;
                                        }
                                        // String.valueOf turns a null label into the text null, so
                                        // secondLabelText is never null for the length arithmetic
                                        // below.
                                        String secondLabelText = String.valueOf(secondLabel);

                                        String thirdLabel;
                                        String thirdLabelLower;
                                        if (product != null
                                                && (promotionLabels = product.getPromotionLabels()) != null
                                                && (thirdLabel = promotionLabels.get(2)) != null) {
                                            thirdLabelLower = thirdLabel.toLowerCase(Locale.ROOT);
                                        } else {
                                            thirdLabelLower = null;
                                        }

                                        String fourthLabel;
                                        if (product != null
                                                && (promotionLabels = product.getPromotionLabels()) != null) {
                                            fourthLabel = promotionLabels.get(3);
                                        } else {
                                            fourthLabel = null;
                                        }

                                        // Built as prefix, space, second label, space, third
                                        // label, then passed with a space and the fourth label to
                                        // TextJoiner.
                                        String promotionDescription = TextJoiner.join(new StringBuilder().append(prefix).append(" ").append(secondLabelText)
                                                .append(" ").append(thirdLabelLower), " ", fourthLabel);
                                        SpannableString string = new SpannableString(promotionDescription);
                                        // Bold the second label, which follows the prefix and a space
                                        StyleSpan span = new StyleSpan(1);
                                        // StyleSpan(1) is Typeface.BOLD, and flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE. The range runs from
                                        // prefix.length() to prefix.length() +
                                        // secondLabelText.length() + 1. For example, a
                                        // 20-character prefix and label "2" give indices 20 to 22,
                                        // covering the space and the label.
                                        string.setSpan(span, prefix.length(), secondLabelText.length() + prefix.length() + 1, 33);

                                        ((TextView) this.binding.promotionText).setText(string);

                                        List<PromotionTableRow> promotionTable;
                                        PromotionTableRow row;
                                        String weight;
                                        // The first row of the ordered product's promotion table
                                        // supplies the weight, formatted by CurrencyFormatter. No
                                        // ordered product, no table, or a null first row leaves
                                        // the weight text null.
                                        if (orderedProduct != null && (promotionTable = orderedProduct.getPromotionTable()) != null
                                                && (row = promotionTable.get(0)) != null) {
                                            weight = CurrencyFormatter.format(row.getWeight());
                                        } else {
                                            weight = null;
                                        }
                                        ((TextView) this.binding.weightText).setText(weight);

                                        ((Button) this.binding.closeButton).setOnClickListener(new ClickDispatcher2(this, 1));
                                        // Without a product, this code adds no listener to the buy
                                        // button.
                                        if (this.product != null) {
                                            ((Button) this.binding.buyButton)
                                                    .setOnClickListener(
                                                            new SelectionClickListener(2, this.product, this)
                                                    );
                                        }
                                        // The show listener receives the fragment itself rather
                                        // than a precomputed height.
                                        dialog.setOnShowListener(new HalfScreenOnShowListener(this));
                                        return (Dialog) dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message carries the resource
        // name of ID i.
        String resName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
