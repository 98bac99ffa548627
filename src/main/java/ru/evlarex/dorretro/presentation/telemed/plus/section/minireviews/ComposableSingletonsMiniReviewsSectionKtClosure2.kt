/*
 * Renders the mini reviews section with fake data, its state built with true, under a title and
 * description taken from the fake mini reviews block.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class ComposableSingletonsMiniReviewsSectionKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val block = FakeTelemedDataProvider.miniReviewsBlock

        // Same content as ComposableSingletonsMiniReviewsSectionKtClosure, except that
        // createMiniReviewsState receives true.
        MiniReviewsSection(
            state = FakeTelemedDataProvider.createMiniReviewsState(true),
            title = {
                PlusSectionTitle(
                    title = block.title,
                    description = block.description
                )
            }
        )
    }
}
