/*
 * Base activity that routes system back presses and every options menu selection to one
 * overridable navigateBack, which by default finishes the screen. Both onCreate variants register
 * a back callback bound to the activity's lifecycle, so it is removed when the activity is
 * destroyed.
 */
package login2;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;

public class BackAwareActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is enabled from the start, so it replaces the default back behaviour. The
        // dispatcher runs only the most recently added enabled callback, so registrations from
        // both onCreate overloads still give one navigateBack per press.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BackAwareActivity.this.navigateBack();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // navigateBack runs before super, so with the default implementation the screen is already
        // finishing when the superclass handles the item.
        navigateBack();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BackAwareActivity.this.navigateBack();
            }
        });
    }

    /**
     * What back (the back key, or any menu item) does; screens that leave to another place
     * override it. By default the screen closes.
     */
    public void navigateBack() {
        finish();
    }
}
