// Stand-in for the Matomo analytics SDK (org.matomo.sdk.TrackerBuilder): builds a Tracker; as nothing is sent,
// the server URL and site id are not needed.
package org.matomo.sdk;

public final class TrackerBuilder {

    private TrackerBuilder() {
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder();
    }

    public Tracker build(Matomo matomo) {
        return new Tracker();
    }
}
