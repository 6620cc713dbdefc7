// Stands in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid), which is not
// served: the app only registers it at start-up, and no device identifier is gathered here.
// Written from the callers.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** Nothing to register: this stand-in reads no identifiers. */
    public static void register(Application application) {
    }
}
