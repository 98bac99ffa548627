package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The floating buy button of the landing, shown once the list is scrolled past the buy option:
 * the same button as in the list, with the price per month.
 */
@Composable
internal fun ScaffoldTitleContent(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BuyOptionButton(
        text = title,
        onClick = onClick,
        modifier = modifier,
    )
}
