/*
 * Pattern node that works like CharMatchNode, but every MatchStep it builds has null as its last
 * argument instead of a character. Lookup still returns the input character with true on a match,
 * or its own symbol with false otherwise.
 */
package pattern;

import matching.MatchStep;

import app.viewbinding.BindingSource;

public final class CharSkipNode extends BindingSource {

    public final char symbol;

    public CharSkipNode(BindingSource child, char symbol) {
        super(child, 2);
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        Object next = this.target;
        if (next == null) {
            next = "null";
        }
        // Unlike CharMatchNode, the symbol prints without braces.
        return "" + this.symbol + " -> " + next;
    }

    @Override
    public final MatchStep lookup(char character) {
        char charAt = this.symbol;
        if (charAt == character) {
            return new MatchStep(requireSource(), Character.valueOf(character), true, null);
        }
        return new MatchStep(requireSource(), Character.valueOf(charAt), false, null);
    }

    @Override
    public final MatchStep getTransformInfo() {
        return new MatchStep(requireSource(), this.symbol, false, null);
    }
}
