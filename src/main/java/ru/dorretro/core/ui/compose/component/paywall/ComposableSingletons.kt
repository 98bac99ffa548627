/*
 * Holds preview content for the paywall components as composable lambdas, each building fake
 * tariff data from FakeSubscriptionDataProvider and rendering HorizontalPayWall, PayWall, the
 * currency section or the placeholder. Interactive previews keep the selected tariff id in
 * remembered int state, and the selection callback writes back into it, so a click recomposes the
 * paywall with the new selection. The Surface variants reuse the plain horizontal lambdas as their
 * content, so a change to one appears in both forms.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.DiscountFormatType
import ru.evlarex.domain.payments.model.PriceFormatType
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

internal object ComposableSingletons {
    /**
     * The tariffs are remembered, so recomposition after a selection change keeps the same model.
     * The preview starts on the second tariff, so the provider must return at least two tariffs or
     * indexing fails.
     */
    val horizontalPayWallPurplePreview: @Composable () -> Unit = {
        val tariffs = remember {
            FakeSubscriptionDataProvider.createTariffs(
                targetGroupType = TariffsTargetGroupType.VERTICAL,
                targetGroupColor = TariffsTargetGroupColor.PURPLE
            )
        }
        val selectedTariffId = remember { mutableIntStateOf(tariffs.tariffs[1].id) }
        HorizontalPayWall(
            tariffs,
            { selectedTariffId.intValue = it },
            selectedTariffId.intValue,
            Modifier.fillMaxSize()
        )
    }

    /**
     * Same flow as the purple preview; only the group colour passed to the provider differs.
     */
    val horizontalPayWallOrangePreview: @Composable () -> Unit = {
        val tariffs = remember {
            FakeSubscriptionDataProvider.createTariffs(
                targetGroupType = TariffsTargetGroupType.VERTICAL,
                targetGroupColor = TariffsTargetGroupColor.ORANGE
            )
        }
        val selectedTariffId = remember { mutableIntStateOf(tariffs.tariffs[1].id) }
        HorizontalPayWall(
            tariffs,
            { selectedTariffId.intValue = it },
            selectedTariffId.intValue,
            Modifier.fillMaxSize()
        )
    }

    /**
     * Unlike the other horizontal previews, the tariffs are rebuilt on every recomposition, and
     * both the initial selection and the fifth argument use the quarterly tariff's id.
     */
    val horizontalPayWallBlinkingPreview: @Composable () -> Unit = {
        var isBlinking by remember { mutableStateOf(true) }
        val selectedTariffId = remember {
            mutableIntStateOf(FakeSubscriptionDataProvider.createQuarterlyTariff().id)
        }
        // Toggles the flag every two seconds
        LaunchedEffect(isBlinking) {
            // The effect is keyed on isBlinking, so flipping the flag cancels this run and starts
            // a new one, which keeps the toggle looping.
            delay(2.seconds)
            isBlinking = !isBlinking
        }
        HorizontalPayWall(
            FakeSubscriptionDataProvider.createTariffs(
                targetGroupType = TariffsTargetGroupType.VERTICAL,
                targetGroupColor = TariffsTargetGroupColor.PURPLE
            ),
            { selectedTariffId.intValue = it },
            selectedTariffId.intValue,
            Modifier.fillMaxSize(),
            FakeSubscriptionDataProvider.createQuarterlyTariff().id,
            isBlinking = isBlinking
        )
    }

    /**
     * The content lambda is read when this lambda runs, not when the object is initialised, so
     * declaration order inside the object does not matter.
     */
    val horizontalPayWallPurpleSurfacePreview: @Composable () -> Unit = {
        Surface(color = NpTheme.colors.background, content = horizontalPayWallPurplePreview)
    }

    val horizontalPayWallBlinkingSurfacePreview: @Composable () -> Unit = {
        Surface(color = NpTheme.colors.background, content = horizontalPayWallBlinkingPreview)
    }

    val horizontalPayWallOrangeSurfacePreview: @Composable () -> Unit = {
        Surface(color = NpTheme.colors.background, content = horizontalPayWallOrangePreview)
    }

    /**
     * The empty callback means interaction with the section has no effect in this preview.
     */
    val payWallCurrencySectionPreview: @Composable () -> Unit = {
        payWallCurrencySection(
            FakeSubscriptionDataProvider.createRubCurrency(),
            NpTheme.colors.backgroundSecondary,
            {}
        )
    }

    val payWallPlaceholderPreview: @Composable () -> Unit = {
        PayWallPlaceholder()
    }

    /**
     * The model is rebuilt on each recomposition, and the state is keyed on it. The selection
     * therefore survives only while the new model compares equal to the previous one; otherwise it
     * resets to the second tariff.
     */
    val payWallPreview: @Composable () -> Unit = {
        val tariffs = FakeSubscriptionDataProvider.createTariffs()
        val selectedTariffId = remember(tariffs) { mutableIntStateOf(tariffs.tariffs[1].id) }
        PayWall(
            tariffs,
            { selectedTariffId.intValue = it },
            selectedTariffId.intValue,
            Modifier.fillMaxSize()
        )
    }

    /**
     * The model is built by hand with an empty promo code, two tariffs and a DEFAULT-type orange
     * group. The selection is a constant with a no-op callback, so clicks never change it.
     */
    val payWallWithPromoPreview: @Composable () -> Unit = {
        val tariffs = TariffsUiModel(
            PromoCodeUiModel("", null),
            listOf(
                FakeSubscriptionDataProvider.createMonthlyTariff(),
                FakeSubscriptionDataProvider.createAccentTariff(AccentColorType.ORANGE)
            ),
            TariffsTargetGroupUiModel(
                "1660577747-peivol-3",
                PriceFormatType.MONTH,
                DiscountFormatType.PERCENT,
                true,
                "\u0412\u0430\u043c \u043f\u043e\u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f, \u0438\u043b\u0438 \u043c\u044b \u0432\u0435\u0440\u043d\u0435\u043c \u0434\u0435\u043d\u044c\u0433\u0438",
                FakeSubscriptionDataProvider.createBenefits(),
                TariffsTargetGroupType.DEFAULT,
                TariffsTargetGroupColor.ORANGE,
                emptyList()
            )
        )
        PayWall(
            tariffs,
            {},
            FakeSubscriptionDataProvider.createQuarterlyTariff().id,
            Modifier.fillMaxSize(),
            FakeSubscriptionDataProvider.createQuarterlyTariff().id
        )
    }
}
