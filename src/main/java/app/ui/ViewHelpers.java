/*
 * Collects independent static helpers for views, Kotlin Result values, string formatting, sets and
 * Bundles; they share no state, and the constructor only stores the given kind.
 */
package app.ui;
import app.util.k_2;


import kotlin.NoWhenBranchMatchedException;



import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelStoreOwner;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;




import com.github.kittinunf.result.Result;
import kotlin.text.StringsKt;

public final class ViewHelpers
		{

	public final int kind;

	public ViewHelpers(int kind) {

		super();

		this.kind = kind;

		return;
	}

	public static final String getCurrencySymbol() {

		// The currency is fixed by the Brazil locale whatever the device locale, while getSymbol
		// renders it for the default display locale.
		String symbol = Currency.getInstance(new Locale("pt", "BR")).getSymbol();
		k_2.e(symbol, "getSymbol(...)");

		return StringsKt.replace(symbol, "\\w", "", false);
	}

	public static final void ifFailure(Result result, Function1 action) {

		k_2.f(result, "$this$failure");

		// A success is matched only to be left alone; a Result of neither subtype throws, as an
		// exhaustive when would.
		if (result instanceof Result.Success) {
			Result.Success success = (Result.Success) result;

		} else if (result instanceof Result.Failure) {
			action.invoke(((Result.Failure) result).getError());

		} else

			throw new NoWhenBranchMatchedException();

		return;
	}

	public static String lenientFormat(String template, Object... args) {

		// The args array itself is overwritten with each argument's string form, and null becomes
		// "null".
		for (int i = 0, len = args.length; i < len; i++) {

			Object arg = args[i];

			if (arg == null) {

				arg = "null";

			} else {

				// A throwing toString is logged and replaced by a marker naming the class,
				// identity hash and exception type, so formatting never fails on a bad argument.
				try {

					arg = arg.toString();

				} catch (Exception uncheckedException) {

					// Default toString()

					String objectToString = (arg.getClass().getName() + '@' + Integer.toHexString(
							System.identityHashCode(arg)));

					Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING,
							"Exception during lenientFormat for " + objectToString, uncheckedException);

					arg = "<" + objectToString + " threw " + uncheckedException.getClass().getName() + ">";
				}
			}

			args[i] = arg;
		}

		// start substituting the arguments into the '%s' placeholders
		StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
		int templateStart = 0;
		int i = 0;

		// Each %s takes the next argument. For template "a%sb%s" with args x, y, z this yields
		// "axby", and z is appended below as "axby [z]".
		while (i < args.length) {

			int placeholderStart = template.indexOf("%s", templateStart);

			if (placeholderStart == -1) {
				break;
			}

			builder.append(template, templateStart, placeholderStart);
			builder.append(args[i++]);
			templateStart = placeholderStart + 2;
		}

		builder.append(template, templateStart, template.length());
		// Placeholders without an argument stay as literal %s, while surplus arguments go in
		// brackets.
		if (i < args.length) {
			builder.append(" [");
			builder.append(args[i++]);

			while (i < args.length) {
				builder.append(", ");
				builder.append(args[i++]);
			}

			builder.append(']');
		}

		return builder.toString();
	}

	public static void bindTextChanges(EditText editText, Function1 action) {

		// The zero delay makes the callback run on every change immediately.
		editText.addTextChangedListener(new TextChangeWatcher(editText, 0, action));

		return;
	}

	public static final void setTagValue(View view, ViewModelStoreOwner value) {

		Intrinsics.checkNotNullParameter(view, "<this>");
		view.setTag(2131363097, value);

		return;
	}

	public static final void ifSuccess(Result result, Function1 action) {

		k_2.f(result, "$this$success");

		if (result instanceof Result.Success) {
			action.invoke(((Result.Success) result).getValue());

		} else if (result instanceof Result.Failure) {
			Result.Failure failure = (Result.Failure) result;

		} else

			throw new NoWhenBranchMatchedException();

		return;
	}

	public static Set toUnmodifiableSet(Object[] elements) {

		HashSet set = new HashSet<>(elements.length);

		for (Object element : elements) {

			// A null element throws NullPointerException and a repeat throws
			// IllegalArgumentException, so the set's size always equals the array's length.
			Objects.requireNonNull(element);

			if (!set.add(element)) {
				throw new IllegalArgumentException("duplicate element: " + element);
			}
		}

		return Collections.unmodifiableSet(set);
	}

	public static void putValue(Bundle bundle, Object value) {

		// Only Double and Long keep their type under the key "value"; any other value, Integer
		// included, is stored as its toString, and null throws NullPointerException.
		if (value instanceof Double) {
			bundle.putDouble("value", (Double) value);

			return;
		}

		if (value instanceof Long) {
			bundle.putLong("value", (Long) value);

			return;
		}

		bundle.putString("value", value.toString());

		return;
	}


}
