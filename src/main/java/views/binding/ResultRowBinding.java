/*
 * Binds a result row from an already inflated view: bind looks up six required views by id, throws
 * a NullPointerException naming the first id it cannot find, and otherwise checks the root type
 * and returns a holder of the six views. The constructor lets callers build the holder directly
 * instead.
 */
package views.binding;

import com.caltanor.core.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewbinding.BindingUtils;

public final class ResultRowBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout contentLayout;

  public final TextView priceText;

  public final ImageView iconImage;

  public final TextView statusText;

  public ResultRowBinding(TextView titleText, TextView subtitleText, LinearLayout contentLayout,
      TextView priceText, ImageView iconImage, TextView statusText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.iconImage = iconImage;
    this.statusText = statusText;
  }

  /**
   * Lookups run in field order and id is set before each, so the message names the view that
   * failed: with titleText and subtitleText found but no contentLayout, it reports
   * R.id.contentLayout.
   */
  public static ResultRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = BindingUtils.findViewByIdDeep(rootView, R.id.titleText);
      if (titleText != null) {
        id = R.id.subtitleText;
        TextView subtitleText = BindingUtils.findViewByIdDeep(rootView, R.id.subtitleText);
        if (subtitleText != null) {
          id = R.id.contentLayout;
          LinearLayout contentLayout = BindingUtils.findViewByIdDeep(rootView, R.id.contentLayout);
          if (contentLayout != null) {
            id = R.id.priceText;
            TextView priceText = BindingUtils.findViewByIdDeep(rootView, R.id.priceText);
            if (priceText != null) {
              id = R.id.iconImage;
              ImageView iconImage = BindingUtils.findViewByIdDeep(rootView, R.id.iconImage);
              if (iconImage != null) {
                id = R.id.statusText;
                TextView statusText = BindingUtils.findViewByIdDeep(rootView, R.id.statusText);
                if (statusText != null) {
                  // The root view must be a LinearLayout.
                  LinearLayout rootView_ = (LinearLayout) rootView;
                  // The root cast runs only after all six views are found, so a root of another
                  // type surfaces as a ClassCastException rather than a missing-id error.
                  return new ResultRowBinding(titleText, subtitleText, contentLayout, priceText, iconImage, statusText);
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
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
