package ru.dorretro.core.ui.utils

/** Default callback that ignores the given value. */
class PermissionUtilsCheckSelfPermissionClosure2 : (String) -> Unit {
    /**
     * Does nothing with the string.
     */
    override fun invoke(it: String) = Unit
}
