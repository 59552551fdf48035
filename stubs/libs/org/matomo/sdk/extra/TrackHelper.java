// Stand-in for the Matomo analytics SDK (org.matomo.sdk.extra.TrackHelper): builds a screen view for a Tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

/**
 * Hands each screen's path and title to Tracker.trackScreen, which here only stores them.
 */
public final class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static final class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public void with(Tracker tracker) {
            tracker.trackScreen(path, title);
        }
    }
}
