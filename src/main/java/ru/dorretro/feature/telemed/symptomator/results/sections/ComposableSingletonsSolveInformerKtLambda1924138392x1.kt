/*
 * A fixed composable lambda that shows the solve informer with a preset message meaning "your
 * question can be fully solved online".
 */
package ru.dorretro.feature.telemed.symptomator.results.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSolveInformerKtLambda1924138392x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fills the width and pads 16dp on every side, outside the informer's own inner padding.
        showSolveInformer(
            text = "Ваш вопрос можно полностью решить онлайн",
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
