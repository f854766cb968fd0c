/*
 * Callback that TextStringNode registers to switch between its original text and its substitution.
 * With no substitution set, it changes nothing and returns false. Otherwise it stores the given
 * flag on the substitution, makes three calls through n0 helpers for the node, and returns true.
 */
package app.textlayout;

public final class ShowSubstitutionLambda extends ha.l_2 implements ga.l_2 {
    public final TextStringNode node;

    public ShowSubstitutionLambda(TextStringNode textStringNode) {
        super(1);
        this.node = textStringNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        TextStringNode textStringNode = this.node;
        Boolean result;
        if (textStringNode.getTextSubstitution() == null) {
            result = Boolean.FALSE;
        } else {
            TextStringNode.Substitution substitution = textStringNode.getTextSubstitution();
            if (substitution != null) {
                substitution.isShowingSubstitution = booleanValue;
            }
            n0.i_2.e(textStringNode).C();
            n0.i_2.e(textStringNode).B();
            n0.p_2.a(textStringNode);
            result = Boolean.TRUE;
        }
        return result;
    }
}
