/*
 * An ActivityAction that passes its owner and message straight to the superclass constructor.
 */
package login;

import androidx.fragment.app.n_2;

import platform.ActivityAction;

public final class LoginFailure extends ActivityAction {

    public LoginFailure(n_2 owner, String message) {
        super(owner, message);
    }

}
