// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal): sends and receives nothing; it keeps the
// user's login (external) id and tags, and answers the permission request from the platform's setting.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {

    private static Context context;
    private static final User user = new User();
    private static final Notifications notifications = new Notifications();

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.context = context.getApplicationContext();
    }

    /** Ties this device's user to the given external id. */
    public static void login(String externalId) {
        user.externalId = externalId;
    }

    public static User getUser() {
        return user;
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    public static final class User {
        private volatile String externalId;
        private final Map<String, String> tags = new HashMap<>();

        public synchronized void addTag(String key, String value) {
            tags.put(key, value);
        }

        public String getExternalId() {
            return externalId;
        }

    }

    public static final class Notifications {
        /** Answers later on the main thread: true when the app may show notifications. */
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            new Handler(Looper.getMainLooper()).post(() -> {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                continuation.resume(new Continue.Result<>(true, manager.areNotificationsEnabled()));
            });
        }
    }
}
