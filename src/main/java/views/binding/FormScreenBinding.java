/*
 * Binds an order screen: the constructor takes 36 views in a fixed order and stores each under a
 * generic field name, then copies those fields into a second set of fields named after the view
 * ids, and last looks one more card up in the root by id. The two sets share objects, so either
 * name reaches the same view. Nothing is checked for null, and only the looked-up card can be null
 * because the root holds no view with its id. Two generic fields, backButton and composeView, get
 * no id-named copy.
 */
package views.binding;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import state.StateHolder;

public final class FormScreenBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final CheckBox checkBox;

  public final LinearLayout panelLayout;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final ComposeView composeView;

  /**
   * StateHolder is a project type stored as given; the same object is read later as
   * countdownLayout.
   */
  public final StateHolder stateHolder;

  public final LinearLayout contentLayout;

  public final TextView descriptionText;

  public final TextView valueText;

  public final TextView hintText;

  public final CheckBox toggleBox;

  public final ConstraintLayout formLayout;

  public final TextView errorText;

  public final ConstraintLayout footerLayout;

  public final ImageView iconImage;

  public final TextView captionText;

  public final ImageView badgeImage;

  public final TextView timeText;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView balanceText;

  public final LinearLayout actionsLayout;

  public final ConstraintLayout bodyLayout;

  public final TextInputEditText inputField;

  public final CheckBox acceptBox;

  public final ConstraintLayout sideLayout;

  public final TextView counterText;

  public final ConstraintLayout detailLayout;

  public final ImageView arrowImage;

  public final TextView labelText;

  public final ImageView chevronImage;

  public final TextView summaryText;

  public final CardView cardView;

  public final TextView noteText;


  // The order finalization screen (OrderFinalizationActivity) reads the views under the names of
  // their ids; these fields name the same views. paymentsCardView, only checked for presence by
  // the screen, is looked up here.
  public final ConstraintLayout root;

  public final CheckBox captureUpCheckBox;

  public final LinearLayout captureUpContainer;

  public final ImageButton captureUpInfoButton;

  public final TextView cartValueTextView;

  public final StateHolder countdownLayout;

  public final LinearLayout couponsContainer;

  public final TextView couponTitleTextView;

  public final TextView couponSubtitleTextView;

  public final TextView customBagsValueTextView;

  public final CheckBox deliveryPaymentCheckBox;

  public final ConstraintLayout deliveryPaymentContainer;

  public final ConstraintLayout deliveryPaymentConstraint;

  public final TextView deliveryPaymentDetailsTextView;

  public final ConstraintLayout deliveryPaymentMethodDetailsContainer;

  public final ImageView deliveryPaymentMethodImage;

  public final TextView deliveryPaymentMethodNameTextView;

  public final ImageView deliveryPaymentTypeImage;

  public final TextView deliveryTaxTextView;

  public final TextView discountTextView;

  public final TextView friendCampaignAvailableTextView;

  public final TextView friendCampaignCreditTextView;

  public final LinearLayout friendCampaignLinearLayout;

  public final ConstraintLayout higherValueInputContainer;

  public final TextInputEditText higherValueLimitEditText;

  public final CheckBox onlinePaymentCheckBox;

  public final ConstraintLayout onlinePaymentContainer;

  public final ConstraintLayout onlinePaymentConstraint;

  public final TextView onlinePaymentDetailsTextView;

  public final ConstraintLayout onlinePaymentMethodDetailsContainer;

  public final ImageView onlinePaymentMethodImage;

  public final TextView onlinePaymentMethodNameTextView;

  public final ImageView onlinePaymentTypeImage;

  public final TextView orderTotalTextView;

  public final CardView orderSummaryCardView;

  public final TextView serviceTaxTextView;

  public final CardView paymentsCardView;

  /**
   * Only position links arguments to fields, since parameter names bear no relation to them. The
   * compiler checks each argument's type, but neighbouring arguments of one type, such as the many
   * TextViews, can be swapped without error, so callers must keep the field order, rootView first
   * and detailLabel 36th.
   */
  public FormScreenBinding(ConstraintLayout rootView, ImageButton cameraButton, CheckBox button,
      LinearLayout buttonLayout, ImageButton ditherFrame, TextView editText,
      ComposeView composeEmailText, StateHolder stateHolder, LinearLayout inputLayout,
      TextView ratingBar, TextView radioButtonOne, TextView aspectViewportFrame,
      CheckBox remoteCanvas, ConstraintLayout neutralButton, TextView sendButton,
      ConstraintLayout signatureText, ImageView ratingContainer, TextView fileNameText,
      ImageView detailText, TextView sendText, TextView detailsButton,
      TextView textLabel, TextView subconfirmButton, LinearLayout defaultText,
      ConstraintLayout inputTextImageView, TextInputEditText textOne, CheckBox x3Button,
      ConstraintLayout emailHeaderSideButton, TextView container, ConstraintLayout bodyLayout,
      ImageView imageText, TextView buttonOne, ImageView inputImageView, TextView rootLayout,
      CardView buttonTwo, TextView detailLabel) {
    // Two parameters, rootLayout and bodyLayout, share names with fields of other roles, so only
    // the this. prefix picks the field: here the field rootLayout gets rootView, while the
    // parameter rootLayout, a TextView, ends up in summaryText.
    this.rootLayout = rootView;
    this.backButton = cameraButton;
    this.checkBox = button;
    this.panelLayout = buttonLayout;
    this.closeButton = ditherFrame;
    this.titleText = editText;
    this.composeView = composeEmailText;
    this.stateHolder = stateHolder;
    this.contentLayout = inputLayout;
    this.descriptionText = ratingBar;
    this.valueText = radioButtonOne;
    this.hintText = aspectViewportFrame;
    this.toggleBox = remoteCanvas;
    this.formLayout = neutralButton;
    this.errorText = sendButton;
    this.footerLayout = signatureText;
    this.iconImage = ratingContainer;
    this.captionText = fileNameText;
    this.badgeImage = detailText;
    this.timeText = sendText;
    this.dateText = detailsButton;
    this.amountText = textLabel;
    this.balanceText = subconfirmButton;
    this.actionsLayout = defaultText;
    this.bodyLayout = inputTextImageView;
    this.inputField = textOne;
    this.acceptBox = x3Button;
    this.sideLayout = emailHeaderSideButton;
    this.counterText = container;
    // bodyLayout here is the 30th parameter, not the field, which already took inputTextImageView
    // above.
    this.detailLayout = bodyLayout;
    this.arrowImage = imageText;
    this.labelText = buttonOne;
    this.chevronImage = inputImageView;
    this.summaryText = rootLayout;
    this.cardView = buttonTwo;
    this.noteText = detailLabel;
    // The id-named fields copy generic fields already set, so they must stay below those
    // assignments; root becomes this.rootLayout, i.e. rootView, and higherValueInputContainer
    // becomes the field bodyLayout, i.e. inputTextImageView.
    this.root = this.rootLayout;
    this.captureUpCheckBox = this.checkBox;
    this.captureUpContainer = this.panelLayout;
    this.captureUpInfoButton = this.closeButton;
    this.cartValueTextView = this.titleText;
    this.countdownLayout = this.stateHolder;
    this.couponsContainer = this.contentLayout;
    this.couponTitleTextView = this.descriptionText;
    this.couponSubtitleTextView = this.valueText;
    this.customBagsValueTextView = this.hintText;
    this.deliveryPaymentCheckBox = this.toggleBox;
    // deliveryPaymentContainer and deliveryPaymentConstraint are one view, formLayout, so a change
    // through one name shows through the other.
    this.deliveryPaymentContainer = this.formLayout;
    this.deliveryPaymentConstraint = this.formLayout;
    this.deliveryPaymentDetailsTextView = this.errorText;
    this.deliveryPaymentMethodDetailsContainer = this.footerLayout;
    this.deliveryPaymentMethodImage = this.iconImage;
    this.deliveryPaymentMethodNameTextView = this.captionText;
    this.deliveryPaymentTypeImage = this.badgeImage;
    this.deliveryTaxTextView = this.timeText;
    this.discountTextView = this.dateText;
    this.friendCampaignAvailableTextView = this.amountText;
    this.friendCampaignCreditTextView = this.balanceText;
    this.friendCampaignLinearLayout = this.actionsLayout;
    this.higherValueInputContainer = this.bodyLayout;
    // higherValueLimitEditText is the field inputField, the TextInputEditText passed 26th as
    // textOne.
    this.higherValueLimitEditText = this.inputField;
    this.onlinePaymentCheckBox = this.acceptBox;
    // Likewise, both online payment names hold the single view sideLayout.
    this.onlinePaymentContainer = this.sideLayout;
    this.onlinePaymentConstraint = this.sideLayout;
    this.onlinePaymentDetailsTextView = this.counterText;
    this.onlinePaymentMethodDetailsContainer = this.detailLayout;
    this.onlinePaymentMethodImage = this.arrowImage;
    this.onlinePaymentMethodNameTextView = this.labelText;
    this.onlinePaymentTypeImage = this.chevronImage;
    // orderTotalTextView therefore holds the TextView passed 34th under the parameter name
    // rootLayout, not the root layout.
    this.orderTotalTextView = this.summaryText;
    this.orderSummaryCardView = this.cardView;
    this.serviceTaxTextView = this.noteText;
    // The only field not taken from an argument: findViewById searches rootView and its
    // descendants and returns null when none has this id, so this field may be null.
    this.paymentsCardView = rootView.findViewById(com.caltanor.core.R.id.cardView_1a6);
  }
}
