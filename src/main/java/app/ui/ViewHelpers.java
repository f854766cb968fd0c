package app.ui;

import C1.d_2;

import kotlin.NoWhenBranchMatchedException;

import W.f_2;

import Ya.x_2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.node.e_2;
import androidx.compose.ui.node.n_2;
import androidx.lifecycle.ViewModelStoreOwner;

import b5.K_2;

import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpz;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import n0.g0_2;
import n0.h0_2;
import n0.i_2;


import wa.v_2;

import xa.B_2;
import androidx.compose.runtime.collection.MutableVector;
import com.github.kittinunf.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

public final class ViewHelpers
		implements K_2 {

	public final int kind;

	public ViewHelpers(int kind) {

		super();

		this.kind = kind;

		return;
	}

	public static final String getCurrencySymbol() {

		// Fixed pt-BR locale, so the symbol does not follow the device locale.
		String symbol = Currency.getInstance(new Locale("pt", "BR")).getSymbol();
		Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");

		return StringsKt.replace(symbol, "\\w", "", false);
	}

	public static final void ifFailure(Result result, Function1 action) {

		Intrinsics.checkNotNullParameter(result, "$this$failure");

		// Success values are ignored and only a failure value reaches action; any other subtype
		// throws y_2.
		if (result instanceof Result.c_2) {
			Result.c_2 success = (Result.c_2) result;

		} else if (result instanceof Result.b_2) {
			action.invoke(((Result.b_2) result).b);

		} else

			throw new NoWhenBranchMatchedException();

		return;
	}

	public static String lenientFormat(String template, Object... args) {

		// Arguments are converted to strings in place, so the caller's array is modified.
		for (int i = 0, len = args.length; i < len; i++) {

			Object arg = args[i];

			if (arg == null) {

				arg = "null";

			} else {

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

		while (i < args.length) {

			// Only "%s" is a placeholder; surplus placeholders stay as literal text.
			int placeholderStart = template.indexOf("%s", templateStart);

			if (placeholderStart == -1) {
				break;
			}

			builder.append(template, templateStart, placeholderStart);
			builder.append(args[i++]);
			templateStart = placeholderStart + 2;
		}

		builder.append(template, templateStart, template.length());
		// Leftover arguments go in brackets, e.g. ("a %s", 1, 2) gives "a 1 [2]".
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

		// Zero delay, so action runs on every text change without debouncing.
		editText.addTextChangedListener(new TextChangeWatcher(editText, 0, action));

		return;
	}

	public static final int findSegmentIndex(x_2 segment, int position) {

		Intrinsics.checkNotNullParameter(segment, "$this$segment");

		// Searches for position + 1, e.g. directory [3, 7, 10]: position 6 gives 1, position 7
		// gives insertion point 2.
		int key = position + 1;
		int size = segment.e.length;
		int[] directory = segment.f;
		Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");

		// binary search over the first size entries of the directory
		int low = 0;
		// Only the first segment.e.length entries of the directory are searched.
		int high = size - 1;
		int index;

		while (true) {

			if (low > high) {

				index = -low - 1;
				break;
			}

			// Unsigned shift keeps the midpoint correct even if low + high overflows.
			int middle = (low + high) >>> 1;
			int value = directory[middle];

			if (value < key) {
				low = middle + 1;

			} else if (value > key) {
				high = middle - 1;

			} else {
				index = middle;
				break;
			}
		}

		// ~index undoes -low - 1, so a miss returns the insertion point rather than a negative
		// value.
		return index < 0 ? ~index : index;
	}

	public static final void setTagValue(View view, ViewModelStoreOwner value) {

		Intrinsics.checkNotNullParameter(view, "<this>");
		// The keyed tag does not clash with setTag(Object); the key must be a resource id.
		view.setTag(2131363097, value);

		return;
	}

	public static final void ifSuccess(Result result, Function1 action) {

		Intrinsics.checkNotNullParameter(result, "$this$success");

		// Failure values are ignored and only a success value reaches action; any other subtype
		// throws y_2.
		if (result instanceof Result.c_2) {
			action.invoke(((Result.c_2) result).b);

		} else if (result instanceof Result.b_2) {
			Result.b_2 failure = (Result.b_2) result;

		} else

			throw new NoWhenBranchMatchedException();

		return;
	}

	public static final void visitAncestors(h0_2 node, Function1 block) {

		// Precondition: the node must be attached, otherwise this throws.
		if (!node.d0().C_3) {

			throw new IllegalStateException("visitAncestors called on an unattached node".toString());
		}

		f_2.c_2 start = node.d0().e;
		e_2 layoutNode = i_2.e(node);

		node_loop: while (layoutNode != null) {

			// 262144 marks nodes of the traversable kind
			if ((layoutNode.N.e.d & 262144) != 0) {

				// Walks the chain from start through e links for nodes carrying the bit.
				for (; start != null; start = start.e) {

					if ((start.c & 262144) != 0) {

						// Created lazily, only when a delegating node has more than one matching
						// delegate.
						MutableVector stack = null;
						f_2.c_2 current = start;

						while (current != null) {

							if (current instanceof h0_2) {

								h0_2 semanticsNode = (h0_2) current;

								// Returning false from block stops the whole walk.
								if (Intrinsics.areEqual(node.q(), semanticsNode.q()) && d_2.h(node, semanticsNode)
									&& !((Boolean) block.invoke(semanticsNode)).booleanValue()) {

									return;
								}

							} else if ((current.c & 262144) != 0 && current instanceof n0.j_2) {

								n0.j_2 delegatingNode = (n0.j_2) current;
								f_2.c_2 firstChild = delegatingNode.E;
								int count = 0;

								for (f_2.c_2 delegate = firstChild; delegate != null; delegate = delegate.f) {

									if ((delegate.c & 262144) != 0) {

										count += 1;

										// A single matching delegate is visited directly without
										// touching the stack.
										if (count == 1) {

											current = delegate;

										} else {

											if (stack == null) {
												stack = new MutableVector<>(new f_2.c_2[16]);
											}

											if (current != null) {

												stack.b(current);
												current = null;
											}

											stack.b(delegate);
										}
									}
								}

								if (count == 1) {

									continue;

								} // else if (count == 0) there is nothing to visit
								// else the delegates were pushed onto the stack
							}

							current = i_2.b(stack);
						}
					}
				}
			}

			// Moves to the parent layout node and restarts from its coordinator's d.
			layoutNode = layoutNode.s();

			if (layoutNode != null) {

				n_2 outerCoordinator = layoutNode.N;

				if (outerCoordinator != null) {

					start = outerCoordinator.d;

					continue node_loop;
				}
			}

			// Without a coordinator no node of that layout node is visited.
			start = null;
		}

		return;
	}

	public static final void visitChildren(h0_2 node, Function1 block) {

		if (!node.d0().C_3) {

			throw new IllegalStateException("visitChildren called on an unattached node".toString());
		}

		MutableVector nodes = new MutableVector<>(new f_2.c_2[16]);

		f_2.c_2 child = node.d0().f;
		// With no child, the children of d0() are pushed through i_2.a instead.
		if (child == null) {
			i_2.a(nodes, node.d0());

		} else {
			nodes.b(child);
		}

		while (nodes.l()) {

			// Pops from the end, so the walk is depth first.
			f_2.c_2 next = (f_2.c_2) nodes.n(nodes.c - 1);

			// The aggregate mask lacks the bit, so nothing matches here; descend further.
			if ((next.d & 262144) == 0) {

				i_2.a(nodes, next);

			} else {

				for (f_2.c_2 loop = next; loop != null; loop = loop.f) {

					if ((loop.c & 262144) != 0) {

						MutableVector stack = null;

						f_2.c_2 current = loop;

						while (current != null) {

							if (current instanceof h0_2) {

								h0_2 semanticsNode = (h0_2) current;

								if (Intrinsics.areEqual(node.q(), semanticsNode.q()) && d_2.h(node, semanticsNode)
									&& !((Boolean) block.invoke(semanticsNode)).booleanValue()) {

									return;
								}

							} else if ((current.c & 262144) != 0 && current instanceof n0.j_2) {

								n0.j_2 delegatingNode = (n0.j_2) current;
								f_2.c_2 firstChild = delegatingNode.E;
								int count = 0;

								for (f_2.c_2 delegate = firstChild; delegate != null; delegate = delegate.f) {

									if ((delegate.c & 262144) != 0) {

										count += 1;

										if (count == 1) {

											current = delegate;

										} else {

											if (stack == null) {
												stack = new MutableVector<>(new f_2.c_2[16]);
											}

											if (current != null) {

												stack.b(current);
												current = null;
											}

											stack.b(delegate);
										}
									}
								}

								if (count == 1) {

									continue;

								} // else if (count == 0) there is nothing to visit
								// else the delegates were pushed onto the stack
							}

							current = i_2.b(stack);
						}

						// Stops at the first matching node in the chain, so descendants of a match
						// are not visited.
						break;
					}
				}
			}
		}

		return;
	}

	public static final void visitSubtreeIf(h0_2 node, Function1 block) {

		if (!node.d0().C_3) {

			throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
		}

		MutableVector nodes = new MutableVector<>(new f_2.c_2[16]);

		f_2.c_2 child = node.d0().f;
		if (child == null) {
			i_2.a(nodes, node.d0());

		} else {
			nodes.b(child);
		}

		traverse_tree: while (nodes.l()) {

			f_2.c_2 next = (f_2.c_2) nodes.n(nodes.c - 1);

			if ((next.d & 262144) != 0) {

				for (f_2.c_2 loop = next; loop != null; loop = loop.f) {

					if ((loop.c & 262144) != 0) {

						MutableVector stack = null;

						f_2.c_2 current = loop;

						while (current != null) {

							if (current instanceof h0_2) {

								h0_2 semanticsNode = (h0_2) current;

								final g0_2 action;

								// Nodes failing this check count as ContinueTraversal.
								if (Intrinsics.areEqual(node.q(), semanticsNode.q()) && d_2.h(node, semanticsNode)) {

									action = (g0_2) block.invoke(semanticsNode);

								} else {

									action = g0_2.ContinueTraversal;
								}

								// CancelTraversal ends the whole walk at once.
								if (action == g0_2.CancelTraversal) {

									return;

								} else if (action == g0_2.SkipSubtreeAndContinueTraversal) {

									// Skipping jumps past i_2.a below, so descendants of next are
									// never pushed; the rest of this chain is abandoned too.
									continue traverse_tree;
								}

							} else if ((current.c & 262144) != 0 && current instanceof n0.j_2) {

								n0.j_2 delegatingNode = (n0.j_2) current;
								f_2.c_2 firstChild = delegatingNode.E;
								int count = 0;

								for (f_2.c_2 delegate = firstChild; delegate != null; delegate = delegate.f) {

									if ((delegate.c & 262144) != 0) {

										count += 1;

										if (count == 1) {

											current = delegate;

										} else {

											if (stack == null) {
												stack = new MutableVector<>(new f_2.c_2[16]);
											}

											if (current != null) {

												stack.b(current);
												current = null;
											}

											stack.b(delegate);
										}
									}
								}

								if (count == 1) {

									continue;

								} // else if (count == 0) there is nothing to visit
								// else the delegates were pushed onto the stack
							}

							current = i_2.b(stack);
						}
					}
				}
			}

			i_2.a(nodes, next);
		}

		return;
	}

	public static final Object runInContext(CoroutineContext context, Object value, Object countOrElement, Function2 block,
			Continuation continuation) {

		// The old state is restored in finally, even if block throws.
		Object oldState = B_2.c(context, countOrElement);
		Object result;

		try {

			v_2 frame = new v_2<>(continuation, context);
			TypeIntrinsics.c(2, block);
			result = block.invoke(value, frame);

		} finally {

			B_2.a(context, oldState);
		}

		// A suspended result is returned as the marker.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			Intrinsics.checkNotNullParameter(continuation, "frame");
		}

		return result;
	}

	public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {

		Object value = bundle.get(key);

		// A missing key or a null value gives defaultValue.
		if (value == null) {
			return defaultValue;
		}

		// Subtypes are accepted; any other type throws with both class names.
		if (!type.isAssignableFrom(value.getClass())) {

			String expectedName = type.getCanonicalName();
			String actualName = value.getClass().getCanonicalName();
			String message = P0.a_2.e(D3.d_2.m("Invalid conditional user property field type. '", key,
					"' expected [", expectedName, "] but was ["), actualName, "]");

			throw new IllegalStateException(message);
		}

		return value;
	}

	public static Set toUnmodifiableSet(Object[] elements) {

		// Null elements throw NullPointerException and duplicates throw IllegalArgumentException,
		// so no partial set is returned.
		HashSet set = new HashSet<>(elements.length);

		for (Object element : elements) {

			Objects.requireNonNull(element);

			if (!set.add(element)) {
				throw new IllegalArgumentException("duplicate element: " + element);
			}
		}

		return Collections.unmodifiableSet(set);
	}

	public static void putValue(Bundle bundle, Object value) {

		// Only Double and Long keep a numeric type; an Integer 5 is stored as the string "5". A
		// null value throws NullPointerException.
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

	@Override
	public final Object zza(){

		final Object value;

		// Any kind other than 4 to 7 falls through to zzpz.zzd().
		switch (kind) {
			case 4:
				value = zznx.zza();
				break;
			case 5:
				value = zznx.zzb();
				break;
			case 6:
				value = zznx.zzv();
				break;
			case 7:
				value = zzov.zzc();
				break;
			default:
				value = zzpz.zzd();
				break;
		}

		return value;
	}

}
