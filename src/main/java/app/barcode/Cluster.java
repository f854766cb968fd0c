/*
 * A value-carrying group found on one scan row, identified by an integer id. Equality and hashing
 * use only that id.
 */
package app.barcode;

import geometry.ResultPoint;

public final class Cluster {
    public final int id;
    public final int[] values;
    public final ResultPoint[] points;

    public Cluster(final int id, int valueStart, int valueEnd, int y, int[] values) {
        this.id = id;
        this.values = values;
        // Start and end points share the same y, so the two points mark one horizontal span.
        this.points = new ResultPoint[] { new ResultPoint(valueStart, y), new ResultPoint(valueEnd, y) };
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Cluster)) {
            return false;
        }
        Cluster other = (Cluster) obj;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
