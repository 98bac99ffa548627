package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import org.koin.compose.b

/**
 * Outermost layer of the chain: b takes null and the theme content, which in turn holds the screen
 * content.
 */
internal class ProfileFragmentKoinContent(
    private val fragment: ProfileFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        b(null, ProfileFragmentThemeContent(fragment))
    }
}
