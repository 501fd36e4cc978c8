package app.threading;

import h0.BaseHolder;

import java.util.concurrent.Executors;

/**
 * In any mode but 1, the delegate is a second holder built in mode 1.
 */
public final class ExecutorHolder extends BaseHolder {
    public static volatile ExecutorHolder instance;
    // a plain lock object in mode 1, the nested holder otherwise
    public final Object delegate;

    public ExecutorHolder(int mode) {
        switch (mode) {
            case 1:
                delegate = new Object();
                // the pool is created but not kept
                Executors.newFixedThreadPool(4, new app.threading.WorkerThreadFactory());
                return;
            default:
                delegate = new ExecutorHolder(1);
                return;
        }
    }

    /**
     * Double-checked locking. Because instance is volatile, threads see a fully built holder, and
     * only one is ever stored.
     */
    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder(0);
                }
            }
        }
        return instance;
    }
}
