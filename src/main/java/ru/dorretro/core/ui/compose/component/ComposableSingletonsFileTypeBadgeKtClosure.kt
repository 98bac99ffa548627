/*
 * Renders FileTypeBadge for the extension "jpg", given as lowercase text without a leading dot.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsFileTypeBadgeKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FileTypeBadge(
            extension = "jpg"
        )
    }
}
