/*
 * Renders ReceiveConclusionsByEmailBannerSection with a state built over FakeTelemedDataProvider's
 * listener, so the banner's clicks go to that listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsReceiveConclusionsByEmailBannerSectionKtLambda2061324782x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one state instance across recompositions instead of building a new
        // wrapper on every pass.
        val state = remember {
            ConclusionsByEmailBannerStateImpl(
                listener = FakeTelemedDataProvider.plusUiListener,
            )
        }
        ReceiveConclusionsByEmailBannerSection(
            state = state,
        )
    }
}
