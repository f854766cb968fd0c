/*
 * Supplies three known emulator names as a new list on each call, so callers can change the result
 * without affecting later calls.
 */
package emulator;

import java.util.ArrayList;

public final class VboxEmulatorNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("vbox86");
        arrayList.add("nox");
        arrayList.add("ttvm_x86");
        return arrayList;
    }
}
