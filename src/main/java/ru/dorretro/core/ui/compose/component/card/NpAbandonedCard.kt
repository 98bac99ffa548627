package ru.dorretro.core.ui.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.abandonedcards.model.AbandonedCard

/** The abandoned-card item of the design system: [AbandonedCard] for [data]. */
@Composable
public fun NpAbandonedCard(
    data: AbandonedCard,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AbandonedCard(
        card = data,
        onClick = onClick,
        modifier = modifier,
    )
}
