// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker, JitPack only), which no registry here
// serves. Trackers keep their hits in memory; nothing is sent to a Matomo server.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static final Matomo INSTANCE = new Matomo();

    public static Matomo getInstance(Context context) {
        return INSTANCE;
    }
}
