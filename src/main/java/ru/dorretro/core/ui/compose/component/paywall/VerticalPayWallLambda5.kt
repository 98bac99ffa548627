/*
 * Shows a full-width TariffsList for a model whose list puts a one-time tariff ahead of a
 * quarterly and a yearly tariff, with the second entry selected at first. The model is built only
 * when the composer read returns Composer.Companion.a. buildTariffs makes a VERTICAL, PURPLE base
 * model with an ORANGE accent, and TariffsUiModel.copy$default is called with the new three-entry
 * list. The selected-id state and the IntStateSizeUpdater callback are created on the first read
 * in the same way.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.ui.Modifier

import app.di2.Utils2

import kotlin.random.Random

import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.TariffAction
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.dorretro.presentation.survey.results.sections.related.IntStateSizeUpdater
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.TariffPriceUiModel
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.TariffTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

internal class VerticalPayWallLambda5 : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = VerticalPayWallLambda5()
    }

    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and composer.j() is true, composer.F() runs and the
        // method returns before the model is read.
        if ((i and 3) == 2 && composer.j()) {
            composer.F()
            return
        }
        composer.N(1849434622)
        var stateSlot = composer.y()
        val companion = Composer.Companion.a
        if (stateSlot === companion) {
            val fakeSubscriptionDataProvider = FakeSubscriptionDataProvider.INSTANCE
            val tariffsTargetGroupType = TariffsTargetGroupType.VERTICAL
            val tariffsTargetGroupColor = TariffsTargetGroupColor.PURPLE
            val zero = 0
            val accentColorType = AccentColorType.ORANGE
            // ORANGE is the accent only for the base model from buildTariffs. Every tariff in the
            // replacement list uses DEFAULT instead.
            val baseTariffs = fakeSubscriptionDataProvider.buildTariffs(accentColorType, tariffsTargetGroupType, tariffsTargetGroupColor)
            // This one value fills both accent arguments of the one-time tariff's target group and
            // is also passed to createQuarterlyTariff and createYearlyTariff.
            val accentColorType2 = AccentColorType.DEFAULT
            // A one-time tariff placed in front of the two regular ones
            val tariffsUiModel = TariffsUiModel.`copy$default`(baseTariffs, listOf(TariffUiModel(-4, "1a4cc156-4237-490a-a6d8-ece99030db3e", "1 чат с врачем", TariffInterval.MONTHLY, 1, TariffPriceUiModel(899.0f, 899.0f, 899.0f, 0.0f, zero, FakeSubscriptionDataProvider.createRubCurrency(), false, 899.0f, 0.0f, zero, 899.0f, 899.0f, null), TariffTargetGroupUiModel(Random.nextInt(), 100, false, accentColorType2, accentColorType2), "", TariffAction.PAYMENT, "", "", TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION, 7, "Попробовать", TariffSubTypeUiModel.ONE_TIME), FakeSubscriptionDataProvider.createQuarterlyTariff(fakeSubscriptionDataProvider, null, accentColorType2, 5), FakeSubscriptionDataProvider.createYearlyTariff(fakeSubscriptionDataProvider, null, accentColorType2, 5)), null, 5)
            // The one-time entry has id -4, interval MONTHLY with 1, action PAYMENT and sub type
            // ONE_TIME. Its price fields are 899.0 or 0, and its target group id comes from
            // Random.nextInt(), so each run of this branch yields a different group id.
            composer.q(tariffsUiModel)
            // On this first run the object just handed to composer.q is the one cast below.
            stateSlot = tariffsUiModel
        }
        val tariffsUiModel = stateSlot as TariffsUiModel
        var stateSlot2 = Utils2.readComposerValue(composer, 5004770)
        if (stateSlot2 === companion) {
            // The list must hold at least two entries, or tariffs[1] throws
            // IndexOutOfBoundsException. The id of that second entry becomes the starting
            // selection.
            stateSlot2 = SnapshotIntStateKt.a((tariffsUiModel.tariffs[1] as TariffUiModel).id)
            composer.q(stateSlot2)
        }
        val mutableIntState = stateSlot2 as MutableIntState
        composer.H()
        val selectedId = mutableIntState.d()
        val modifier = SizeKt.d(Modifier.Companion.a, 1.0f)
        composer.N(5004770)
        var stateSlot3 = composer.y()
        if (stateSlot3 === companion) {
            // The callback holds mutableIntState, so it works on the same state whose value is
            // passed to TariffsList as selectedId.
            stateSlot3 = IntStateSizeUpdater(mutableIntState, 15)
            composer.q(stateSlot3)
        }
        composer.H()
        TariffsList(tariffsUiModel, stateSlot3 as Function1<Int, Unit>, selectedId, modifier, null, false, false, false, composer, 3126, 240)
    }
}
