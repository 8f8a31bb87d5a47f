package teldeza.init

import kotlinx.coroutines.flow.first

object InitActionsWaiter {
    suspend operator fun invoke(teldeZa: TeldeZa): Boolean {
        // Suspend until the init-complete flag turns true
        if(!teldeZa.initComplete.value) {
            teldeZa.initComplete.first { InitCompletePredicate(it) }
        }
        // Always true; a caller cannot tell whether it had to wait.
        return true
    }
}
