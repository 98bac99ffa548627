/*
 * Renders a full-screen offer that asks the user whether to be reminded before a payment, built in
 * Compose. BackOfferNotificationScreen turns the view model into two lambdas plus a listener. The
 * scaffold adds a top bar and a message host. The content lays out an image, a description, three
 * option rows and two buttons. User actions leave only through the BackOfferNotificationUiListener
 * callbacks, while loading and error values come in through the lambdas, which are read only when
 * invoked.
 */
package ru.dorretro.feature.subscription.backoffer.notification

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.R

@Composable
internal fun BackOfferNotificationScreen(viewModel: BackOfferNotificationViewModel) {
    // Wrapped in lambdas so isLoading and errorMessage are read only where the scaffold and
    // content call them, not when this function runs; the reminder button is disabled while
    // loading is true.
    val isNotifyEnabled = { !viewModel.isLoading.value }
    val eventProvider = { viewModel.errorMessage.value }

    // The view model itself serves as the listener, so every click goes straight to it.
    BackOfferNotificationScaffold(
        isNotifyEnabled = isNotifyEnabled,
        eventProvider = eventProvider,
        listener = viewModel
    )
}

@Composable
fun BackOfferNotificationScaffold(
    isNotifyEnabled: () -> Boolean,
    eventProvider: () -> UiEvent<UiText>?,
    listener: BackOfferNotificationUiListener,
    modifier: Modifier = Modifier
) {
    // The top bar's back icon calls onBackClick, and the message host is given whatever
    // eventProvider returns each time the host composes, which may be null.
    NpScaffold(
        modifier = modifier,
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.feature_subscription_before_payment_follow_up_title)) },
                navigationIcon = { NpTopAppBarDefaults.BackButton(onBackClick = listener::onBackClick) }
            )
        },
        snackbarHost = { SlideMessageHostWithEffect(eventProvider()) }
    ) { padding ->
        BackOfferNotificationContent(
            isNotifyEnabled = isNotifyEnabled,
            listener = listener,
            padding = padding
        )
    }
}

@Composable
fun BackOfferNotificationContent(
    isNotifyEnabled: () -> Boolean,
    listener: BackOfferNotificationUiListener,
    modifier: Modifier = Modifier,
    padding: PaddingValues
) {
    // Scrolling is applied before the scaffold padding, so the inner padding is part of the
    // scrolled content rather than a fixed frame around it.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_before_payment_follow_up),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // Title-styled description sitting 32dp below the image.
        Text(
            text = stringResource(R.string.feature_subscription_before_payment_follow_up_description),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
        )
        // Three rows with the same layout, each with 16dp side margins and 12dp above, differing
        // only in icon and string.
        OptionRow(
            icon = painterResource(R.drawable.ic_subscription_not_spend_money),
            text = stringResource(id = R.string.feature_subscription_before_payment_follow_up_features_1),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
        )
        OptionRow(
            icon = painterResource(R.drawable.ic_subscription_sign),
            text = stringResource(id = R.string.feature_subscription_before_payment_follow_up_features_2),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
        )
        OptionRow(
            icon = painterResource(R.drawable.ic_subscription_discount),
            text = stringResource(id = R.string.feature_subscription_before_payment_follow_up_features_3),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
        // Enabled is recomputed from isNotifyEnabled on each composition, so the button is greyed
        // out while the view model reports loading.
        NpButton(
            onClick = listener::onNotifyBeforePaymentClick,
            enabled = isNotifyEnabled(),
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth(),
            content = { Text(text = stringResource(R.string.feature_subscription_before_payment_follow_up_remind_me)) }
        )
        // No enabled flag is passed, so this button stays clickable while loading; unlike the
        // reminder button it uses muted colours.
        NpButton(
            onClick = listener::onNotInterestedClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.mutedColors(),
            content = { Text(text = stringResource(R.string.feature_subscription_before_payment_follow_up_not_interested)) }
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Lays out one feature line: a decorative icon tinted with iconPrimary and body text, spaced 8dp
 * apart and centred vertically.
 */
@Composable
fun OptionRow(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = icon, contentDescription = null, tint = NpTheme.colors.iconPrimary)
        Text(
            text = text,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
    }
}
