/*
 * Draws the back-offer partners screen: a top bar with a back button over a scrollable column. The
 * column holds an image, a title with one highlighted fragment, a description and two full-width
 * buttons. BackOfferPartnersScreen only forwards its three callbacks to BackOfferPartnersScaffold.
 * The scaffold wires each callback to exactly one control and keeps no state of its own apart from
 * the scroll position.
 */
package ru.dorretro.feature.subscription.backoffer.partners

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Each callback is passed straight to one control: back to the top bar icon, keep-subscription to
 * the first button, and continue-suspend to the second.
 */
@Composable
fun BackOfferPartnersScaffold(
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The scaffold's content padding comes after verticalScroll in the column's modifier chain, so
    // that inset is part of the scrolled content.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.back_offer_partners_nav_title)) },
                navigationIcon = { TopAppBarBackButton(onClick = onBackClick) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Image(
                painter = painterResource(id = R.drawable.bg_subscription_back_offer),
                modifier = Modifier.fillMaxWidth(),
                contentDescription = null,
            )
            val fullString = stringResource(R.string.back_offer_partners_title)
            val pinkString = stringResource(R.string.back_offer_partners_title_pink)
            // indexOf finds only the first occurrence, and the end is exclusive. For example, in a
            // 12-character title whose highlighted part is 4 characters starting at index 8, the
            // range is 8 until 12.
            val startIndexOfLink = fullString.indexOf(pinkString)
            val endIndexOfLink = startIndexOfLink + pinkString.length
            // The title is appended once and only the computed range gets the pink SpanStyle. The
            // rest of the text takes the color passed to Text below, because a span color
            // overrides it only inside its range.
            val spanStyles = buildAnnotatedString {
                append(fullString)
                addStyle(
                    SpanStyle(color = NpTheme.colors.secondaryPinkDark),
                    start = startIndexOfLink,
                    end = endIndexOfLink,
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp),
                text = spanStyles,
                style = NpTheme.typography.h1,
                color = NpTheme.colors.secondaryColorTextPrimary,
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp),
                text = stringResource(R.string.back_offer_partners_description),
                style = NpTheme.typography.text,
                color = NpTheme.colors.secondaryColorTextPrimary,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Built as a local value so it can be passed to the first button. The second button
            // gets its own modifier with a smaller top gap.
            val modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 32.dp)
                .fillMaxWidth()
            LargeNpButton(
                onClick = onKeepSubscriptionClick,
                modifier = modifier,
            ) {
                Text(
                    text = stringResource(R.string.back_offer_partners_primary_button_title),
                    textAlign = TextAlign.Center,
                )
            }
            // Muted colors, plus a 16dp top gap instead of 32dp, are the only differences from the
            // keep-subscription button above.
            val backOfferPartnersButtonColors = NpButtonDefaults.mutedButtonColors()
            val modifierOffer = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth()
            LargeNpButton(
                onClick = onContinueSuspendClick,
                modifier = modifierOffer,
                colors = backOfferPartnersButtonColors,
            ) {
                Text(
                    text = stringResource(R.string.back_offer_partners_secondary_button_title),
                    textAlign = TextAlign.Center,
                )
            }
            // Fixed bottom gap so the last button does not sit against the end of the scrolled
            // content.
            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}

/**
 * Public entry that adds nothing over BackOfferPartnersScaffold and passes all three callbacks
 * through unchanged.
 */
@Composable
fun BackOfferPartnersScreen(
    onKeepSubscriptionClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    BackOfferPartnersScaffold(
        onKeepSubscriptionClick = onKeepSubscriptionClick,
        onContinueSuspendClick = onContinueSuspendClick,
        onBackClick = onBackClick,
    )
}
