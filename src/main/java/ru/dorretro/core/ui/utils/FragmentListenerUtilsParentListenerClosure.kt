/*
 * Declares a no-argument function object whose every call throws NullPointerException.
 */
package ru.dorretro.core.ui.utils

class FragmentListenerUtilsParentListenerClosure : () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
