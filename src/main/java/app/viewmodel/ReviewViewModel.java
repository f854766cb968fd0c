package app.viewmodel;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import app.state.UiState;

/**
 * Exposes reviewState for observers. Nothing in this class sets a value.
 */
public final class ReviewViewModel extends N_2 {
    public final u_2<UiState> reviewState = new u_2<>();

}
