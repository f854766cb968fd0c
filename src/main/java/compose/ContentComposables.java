package compose;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's full-width action button of the checkout sheets, as a Java-callable composable:
 * render(enabled, text, modifier, scope, fontSize, onClick, composer, changed, defaults).
 * Bits of defaults mark the arguments left out: 1 enabled (false), 2 text ("Continuar"),
 * 4 modifier (Modifier), 16 fontSize (the button's own). The button is an android.widget.Button
 * hosted in the composition; a disabled button ignores clicks.
 */
public final class ContentComposables {
    public static final String DEFAULT_TEXT = "Continuar";

    private ContentComposables() {
    }

    public static void render(boolean enabled, String text, Modifier modifier, ColumnScope scope, long fontSize,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        final boolean isEnabled = (defaults & 1) == 0 && enabled;
        final String label = (defaults & 2) != 0 || text == null ? DEFAULT_TEXT : text;
        Modifier buttonModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        final float textSize = (defaults & 16) != 0 || fontSize <= 0L ? 0f : (float) fontSize;
        final Function0<Unit> action = onClick;
        AndroidView_androidKt.AndroidView(new ButtonFactory(), buttonModifier, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                button.setText(label);
                button.setEnabled(isEnabled);
                if (textSize > 0f) {
                    button.setTextSize(textSize);
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (action != null) {
                            action.invoke();
                        }
                    }
                });
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }

    /** Makes the hosted button; the update block gives it its text, state and action. */
    static final class ButtonFactory implements Function1<Context, Button> {
        @Override
        public Button invoke(Context context) {
            Button button = new Button(context);
            button.setAllCaps(false);
            return button;
        }
    }
}
