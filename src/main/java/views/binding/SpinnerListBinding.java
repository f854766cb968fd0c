/*
 * Binds the spinner_list layout: inflate builds it, checks five required views by id and hands
 * four of them with the root to the first constructor; a second constructor fills the same fields
 * from spinners and a list. Both constructors also store the left image as imageView and
 * activityIndicator, so those two always equal leftImage.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BindingUtils;
import com.caltanor.core.R;

import com.caltanor.core.views.SpinnerView;

public final class SpinnerListBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View leftImage;

  public final View rightImage;

  public final View actionView;

  /** The notice image of the notice dialogs: the left image. */
  public final View imageView;

  /** The offers screen's loading spinner: the left image. */
  public final View activityIndicator;

  public SpinnerListBinding(ConstraintLayout rootLayout, TextView titleText, ImageView leftImage,
      ImageView rightImage, Button actionView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.actionView = actionView;
    this.imageView = leftImage;
    this.activityIndicator = leftImage;
  }

  public static SpinnerListBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached, so the caller places the view.
    View root = inflater.inflate(R.layout.spinner_list, null, false);
    int id;
    missingId: {
      // The scroll view is only checked for presence; a layout without it fails with
      // R.id.scrollView named in the message.
      id = R.id.scrollView;
      ScrollView scrollView = BindingUtils.findViewByIdDeep(root, R.id.scrollView);
      if (scrollView != null) {
        id = R.id.descriptionText;
        // The view with id descriptionText fills titleText.
        TextView titleText = BindingUtils.findViewByIdDeep(root, R.id.descriptionText);
        if (titleText != null) {
          id = R.id.leftImage;
          ImageView leftImage = BindingUtils.findViewByIdDeep(root, R.id.leftImage);
          if (leftImage != null) {
            id = R.id.rightImage;
            ImageView rightImage = BindingUtils.findViewByIdDeep(root, R.id.rightImage);
            if (rightImage != null) {
              id = R.id.actionView;
              Button actionView = BindingUtils.findViewByIdDeep(root, R.id.actionView);
              if (actionView != null) {
                return new SpinnerListBinding((ConstraintLayout) root, titleText, leftImage, rightImage, actionView);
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

  /**
   * Parameter names are shifted here: icon becomes leftImage, the TextView named root becomes
   * titleText and the RecyclerView avatarView becomes actionView, all accepted because those
   * fields are typed View.
   */
  public SpinnerListBinding(ConstraintLayout rootView, SpinnerView icon, TextView root,
      SpinnerView contentView, RecyclerView avatarView) {
    this.rootLayout = rootView;
    this.leftImage = icon;
    this.titleText = root;
    this.rightImage = contentView;
    this.actionView = avatarView;
    this.imageView = icon;
    this.activityIndicator = icon;
  }
}
