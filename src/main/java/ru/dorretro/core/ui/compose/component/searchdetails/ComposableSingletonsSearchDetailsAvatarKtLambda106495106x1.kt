/*
 * Composes SearchDetailsAvatar with the same remembered handlers and padding as the sibling
 * closure. It differs only in using the check-circle drawable and passing true as the fourth
 * argument.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class ComposableSingletonsSearchDetailsAvatarKtLambda106495106x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered no-op handlers for the preview, so their identity stays stable across
        // recompositions.
        val isFavorite: () -> Boolean = remember { { false } }
        val onFavoriteClick: () -> Unit = remember { {} }
        // The fourth positional argument is true here, where the sibling class passes false.
        SearchDetailsAvatar(
            null,
            R.drawable.ic_check_circle_24,
            isFavorite,
            true,
            onFavoriteClick,
            Modifier.padding(8.dp),
        )
    }
}
