/*
 * Groups three views as a header view, a container group and a footer view; three constructors
 * each map their arguments onto these fields differently, so what a field holds depends on which
 * constructor built the instance.
 */
package views.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class ContentBinding {
  public final View headerView;

  public final ViewGroup containerGroup;

  public final View footerView;

  public ContentBinding(ConstraintLayout rootView, TextView buttonTwo, TabLayout mainTabLayout,
      TextView buttonOne) {
    this.headerView = buttonTwo;
    this.containerGroup = mainTabLayout;
    this.footerView = buttonOne;
  }

  /**
   * Unlike the other two constructors, this one stores the root layout itself, here as footerView.
   */
  public ContentBinding(ConstraintLayout rootView, CardView button, TextView labelText) {
    this.footerView = rootView;
    this.containerGroup = button;
    this.headerView = labelText;
  }

  public ContentBinding(ConstraintLayout rootView, RecyclerView list, EditText editText,
      Toolbar emailLayout) {
    this.headerView = list;
    this.footerView = editText;
    this.containerGroup = emailLayout;
  }
}
