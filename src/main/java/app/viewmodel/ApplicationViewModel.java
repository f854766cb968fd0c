package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model tied to the Application, typed by the arguments it is started with (init); the sign-in
 * view models build on it.
 */
public abstract class ApplicationViewModel<T> extends AndroidViewModel {
    private T arguments;

    public ApplicationViewModel(Application application) {
        super(application);
    }

    /** Keeps the arguments the view model works with. */
    public void init(T arguments) {
        this.arguments = arguments;
    }

    public T getArguments() {
        return this.arguments;
    }
}
