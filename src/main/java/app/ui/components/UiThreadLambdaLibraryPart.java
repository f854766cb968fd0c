package app.ui.components;

import app.material.ButtonHelper;

import androidx.compose.runtime.Composer;
import app.runtime.IndexState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

// Library case that R8 merged into UiThreadLambda: kind 0 is the "Next" floating button of
// Compose ui-tooling's PreviewActivity (ExtendedFloatingActionButton cycling the preview
// parameter index; see BoxContentLambda, IndexAdvanceAction, NextButtonContent). No app code
// builds it; it stays out of the build (ui-tooling and Compose Material are not dependencies).
public final class UiThreadLambdaLibraryPart extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public UiThreadLambdaLibraryPart(int i, Serializable serializable, Object obj) {
        super(2);
        this.kind = i;
        this.receiver = obj;
        this.argument = serializable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each click moves the index forward by one, wrapping at the array length.
                    ButtonHelper.button(ComposableSingletons.nextButton, new IndexAdvanceAction((IndexState) receiver, (Object[]) argument), null, null, null, null, 0L, 0L, null, composer, 6, 508);
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
