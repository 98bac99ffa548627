/*
 * Composable that wraps ScrollDownButtonContent for the fragment in NpTheme, passing false as its
 * first argument.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class TelemedChatFragmentInitViewClosure1x6x1(
    private val fragment: TelemedChatFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(
            false,
            ScrollDownButtonContent(this.fragment),
        )
    }
}
