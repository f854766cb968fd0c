/*
 * Holds a root group, two text labels and a divider, assigned once from the same-named constructor
 * arguments; the root is typed ViewGroup, so any layout class fits.
 */
package views.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TwoLabelBinding {
  public final ViewGroup rootGroup;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerView;

  public TwoLabelBinding(ViewGroup rootGroup, TextView titleText, TextView subtitleText,
      View dividerView) {
    this.rootGroup = rootGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }
}
