package ru.dorretro.core.ui.utils

// Ignores the shown state it receives.
class BottomSheetUtilsShowOnceClosure : (Boolean) -> Unit {
    /**
     * Receives the shown state and does nothing with it.
     */
    override fun invoke(shown: Boolean) {
    }
}
