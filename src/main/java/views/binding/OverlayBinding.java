/*
 * Holds an overlay's icon, two action views and its root; the two constructors map arguments
 * differently, and the second reuses the root layout as both primaryButton and root.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayBinding {
  public final ImageView iconImage;

  public final View primaryButton;

  public final View secondaryView;

  /** The root layout, under the name the banner view holder reads. */
  public final View root;

  /**
   * Parameter names are shifted against the fields: the ImageView named primaryButton becomes
   * iconImage and the Button named nav becomes primaryButton.
   */
  public OverlayBinding(ConstraintLayout imageView, ImageView primaryButton, Button nav,
      Button secondaryButton) {
    this.iconImage = primaryButton;
    this.primaryButton = nav;
    this.secondaryView = secondaryButton;
    this.root = imageView;
  }

  public OverlayBinding(ConstraintLayout rootView, ImageView button, LinearLayout buttonLayout) {
    this.primaryButton = rootView;
    this.iconImage = button;
    this.secondaryView = buttonLayout;
    this.root = rootView;
  }
}
