package views.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import config.ConfigProvider;
import factory.Supplier;
import inject.Provider;
import session.SessionStore;
import storage.DataSource;
import sync.ApiService;
import sync.SyncRepository;

import java.util.concurrent.Executor;

/**
 * Supplier that builds a new SyncRepository on each get(), pulling every dependency from its
 * Provider at that moment.
 */
public final class RepositoryFactory implements Supplier {
  // Hold providers or views, depending on the constructor used.
  public final Object executorProvider;

  public final Object dataSourceProvider;

  public final Object configProvider;

  public final Object sessionProvider;

  public RepositoryFactory(Provider first, Provider second, ConfigProvider parent,
      Provider appLayout) {
    this.executorProvider = first;
    this.dataSourceProvider = second;
    this.configProvider = parent;
    this.sessionProvider = appLayout;
  }

  @Override
  public Object get() {
    // Each field is cast to Provider, so an instance built by the view constructor throws
    // ClassCastException here.
    return new SyncRepository((Executor) ((Provider) executorProvider).get(),
        (DataSource) ((Provider) dataSourceProvider).get(),
        (ApiService) ((Provider) configProvider).get(),
        (SessionStore) ((Provider) sessionProvider).get());
  }

  /**
   * Here nav goes to sessionProvider and toolbarButton to configProvider.
   */
  public RepositoryFactory(ConstraintLayout rootLayout, Button textView, TextView nav,
      Button toolbarButton) {
    this.executorProvider = rootLayout;
    this.dataSourceProvider = textView;
    this.sessionProvider = nav;
    this.configProvider = toolbarButton;
  }
}
