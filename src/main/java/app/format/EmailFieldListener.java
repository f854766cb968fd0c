package app.format;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback of a screen (target, kind). Kind 4: the text of one entry of the list the
 * schedule dialog (LoadingDialog2) joins for display.
 */
public final class EmailFieldListener extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public EmailFieldListener(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return String.valueOf(entry);
    }
}
