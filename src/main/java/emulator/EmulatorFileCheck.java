/*
 * Reports an emulator when any one of a fixed set of system and device file paths exists. The loop
 * returns true at the first path found and false only when none exist.
 */
package emulator;

import java.io.File;

public final class EmulatorFileCheck implements EmulatorCheck {
    @Override
    public final boolean isEmulatorFilePresent() {
        String[] paths = {"/system/lib/libc_malloc_debug_qemu.so", "/system/bin/qemu_props", "/system/bin/qemu_pipe", "/sys/qemu_trace", "/dev/socket/qemud", "/dev/socket/goldfish_stream", "/sys/class/android_usb/android0/f_cdrom_storage/lun/file", "/system/etc/init.goldfish.rc"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
