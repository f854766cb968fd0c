/*
 * Supplies known emulator names as a new list on each call. Four entries are slash-joined triples
 * of name parts, while andy, ttvm_hdragon and vbox86p are single names.
 */
package emulator;

import java.util.ArrayList;

public final class SdkEmulatorNames extends EmulatorNameList {
    @Override
    public final ArrayList<String> getKnownNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("generic/sdk/generic");
        arrayList.add("generic_x86/sdk_x86/generic_x86");
        arrayList.add("andy");
        arrayList.add("ttvm_hdragon");
        arrayList.add("generic/google_sdk/generic");
        arrayList.add("vbox86p");
        arrayList.add("generic/vbox86p/vbox86p");
        return arrayList;
    }
}
