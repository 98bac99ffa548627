/*
 * Builds the standard subscription card inside an animated content transition from the animated
 * SubscriptionUiModel. Only that model's renewability decides whether a renewal message shows,
 * whether the manage label fills the button text and which background color is used. These values
 * then reach SubscriptionInformationCardWithButton with a single click callback.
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
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.evlarex.dorretro.R

internal class SubscriptionInformationSectionSubscriptionInformationCardClosure(
    val subscription: SubscriptionUiModel,
    val onClick: () -> Unit,
    val today: ZonedDateTime,
) : Function4<AnimatedContentScope, SubscriptionUiModel, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        model: SubscriptionUiModel,
        composer: Composer,
        changed: Int,
    ) {
        // Date, message, button and background all follow the animated model, so each card in a
        // transition reflects a single state.
        val date = formatSubscriptionDate(model.activeTill, composer)
        val title = stringResource(R.string.subscription_information_title)
        // The group keeps the composition structure the same whether renewAt is null or not. The
        // result is empty when renewAt is null or the model is not renewable, because takeIf turns
        // it to null and orEmpty turns that into an empty string.
        val message = run {
            composer.startReplaceGroup(1002998073)
            val result = model.renewAt?.let {
                getActiveTillText(
                    endDateTime = it,
                    now = today,
                    tariffPrice = model.tariff.price,
                    composer = composer,
                )
            }
            composer.endReplaceGroup()
            result
        }.takeIf { model.renewable }.orEmpty()

        val buttonText = stringResource(R.string.subscription_information_manage)
        // A renewable model gets an empty button text, and a non-renewable one gets the manage
        // label.
        val secondaryButtonText = if (!model.renewable) {
            buttonText
        } else {
            null
        }.orEmpty()

        // Accent color for a renewable model and the default color otherwise, each read inside its
        // own group.
        val background = if (model.renewable) {
            composer.startReplaceGroup(1028651584)
            val primaryColor = NpTheme.colors.accentColor
            composer.endReplaceGroup()
            primaryColor
        } else {
            composer.startReplaceGroup(1028717893)
            val captionColor = NpTheme.colors.defaultColor
            composer.endReplaceGroup()
            captionColor
        }

        // Unlike the extended card, no secondary click handler is passed here.
        SubscriptionInformationCardWithButton(
            date = date,
            title = title,
            message = message,
            buttonText = secondaryButtonText,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            background = background,
        )
    }
}
