/*
 * Runnable base whose run calls doWork and reports any thrown Exception to the optional callback.
 * With no callback the exception is dropped, and Errors are not caught.
 */
package playcore.internal;

import androidx.annotation.Nullable;

import tasks.ErrorListener;

public abstract class TaskWithCallback implements Runnable {
    @Nullable
    public final ErrorListener callback;

    public TaskWithCallback() {
        this.callback = null;
    }

    public TaskWithCallback(@Nullable final ErrorListener callback) {
        this.callback = callback;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            this.doWork();
        }
        catch (Exception t) {
            if (this.callback != null) {
                this.callback.onFailure(t);
            }
        }
    }
}
