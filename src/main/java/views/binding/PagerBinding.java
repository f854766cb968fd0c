/*
 * Inflates R.layout.viewpager and binds its root, page indicator and list container; both inflate
 * overloads require the two views and otherwise throw a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout for the final cast to succeed.
 */
package views.binding;

import com.caltanor.core.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BindingUtils;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerBinding {
  public final ConstraintLayout rootLayout;

  public final View indicatorView;

  public final ViewGroup listContainer;

  public PagerBinding(ConstraintLayout rootLayout, View indicatorView, ViewGroup listContainer) {
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.listContainer = listContainer;
  }

  /**
   * Java picks this overload when the parent's static type is RecyclerView, the more specific
   * type, and the ViewGroup one otherwise; both inflate without attaching the root to the parent.
   */
  public static PagerBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View root = inflater.inflate(R.layout.viewpager, parent, false);
    int id;
    // id is set before each lookup, so after a null result it names the missing view, e.g.
    // R.id.listContainer when only the indicator was found.
    missingId: {
      id = R.id.indicatorView;
      ScrollingPagerIndicator indicatorView = BindingUtils.findViewByIdDeep(root, R.id.indicatorView);
      if (indicatorView != null) {
        id = R.id.listContainer;
        RecyclerView listContainer = BindingUtils.findViewByIdDeep(root, R.id.listContainer);
        if (listContainer != null) {
          return new PagerBinding((ConstraintLayout) root, (View) indicatorView, (ViewGroup) listContainer);
        }
        break missingId;
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The same, for callers holding the parent as a ViewGroup. */
  public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.viewpager, parent, false);
    // Same steps without a labelled block: a failed check falls through to the throw with id still
    // holding the view just looked for.
    int id = R.id.indicatorView;
    ScrollingPagerIndicator indicatorView = BindingUtils.findViewByIdDeep(root, R.id.indicatorView);
    if (indicatorView != null) {
      id = R.id.listContainer;
      RecyclerView listContainer = BindingUtils.findViewByIdDeep(root, R.id.listContainer);
      if (listContainer != null) {
        return new PagerBinding((ConstraintLayout) root, (View) indicatorView, (ViewGroup) listContainer);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
