/*
 * Despite the provider names, the constructor stores four views in Object fields, so readers must
 * cast them back to view types before use.
 */
package views.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class RepositoryFactory {
  // Hold providers or views, depending on the constructor used.
  public final Object executorProvider;

  public final Object dataSourceProvider;

  public final Object configProvider;

  public final Object sessionProvider;


  /**
   * The last two arguments cross over: nav goes to sessionProvider and toolbarButton to
   * configProvider.
   */
  public RepositoryFactory(ConstraintLayout rootLayout, Button textView, TextView nav,
      Button toolbarButton) {
    this.executorProvider = rootLayout;
    this.dataSourceProvider = textView;
    this.sessionProvider = nav;
    this.configProvider = toolbarButton;
  }
}
