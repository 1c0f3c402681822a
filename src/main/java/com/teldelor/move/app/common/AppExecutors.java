/*
 * Holds three executors, for disk work, network work and main-thread callbacks, either passed in
 * or built by the no-argument constructor. Only the main-thread executor has a getter, and it
 * posts each task to a Handler on the main looper.
 */
package com.teldelor.move.app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Singleton
public class AppExecutors {

    private final Executor diskIoExecutor;

    private final Executor networkExecutor;

    private final Executor mainThreadExecutor;

    public AppExecutors(Executor diskIoExecutor, Executor networkExecutor, Executor mainThreadExecutor) {
        this.diskIoExecutor = diskIoExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public AppExecutors() {
        // Defaults: a single thread runs disk tasks one at a time in submission order, and network
        // tasks share three threads.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues the task, so it runs later on the main thread even when called from
            // the main thread.
            mainThreadHandler.post(command);
        }
    }
}
