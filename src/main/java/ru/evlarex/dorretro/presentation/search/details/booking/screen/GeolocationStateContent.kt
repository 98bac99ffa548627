package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.SharedComposables
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Renders one frame of the crossfade: a full-screen loader, the geolocation content, or the shared
 * error handler, chosen by the state's variant.
 */
internal class GeolocationStateContent(
    val contentPadding: PaddingValues,
    val showLocation: Boolean,
    val onTabSelected: (GeolocationTab) -> Unit,
    val onRetry: () -> Unit,
) : (UiState<GeolocationData>, Composer, Int) -> Unit {
    override fun invoke(
        uiState: UiState<GeolocationData>,
        composer: Composer,
        int: Int,
    ) {
        val isLoading =
            uiState == UiState.Loading

        val content = contentPadding
        // The loader and the error view both take the scaffold's content padding, so they sit
        // clear of the top bar just like the content does.
        if (isLoading) {
            composer.N(217850364)
            val mod =
                PaddingKt.e(
                    Modifier.Companion.a,
                    content,
                )
            SharedComposables.showFullScreenLoadingWithModifier(
                SentryModifier
                    .a(
                        "GeolocationScaffold",
                    ) as ModifierNodeElement<*>,
                mod,
                composer,
                0,
                0,
            )
        } else if (uiState is UiState.Content) {
            composer.N(217854933)
            val data =
                uiState.data
            val modifier =
                SentryModifier
                    .a(
                        "GeolocationScaffold",
                    )
            val callback =
                onTabSelected
            val coroutineContext =
                contentPadding
            GeolocationContent(
                showLocation,
                data,
                callback,
                modifier,
                coroutineContext,
                composer,
                0,
            )
            composer.H()
        } else {
            // UiState is treated as closed over Loading, Content and Error; any other subtype
            // fails with a no-when-branch exception instead of drawing nothing.
            if (uiState !is UiState.Error) {
                throw RememberHelper.createNoWhenBranchException(
                    composer,
                    217849257,
                )
            }
            // Each branch opens its own replaceable group with a distinct key, so switching state
            // swaps whole subtrees instead of diffing unrelated nodes.
            composer.N(-1836176568)
            val throwable =
                uiState.throwable
            val mod2 =
                androidx.compose.material3.c.g(
                    SentryModifier
                        .a(
                            "GeolocationScaffold",
                        ) as ModifierNodeElement<*>,
                    PaddingKt.e(
                        Modifier.Companion.a,
                        content,
                    ),
                )
            val retry =
                onRetry
            UniversalErrorHandler(
                throwable,
                mod2,
                retry,
                null,
                composer,
                0,
                8,
            )
            composer.H()
        }
    }
}
