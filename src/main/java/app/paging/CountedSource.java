package app.paging;

import pa.g_2;

/**
 * Pairs a source with an item count that is reported alongside it.
 */
public interface CountedSource<T> {

	g_2<T> source();

	int getCount();
}
