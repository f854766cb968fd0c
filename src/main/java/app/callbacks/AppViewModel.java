/*
 * Abstract generic view model that only passes the Application up to ApplicationViewModel and adds
 * nothing else.
 */
package app.callbacks;

import android.app.Application;

import app.viewmodel.ApplicationViewModel;

public abstract class AppViewModel<T> extends ApplicationViewModel<T> {
    public AppViewModel(Application application) {
        super(application);
    }
}
