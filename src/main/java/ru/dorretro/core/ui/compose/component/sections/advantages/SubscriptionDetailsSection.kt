/*
 * Renders the title slot followed by one horizontally padded card per entry in state.cards, or
 * nothing at all while state reports it is not visible.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SubscriptionDetailsSection(
    state: SubscriptionDetailsState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!state.isVisible) return

    Column(modifier) {
        title()

        state.cards.forEach { card ->
            key(card.title) {
                SubscriptionDetailsCard(
                    icon = card.icon,
                    title = card.title,
                    description = card.description,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                )
            }
        }
    }
}
