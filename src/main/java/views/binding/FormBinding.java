/*
 * Holds nine form views, set once by the constructor, plus a second set of fields that alias six
 * of them; because an alias shares the object, a change made through either name shows through the
 * other.
 */
package views.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

public final class FormBinding {
  public final TabLayout tabLayout;

  public final LinearLayout formLayout;

  public final FrameLayout frameLayout;

  public final Button primaryButton;

  public final EditText inputField;

  public final Button secondaryButton;

  public final ProgressBar progressBar;

  public final ImageView imageView;

  public final RelativeLayout bottomLayout;

  /** The same views under the names the address screen and its listeners use. */
  public final TabLayout bottomTabMenu;

  public final FrameLayout cepEditTextContainer;

  public final Button drivethruSelect;

  public final EditText mMainInputField;

  public final EditText editTextCEP;

  public final Button findMarketsButton;

  public final ProgressBar loadingTabBar;

  /**
   * Arguments are taken in field order and not checked; a null argument leaves its field and any
   * alias of it null.
   */
  public FormBinding(TabLayout tabLayout, LinearLayout formLayout, FrameLayout frameLayout,
      Button primaryButton, EditText inputField, Button secondaryButton, ProgressBar progressBar,
      ImageView imageView, RelativeLayout bottomLayout) {
    this.tabLayout = tabLayout;
    this.formLayout = formLayout;
    this.frameLayout = frameLayout;
    this.primaryButton = primaryButton;
    this.inputField = inputField;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    // Each alias copies a constructor argument directly; inputField feeds two of them,
    // mMainInputField and editTextCEP, so seven aliases cover six views, while formLayout,
    // imageView and bottomLayout get none.
    this.bottomTabMenu = tabLayout;
    this.cepEditTextContainer = frameLayout;
    this.drivethruSelect = primaryButton;
    this.mMainInputField = inputField;
    this.editTextCEP = inputField;
    this.findMarketsButton = secondaryButton;
    this.loadingTabBar = progressBar;
  }
}
