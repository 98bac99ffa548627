/*
 * Shows a full-width PURPLE vertical TariffsList whose last flag comes from a
 * MutableState<Boolean> that starts true, with the selection starting at -2 instead of a tariff
 * id. The boolean state, the int state and the IntStateSizeUpdater callback are read from the
 * composer and created only when the read returns Composer.Companion.a. A
 * VerticalPayWallEffectLambda that holds the boolean state is cached the same way. It is then
 * passed to EffectsKt.f together with the current boolean value.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.Modifier

import app.di2.Utils2

import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.dorretro.presentation.survey.results.sections.related.IntStateSizeUpdater
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.TariffsUiModel

internal class VerticalPayWallLambda3 : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = VerticalPayWallLambda3()
    }

    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and composer.j() is true, composer.F() runs and
        // nothing below is read or drawn.
        if ((i and 3) == 2 && composer.j()) {
            composer.F()
            return
        }
        composer.N(1849434622)
        var stateSlot2 = composer.y()
        val companion = Composer.Companion.a
        if (stateSlot2 === companion) {
            // The flag starts as true, and VerticalPayWallEffectLambda is handed this same object.
            stateSlot2 = SnapshotStateKt.g(true)
            composer.q(stateSlot2)
        }
        val mutableState = stateSlot2 as MutableState<Boolean>
        var stateSlot3 = Utils2.readComposerValue(composer, 1849434622)
        val fakeSubscriptionDataProvider = FakeSubscriptionDataProvider.INSTANCE
        if (stateSlot3 === companion) {
            FakeSubscriptionDataProvider.createQuarterlyTariff(fakeSubscriptionDataProvider, null, null, 7)
            // The selection starts at -2, and the same -2 is later passed as TariffsList's fifth
            // argument.
            stateSlot3 = SnapshotIntStateKt.a(-2)
            composer.q(stateSlot3)
        }
        val mutableIntState = stateSlot3 as MutableIntState
        composer.H()
        // This value is the one handed to EffectsKt.f. TariffsList gets a separate read of the
        // same state further down.
        val booleanValue = mutableState.value
        composer.N(5004770)
        var stateSlot4 = composer.y()
        if (stateSlot4 === companion) {
            stateSlot4 = VerticalPayWallEffectLambda(mutableState, null)
            composer.q(stateSlot4)
        }
        composer.H()
        EffectsKt.f(composer, booleanValue, stateSlot4 as Function2<*, *, *>)
        // Unlike the other values, the tariffs model is built directly on every invocation instead
        // of being read from the composer.
        val tariffsUiModel: TariffsUiModel = FakeSubscriptionDataProvider.createTariffs(TariffsTargetGroupType.VERTICAL, TariffsTargetGroupColor.PURPLE, 15)
        val selectedId = mutableIntState.d()
        FakeSubscriptionDataProvider.createQuarterlyTariff(fakeSubscriptionDataProvider, null, null, 7)
        val modifier = SizeKt.d(Modifier.Companion.a, 1.0f)
        // The state is read a second time just before TariffsList, so the list gets the value
        // current at that point.
        val latestValue = mutableState.value
        composer.N(5004770)
        var stateSlot5 = composer.y()
        if (stateSlot5 === companion) {
            stateSlot5 = IntStateSizeUpdater(mutableIntState, 13)
            composer.q(stateSlot5)
        }
        composer.H()
        // TariffsList gets -2 as its fifth argument and latestValue as its last flag, and 96
        // replaces the 240 passed by the other variants.
        TariffsList(tariffsUiModel, stateSlot5 as Function1<Int, Unit>, selectedId, modifier, -2, false, false, latestValue, composer, 3120, 96)
    }
}
