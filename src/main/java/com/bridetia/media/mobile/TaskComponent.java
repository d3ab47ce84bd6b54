/*
 * Holds a loader and a callback and runs them through the one LoadTask created with this object.
 */
package com.bridetia.media.mobile;

import android.content.Context;

public final class TaskComponent extends BaseView {
    public Loader loader;
    public LoadCallback callback;
    private LoadTask task = new LoadTask(this);

    public TaskComponent() {
        super();
    }

    public TaskComponent(Context context) {
        super(context);
    }

    public final void execute() {
        // The thread pool lets such tasks run in parallel; an AsyncTask runs once only, so a
        // second execute on the same component throws IllegalStateException.
        this.task.executeOnExecutor(LoadTask.THREAD_POOL_EXECUTOR);
    }
}
