/*
 * Helpers for binding vvalidator forms to activities and fragments, plus list bound checks,
 * closing with suppressed errors, float packing and child view search. Each binding method builds
 * a lookup source, gives its findView to a new Form, runs the caller's setup callback on that
 * form, then registers a destroy observer on the owner's lifecycle.
 */
package app.viewbinding;
import app.util.k_2;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;




import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.List;

import kotlin.ExceptionsKt;
import com.afollestad.vvalidator.form.Form;
import app.format.MinutesFormat;

import kotlin.jvm.functions.Function1;

public final class BindingUtils {




    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so any throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) th;
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        // Valid indices run from 0 to size - 1, so on a 3-element list index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(MinutesFormat.join("Index ", index, " is out of bounds. The list has ",
                    " elements.", size));
        }
    }

    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Order is checked first, so from 4 to 2 is rejected even when both are in range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(MinutesFormat.join("Indices are out of order. fromIndex (", fromIndex,
                    ") is greater than toIndex (", ").", toIndex));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(MinutesFormat.surround(fromIndex, "fromIndex (", ") is less than 0."));
        }
        // toIndex is an exclusive end and may equal the size: on a 5-element list 2..5 passes and
        // 2..6 throws.
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
    }


    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending error a close failure escapes through the outer catch; otherwise
                // it is attached to cause as suppressed and swallowed.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public static final long packInt(int value) {
        return pack(
                4294967296L,
                value
        );
    }

    public static final long packDouble(double value) {
        // Narrows the double to float, losing precision, then packs as packInt does.
        return pack(
                4294967296L,
                (float) value
        );
    }

    public static final void withFormBinding(Fragment fragment, Function1 function1) {
        k_2.g(fragment, "$this$form");

        FragmentActivity srcn = fragment.getActivity();

        // Fails before building anything when the fragment has no activity, which also serves as
        // the Context.
        if (srcn == null) {
            throw new IllegalStateException("Fragment is not attached.");
        }

        FragmentBindingSource source = new FragmentBindingSource(fragment, srcn);
        Form holder = new Form(source::findView);

        function1.invoke(holder);

        // The observer is added only after the callback returns, so a callback that throws leaves
        // none registered.
        fragment.getLifecycle().addObserver(new BindingDestroyObserver(holder));
    }

    public static final void withActivityBinding(FragmentActivity activity, Function1 function1) {
        k_2.g(activity, "$this$form");

        ActivityBindingSource source = new ActivityBindingSource(activity, activity);
        Form holder = new Form(source::findView);

        function1.invoke(holder);

        activity.getLifecycle().addObserver(new BindingDestroyObserver(holder));
    }

    public static boolean isNonEmpty(String value) {
        return value != null && value.length() > 0;
    }

    // Combines the unit bits with the float's bits in the low 32 bits.
    public static final long pack(long unitBits, float value) {
        // The & binds tighter than |, and the mask stops a negative float from sign-extending over
        // the high word; packInt(1) gives 0x13F800000.
        long bits = unitBits | Float.floatToIntBits(value) & 0xffffffffL;
        return bits;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdDeep(View container, int targetId) {
        // A plain View yields null even if it carries targetId; only children are searched.
        if (!(container instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) container;
        int childCount = viewGroup.getChildCount();

        for (int index = 0; index < childCount; index++) {
            // findViewById checks each child and its descendants, so the first match in child
            // order wins.
            View view = viewGroup.getChildAt(index).findViewById(targetId);
            if (view != null) return (T) view;
        }

        return null;
    }

    /** The name the view-binding callers use for findViewByIdDeep. */
    public static View findChildViewById(View container, int targetId) {
        return findViewByIdDeep(container, targetId);
    }

    /** A size in dp, as Compose's Dp holds it (a float). */
    public static final float toDp(int value) {
        // The value is kept unchanged, so 16 becomes 16.0f.
        return (float) value;
    }
}
