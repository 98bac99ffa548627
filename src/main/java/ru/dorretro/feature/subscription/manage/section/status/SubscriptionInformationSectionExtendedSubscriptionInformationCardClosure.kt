/*
 * Builds the card for an extended subscription inside an animated content transition by comparing
 * the captured base subscription with the animated extended model. It decides once whether the
 * base subscription counts as expired relative to the extension. That flag then picks the shown
 * date, whether a renewal message appears, the button label and the background color. The results
 * go to SubscriptionInformationCardWithButton together with both click callbacks.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import java.time.ZonedDateTime

import kotlin.jvm.functions.Function4

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.evlarex.dorretro.R

internal class SubscriptionInformationSectionExtendedSubscriptionInformationCardClosure(
    val subscription: SubscriptionUiModel,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val today: ZonedDateTime,
) : Function4<AnimatedContentScope, ExtendedSubscriptionUiModel, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        model: ExtendedSubscriptionUiModel,
        composer: Composer,
        changed: Int,
    ) {
        val expirationDate = subscription.activeTill
        val extendedExpirationDate = model.activeTill
        // True only when both end dates are known, the base subscription is not renewable and it
        // ends no later than the extension. A null date on either side makes it false.
        val isExpiredSubscription = expirationDate != null &&
            extendedExpirationDate != null &&
            !subscription.renewable &&
            expirationDate <= extendedExpirationDate
        // With the base ending on day 10, the extension ending on day 20 and no renewal, the flag
        // is set and day 10 is shown. In every other case the extension's end date is shown, even
        // when it is null.
        val date = formatSubscriptionDate(
            if (isExpiredSubscription) expirationDate else extendedExpirationDate,
            composer,
        )
        val title = stringResource(R.string.extended_subscription_information_title)
        composer.startReplaceGroup(-564859090)
        val renewDate = model.renewAt
        // The surrounding group keeps the composition structure the same whether renewAt is null
        // or not. The text is built whenever renewAt exists, even if the next step drops it.
        val message = renewDate?.let {
            getActiveTillText(
                endDateTime = renewDate,
                now = today,
                tariffPrice = model.tariff.price,
                composer = composer,
            )
        }
        composer.endReplaceGroup()
        val renewable = model.renewable
        // Empty unless the flag is clear, the extension is renewable and a renew date exists.
        val messageWithExpiration = message?.takeIf { !isExpiredSubscription && renewable }.orEmpty()

        val buttonText = stringResource(R.string.subscription_information_manage)
        // An expired or non-renewable extension gets the manage label as its button text; every
        // other case gets an empty string.
        val secondaryButtonText = (
            if (isExpiredSubscription || !renewable) {
                buttonText
            } else {
                null
            }
            ).orEmpty()

        // Accent color only for an unexpired, renewable extension. Each branch reads the theme
        // inside its own group.
        val background = if (!isExpiredSubscription && renewable) {
            composer.startReplaceGroup(-330048333)
            val primaryColor = NpTheme.colors.accentColor
            composer.endReplaceGroup()
            primaryColor
        } else {
            composer.startReplaceGroup(-329982024)
            val captionColor = NpTheme.colors.defaultColor
            composer.endReplaceGroup()
            captionColor
        }

        SubscriptionInformationCardWithButton(
            date = date,
            title = title,
            message = messageWithExpiration,
            buttonText = secondaryButtonText,
            onClick = onPrimaryClick,
            modifier = Modifier.fillMaxWidth(),
            onSecondaryClick = onSecondaryClick,
            background = background,
        )
    }
}
