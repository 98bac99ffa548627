package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.R

private val subscriptionDateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("ru"))

/**
 * The subscription block of the management screen: the card of the subscription, the card of the
 * extended subscription when the user has one, and the extended subscription banner when one is
 * offered. Without a subscription nothing is shown.
 */
@Composable
internal fun SubscriptionInformationSection(
    state: SubscriptionInformationState,
    modifier: Modifier = Modifier,
) {
    val subscription = state.userSubscription.subscription ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AnimatedContent(targetState = subscription, label = "SubscriptionInformationCard") { model ->
            // The renewal text is shown only for a renewable subscription with a renewal date; a
            // subscription that is not renewed gets the manage button instead.
            val renewAt = model.renewAt?.takeIf { model.renewable }
            SubscriptionInformationCardWithButton(
                date = formatSubscriptionDate(model.activeTill),
                title = stringResource(R.string.subscription_information_title),
                message = renewAt?.let {
                    stringResource(R.string.subscription_information_renew_at, formatSubscriptionDate(it))
                }.orEmpty(),
                buttonText = if (!model.renewable) stringResource(R.string.subscription_information_manage) else "",
                onClick = state::onRenewClicked,
                background = if (model.renewable) NpTheme.colors.accentColor else NpTheme.colors.defaultColor,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        state.extendedSubscription?.let { extended ->
            // The card opens the benefits of the extended subscription; an extended subscription
            // that is no longer active gets the button that resumes it.
            SubscriptionInformationCardWithButton(
                date = extended.cancellationDate.orEmpty(),
                title = stringResource(R.string.extended_subscription_information_title),
                message = "",
                buttonText = if (!extended.isActive) stringResource(R.string.subscription_information_manage) else "",
                onClick = state::onExtendedBenefitsClick,
                onSecondaryClick = state::onResumeExtendedSubscriptionClick,
                background = if (extended.isActive) NpTheme.colors.accentColor else NpTheme.colors.defaultColor,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        state.extendedBanner?.let { banner ->
            ExtendedSubscriptionBanner(
                banner = banner,
                onShown = state::onBannerShown,
                onClick = state::onBannerClicked,
                onButtonClick = state::onBannerDismissed,
            )
        }
    }
}

/**
 * A coloured card with the date, the title, the message and, when buttonText is not blank, a
 * button. A click on the card calls onClick; the button calls onSecondaryClick, or onClick when
 * the card has no second action.
 */
@Composable
internal fun SubscriptionInformationCardWithButton(
    date: String,
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit,
    background: Color,
    modifier: Modifier = Modifier,
    onSecondaryClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = title, style = NpTheme.typography.caption, color = NpTheme.colors.textSecondary)
        Text(text = date, style = NpTheme.typography.h3, color = NpTheme.colors.textPrimary)
        if (message.isNotBlank()) {
            Text(text = message, style = NpTheme.typography.body1, color = NpTheme.colors.textPrimary)
        }
        if (buttonText.isNotBlank()) {
            NpButton(
                onClick = onSecondaryClick ?: onClick,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            ) {
                Text(text = buttonText)
            }
        }
    }
}

/**
 * The banner offering the extended subscription: reported as shown once it is composed, a click
 * on it and its button are passed on with the banner.
 */
@Composable
private fun ExtendedSubscriptionBanner(
    banner: StaticBanner,
    onShown: (StaticBanner) -> Unit,
    onClick: (StaticBanner) -> Unit,
    onButtonClick: (StaticBanner) -> Unit,
) {
    LaunchedEffect(banner.id) {
        onShown(banner)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(NpTheme.colors.backgroundSecondary)
            .clickable { onClick(banner) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = banner.title, style = NpTheme.typography.h3, color = NpTheme.colors.textPrimary)
        Text(text = banner.text, style = NpTheme.typography.body1, color = NpTheme.colors.textPrimary)
        if (banner.buttonText.isNotBlank()) {
            NpButton(
                onClick = { onButtonClick(banner) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            ) {
                Text(text = banner.buttonText)
            }
        }
    }
}

private fun formatSubscriptionDate(dateTime: ZonedDateTime?): String =
    dateTime?.format(subscriptionDateFormatter).orEmpty()
