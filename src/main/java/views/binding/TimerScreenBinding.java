/*
 * Holds the 41 views of a screen with a CircularTimerView, a spinner, a toolbar and a list, in
 * final fields filled once by a single constructor. Nothing is looked up or checked here: the
 * caller finds each view and passes it in the constructor's fixed order, and each field then keeps
 * that view for the life of the binding.
 */
package views.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;
import com.uzairiqbal.circulartimerview.CircularTimerView;

public final class TimerScreenBinding {
  public final LinearLayout headerLayout;

  public final SpinnerView spinnerView;

  public final Button firstButton;

  public final Button secondButton;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout overlayLayout;

  public final TextView timerLabel;

  public final ImageButton pauseButton;

  public final TextView counterText;

  public final ImageButton resetButton;

  public final LinearLayout controlsLayout;

  public final Button startButton;

  public final ImageButton skipButton;

  public final TextView subtitleText;

  public final TextView messageText;

  public final TextView hintText;

  public final TextView footerText;

  public final Button retryButton;

  public final RecyclerView listView;

  public final TextView scoreText;

  public final TextView levelText;

  public final Button nextButton;

  public final ConstraintLayout progressLayout;

  public final TextView progressText;

  public final ConstraintLayout bottomLayout;

  public final TextView dateText;

  public final ImageView logoImage;

  public final Button submitButton;

  public final TextView errorText;

  public final ConstraintLayout emptyLayout;

  public final TextView emptyText;

  public final TextView durationText;

  public final CircularTimerView circularTimer;

  public final ConstraintLayout sheetLayout;

  public final TextView sheetTitle;

  public final Toolbar toolbar;

  public final TextView infoText;

  public final Button confirmButton;

  public final TextView totalText;

  /**
   * Only position links arguments to fields; most parameter names differ from the field they fill,
   * e.g. the fifth argument, cartButton, becomes closeButton and the SpinnerView named backButton
   * becomes spinnerView. Matching names, as with messageText, hintText, footerText and
   * durationText, are the exception.
   */
  public TimerScreenBinding(LinearLayout headerLayout, SpinnerView backButton, Button shareButton,
      Button menuButton, ImageButton cartButton, TextView titleText,
      ConstraintLayout mainLayout, ConstraintLayout toolbarContainer, TextView textView,
      ImageButton contextMenu, TextView fileNameText, ImageButton editButton,
      LinearLayout ratingLayout, Button optionOne, ImageButton optionTwo, TextView optionThree,
      TextView messageText, TextView hintText, TextView footerText, Button actionButton,
      RecyclerView recyclerView, TextView binlistButton, TextView subviewTable,
      Button listItemTitle, ConstraintLayout createButton, TextView defaultText, ConstraintLayout titleTextView,
      TextView taglineText, ImageView taglineButton, Button contentView,
      TextView avatarView, ConstraintLayout topTaglineText, TextView title, TextView durationText,
      CircularTimerView binNumeric, ConstraintLayout textOne, TextView titleOne,
      Toolbar textTwo, TextView binItem, Button helpText,
      TextView statusText) {
    // Types are checked per position, but order within a run of one type is not: messageText,
    // hintText and footerText are three TextViews in a row, so passing them in another order
    // compiles and binds the wrong views.
    this.headerLayout = headerLayout;
    this.spinnerView = backButton;
    this.firstButton = shareButton;
    this.secondButton = menuButton;
    this.closeButton = cartButton;
    this.titleText = titleText;
    this.mainLayout = mainLayout;
    this.overlayLayout = toolbarContainer;
    this.timerLabel = textView;
    this.pauseButton = contextMenu;
    this.counterText = fileNameText;
    this.resetButton = editButton;
    this.controlsLayout = ratingLayout;
    this.startButton = optionOne;
    this.skipButton = optionTwo;
    this.subtitleText = optionThree;
    this.messageText = messageText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.retryButton = actionButton;
    this.listView = recyclerView;
    // The TextViews binlistButton and subviewTable fill scoreText and levelText, and the
    // ConstraintLayouts createButton and titleTextView later fill progressLayout and bottomLayout.
    this.scoreText = binlistButton;
    this.levelText = subviewTable;
    this.nextButton = listItemTitle;
    this.progressLayout = createButton;
    this.progressText = defaultText;
    this.bottomLayout = titleTextView;
    this.dateText = taglineText;
    this.logoImage = taglineButton;
    this.submitButton = contentView;
    this.errorText = avatarView;
    this.emptyLayout = topTaglineText;
    this.emptyText = title;
    this.durationText = durationText;
    // The CircularTimerView arrives 35th as binNumeric, and the Toolbar 38th as textTwo.
    this.circularTimer = binNumeric;
    this.sheetLayout = textOne;
    this.sheetTitle = titleOne;
    this.toolbar = textTwo;
    this.infoText = binItem;
    this.confirmButton = helpText;
    // statusText, the last argument, fills totalText.
    this.totalText = statusText;
  }
}
