/*
 * Holds eight views of one screen in final fields, set once by the constructor and read directly
 * by callers; the constructor assigns each argument to the field of the same name and checks
 * nothing, so a null argument stays null in its field.
 */
package views.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonFormBinding {
  public final LinearLayout headerLayout;

  public final FrameLayout frameLayout;

  public final ImageButton closeButton;

  public final Button doneButton;

  public final EditText searchField;

  public final Button cancelButton;

  public final ImageView logoImage;

  public final ConstraintLayout rootLayout;

  /**
   * Arguments must come in field order, headerLayout first and rootLayout last.
   */
  public ButtonFormBinding(LinearLayout headerLayout, FrameLayout frameLayout,
      ImageButton closeButton, Button doneButton, EditText searchField, Button cancelButton,
      ImageView logoImage, ConstraintLayout rootLayout) {
    this.headerLayout = headerLayout;
    this.frameLayout = frameLayout;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.searchField = searchField;
    this.cancelButton = cancelButton;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
  }
}
