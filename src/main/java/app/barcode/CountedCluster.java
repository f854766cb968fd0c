/*
 * Pairs a count and an index, through IntPair, with a Cluster. Equality and hashing come from the
 * pair alone.
 */
package app.barcode;

public final class CountedCluster extends IntPair {
    public final Cluster cluster;
    public int count;

    public CountedCluster(int count, int index, Cluster cluster) {
        super(count, index);
        this.cluster = cluster;
    }
}
