/*
 * Placement callback that puts the measured placeable at offset (0, 0); TextStringNode passes it
 * to its layout result.
 */
package app.textlayout;

import l0.K_2;

public final class PlacementLambda extends ha.l_2 implements ga.l_2 {
    public final K_2 placeable;

    public PlacementLambda(K_2 placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        K_2.a_2.c((K_2.a_2) o, placeable, 0, 0);
        return S9.q_2.a;
    }
}
