/*
 * Shows a full-width TariffsList for a fake VERTICAL tariff group coloured ORANGE, with the second
 * tariff selected at first. The model, the selected-id MutableIntState and the IntStateSizeUpdater
 * callback are each read from the composer and built only when the read returns
 * Composer.Companion.a. The callback holds the same state whose value TariffsList receives as
 * selectedId.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.ui.Modifier

import app.di2.Utils2

import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.dorretro.presentation.survey.results.sections.related.IntStateSizeUpdater
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

internal class VerticalPayWallLambda4 : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = VerticalPayWallLambda4()
    }

    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and composer.j() is true, composer.F() runs and the
        // method returns before any state is read.
        if ((i and 3) == 2 && composer.j()) {
            composer.F()
            return
        }
        composer.N(1849434622)
        var stateSlot = composer.y()
        val companion = Composer.Companion.a
        if (stateSlot === companion) {
            stateSlot = FakeSubscriptionDataProvider.createTariffs(TariffsTargetGroupType.VERTICAL, TariffsTargetGroupColor.ORANGE, 15)
            composer.q(stateSlot)
        }
        val tariffsUiModel = stateSlot as TariffsUiModel
        var stateSlot2 = Utils2.readComposerValue(composer, 5004770)
        if (stateSlot2 === companion) {
            // At least two tariffs must exist, or tariffs[1] throws IndexOutOfBoundsException. The
            // id of the second entry is the starting selection.
            stateSlot2 = SnapshotIntStateKt.a((tariffsUiModel.tariffs[1] as TariffUiModel).id)
            composer.q(stateSlot2)
        }
        val mutableIntState = stateSlot2 as MutableIntState
        composer.H()
        // selectedId is a snapshot of the state's value for this run, while the callback below
        // keeps a reference to the state itself.
        val selectedId = mutableIntState.d()
        val modifier = SizeKt.d(Modifier.Companion.a, 1.0f)
        composer.N(5004770)
        var stateSlot3 = composer.y()
        if (stateSlot3 === companion) {
            stateSlot3 = IntStateSizeUpdater(mutableIntState, 14)
            composer.q(stateSlot3)
        }
        composer.H()
        // The optional arguments are left as null and three false flags, unlike the flag-driven
        // variant that passes -2 and a boolean state.
        TariffsList(tariffsUiModel, stateSlot3 as Function1<Int, Unit>, selectedId, modifier, null, false, false, false, composer, 3126, 240)
    }
}
