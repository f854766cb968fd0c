/*
 * Holds a root layout, title text, list and toolbar, each assigned once from the same-named
 * constructor argument and never checked for null; callers read the views directly from these
 * final fields.
 */
package views.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final RecyclerView listView;

  public final Toolbar toolbar;

  public ToolbarListBinding(ConstraintLayout rootLayout, TextView titleText, RecyclerView listView,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.listView = listView;
    this.toolbar = toolbar;
  }
}
