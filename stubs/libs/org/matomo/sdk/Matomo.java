// Stand-in for the Matomo analytics SDK (org.matomo.sdk.Matomo): one instance per application, sends nothing.
package org.matomo.sdk;

import android.content.Context;

public final class Matomo {

    private static Matomo instance;

    private Matomo() {
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo();
        }
        return instance;
    }
}
