package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object ChangingAvatarScreenKt {
        /**
         * A single shared instance, so the button's content lambda keeps the same identity across
         * recompositions.
         */
        val largeButtonLambda: @Composable RowScope.() -> Unit = { LargeNpButtonLabel(this) }
    }
}
