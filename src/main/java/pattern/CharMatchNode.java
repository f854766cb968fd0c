/*
 * Pattern node that tests one input character against a fixed symbol. On a match, lookup returns a
 * MatchStep holding the input character and true; otherwise it holds the node's own symbol and
 * false. Both steps are built on requireSource().
 */
package pattern;

import matching.MatchStep;

import app.viewbinding.BindingSource;

public final class CharMatchNode extends BindingSource {

    public final char symbol;

    public CharMatchNode(BindingSource next, char symbol) {
        super(next, 2);
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        // The target prints through its own toString, so a chain of nodes prints in turn, each
        // symbol in braces.
        Object next = this.target;
        if (next == null) {
            next = "null";
        }
        return "{" + this.symbol + "} -> " + next;
    }

    @Override
    public final MatchStep lookup(char character) {
        char charAt = this.symbol;
        if (charAt == character) {
            return new MatchStep(requireSource(), Character.valueOf(character), true, Character.valueOf(character));
        }
        return new MatchStep(requireSource(), Character.valueOf(charAt), false, Character.valueOf(charAt));
    }

    @Override
    public final MatchStep getTransformInfo() {
        char charAt = this.symbol;
        return new MatchStep(requireSource(), charAt, false, charAt);
    }
}
