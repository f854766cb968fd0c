/*
 * Supplies a two-entry list of emulator names, including the generic build name, built afresh on
 * each call.
 */
package emulator;

import java.util.ArrayList;

public final class GenericEmulatorNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("andy");
        arrayList.add("generic");
        return arrayList;
    }
}
