/*
 * Supplies known emulator product names, all lowercase, as a new list on each call, covering SDK
 * image names and several third-party emulator names.
 */
package emulator;

import java.util.ArrayList;

public final class EmulatorProductNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("sdk_x86");
        arrayList.add("sdk");
        arrayList.add("sdk_google");
        arrayList.add("andy");
        arrayList.add("droid4x");
        arrayList.add("nox");
        arrayList.add("vbox86p");
        arrayList.add("aries");
        return arrayList;
    }
}
