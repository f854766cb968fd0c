/*
 * Holds a list and a toolbar; the constructor's RecyclerView, named adapter, is stored twice, as
 * listView and recyclerView, and the Toolbar, named root, as toolbar.
 */
package views.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding {
  public final RecyclerView listView;

  public final Toolbar toolbar;

  /** The list, under the name the privacy screen reads. */
  public final RecyclerView recyclerView;

  public SimpleListBinding(ConstraintLayout rootView, RecyclerView adapter, Toolbar root) {
    this.listView = adapter;
    this.recyclerView = adapter;
    this.toolbar = root;
  }
}
