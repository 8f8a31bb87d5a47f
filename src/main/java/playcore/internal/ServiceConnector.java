/*
 * Manages a bound connection to one Android service and runs all work on it through a handler
 * thread chosen by name. bind wraps a task in BindServiceTask, and unbind posts UnbindServiceTask.
 * Those tasks, and the tasks posted by the connection callbacks, read and write service,
 * isBinding, serviceConnection and pendingTasks. These are plain unsynchronized fields, changed by
 * tasks posted to that handler.
 */
package playcore.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Process;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceConnector<T extends IInterface> {
    /**
     * Maps each connector name to its Handler; access is guarded by synchronizing on the map
     * itself.
     */
    public static final HashMap handlers;
    public final Context context;
    public boolean isBinding;
    public final Logger logger;
    public final String name;
    public final Intent bindIntent;
    public final BinderConverter<T> binderConverter;
    public final WeakReference<ConnectionListener> listener;
    public final ArrayList pendingTasks;
    public final DeathRecipient deathRecipient;
    @Nullable
    public T service;
    @Nullable
    public ServiceConnectionImpl serviceConnection;

    public ServiceConnector(Context context, Logger logger, String name, Intent bindIntent, final BinderConverter<T> binderConverter) {
        this.pendingTasks = new ArrayList<>();
        this.deathRecipient = new DeathRecipient(this);
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.bindIntent = bindIntent;
        this.binderConverter = binderConverter;
        this.listener = new WeakReference<ConnectionListener>(null);
    }

    // Runs the task on a handler thread shared by all connectors with the same name
    public final void postToHandler(TaskWithCallback callback) {
        HashMap handlerMap = ServiceConnector.handlers;
        Handler handler;
        synchronized (handlerMap) {
            // The thread is created and started inside the lock, so two racing first posts for one
            // name still end up with a single thread and Handler.
            if (!handlerMap.containsKey(this.name)) {
                // The thread lives as long as the process.
                HandlerThread handlerThread = new HandlerThread(this.name, Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
                handlerMap.put(this.name, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) handlerMap.get(this.name);
        }

        handler.post(callback);
    }

    public final void bind(TaskWithCallback task) {
        this.postToHandler(new BindServiceTask(this, task.callback, task));
    }

    public final void unbind() {
        this.postToHandler(new UnbindServiceTask(this));
    }

    static {
        handlers = new HashMap<>();
    }
}
