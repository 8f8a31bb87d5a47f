// Stand-in for Play Core's app-update binder converter (renamed; same role as playcore.internal.BinderConverter).
package playcore

import android.os.IBinder

interface BinderConverter {
    fun asAppUpdateService(binder: IBinder?): Any?
}
