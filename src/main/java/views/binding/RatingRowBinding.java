/*
 * Holds a row's root layout, label and AndRatingBar rating bar, assigned once from the
 * constructor's arguments in the same order and never checked for null.
 */
package views.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import per.wsj.library.AndRatingBar;

public final class RatingRowBinding {
  public final ConstraintLayout rootLayout;

  public final TextView labelText;

  public final AndRatingBar ratingBar;

  public RatingRowBinding(ConstraintLayout rootLayout, TextView labelText, AndRatingBar ratingBar) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.ratingBar = ratingBar;
  }
}
