/*
 * Declares the sign-in client contract on top of the Google API client: connect and disconnect,
 * plus callbacks for an auth result and a connection failure.
 */
package auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.j_2;

public interface SignInClient extends Api.Client {
  void connect();

  void disconnect();

  void onAuthResult(j_2 result, boolean success);

  void onConnectionFailed(d5.f_2 callback);
}
