/*
 * Supplies this EmulatorNameList's known emulator names, all lowercase, as a new list on each
 * call, so callers can change the result without affecting later calls.
 */
package emulator;

import java.util.ArrayList;

public final class DroidEmulatorNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("andy");
        arrayList.add("droid4x");
        arrayList.add("nox");
        arrayList.add("vbox86p");
        arrayList.add("aries");
        return arrayList;
    }
}
