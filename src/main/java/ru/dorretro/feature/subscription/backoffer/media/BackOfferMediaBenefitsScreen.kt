/*
 * Draws the media benefits back-offer screen: a scrollable column with an illustration, a
 * headline, three benefit rows (an icon and a text each) and two buttons. The screen keeps no
 * state of its own beyond the scroll position and forwards every tap to a
 * BackOfferMediaBenefitsUiListener. BackOfferMediaBenefitsScreen hands its view model to the
 * scaffold as that listener. The scaffold wires the top bar's back arrow to it and passes its
 * inner padding, together with the listener, into the content column.
 */
package ru.dorretro.feature.subscription.backoffer.media

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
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
 * Takes a listener and padding instead of a view model, so any listener implementation can drive
 * it. The given modifier comes before the fill, scroll and padding chain.
 */
@Composable
fun BackOfferMediaBenefitsContent(
    listener: BackOfferMediaBenefitsUiListener,
    modifier: Modifier,
    values: PaddingValues
) {
    // Scrolling is applied before the scaffold padding, so the padding sits inside the scrolled
    // content and scrolls away with it instead of staying fixed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(values),
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // A decorative full-width illustration with no content description.
        Image(
            painter = painterResource(id = R.drawable.subscription_backoffer_benefits),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.backoffer_media_benefits_title),
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline
        )

        // All three rows share one modifier, so each gets the same 16 dp side insets and a 12 dp
        // gap above it.
        val itemModifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)

        BenefitItem(
            painter = painterResource(R.drawable.ic_subscription_ruble),
            text = stringResource(R.string.backoffer_media_benefits_item_1),
            modifier = itemModifier
        )
        BenefitItem(
            painter = painterResource(R.drawable.ic_subscription_play),
            text = stringResource(R.string.backoffer_media_benefits_item_2),
            modifier = itemModifier
        )
        BenefitItem(
            painter = painterResource(R.drawable.ic_subscription_dashboard),
            text = stringResource(R.string.backoffer_media_benefits_item_3),
            modifier = itemModifier
        )

        // The first button uses the default colours and calls onKeepSubscriptionClick. The second
        // uses the muted colours and calls onContinueSuspendClick.
        NpButton(
            onClick = listener::onKeepSubscriptionClick,
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp).fillMaxWidth(),
            content = { Text(text = stringResource(R.string.backoffer_media_continue_button)) }
        )

        NpButton(
            onClick = listener::onContinueSuspendClick,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
            colors = NpButtonDefaults.mutedColors(),
            content = { Text(text = stringResource(R.string.backoffer_media_keep_button)) }
        )

        // Leaves 32 dp below the last button when the column is scrolled to its end.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Lays out one benefit as a row, with the icon and the text centred vertically and 8 dp between
 * them. The icon is tinted with the theme's primary icon colour and has no content description, so
 * accessibility services read only the text.
 */
@Composable
private fun BenefitItem(
    painter: Painter,
    text: String,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        Icon(
            painter = painter,
            tint = NpTheme.colors.iconPrimary,
            contentDescription = null
        )

        Text(
            text = text,
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary
        )
    }
}

/**
 * The back arrow calls onBackClick, and the scaffold's content padding is passed down so the
 * column clears the top bar.
 */
@Composable
internal fun BackOfferMediaBenefitsScaffold(listener: BackOfferMediaBenefitsUiListener) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.account_management_account_reactivation_benefits_title)) },
                navigationIcon = {
                    TopAppBarBackButton(
                        onClick = listener::onBackClick
                    )
                }
            )
        },
        content = { padding ->
            BackOfferMediaBenefitsContent(listener, Modifier, padding)
        }
    )
}

/**
 * The view model is passed as the listener, so it must implement BackOfferMediaBenefitsUiListener,
 * and it receives every tap from this screen.
 */
@Composable
internal fun BackOfferMediaBenefitsScreen(viewModel: BackOfferMediaBenefitsViewModel) {
    BackOfferMediaBenefitsScaffold(viewModel)
}
