/*
 * Composable no-argument function object; calling invoke throws NullPointerException and composes
 * nothing.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable

internal class NpCheckboxPreviewNpCheckboxUncheckedDisabledClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
