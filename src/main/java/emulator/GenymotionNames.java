/*
 * Supplies lowercase names tied to third-party emulators as a new list on each call; several of
 * them also appear in the sibling name lists.
 */
package emulator;

import java.util.ArrayList;

public final class GenymotionNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("genymotion");
        arrayList.add("andy");
        arrayList.add("nox");
        arrayList.add("tiantianvm");
        return arrayList;
    }
}
