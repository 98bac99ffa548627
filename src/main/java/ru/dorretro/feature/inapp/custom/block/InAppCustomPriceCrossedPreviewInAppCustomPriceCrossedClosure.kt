/*
 * Composable no-argument closure whose invoke throws a NullPointerException and draws no content.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable

internal class InAppCustomPriceCrossedPreviewInAppCustomPriceCrossedClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Always fails when composed.
        throw NullPointerException()
    }
}
