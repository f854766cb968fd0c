package app.ui.handlers;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import config.StreamConfig;

import interaction.ClickHandlerNode;

import java.io.BufferedInputStream;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import streams.SourceInputStream;

/**
 * One zero-argument action whose behaviour is picked by kind. Target must have the type that kind
 * casts to, or invoke throws ClassCastException.
 */
public final class FinalizeOrderAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public FinalizeOrderAction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            ((OrderFinalizationActivity) target).finalizeOrder();
            return Unit.INSTANCE;
        case 1: {
            StreamConfig.Companion companion = StreamConfig.Companion;
            companion.getClass();
            companion.getClass();
            // The buffer size is read from the shared StreamConfig instance on every call, so a
            // changed setting only affects later wraps.
            int bufferSize = StreamConfig.Companion.getInstance().bufferSize;
            SourceInputStream source = (SourceInputStream) target;
            // Wraps the source in a buffered stream unless it already is one.
            return (Object) source instanceof BufferedInputStream ? (BufferedInputStream) (Object) source
                    : new BufferedInputStream(source, bufferSize);
        }
        // Any kind other than 0 or 1 treats target as a click node and returns true to report the
        // click as handled.
        default:
            ((ClickHandlerNode) target).onClick.invoke();
            return true;
        }
        
    }
}
