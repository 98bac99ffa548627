/*
 * Shows the start-first-conversation card on its own, with its details click wired to a
 * ClickHandler built with 10.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler

internal class ComposableSingletonsStartFirstConversationSectionKtLambda2033289423x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same handler instance across recompositions, so the card gets an
        // unchanged callback each time.
        val emptyClicks = remember { ClickHandler(10) }
        StartFirstConversationCard(
            onDetailsClick = emptyClicks
        )
    }
}
