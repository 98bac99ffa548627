/*
 * Renders the mini reviews section with fake data, its state built with false, under a section
 * title made from the fake block's title and description.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class ComposableSingletonsMiniReviewsSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val block = FakeTelemedDataProvider.miniReviewsBlock

        // Differs from ComposableSingletonsMiniReviewsSectionKtClosure2 only in the argument
        // passed to createMiniReviewsState.
        MiniReviewsSection(
            state = FakeTelemedDataProvider.createMiniReviewsState(false),
            title = {
                PlusSectionTitle(
                    title = block.title,
                    description = block.description
                )
            }
        )
    }
}
