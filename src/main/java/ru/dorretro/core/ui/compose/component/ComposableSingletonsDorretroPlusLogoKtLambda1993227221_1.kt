/*
 * Holds one shared composable lambda that draws DorretroPlusLogoSmall with 16 dp padding on every
 * side, created once and reused.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDorretroPlusLogoKtLambda1993227221_1 {
    @JvmField
    val dorretroPlusLogoPreview: @Composable () -> Unit = {
        DorretroPlusLogoSmall(modifier = Modifier.padding(16.dp))
    }
}
