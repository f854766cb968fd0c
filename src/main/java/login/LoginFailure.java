package login;

import androidx.fragment.app.FragmentActivity;

import platform.ActivityAction;

/**
 * Adds no behavior; it only passes owner and message to ActivityAction.
 */
public final class LoginFailure extends ActivityAction {

    public LoginFailure(FragmentActivity owner, String message) {
        super(owner, message);
    }

}
