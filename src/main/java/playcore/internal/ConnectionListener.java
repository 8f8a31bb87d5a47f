/*
 * Single-method listener interface; ServiceConnector holds it through a WeakReference.
 */
package playcore.internal;

public interface ConnectionListener {
    void onBinderDied();
}
