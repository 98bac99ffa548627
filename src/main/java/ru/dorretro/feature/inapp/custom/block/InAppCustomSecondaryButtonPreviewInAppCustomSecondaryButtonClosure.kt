/*
 * Composable function object. Invoking it throws NullPointerException at once and draws nothing.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable

internal class InAppCustomSecondaryButtonPreviewInAppCustomSecondaryButtonClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
