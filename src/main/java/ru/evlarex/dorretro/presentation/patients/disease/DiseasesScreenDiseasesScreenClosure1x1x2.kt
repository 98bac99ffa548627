/*
 * Navigation slot that draws the top app bar back button and calls onNavigationClick when it is
 * pressed.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class DiseasesScreenDiseasesScreenClosure1x1x2(
    val onNavigationClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarBackButton(
            onClick = onNavigationClick,
        )
    }
}
