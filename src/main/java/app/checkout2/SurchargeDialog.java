/*
 * Alert dialog telling the customer whether a surcharge on an order was accepted or denied.
 * onCreate inflates the layout and checks that the four views it needs exist. It then fills the
 * title and an HTML message with the formatted amount and order number, according to status. Only
 * "denied" and "accepted" fill in text; any other status keeps the layout's own contents.
 */
package app.checkout2;

import android.app.AlertDialog;
import bindings.SurchargeDialogBinding;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.format.CurrencyFormatter;
import app.fuel.retry.PhoneFormatter;

public final class SurchargeDialog extends AlertDialog {
    /**
     * Formatted as currency inside the message.
     */
    public final double amount;
    public SurchargeDialogBinding binding;
    public final Context context;
    public final int orderNumber;
    /**
     * Compared case-sensitively with "denied" and "accepted"; equals is called on the literal, so
     * null matches neither.
     */
    public final String status;

    /**
     * Arguments in order are status, amount and order number; the platform Material dialog theme
     * is applied.
     */
    public SurchargeDialog(Context context, String str, double d, int i) {
        super(context, android.R.style.Theme_Material_Dialog);
        this.context = context;
        this.status = str;
        this.amount = d;
        this.orderNumber = i;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558451, null, false);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // one.
        int id = 2131361988;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131361988);
        if (icon != null) {
            id = 2131362403;
            // The button must exist, but it is not kept in the binding.
            if ((Button) ViewBindings.findChildViewById(view, 2131362403) != null) {
                id = 2131362522;
                TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131362522);
                if (messageView != null) {
                    id = 2131363008;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363008);
                    if (titleView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new SurchargeDialogBinding(layout, icon, messageView, titleView);
                        setContentView(layout);
                        String status = this.status;
                        StringBuilder builder;
                        String suffix;
                        // Only the denied branch loads an icon into the image view through Glide,
                        // fitted to its bounds; the accepted branch keeps the layout's icon.
                        if ("denied".equals(status)) {
                            Context context = this.context;
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                                    .load(Integer.valueOf(2131231007)).fitCenter();
                            request.into((ImageView) binding.icon);
                            ((TextView) binding.titleView).setText("Acr\u00e9scimo rejeitado");
                            String formattedAmount = CurrencyFormatter.format(amount);
                            // e.g. order 123 builds "O acréscimo de <b>" + formatted amount +
                            // "</b> ao seu pedido <b>Nº 123</b> foi rejeitado.".
                            builder = new StringBuilder("O acr\u00e9scimo de <b>");
                            builder.append(formattedAmount);
                            builder.append("</b> ao seu pedido <b>N\u00ba ");
                            builder.append(orderNumber);
                            suffix = "</b> foi rejeitado.";
                        } else {
                            // Any other status returns here, after the content view is already
                            // set, with no title or message filled in.
                            if (!"accepted".equals(status)) {
                                return;
                            }
                            ((TextView) binding.titleView).setText("Acr\u00e9scimo aprovado");
                            String formattedAmount = CurrencyFormatter.format(amount);
                            builder = new StringBuilder("O acr\u00e9scimo de <b>");
                            builder.append(formattedAmount);
                            // This text differs from the denied one: it has a newline before
                            // "pedido".
                            builder.append("</b> ao seu\npedido <b>N\u00ba ");
                            builder.append(orderNumber);
                            suffix = "</b> foi aprovado.";
                        }
                        // Adds the branch's closing text, then converts the bold tags into styled
                        // text for the message view.
                        Spanned spanned = PhoneFormatter.toHtml(builder.append(suffix).toString());
                        ((TextView) binding.messageView).setText(spanned);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
