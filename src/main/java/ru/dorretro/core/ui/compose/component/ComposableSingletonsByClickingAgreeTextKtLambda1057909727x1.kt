/*
 * Renders ByClickingAgreeText with the fixed label "Записаться" and 16 dp padding on every side,
 * passing a remembered action object as its callback.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class ComposableSingletonsByClickingAgreeTextKtLambda1057909727x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val text = "Записаться"
        // Without remember, each recomposition would build a new BottomSheetAction and hand
        // ByClickingAgreeText a different callback.
        val onAgreeClick = remember { BottomSheetAction(7) }
        ByClickingAgreeText(text = text, onActivityAction = onAgreeClick, modifier = Modifier.padding(16.dp))
    }
}
