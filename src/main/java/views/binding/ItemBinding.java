/*
 * Binds the item_search layout: inflate builds the row, finds five required views by id and passes
 * them with the root to the constructor that takes a CheckBox; the other constructor fills the
 * same seven fields from different view types. A missing view ends inflation with a
 * NullPointerException naming its id.
 */
package views.binding;

import com.caltanor.core.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BindingUtils;

public final class ItemBinding {
  public final View firstButton;

  public final TextView titleText;

  public final ViewGroup composeContainer;

  public final TextView checkText;

  public final TextView captionText;

  public final ImageView iconImage;

  public final View secondButton;

  public ItemBinding(ConstraintLayout rootView, Button rootContainer, TextView deleteText,
      ComposeView dropText, EditText deleteButton, TextView clearButton,
      ImageView optionsButton, Button accessoryButton) {
    this.firstButton = rootContainer;
    this.titleText = deleteText;
    this.composeContainer = dropText;
    this.checkText = deleteButton;
    this.captionText = clearButton;
    this.iconImage = optionsButton;
    this.secondButton = accessoryButton;
  }

  /**
   * The root is inflated against parent for its layout parameters but, with attachToRoot false, is
   * not added to it, so the caller attaches it; it must be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  public static ItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    ConstraintLayout rootContainer = (ConstraintLayout) root;
    int id;
    // Each lookup first records its id, so when one returns null the block exits with id naming
    // that view: if deleteText and deleteButton are found but descriptionText is not, the message
    // names R.id.descriptionText.
    missingId: {
      id = R.id.deleteText;
      TextView deleteText = BindingUtils.findViewByIdDeep(root, R.id.deleteText);
      if (deleteText != null) {
        id = R.id.deleteButton;
        // The deleteButton view must be a CheckBox; it fills checkText, which accepts it because
        // CheckBox is a TextView subclass.
        CheckBox deleteButton = BindingUtils.findViewByIdDeep(root, R.id.deleteButton);
        if (deleteButton != null) {
          id = R.id.descriptionText;
          TextView clearButton = BindingUtils.findViewByIdDeep(root, R.id.descriptionText);
          if (clearButton != null) {
            id = R.id.optionsButton;
            ImageView optionsButton = BindingUtils.findViewByIdDeep(root, R.id.optionsButton);
            if (optionsButton != null) {
              id = R.id.accessoryButton;
              ImageView accessoryButton = BindingUtils.findViewByIdDeep(root, R.id.accessoryButton);
              if (accessoryButton != null) {
                // The root is passed twice, as rootView and first, so firstButton and
                // composeContainer both hold it; the descriptionText view lands in captionText.
                return new ItemBinding(rootContainer, rootContainer, deleteText, deleteButton, clearButton, optionsButton, accessoryButton);
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemBinding(ConstraintLayout rootView, ConstraintLayout first, TextView detailsButton,
      CheckBox chart, TextView list, ImageView spinner,
      ImageView detail) {
    this.firstButton = rootView;
    this.composeContainer = first;
    this.titleText = detailsButton;
    this.checkText = chart;
    this.captionText = list;
    this.iconImage = spinner;
    this.secondButton = detail;
  }
}
