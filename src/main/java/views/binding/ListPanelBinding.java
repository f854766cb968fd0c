/*
 * Holds a compose view, a list and a button from the constructor's second to fourth arguments;
 * parameter names don't match the fields, e.g. the RecyclerView named progress becomes listView.
 */
package views.binding;

import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
  public final ComposeView composeView;

  public final RecyclerView listView;

  public final Button actionButton;

  public ListPanelBinding(ConstraintLayout rootLayout, ComposeView action,
      RecyclerView progress, Button scroll) {
    this.composeView = action;
    this.listView = progress;
    this.actionButton = scroll;
  }
}
