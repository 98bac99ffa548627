package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.ui.model.UiState

internal class GeolocationScreenGeolocationScaffoldClosure3(
    val uiState: UiState<GeolocationData>,
    val showLocation: Boolean,
    val onTabSelected: (GeolocationTab) -> Unit,
    val onRetry: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        int: Int,
    ) {
        // When the caller did not supply change bits for the padding, they are computed here: 4
        // means changed and 2 means unchanged, compared by the composer.
        val int2 =
            if ((int and 0x6) != 0) {
                int
            } else {
                int or
                        if (composer.M(contentPadding)) {
                            4
                        } else {
                            2
                        }
            }
        // A masked value of 18 means the padding and the parent are both unchanged; if the
        // composer may also skip, the crossfade is not re-emitted.
        if ((int2 and 0x13) == 18 && composer.j()) {
            composer.F()
        } else {
            // The crossfade is keyed on the whole UiState, so each Loading, Content or Error
            // transition animates between the old and new frame.
            CrossfadeKt.b(
                uiState,
                SentryModifier
                    .a(
                        "GeolocationScaffold",
                    ),
                null,
                "Crossfade GeolocationScaffold",
                ComposableLambdaKt.c(
                    1787934200,
                    true,
                    GeolocationStateContent(
                        contentPadding = contentPadding,
                        showLocation = showLocation,
                        onTabSelected = onTabSelected,
                        onRetry = onRetry,
                    ),
                    composer,
                ),
                composer,
                27648,
                6,
            )
        }
    }
}
