/*
 * Draws the back-offer price comparison screen and sends every tap to a
 * BackOfferComparePricesUiListener. BackOfferComparePricesScreen passes its view model in as that
 * listener. BackOfferComparePricesScaffold adds a top bar with a title and a back button.
 * SubscriptionComparePricesContent lays out an image, a header, body text and two action buttons
 * in a vertically scrolling column. The only state held here is the remembered scroll position,
 * and all text and the image come from resources, since the screen takes no data.
 */
package ru.dorretro.feature.subscription.backoffer.price

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.feature.subscription.R

/**
 * Takes a listener rather than the view model, so it can be shown with any listener
 * implementation, and the back button calls onBackClick.
 */
@Composable
fun BackOfferComparePricesScaffold(
    listener: BackOfferComparePricesUiListener,
) {
    // The padding given to the content lambda is passed on as innerPadding and applied inside the
    // column.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(text = stringResource(R.string.back_offer_compare_prices_title))
                },
                navigationIcon = {
                    TopAppBarBackButton(onClick = listener::onBackClick)
                }
            )
        },
        content = { padding ->
            SubscriptionComparePricesContent(
                modifier = Modifier,
                innerPadding = padding,
                listener = listener,
            )
        }
    )
}

@Composable
fun BackOfferComparePricesScreen(
    viewModel: BackOfferComparePricesViewModel,
) {
    // The view model implements BackOfferComparePricesUiListener, so its click handlers receive
    // the screen's taps directly.
    BackOfferComparePricesScaffold(
        listener = viewModel,
    )
}

@Composable
internal fun SubscriptionComparePricesContent(
    listener: BackOfferComparePricesUiListener,
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues,
) {
    // The scroll modifier comes before padding, so the inner padding lies inside the scrolled
    // content and scrolls with it instead of staying fixed at the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.discount_sign),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f),
        )

        // The header and body text use the same 16 dp side insets as the buttons, which keeps the
        // left and right edges of the column aligned.
        Text(
            text = stringResource(R.string.back_offer_compare_prices_header),
            modifier = Modifier.padding(top = 32.dp, start = 16.dp, end = 16.dp, bottom = 0.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headlineSmall,
        )

        Text(
            text = stringResource(R.string.back_offer_compare_prices_text),
            modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 0.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.bodySmall,
        )

        Spacer(modifier = Modifier.weight(1f))

        // Taps here go to onKeepSubscriptionClick, while the button below uses muted colors and
        // calls onContinueSuspendClick.
        NpButton(
            modifier = Modifier
                .padding(top = 32.dp, start = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth(1f),
            onClick = listener::onKeepSubscriptionClick,
        ) {
            Text(text = stringResource(R.string.back_offer_compare_prices_suspend_button))
        }

        NpButton(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth(1f),
            onClick = listener::onContinueSuspendClick,
            colors = NpButtonDefaults.mutedButtonColors(),
        ) {
            Text(text = stringResource(R.string.back_offer_compare_prices_continue_button))
        }

        // Leaves 32 dp below the last button at the end of the scroll.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
