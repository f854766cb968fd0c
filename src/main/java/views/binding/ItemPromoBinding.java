/*
 * Holds the 30 child views of one product card plus its ConstraintLayout root. inflate inflates
 * item_promo, attaches it only on request and passes the root to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first missing one, so it never
 * builds a binding with a null field. The plain labels and containers and their L-suffixed and
 * list-prefixed counterparts are all required and always bound together.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/** View binding of R.layout.item_promo: product card of a mix (grid or list mode) */
public final class ItemPromoBinding implements ViewBinding {
    /**
     * Every field is final and non-null after bind. A binding built by calling the constructor
     * directly holds whatever the caller passes.
     */
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView offerBadgeImageView;
    public final ImageView crmBadgeImageView;
    public final ImageView freeDeliveryImageView;
    public final TextView descriptionTextView;
    public final TextView stockTextView;
    public final TextView priceTextView;
    public final TextView originalPriceTextView;
    public final TextView amountInKiloTextView;
    public final TextView priceInKiloTextView;
    public final TextView sponsoredTextView;
    public final LinearLayout promotionContainer;
    /**
     * tvUm through tvCinco and the five L-suffixed labels below are ten separate TextViews with
     * distinct ids. bind looks up the plain five before the L ones.
     */
    public final TextView tvUm;
    public final TextView tvDois;
    public final TextView tvTres;
    public final TextView tvQuatro;
    public final TextView tvCinco;
    public final LinearLayout listPromoContainer;
    public final TextView tvUmL;
    public final TextView tvDoisL;
    public final TextView tvTresL;
    public final TextView tvQuatroL;
    public final TextView tvCincoL;
    public final LinearLayout listInfoContainer;
    public final ImageButton listAddButton;
    public final ImageButton primaryAddButton;
    public final LinearLayout amountContainer;
    public final ImageButton removeButton;
    public final TextView amountTextView;
    public final ImageButton addButton;

    /**
     * Arguments must follow the order used in bind. There are 18 TextView parameters, so swapping
     * two of them still compiles and binds the wrong label to a field.
     */
    public ItemPromoBinding(ConstraintLayout root, ImageView imageView, ImageView offerBadgeImageView, ImageView crmBadgeImageView, ImageView freeDeliveryImageView, TextView descriptionTextView, TextView stockTextView, TextView priceTextView, TextView originalPriceTextView, TextView amountInKiloTextView, TextView priceInKiloTextView, TextView sponsoredTextView, LinearLayout promotionContainer, TextView tvUm, TextView tvDois, TextView tvTres, TextView tvQuatro, TextView tvCinco, LinearLayout listPromoContainer, TextView tvUmL, TextView tvDoisL, TextView tvTresL, TextView tvQuatroL, TextView tvCincoL, LinearLayout listInfoContainer, ImageButton listAddButton, ImageButton primaryAddButton, LinearLayout amountContainer, ImageButton removeButton, TextView amountTextView, ImageButton addButton) {
        this.root = root;
        this.imageView = imageView;
        this.offerBadgeImageView = offerBadgeImageView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.descriptionTextView = descriptionTextView;
        this.stockTextView = stockTextView;
        this.priceTextView = priceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.sponsoredTextView = sponsoredTextView;
        this.promotionContainer = promotionContainer;
        this.tvUm = tvUm;
        this.tvDois = tvDois;
        this.tvTres = tvTres;
        this.tvQuatro = tvQuatro;
        this.tvCinco = tvCinco;
        this.listPromoContainer = listPromoContainer;
        this.tvUmL = tvUmL;
        this.tvDoisL = tvDoisL;
        this.tvTresL = tvTresL;
        this.tvQuatroL = tvQuatroL;
        this.tvCincoL = tvCincoL;
        this.listInfoContainer = listInfoContainer;
        this.listAddButton = listAddButton;
        this.primaryAddButton = primaryAddButton;
        this.amountContainer = amountContainer;
        this.removeButton = removeButton;
        this.amountTextView = amountTextView;
        this.addButton = addButton;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the card root gets no layout params
     * from one and stays unattached.
     */
    public static ItemPromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false for attachment, so parent only supplies layout params. This is the form a
     * RecyclerView adapter needs, since RecyclerView adds item views itself and throws if a child
     * already has a parent.
     */
    public static ItemPromoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // card's own root rather than parent; bind needs that root to cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.item_promo, parent, false);
        // Attaching by hand afterwards keeps that return value. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Takes any already-inflated card root. view must be the ConstraintLayout root of item_promo,
     * or the final cast throws ClassCastException.
     */
    public static ItemPromoBinding bind(View view) {
        // One id variable is reused for every lookup, so each throw names the id that just failed.
        // Its starting value 0 is always overwritten before it is used.
        int id = 0;
        id = R.id.imageView;
        // findChildViewById searches the card's descendants but not the card itself. Its generic
        // return type is inferred from the local variable, so a view of another class throws
        // ClassCastException at this assignment, not at the null check below.
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        // A missing view stops bind at once and the later lookups are skipped, so only the first
        // missing id in this order is reported.
        if (imageView == null) {
            // getResourceName gives the full package:type/entry name of the id, for example one
            // ending in id/imageView, and concat appends it to the fixed prefix.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.offerBadgeImageView;
        ImageView offerBadgeImageView = ViewBindings.findChildViewById(view, id);
        if (offerBadgeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.crmBadgeImageView;
        ImageView crmBadgeImageView = ViewBindings.findChildViewById(view, id);
        if (crmBadgeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.freeDeliveryImageView;
        ImageView freeDeliveryImageView = ViewBindings.findChildViewById(view, id);
        if (freeDeliveryImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.stockTextView;
        TextView stockTextView = ViewBindings.findChildViewById(view, id);
        if (stockTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.priceTextView;
        TextView priceTextView = ViewBindings.findChildViewById(view, id);
        if (priceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.originalPriceTextView;
        TextView originalPriceTextView = ViewBindings.findChildViewById(view, id);
        if (originalPriceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.amountInKiloTextView;
        TextView amountInKiloTextView = ViewBindings.findChildViewById(view, id);
        if (amountInKiloTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.priceInKiloTextView;
        TextView priceInKiloTextView = ViewBindings.findChildViewById(view, id);
        if (priceInKiloTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.sponsoredTextView;
        TextView sponsoredTextView = ViewBindings.findChildViewById(view, id);
        if (sponsoredTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Containers are checked in the same chain as the labels, so a layout without
        // promotionContainer fails here even if every other view exists.
        id = R.id.promotionContainer;
        LinearLayout promotionContainer = ViewBindings.findChildViewById(view, id);
        if (promotionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The five plain labels are looked up one after another. If tvDois and tvCinco are both
        // missing, the error names tvDois because it comes first.
        id = R.id.tvUm;
        TextView tvUm = ViewBindings.findChildViewById(view, id);
        if (tvUm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvDois;
        TextView tvDois = ViewBindings.findChildViewById(view, id);
        if (tvDois == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvTres;
        TextView tvTres = ViewBindings.findChildViewById(view, id);
        if (tvTres == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvQuatro;
        TextView tvQuatro = ViewBindings.findChildViewById(view, id);
        if (tvQuatro == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvCinco;
        TextView tvCinco = ViewBindings.findChildViewById(view, id);
        if (tvCinco == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // listPromoContainer and the L-suffixed labels repeat the pattern of a container followed
        // by five labels, so each lookup here mirrors one above.
        id = R.id.listPromoContainer;
        LinearLayout listPromoContainer = ViewBindings.findChildViewById(view, id);
        if (listPromoContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvUmL;
        TextView tvUmL = ViewBindings.findChildViewById(view, id);
        if (tvUmL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvDoisL;
        TextView tvDoisL = ViewBindings.findChildViewById(view, id);
        if (tvDoisL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvTresL;
        TextView tvTresL = ViewBindings.findChildViewById(view, id);
        if (tvTresL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvQuatroL;
        TextView tvQuatroL = ViewBindings.findChildViewById(view, id);
        if (tvQuatroL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvCincoL;
        TextView tvCincoL = ViewBindings.findChildViewById(view, id);
        if (tvCincoL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // listInfoContainer and listAddButton are required too, so this method cannot bind a
        // layout that lacks the list views.
        id = R.id.listInfoContainer;
        LinearLayout listInfoContainer = ViewBindings.findChildViewById(view, id);
        if (listInfoContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.listAddButton;
        ImageButton listAddButton = ViewBindings.findChildViewById(view, id);
        if (listAddButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // primaryAddButton is a different view from listAddButton and addButton. Each of the three
        // add buttons has its own id and its own field.
        id = R.id.primaryAddButton;
        ImageButton primaryAddButton = ViewBindings.findChildViewById(view, id);
        if (primaryAddButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The four quantity views come last. If amountContainer and addButton are both missing,
        // the error names amountContainer.
        id = R.id.amountContainer;
        LinearLayout amountContainer = ViewBindings.findChildViewById(view, id);
        if (amountContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.removeButton;
        ImageButton removeButton = ViewBindings.findChildViewById(view, id);
        if (removeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.amountTextView;
        TextView amountTextView = ViewBindings.findChildViewById(view, id);
        if (amountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // addButton is the last lookup; reaching the constructor means all 30 children were found.
        id = R.id.addButton;
        ImageButton addButton = ViewBindings.findChildViewById(view, id);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root that is not a ViewGroup yields null at the first lookup and throws
        // NullPointerException for imageView. A different ViewGroup that holds every id reaches
        // this cast instead and throws ClassCastException.
        return new ItemPromoBinding((ConstraintLayout) view, imageView, offerBadgeImageView, crmBadgeImageView, freeDeliveryImageView, descriptionTextView, stockTextView, priceTextView, originalPriceTextView, amountInKiloTextView, priceInKiloTextView, sponsoredTextView, promotionContainer, tvUm, tvDois, tvTres, tvQuatro, tvCinco, listPromoContainer, tvUmL, tvDoisL, tvTresL, tvQuatroL, tvCincoL, listInfoContainer, listAddButton, primaryAddButton, amountContainer, removeButton, amountTextView, addButton);
    }

    /**
     * Returns the same root that was passed to the constructor, typed as ConstraintLayout so
     * callers can use its layout methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
