/*
 * Wraps the first-appointment card content in NpTheme, passing false as its first argument. The
 * same fragment and ComposeView are handed straight through to it.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import ru.dorretro.core.compose.theme.NpTheme

internal class BonusesFragmentInitViewsClosure1x7x1(
    private val fragment: BonusesFragment,
    private val composeView: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(
            false,
            BonusesFirstAppointmentContent(fragment, composeView),
        )
    }
}
