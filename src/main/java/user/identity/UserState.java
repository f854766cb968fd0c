/*
 * Wraps the current UserIdentity and serialises it as an object whose current key holds the
 * identity's own JSON.
 */
package user.identity;
import app.util.k_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserState {
   private final UserIdentity current;

   public UserState(UserIdentity current) {
      super();
      this.current = current;
   }

   public final UserIdentity getCurrent() {
      return this.current;
   }

   public final JSONObject toJSONObject() throws JSONException {
      // A null current makes this throw NullPointerException before any JSON is built.
      JSONObject json = (new JSONObject()).put("current", this.current.toJSONObject());
      k_2.e(json, "JSONObject()\n           \u2026, current.toJSONObject())");
      return json;
   }
}
