package fr.dorrario.android.core;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 *  Garde la file de requêtes Volley de l'application
 */
public class VolleySingleton {

    private static VolleySingleton instance;

    private RequestQueue queue;

    public static synchronized VolleySingleton getInstance() {
        if (instance == null) {
            instance = new VolleySingleton();
        }
        return instance;
    }

    /**
     * Replaces the queue that later requests go to.
     */
    public void setQueue(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        queue.add(request);
    }

    /**
     * Cancels what is still queued, so no listener is called after its screen is gone, and stops
     * the queue's threads. Does nothing when no queue is set.
     */
    public void destroyQueue() {
        if (queue != null) {
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            queue.stop();
            queue = null;
        }
    }
}
