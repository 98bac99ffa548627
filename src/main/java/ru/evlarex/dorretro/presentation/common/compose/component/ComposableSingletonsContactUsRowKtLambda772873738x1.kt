/*
 * Composable lambda that draws the full contact row at full width with 8 dp padding.
 */
package ru.evlarex.dorretro.presentation.common.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsContactUsRowKtLambda772873738x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each click is a remembered empty lambda, so none of the three tiles does anything when
        // tapped.
        ContactUsRow(
            onVkClick = remember { {} },
            onTelegramClick = remember { {} },
            onEmailClick = remember { {} },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
        )
    }
}
