package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for China Mobile's quick login inner class "x" (not served here): runs a request's task
 * on a worker thread.
 */
public class x {

    public static void a(a task) {
        new Thread(task).start();
    }

    public abstract static class a implements Runnable {

        private final Context context;
        private final Bundle bundle;

        public a(Context context, Bundle bundle) {
            this.context = context;
            this.bundle = bundle;
        }

        protected abstract void a();

        @Override
        public void run() {
            a();
        }
    }
}
