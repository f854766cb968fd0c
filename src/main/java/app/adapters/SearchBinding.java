/*
 * Wraps a cart row view and keeps typed references to its children, so adapter code can reach them
 * without searching again. Creation goes through inflate, which inflates the layout without
 * attaching it and may then add it to the parent, and then through bind. bind resolves twenty
 * children in bindViews, builds the binding and looks up removeItemButton last. A missing child
 * stops the process with a NullPointerException naming that id, so bind returns a binding only
 * when every view was found.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/** View binding of R.layout.cart_item: cart row (R8 gave it the name of views.binding.SearchBinding). searchField is the amount field, also reached as amountEditText; root is rootLayout */
public final class SearchBinding implements ViewBinding {
    /**
     * rootLayout and root hold the same view object, the row passed to the constructor.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final EditText amountEditText;
    public final ImageView emptyImage;
    public final TextView resultText;
    public final TextView emptyText;
    public final TextView noteText;
    public final EditText searchField;
    public final ImageButton backButton;
    public final ImageButton filterButton;
    public final LinearLayout prescriptionRetentionContainer;
    public final ImageView crmBadgeImageView;
    public final TextView amountInKiloTextView;
    public final LinearLayout promotionContainer;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final ImageView ellipsisImageView;
    public final Button submitButton;
    public final TextView requiredPreferencesTextView;
    public final LinearLayout summaryLayout;
    public final TextView wholesaleAmountTextView;
    /** The row's remove button: takes the product out of the cart (ItemClickListener2 kind 0). */
    public ImageButton removeItemButton;

    /**
     * Stores each argument as given and checks none of them; the null checks happen in bindViews.
     * removeItemButton is not a parameter, so an instance built directly here keeps it null until
     * something assigns it.
     */
    public SearchBinding(ConstraintLayout rootLayout, ImageView emptyImage, TextView resultText, TextView emptyText, TextView noteText, EditText searchField, ImageButton backButton, ImageButton filterButton, LinearLayout prescriptionRetentionContainer, ImageView crmBadgeImageView, TextView amountInKiloTextView, LinearLayout promotionContainer, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, ImageView ellipsisImageView, Button submitButton, TextView requiredPreferencesTextView, LinearLayout summaryLayout, TextView wholesaleAmountTextView) {
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.amountEditText = searchField;
        this.emptyImage = emptyImage;
        this.resultText = resultText;
        this.emptyText = emptyText;
        this.noteText = noteText;
        this.searchField = searchField;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.prescriptionRetentionContainer = prescriptionRetentionContainer;
        this.crmBadgeImageView = crmBadgeImageView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.promotionContainer = promotionContainer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.ellipsisImageView = ellipsisImageView;
        this.submitButton = submitButton;
        this.requiredPreferencesTextView = requiredPreferencesTextView;
        this.summaryLayout = summaryLayout;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
    }

    /**
     * With no parent, the inflater does not apply the layout params of the XML root to the row.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, but the row is not added to it.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false and adds the view below instead. The inflater then returns the row
        // root rather than the parent, which is what bind casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.cart_item, parent, false);
        // attachToParent true needs a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view whose root is a ConstraintLayout holding every listed id, for example a
     * row inflated elsewhere.
     */
    public static SearchBinding bind(View view) {
        // The twenty children are resolved first; if any is missing, the exception leaves from
        // here and removeItemButton is never looked up.
        SearchBinding binding = bindViews(view);
        int id = R.id.removeItemButton;
        // Found after the object exists, so it is written to the field rather than passed to the
        // constructor; bind writes no other field after construction.
        binding.removeItemButton = ViewBindings.findChildViewById(view, id);
        if (binding.removeItemButton == null) {
            // The message ends with the full resource name of the id that was not found, as given
            // by getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return binding;
    }

    /**
     * Checks children in a fixed order and stops at the first missing one, so a layout lacking
     * several ids reports only the earliest in this sequence. findChildViewById searches the views
     * below the root, not the root itself.
     */
    private static SearchBinding bindViews(View view) {
        // id is reassigned before each lookup, so a failed check builds its message from the id
        // just searched.
        int id = 0;
        id = R.id.emptyImage;
        ImageView emptyImage = ViewBindings.findChildViewById(view, id);
        if (emptyImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.resultText;
        TextView resultText = ViewBindings.findChildViewById(view, id);
        if (resultText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.noteText;
        TextView noteText = ViewBindings.findChildViewById(view, id);
        if (noteText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.searchField;
        EditText searchField = ViewBindings.findChildViewById(view, id);
        if (searchField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.filterButton;
        ImageButton filterButton = ViewBindings.findChildViewById(view, id);
        if (filterButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.prescriptionRetentionContainer;
        LinearLayout prescriptionRetentionContainer = ViewBindings.findChildViewById(view, id);
        if (prescriptionRetentionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.crmBadgeImageView;
        ImageView crmBadgeImageView = ViewBindings.findChildViewById(view, id);
        if (crmBadgeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.amountInKiloTextView;
        TextView amountInKiloTextView = ViewBindings.findChildViewById(view, id);
        if (amountInKiloTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.promotionContainer;
        LinearLayout promotionContainer = ViewBindings.findChildViewById(view, id);
        if (promotionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.firstTextView;
        TextView firstTextView = ViewBindings.findChildViewById(view, id);
        if (firstTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.secondTextView;
        TextView secondTextView = ViewBindings.findChildViewById(view, id);
        if (secondTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.thirdTextView;
        TextView thirdTextView = ViewBindings.findChildViewById(view, id);
        if (thirdTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.fourthTextView;
        TextView fourthTextView = ViewBindings.findChildViewById(view, id);
        if (fourthTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ellipsisImageView;
        ImageView ellipsisImageView = ViewBindings.findChildViewById(view, id);
        if (ellipsisImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.submitButton;
        Button submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.requiredPreferencesTextView;
        TextView requiredPreferencesTextView = ViewBindings.findChildViewById(view, id);
        if (requiredPreferencesTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.summaryLayout;
        LinearLayout summaryLayout = ViewBindings.findChildViewById(view, id);
        if (summaryLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.wholesaleAmountTextView;
        TextView wholesaleAmountTextView = ViewBindings.findChildViewById(view, id);
        if (wholesaleAmountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout; a row with another root type fails here with
        // ClassCastException, after all child lookups have succeeded.
        return new SearchBinding((ConstraintLayout) view, emptyImage, resultText, emptyText, noteText, searchField, backButton, filterButton, prescriptionRetentionContainer, crmBadgeImageView, amountInKiloTextView, promotionContainer, firstTextView, secondTextView, thirdTextView, fourthTextView, ellipsisImageView, submitButton, requiredPreferencesTextView, summaryLayout, wholesaleAmountTextView);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the row view given to bind, which a ViewHolder uses as its item view.
        return rootLayout;
    }
}
