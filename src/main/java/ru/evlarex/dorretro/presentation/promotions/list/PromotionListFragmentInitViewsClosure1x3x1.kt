/*
 * A composable lambda that, for the given fragment, renders NpTheme with false as its first
 * argument and PromotionListFragmentInitViewsClosure1x3x1x1 as its content.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class PromotionListFragmentInitViewsClosure1x3x1(
    private val fragment: PromotionListFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(false, PromotionListFragmentInitViewsClosure1x3x1x1(fragment))
    }
}
