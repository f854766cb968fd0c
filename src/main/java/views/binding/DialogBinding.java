/*
 * Holds a dialog's root, two buttons and an input field; two constructors fill the same four
 * fields from different view types.
 */
package views.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogBinding {
  public final ConstraintLayout rootLayout;

  public final Button positiveButton;

  public final Button negativeButton;

  public final EditText inputField;

  public DialogBinding(ConstraintLayout imageButton, Button inputImageView, Button button,
      EditText imageButton_) {
    this.rootLayout = imageButton;
    this.positiveButton = inputImageView;
    this.negativeButton = button;
    this.inputField = imageButton_;
  }

  /**
   * CheckBox is a Button subclass and TextInputEditText an EditText one, so this form fits the
   * same fields; here the check box becomes negativeButton.
   */
  public DialogBinding(ConstraintLayout rootView, CheckBox button, Button inputImageView,
      TextInputEditText buttonTwo) {
    this.rootLayout = rootView;
    this.negativeButton = button;
    this.positiveButton = inputImageView;
    this.inputField = buttonTwo;
  }
}
