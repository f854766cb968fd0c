/*
 * Immutable pair of user ids. toJSONObject writes them into a new JSONObject under keys that match
 * the field names.
 */
package user.identity;
import app.util.k_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {
   private final String externalId;
   private final String onesignalId;

   /**
    * The arguments come in the reverse of the field order: the first is stored as onesignalId and
    * the second as externalId.
    */
   public UserIdentity(String onesignalId, String externalId) {
      super();
      this.onesignalId = onesignalId;
      this.externalId = externalId;
   }

   public final String getExternalId() {
      return this.externalId;
   }

   public final String getOnesignalId() {
      return this.onesignalId;
   }

   public final JSONObject toJSONObject() throws JSONException {
      // org.json's put removes the key when the value is null, so a null id is left out of the
      // object rather than written as null.
      JSONObject json = (new JSONObject()).put("onesignalId", this.onesignalId).put("externalId", this.externalId);
      k_2.e(json, "JSONObject()\n           \u2026\"externalId\", externalId)");
      return json;
   }
}
