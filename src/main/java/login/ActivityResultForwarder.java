/*
 * Forwards activity results to the login manager. Each onActivityResult call passes the request
 * code and the intent to loginManager.d, together with the callback fixed at construction.
 */
package login;

import android.content.Intent;

import auth.LoginHandler;

import com.facebook.i_2;
import com.facebook.login.LoginManager;

import platform.CallbackManager;

public final class ActivityResultForwarder implements CallbackManager.Callback {

    public final LoginManager loginManager;
    public final i_2 callback;

    public ActivityResultForwarder(LoginManager loginManager, LoginHandler.ResultCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, Intent data) {
        loginManager.d(requestCode, data, callback);
    }
}
