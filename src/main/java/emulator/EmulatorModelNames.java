/*
 * Supplies known emulator model names, all lowercase, as a new list on each call. Both the x86 and
 * x86_64 SDK build names are listed, alongside several third-party emulator names.
 */
package emulator;

import java.util.ArrayList;

public final class EmulatorModelNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("emulator");
        arrayList.add("google_sdk");
        arrayList.add("droid4x");
        arrayList.add("tiantianvm");
        arrayList.add("andy");
        arrayList.add("android sdk built for x86_64");
        arrayList.add("android sdk built for x86");
        return arrayList;
    }
}
