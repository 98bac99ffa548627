/*
 * Middle layer of the chain: wraps this fragment's screen content in NpTheme, passing false as its
 * first argument.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ProfileFragmentThemeContent(
    private val fragment: ProfileFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ProfileFragmentScreenContent(fragment))
    }
}
