/*
 * Callback that receives an error string from a profile save, with null treated by
 * ProfileSaveResultTask as success, and hands it to the UI thread as a type 0
 * ProfileSaveResultTask. The stored $document string fills that task's password slot.
 */
package app.listeners;

import com.caltanor.core.activities.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSaveUiDispatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditProfileActivity $activity;
    public final String $document;

    public ProfileSaveUiDispatcher(EditProfileActivity editProfileActivity, String str) {
        super(1);
        this.$activity = editProfileActivity;
        this.$document = str;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        EditProfileActivity editProfileActivity = this.$activity;
        editProfileActivity.runOnUiThread(new ProfileSaveResultTask(str2, editProfileActivity, this.$document));
        return Unit.INSTANCE;
    }
}
