package teldeza.init

object InitActionsWaiter {
    suspend operator fun invoke(teldeZa: TeldeZa): Boolean {
        // Suspend until the init-complete flag turns true
        if(!teldeZa.initComplete.value) {
            teldeZa.initComplete.firstWhere { InitCompleteCollector(it) }
        }
        // Always true; a caller cannot tell whether it had to wait.
        return true
    }
}
