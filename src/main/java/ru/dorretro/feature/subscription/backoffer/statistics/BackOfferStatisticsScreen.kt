/*
 * Shows a subscription back-offer screen that reports a monthly request count and offers to keep
 * or to keep suspending the subscription. BackOfferStatisticsScreen reads the view model's current
 * uiState value and passes it to BackOfferStatisticsScaffold along with the navigation callbacks.
 * The scaffold draws a top bar with a back button, then crossfades between a centred progress
 * indicator, the statistics content and an error handler. Only retry is wired to the view model;
 * keep, continue-suspend and back go straight to the caller. BackOfferStatisticsContent builds the
 * headline from two nested plural resources and tints the month phrase inside it.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ru.dorretro.feature.subscription.R
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Lays out the image, headline, info text and two buttons in one scrollable column. paddingValues
 * is applied after verticalScroll, so the scaffold insets become padding inside the scrolled
 * content.
 */
@Composable
public fun BackOfferStatisticsContent(
    state: BackOfferStatisticsState,
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(paddingValues)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.feature_subscription_backoffer_statistics_img),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // state.month is an Int, and it is used both as a plural quantity and as the input to
        // DateTimeFormatUtils.formatMonth.
        val monthName = state.month
        val requestsCount = state.count

        val monthNameResId = R.plurals.feature_subscription_backoffer_statistics_month_name
        // The plural form is chosen by the month value itself. The formatted month name is the
        // only format argument.
        val inMonth = pluralStringResource(
            R.plurals.feature_subscription_backoffer_statistics_in_month,
            monthName,
            DateTimeFormatUtils.formatMonth(monthName)
        )
        // The outer plural is chosen by requestsCount and receives two arguments, the month phrase
        // and the count. With count 5, the quantity-5 form is chosen and both values are
        // substituted into it.
        val formattedInMonth = pluralStringResource(monthNameResId, requestsCount, inMonth, requestsCount)

        // Highlight the month part inside the full sentence
        val monthNameStart = formattedInMonth.indexOf(inMonth)
        // The month phrase must appear verbatim in the full sentence. For example, if
        // formattedInMonth is "5 requests in May" and inMonth is "in May", start is 12 and end is
        // 18.
        val monthNameEnd = monthNameStart + inMonth.length
        // Appending the whole sentence first lets the style span index into it with the offsets
        // found above.
        val formattedInMonthBoldStyle = buildAnnotatedString {
            append(formattedInMonth)

            addStyle(
                style = SpanStyle(color = NpTheme.colors.primary),
                start = monthNameStart,
                end = monthNameEnd
            )
        }

        // Headline text, with horizontal insets matching the buttons.
        Text(
            text = formattedInMonthBoldStyle,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp
                ),
            style = NpTheme.typography.headline,
            color = NpTheme.colors.onSurface
        )

        val infoMessage = stringResource(R.string.feature_subscription_backoffer_statistics_info)
        Text(
            text = infoMessage,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                ),
            style = NpTheme.typography.body,
            color = NpTheme.colors.onSurface
        )

        Spacer(modifier = Modifier.weight(1f, true))

        // The primary button keeps the subscription and comes first. The secondary
        // continue-suspend button follows it with a smaller top gap.
        NpButton(
            onClick = onKeepSubscriptionClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            colors = NpButtonDefaults.primaryButtonColors()
        ) {
            Text(stringResource(R.string.feature_subscription_backoffer_statistics_keep))
        }

        NpButton(
            onClick = onContinueSuspendClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            colors = NpButtonDefaults.secondaryButtonColors()
        ) {
            Text(stringResource(R.string.feature_subscription_backoffer_statistics_continue_suspend))
        }

        // Bottom gap so the last button does not sit against the scroll end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
public fun BackOfferStatisticsScaffold(
    state: UiState<BackOfferStatisticsState>,
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Crossfade is keyed on the whole UiState value. A change of state fades the old branch out
    // while the new one fades in, and both are composed during the transition.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { TopAppBarBackButton(onClick = onBackClick) }
            )
        }
    ) { padding ->
        Crossfade(
            targetState = state,
            label = "UiState Crossfade"
        ) { uiState ->
            when (uiState) {
                // During loading, the indicator is centred in the full area left after the
                // scaffold padding.
                UiState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                        contentAlignment = Alignment.Center
                    ) {
                        NpCircularProgressIndicator()
                    }
                }

                is UiState.Content -> {
                    val tabState = uiState.data

                    // The modifier parameter keeps its default, so only the scaffold padding
                    // reaches the content.
                    BackOfferStatisticsContent(
                        state = tabState,
                        paddingValues = padding,
                        onKeepSubscriptionClick = onKeepSubscriptionClick,
                        onContinueSuspendClick = onContinueSuspendClick
                    )
                }

                is UiState.Error -> {
                    val exception = uiState.throwable

                    // Any throwable is passed through unchanged. Retrying only invokes the
                    // callback, and the next state comes from whatever the caller then passes in.
                    UniversalErrorHandler(
                        modifier = Modifier.padding(padding),
                        throwable = exception,
                        onRetry = onRetryClick
                    )
                }
            }
        }
    }
}

/**
 * Reads uiState.value in composition and binds retry to the view model. The other three actions
 * are left to the caller, such as navigation code.
 */
@Composable
internal fun BackOfferStatisticsScreen(
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: BackOfferStatisticsViewModel
) {
    val state = viewModel.uiState.value

    BackOfferStatisticsScaffold(
        state = state,
        onKeepSubscriptionClick = onKeepSubscriptionClick,
        onContinueSuspendClick = onContinueSuspendClick,
        onBackClick = onBackClick,
        onRetryClick = viewModel::onRetryClick
    )
}
