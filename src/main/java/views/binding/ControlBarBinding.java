/*
 * Holds a control bar's views under two sets of names: the first constructor fills every field,
 * reusing its views for both the generic names and the cart, order, search and toolbar names,
 * while the second fills only the generic names and root and sets the rest to null.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.components.ToolbarItem;

import com.caltanor.core.views.SpinnerView;

public final class ControlBarBinding {
  public final View backButton;

  public final View spinnerView;

  public final View actionButton;

  public final View toolbarView;

  /** The names ProductsActivityV2 (first constructor) and LoadingDialog2 (second) read. */
  public final View cartButton;

  public final View changeOrderButton;

  public final View searchButton;

  public final View toolbar;

  public final View root;

  /**
   * Each view lands in more than one field, e.g. imageSingle in both backButton and cartButton,
   * and root in toolbarView, toolbar and root alike.
   */
  public ControlBarBinding(ImageButton imageSingle, ImageButton imageMany, ToolbarItem buttonMany,
      ImageButton textView, Toolbar root) {
    this.backButton = imageSingle;
    this.spinnerView = imageMany;
    this.actionButton = textView;
    this.toolbarView = root;
    this.cartButton = imageSingle;
    this.changeOrderButton = imageMany;
    this.searchButton = textView;
    this.toolbar = root;
    this.root = root;
  }

  public ControlBarBinding(ConstraintLayout rootView, SpinnerView toolbar, Button root,
      TextView subviewTable) {
    this.backButton = rootView;
    this.spinnerView = toolbar;
    this.actionButton = root;
    this.toolbarView = subviewTable;
    // Callers must null-check these four names whenever the binding may come from this
    // constructor.
    this.cartButton = null;
    this.changeOrderButton = null;
    this.searchButton = null;
    this.toolbar = null;
    this.root = rootView;
  }
}
