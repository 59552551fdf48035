// Stand-in for the Matomo analytics SDK (org.matomo.sdk.Tracker): keeps the screens tracked, sends nothing.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {

    private final List<String[]> screens = new ArrayList<>();

    Tracker() {
    }

    public synchronized void trackScreen(String path, String title) {
        screens.add(new String[]{path, title});
    }
}
