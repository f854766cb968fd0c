/*
 * Terminal node of a pattern chain: lookup returns null for every character, and the node prints
 * as EOL.
 */
package pattern;

import matching.MatchStep;

import app.viewbinding.BindingSource;

public final class EndMarkerNode extends BindingSource {
    @Override
    public final String toString() {
        return "EOL";
    }

    @Override
    public final MatchStep lookup(char character) {
        return null;
    }

    public EndMarkerNode(Object child, int kind) {
        super(child, kind);
    }
}
