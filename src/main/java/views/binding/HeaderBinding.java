/*
 * Groups a header view, a title text and a container group; two constructors fill them from
 * different view types, so headerView, for example, holds an ImageView under the first and a
 * Toolbar under the second.
 */
package views.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderBinding {
  public final View headerView;

  public final TextView titleText;

  public final ViewGroup containerGroup;

  public HeaderBinding(ImageView rootView, TextView titleText,
      ConstraintLayout useAppTabLayout) {
    this.containerGroup = useAppTabLayout;
    this.headerView = rootView;
    this.titleText = titleText;
  }

  public HeaderBinding(ConstraintLayout inputImage, TextView inputImageView, RecyclerView search,
      Toolbar errorText) {
    this.titleText = inputImageView;
    this.containerGroup = search;
    this.headerView = errorText;
  }
}
