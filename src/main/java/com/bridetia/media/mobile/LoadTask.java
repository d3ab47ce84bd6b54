/*
 * Runs the owner's loader off the main thread, then its callback on the main thread, in the order
 * AsyncTask gives doInBackground and onPostExecute.
 */
package com.bridetia.media.mobile;

import android.os.AsyncTask;

final class LoadTask extends AsyncTask {
    private TaskComponent owner;

    public LoadTask(TaskComponent owner) {
        this.owner = owner;
    }

    protected final Object doInBackground(Object[] params) {
        TaskComponent taskComponent = this.owner;
        if (taskComponent.loader != null)
            taskComponent.loader.load();
        // The loader's return value is dropped; the task result is always null, and the callback
        // receives no data.
        return null;
    }

    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        TaskComponent taskComponent = this.owner;
        // onPostExecute runs on the main thread, so the callback may touch views.
        if (taskComponent.callback != null)
            taskComponent.callback.onComplete();
    }

    protected final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
    }
}
