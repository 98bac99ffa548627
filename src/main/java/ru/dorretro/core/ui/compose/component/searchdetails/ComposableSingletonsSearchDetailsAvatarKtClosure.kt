/*
 * Composes SearchDetailsAvatar once with fixed sample arguments. It is exposed as a parameterless
 * composable function object, so it can be passed anywhere a @Composable () -> Unit is expected.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class ComposableSingletonsSearchDetailsAvatarKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered no-op handlers for the preview, so their identity stays stable across
        // recompositions.
        val isFavorite: () -> Boolean = remember { { false } }
        val onFavoriteClick: () -> Unit = remember { {} }
        // The arguments are positional: null, the medical-kit drawable, the false-returning
        // lambda, a false flag, the no-op handler, and 8.dp padding.
        SearchDetailsAvatar(
            null,
            R.drawable.ic_medical_kit_24,
            isFavorite,
            false,
            onFavoriteClick,
            Modifier.padding(8.dp),
        )
    }
}
