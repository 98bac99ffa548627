package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import org.koin.compose.KoinContext

/**
 * Outermost layer of the chain: the default Koin context around the theme content, which in turn
 * holds the screen content.
 */
internal class ProfileFragmentKoinContent(
    private val fragment: ProfileFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        KoinContext(content = ProfileFragmentThemeContent(fragment))
    }
}
