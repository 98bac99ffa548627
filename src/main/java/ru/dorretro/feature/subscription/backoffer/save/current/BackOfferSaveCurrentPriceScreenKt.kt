/*
 * Shows the back-offer step that asks the user to keep their current price instead of continuing a
 * suspension. The public entry point gets its view model from Koin, reads its UI state and hands
 * that state, with bound view-model callbacks, to a scaffold that depends only on its parameters.
 * The scaffold crossfades between a loading spinner, the offer content and an error handler whose
 * retry reloads the data. The content places the price offer at the top and two action buttons at
 * the bottom, fed by the old and new price strings from the loaded data.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import ru.dorretro.feature.subscription.R
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.payments.model.BackOfferData
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

@Composable
fun BackOfferSaveCurrentPriceScreen(
    onBackClick: () -> Unit,
) {
    // koinViewModel resolves the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same view model rather than creating a new one.
    val viewModel: BackOfferSaveCurrentPriceViewModel = koinViewModel()
    // Reading the state through the delegate makes this composable recompose whenever the view
    // model publishes a new UiState.
    val state: UiState<BackOfferData.SaveCurrentPrice> by viewModel.state

    // The function references are bound to this view model instance, so retry, save and continue
    // all act on the same view model that supplies the state.
    BackOfferSaveCurrentPriceScaffold(
        state = state,
        onBackClick = onBackClick,
        onRetryClick = viewModel::loadData,
        onSaveCurrentPriceClick = viewModel::onSaveCurrentPriceClick,
        onContinueSuspendClick = viewModel::onContinueSuspendClick,
    )
}

/**
 * The scaffold has no view-model dependency, so the UI can be driven from any UiState value and
 * any set of callbacks.
 */
@Composable
internal fun BackOfferSaveCurrentPriceScaffold(
    state: UiState<BackOfferData.SaveCurrentPrice>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onSaveCurrentPriceClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(text = stringResource(R.string.backoffer_save_current_price_title))
                },
                navigationIcon = {
                    NpTopAppBarDefaults.BackButton(onBackClick = onBackClick)
                },
            )
        },
    ) { padding ->
        Crossfade(
            targetState = state,
            label = "BackOffer UiState Crossfade",
        ) { uiState ->
            when (uiState) {
                // Loading is matched by equality because it is a single object, while Content and
                // Error are matched by type to read their payloads.
                UiState.Loading -> FullScreenLoading(
                    modifier = Modifier.padding(padding),
                )

                is UiState.Content -> SaveCurrentPriceContent(
                    oldPrice = uiState.data.oldPrice,
                    newPrice = uiState.data.newPrice,
                    onSaveCurrentPriceClick = onSaveCurrentPriceClick,
                    onContinueSuspendClick = onContinueSuspendClick,
                    paddingValues = padding,
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = uiState.throwable,
                    onRetry = onRetryClick,
                )
            }
        }
    }
}

@Composable
private fun SaveCurrentPriceContent(
    oldPrice: String,
    newPrice: String,
    onContinueSuspendClick: () -> Unit,
    onSaveCurrentPriceClick: () -> Unit,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The scaffold padding is combined with the navigation bar inset so the bottom buttons are
    // not drawn under the system bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .navigationBarsPadding(),
    ) {
        Spacer(Modifier.height(16.dp))

        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.ill_backoffer_piggy),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )

        val text = stringResource(R.string.backoffer_congratulations)
        val highlightText = stringResource(R.string.backoffer_congratulations_bold)
        // indexOf returns the first match only, or -1 when the highlight string does not appear in
        // the full text, for example in a translation that words it differently.
        val highlightStartIndex = text.indexOf(highlightText)
        // The end index is exclusive: a 5-character highlight found at index 10 styles indices 10
        // to 14. When the start is -1 this value is meaningless, and the guard below keeps it from
        // being used.
        val highlightEndIndex = highlightStartIndex + highlightText.length

        val spannableString = buildAnnotatedString {
            append(text)
            // Without this guard a missing highlight would pass a negative start to addStyle, so
            // the text is shown unstyled instead.
            if (highlightStartIndex >= 0) {
                addStyle(
                    style = SpanStyle(color = NpTheme.colors.gradientStartProminent),
                    start = highlightStartIndex,
                    end = highlightEndIndex,
                )
            }
        }
        Text(
            text = spannableString,
            style = NpTheme.typography.h4,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp,
            ),
        )

        Text(
            text = stringResource(R.string.backoffer_save_current_price_description),
            style = NpTheme.typography.body2,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
            ),
        )

        // The old price is struck through and the new price uses the accent colour, with an 8 dp
        // gap between them, so the two read as a before-and-after pair.
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = oldPrice,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.h4,
                textDecoration = TextDecoration.LineThrough,
            )

            Text(
                text = newPrice,
                style = NpTheme.typography.h4,
                color = NpTheme.colors.gradientStartProminent,
            )
        }

        // Inside the Column, weight(1f) takes all leftover vertical space, pushing the buttons to
        // the bottom. On short screens it shrinks to zero and the buttons follow the text
        // directly.
        Spacer(Modifier.weight(1f))

        // The primary button accepts keeping the current price. Its 32 dp top padding still
        // separates it from the prices when the weighted spacer has no room.
        NpButton(
            onClick = onSaveCurrentPriceClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            content = {
                Text(
                    text = stringResource(R.string.backoffer_save_current_price_save_button),
                )
            },
        )

        // Secondary colours set the continue-suspension action apart visually from the primary
        // save action above it.
        NpButton(
            onClick = onContinueSuspendClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            colors = NpButtonDefaults.secondary(),
            content = {
                Text(
                    text = stringResource(R.string.backoffer_save_current_price_continue),
                )
            },
        )

        // This fixed gap keeps the last button clear of the bottom edge, on top of the
        // navigation-bar inset applied to the Column.
        Spacer(Modifier.height(32.dp))
    }
}
