/*
 * Static helpers for walking a tree of nodes, plus a few small utilities. visitAncestors,
 * visitChildren and visitSubtreeIf share one pattern: each requires an attached node and scans
 * chains for entries with bit 262144 set. Each also unpacks delegating nodes through a lazily made
 * stack and hands every h0_2 node that passes the q() and d_2.h checks to the block, whose answer
 * decides whether the walk goes on. findSegmentIndex binary-searches a directory of positions, and
 * runInContext runs a block with a context state swapped in and restored. getBundleValue reads a
 * typed Bundle entry with a default, and zza picks a value by kind.
 */
package app.ui;

import C1.d_2;
import W.f_2;
import Ya.x_2;
import androidx.compose.ui.node.e_2;
import androidx.compose.ui.node.n_2;
import b5.K_2;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpz;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import n0.g0_2;
import n0.h0_2;
import n0.i_2;
import wa.v_2;
import xa.B_2;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Library members that R8 merged into ViewHelpers (Compose node traversal, okio segment search,
// coroutine context switch, measurement internals). No app code calls them; they stay out of the build.
public final class ViewHelpersLibraryPart
		implements K_2 {

	/**
	 * Selects the branch taken by zza; 4 to 7 have their own cases and any other value falls to
	 * the default.
	 */
	public int kind;

	/**
	 * Returns the index of the first directory entry that is at least position + 1, or the exact
	 * match. With directory [3, 7, 10] and position 4, the key is 5: the middle value 7 is too
	 * big, then 3 is too small, low ends at 1, and the result is 1.
	 */
	public static final int findSegmentIndex(x_2 segment, int position) {

		Intrinsics.checkNotNullParameter(segment, "$this$segment");

		int key = position + 1;
		// Only the first e.length entries of f are searched, so f may be longer than the part in
		// use.
		int size = segment.e.length;
		int[] directory = segment.f;
		Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");

		// binary search over the first size entries of the directory
		int low = 0;
		int high = size - 1;
		int index;

		while (true) {

			if (low > high) {

				// Encodes the insertion point as -low - 1 so it cannot clash with a found index;
				// the ~ at the return turns it back into low.
				index = -low - 1;
				break;
			}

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

		return index < 0 ? ~index : index;
	}

	/**
	 * Walks from this node upward through each parent returned by s(), calling block on matching
	 * h0_2 nodes until block returns false.
	 */
	public static final void visitAncestors(h0_2 node, Function1 block) {

		// Throws when the node's C_3 flag is false, before any traversal starts.
		if (!node.d0().C_3) {

			throw new IllegalStateException("visitAncestors called on an unattached node".toString());
		}

		f_2.c_2 start = node.d0().e;
		e_2 layoutNode = i_2.e(node);

		node_loop: while (layoutNode != null) {

			// 262144 marks nodes of the traversable kind
			if ((layoutNode.N.e.d & 262144) != 0) {

				for (; start != null; start = start.e) {

					if ((start.c & 262144) != 0) {

						MutableVector stack = null;
						f_2.c_2 current = start;

						while (current != null) {

							if (current instanceof h0_2) {

								h0_2 semanticsNode = (h0_2) current;

								// Only nodes whose q() equals this node's and that pass d_2.h
								// reach block; a false answer ends the whole walk at once.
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

											// The first matching delegate becomes current
											// directly, so a single match needs no stack.
											current = delegate;

										} else {

											if (stack == null) {
												stack = new MutableVector<>(new f_2.c_2[16]);
											}

											// From the second match on, the pending current is
											// pushed as well, so all matches wait on the stack.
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

							// With no match, or several, the next node comes from i_2.b(stack),
							// called with null when no stack was made.
							current = i_2.b(stack);
						}
					}
				}
			}

			layoutNode = layoutNode.s();

			if (layoutNode != null) {

				n_2 outerCoordinator = layoutNode.N;

				if (outerCoordinator != null) {

					// Continues from the parent's N.d; a parent without N leaves start null, so
					// its chain is skipped and the walk moves up again.
					start = outerCoordinator.d;

					continue node_loop;
				}
			}

			start = null;
		}

		return;
	}

	/**
	 * Visits matching h0_2 nodes below this node, using nodes as a work list read from its last
	 * entry.
	 */
	public static final void visitChildren(h0_2 node, Function1 block) {

		if (!node.d0().C_3) {

			throw new IllegalStateException("visitChildren called on an unattached node".toString());
		}

		MutableVector nodes = new MutableVector<>(new f_2.c_2[16]);

		f_2.c_2 child = node.d0().f;
		if (child == null) {
			i_2.a(nodes, node.d0());

		} else {
			nodes.b(child);
		}

		while (nodes.l()) {

			f_2.c_2 next = (f_2.c_2) nodes.n(nodes.c - 1);

			// An entry with no bit 262144 in d is passed to i_2.a with the list, so the search
			// goes deeper under it.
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

						// Only the first chain member with the bit is processed; the search then
						// returns to the work list without passing this entry to i_2.a.
						break;
					}
				}
			}
		}

		return;
	}

	/**
	 * Like visitChildren, but block returns a g0_2 action, and entries that match are still passed
	 * to i_2.a after being visited.
	 */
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

								if (Intrinsics.areEqual(node.q(), semanticsNode.q()) && d_2.h(node, semanticsNode)) {

									action = (g0_2) block.invoke(semanticsNode);

								} else {

									// Nodes that fail the q() or d_2.h check count as
									// ContinueTraversal without calling block.
									action = g0_2.ContinueTraversal;
								}

								if (action == g0_2.CancelTraversal) {

									return;

								} else if (action == g0_2.SkipSubtreeAndContinueTraversal) {

									// Jumping to the outer loop skips the i_2.a call for this
									// entry and drops any pending stack.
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

		// B_2.c installs countOrElement into context; the finally block restores the returned
		// state even when block throws.
		Object oldState = B_2.c(context, countOrElement);
		Object result;

		try {

			v_2 frame = new v_2<>(continuation, context);
			TypeIntrinsics.c(2, block);
			result = block.invoke(value, frame);

		} finally {

			B_2.a(context, oldState);
		}

		// A suspended result is returned as it is, after checking the continuation is not null.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			Intrinsics.checkNotNullParameter(continuation, "frame");
		}

		return result;
	}

	public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {

		// A missing key and a stored null both give defaultValue.
		Object value = bundle.get(key);

		if (value == null) {
			return defaultValue;
		}

		// isAssignableFrom accepts subclasses, so an Integer value passes when type is Number.
		if (!type.isAssignableFrom(value.getClass())) {

			String expectedName = type.getCanonicalName();
			String actualName = value.getClass().getCanonicalName();
			// The message names the key, the expected class and the actual class.
			String message = P0.a_2.e(D3.d_2.m("Invalid conditional user property field type. '", key,
					"' expected [", expectedName, "] but was ["), actualName, "]");

			throw new IllegalStateException(message);
		}

		return value;
	}

	@Override
	public final Object zza(){

		final Object value;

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
