// Library part of the R8-merged RepositoryFactory (a Dagger-style factory of a datatransport-like
// SyncRepository), moved here verbatim: no app code uses it and its provider types are library
// internals that no served library makes public. Not built (build-tools/not-built.txt).
package views.binding;

import config.ConfigProvider;
import factory.Supplier;
import inject.Provider;
import session.SessionStore;
import storage.DataSource;
import sync.ApiService;
import sync.SyncRepository;
import java.util.concurrent.Executor;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class RepositoryFactoryLibraryPart {
/**
 * Supplier that builds a new SyncRepository on each get(), pulling every dependency from its
 * Provider at that moment.
 */
public final class RepositoryFactory implements Supplier {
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
}
}
