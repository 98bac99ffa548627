/*
 * Maps a throwable to a full-screen, scrollable error view. UniversalErrorHandler picks the text,
 * the illustration and whether a retry button appears from the exception type. ErrorView lays out
 * the image, a centred message and an optional button, and RetryButton shows a loading state once
 * pressed.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.JsonParseException
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.healthtracker.HealthTrackerUnavailableException
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
internal fun RetryButton(text: String, onClick: () -> Unit) {
    // Remembered across recompositions and set to true on the first press; nothing here resets it,
    // so the spinner stays until the button leaves the composition.
    val isLoading = remember { mutableStateOf(false) }
    LargeNpButton(
            onClick = remember(onClick) {
                {
                    // Loading is shown before onClick runs; the wrapper is rebuilt only when
                    // onClick changes.
                    isLoading.value = true
                    onClick()
                }
            },
            modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth(),
            loading = isLoading.value,
            colors = NpButtonDefaults.outlineButtonColors(),
            content = { Text(text) },
    )
}

/**
 * Image, message and button are stacked and centred; vertical scroll keeps the content reachable
 * when it is taller than the screen.
 */
@Composable
internal fun ErrorView(
        description: String,
        modifier: Modifier,
        painter: Painter? = null,
        buttonText: String? = null,
        onClick: (() -> Unit)? = null
) {
    Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
    ) {
        // The illustration is omitted when no painter is given, as in the generic fallback.
        if (painter != null) {
            Image(painter, contentDescription = null, modifier = Modifier.fillMaxWidth())
        }

        Text(
                description,
                textAlign = TextAlign.Center,
                color = NpTheme.colors.colorFaded,
                style = NpTheme.typography.body16,
                modifier =
                        Modifier.padding(start = 16.dp, top = 48.dp, end = 16.dp)
                                .fillMaxWidth(),
        )

        // Both a label and a callback are needed; with onRetry null the retry branches show no
        // button.
        if (onClick != null && buttonText != null) {
            RetryButton(buttonText, onClick)
        }

        // Bottom gap under the last element.
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Only the no-internet, server and generic branches offer retry; the health tracker branch never
 * shows a button, even with onRetry set.
 */
@Composable
fun UniversalErrorHandler(
        throwable: Throwable,
        modifier: Modifier = Modifier,
        onRetry: (() -> Unit)? = null,
        content: (@Composable () -> Unit)? = null
) {
    // Branches are tested in order and the first matching type wins; the modifier reaches every
    // branch except a custom content slot.
    when (throwable) {
        is NoInternetFailure ->
                ErrorView(
                        description = stringResource(R.string.network_error_no_internet),
                        modifier = modifier,
                        painter = painterResource(R.drawable.ic_illustration_network_error),
                        buttonText = stringResource(R.string.retry),
                        onClick = onRetry,
                )
        is BackendFailure, is ForbiddenFailure, is JsonParseException ->
                ErrorView(
                        description = stringResource(R.string.network_error_server),
                        modifier = modifier,
                        painter = painterResource(R.drawable.ic_illustration_server_error),
                        buttonText = stringResource(R.string.retry),
                        onClick = onRetry,
                )
        is HealthTrackerUnavailableException ->
                ErrorView(
                        description = stringResource(
                                R.string.health_tracker_unavailable,
                        ),
                        modifier = modifier,
                        painter = painterResource(R.drawable.ic_illustration_server_error),
                )
        else ->
                if (content != null) {
                    // A caller-supplied content replaces the default view for unrecognised errors;
                    // modifier and onRetry are not passed to it.
                    content.invoke()
                } else {
                    ErrorView(
                            description = throwable.message.orEmpty().ifBlank {
                                stringResource(R.string.generic_error)
                            },
                            modifier = modifier,
                            buttonText = stringResource(R.string.retry),
                            onClick = onRetry,
                    )
                }
    }
}
