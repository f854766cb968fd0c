/*
 * Holds 21 views of a search screen, among them a ClearFocusEditText, in final fields set once by
 * the constructor; the holder does no lookups of its own, so whoever builds it must find each view
 * first.
 */
package views.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.ui.ClearFocusEditText;

public final class SearchBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final Button submitButton;

  /**
   * The search field must be a ClearFocusEditText or a subclass, not a plain EditText.
   */
  public final ClearFocusEditText searchField;

  public final TextView titleText;

  public final ImageView clearImage;

  public final TextView resultText;

  public final ImageView iconImage;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ConstraintLayout emptyLayout;

  public final TextView emptyText;

  public final ImageView emptyImage;

  public final LinearLayout listLayout;

  public final ImageButton filterButton;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView totalText;

  public final LinearLayout summaryLayout;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * Each argument goes to the field of the same name, in order from rootLayout to footerText;
   * nothing is checked, so a null argument leaves its field null. Neighbouring arguments often
   * share a type, such as firstLabel and secondLabel or priceText, quantityText and totalText, so
   * swapping them compiles and silently binds the wrong view.
   */
  public SearchBinding(ConstraintLayout rootLayout, ImageButton backButton, Button submitButton,
      ClearFocusEditText searchField, TextView titleText, ImageView clearImage,
      TextView resultText, ImageView iconImage, TextView firstLabel, TextView secondLabel,
      ConstraintLayout emptyLayout, TextView emptyText, ImageView emptyImage, LinearLayout listLayout,
      ImageButton filterButton, TextView priceText, TextView quantityText,
      TextView totalText, LinearLayout summaryLayout, TextView noteText,
      TextView footerText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.searchField = searchField;
    this.titleText = titleText;
    this.clearImage = clearImage;
    this.resultText = resultText;
    this.iconImage = iconImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.listLayout = listLayout;
    this.filterButton = filterButton;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.summaryLayout = summaryLayout;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
