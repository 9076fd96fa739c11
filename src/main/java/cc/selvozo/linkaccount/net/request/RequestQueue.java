/*
 * A first-in, first-out list of requests set aside while offline. Every method locks the single
 * instance, so threads can add to it and drain it concurrently. A consumer calls next, sends that
 * request and then calls remove, because next only peeks.
 */
package cc.selvozo.linkaccount.net.request;

import android.content.Context;

import java.util.LinkedList;

/**
 * @ClassName RequestQueue
 * @PackageName cc.selvozo.linkaccount.net.request
 * @Description 没有网络时暂存的请求，先进先出
 */
public class RequestQueue {

    private static RequestQueue instance;

    private final LinkedList<Request> requests = new LinkedList<>();

    /**
     * The Context is not used; the queue is held only in memory, so queued requests are lost when
     * the process ends.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public synchronized void add(Request request) {
        requests.add(request);
    }

    public synchronized int size() {
        return requests.size();
    }

    /**
     * The oldest request, which stays queued until removed.
     */
    public synchronized Request next() {
        return requests.peek();
    }

    public synchronized void remove(Request request) {
        // Drops the first entry equal to the argument; Request defines no equals, so this means
        // the same object.
        requests.remove(request);
    }
}
