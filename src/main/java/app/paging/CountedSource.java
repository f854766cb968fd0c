/*
 * Exposes a Kotlin sequence of items together with an integer count.
 */
package app.paging;

import kotlin.sequences.Sequence;

public interface CountedSource<T> {

	Sequence<T> source();

	int getCount();
}
