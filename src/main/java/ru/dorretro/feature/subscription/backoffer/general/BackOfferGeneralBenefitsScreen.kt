/*
 * Draws the general benefits back offer and sends its three taps to a
 * BackOfferGeneralBenefitsUiListener. BackOfferGeneralBenefitsScreen passes the view model as that
 * listener to the scaffold. The scaffold's top bar back button and the content's buttons call the
 * listener by method reference. The content is a scrolling column of an image, a title, a
 * description and two full-width buttons.
 */
package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
 * The general benefits back offer: keeping the subscription is the main button, continuing the
 * suspension the muted one.
 */
@Composable
fun BackOfferGeneralBenefitsContent(
    listener: BackOfferGeneralBenefitsUiListener,
    modifier: Modifier,
    values: PaddingValues,
) {
    // padding comes after verticalScroll, so the scaffold's padding insets the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(values),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // Decorative image with no content description, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.bg_subscription_back_offer),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = R.string.back_offer_title),
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
        )

        // The description goes through BenefitsText so it gets body style and primary text colour.
        BenefitsText(
            text = stringResource(id = R.string.backOfferDescription),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )

        // Calls onKeepSubscriptionClick on the listener; NpButton's default colours mark it as the
        // main choice.
        NpButton(
            onClick = listener::onKeepSubscriptionClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(id = R.string.back_offer_general_stay))
        }

        // Same width and side padding as the button above, 16 dp below it; mutedColors sets it
        // apart as the secondary choice.
        NpButton(
            onClick = listener::onContinueSuspendClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.mutedColors(),
        ) {
            Text(text = stringResource(id = R.string.back_offer_general_cancel))
        }

        // Bottom space so the last button does not sit at the very end of the scroll.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Body-styled primary-colour text; the caller sets its padding through modifier.
 */
@Composable
fun BenefitsText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = NpTheme.typography.body,
        color = NpTheme.colors.textPrimary,
    )
}

@Composable
internal fun BackOfferGeneralBenefitsScaffold(listener: BackOfferGeneralBenefitsUiListener) {
    // The scaffold's padding is passed on as values, keeping the content clear of the top bar;
    // Modifier is passed bare.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.backOfferToolbarTitle)) },
                navigationIcon = { TopAppBarBackButton(onClick = listener::onBackClick) },
            )
        },
    ) { padding ->
        BackOfferGeneralBenefitsContent(listener, Modifier, padding)
    }
}

/**
 * The view model is the listener of the screen.
 */
@Composable
internal fun BackOfferGeneralBenefitsScreen(viewModel: BackOfferGeneralBenefitsViewModel) {
    // The view model implements BackOfferGeneralBenefitsUiListener, so it is passed as the
    // listener directly.
    BackOfferGeneralBenefitsScaffold(viewModel)
}
