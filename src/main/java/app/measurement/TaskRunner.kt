package app.measurement

import com.google.android.gms.internal.measurement.ma_2
import factory.InstanceFactory
import kotlinx.coroutines.yield
import teldeza.Configuration
import teldeza.init.TeldeZa
import java.util.TreeMap

class TaskRunner : ValueSupplier, InstanceFactory {

    override fun get(): Any {
        // Static read kept so the flag registry gets initialized.
        MeasurementFlags.all
        return ma_2.d.zza().I().toInt()
    }

    override fun create(): Any {
        // Each call returns a new empty map. Keys are kept in natural order, so they must be
        // comparable with each other.
        return TreeMap<Any, Any>()
    }

    companion object {
        @JvmField
        val INSTANCE = TaskRunner()

        @JvmField
        val SUPPORT = TaskRunnerSupport()

        // Lets other coroutines run once before the exception is rethrown.
        @JvmStatic
        suspend fun yieldAndThrow(exception: Exception): Nothing {
            yield()
            throw exception
        }

        @JvmStatic
        fun getCurrentSettings(): Configuration {
            return TeldeZa.Companion.getInstance().configuration
        }
    }
}
