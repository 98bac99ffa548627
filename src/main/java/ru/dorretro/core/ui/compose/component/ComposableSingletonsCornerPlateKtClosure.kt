/*
 * Calls CornerPlate with only its text argument set, leaving any other parameter at its default
 * value.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

/**
 * Угловая бирка с текстом "ТОП".
 */
@Suppress("MagicNumber")
internal class ComposableSingletonsCornerPlateKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CornerPlate(
            text =
                "ТОП"
        )
    }
}
