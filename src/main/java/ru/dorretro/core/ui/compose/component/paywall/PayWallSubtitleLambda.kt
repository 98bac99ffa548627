/*
 * Builds a column that stacks PayWallByType, TariffPointingInformer and tariffSubtitle, and gives
 * all three the same TariffsUiModel and values from one shared MutableIntState. The column node is
 * emitted first. Its measure policy, composition locals, key hash and modifier are set before any
 * child runs, and composer.r() comes only after the three children. The tariffs model, the int
 * state that starts at -2 and the IntStateSizeUpdater callback are each read from the composer and
 * built only when the read returns Composer.Companion.a. On later runs the earlier objects are
 * cast and reused.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.di2.Utils2
import ru.dorretro.core.ui.compose.component.paywall.ComposeRuntimeUtils

import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.dorretro.presentation.survey.results.sections.related.IntStateSizeUpdater
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import ru.dorretro.core.ui.model.TariffsUiModel

internal class PayWallSubtitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and composer.j() is true, only composer.F() runs and
        // no column or children are emitted.
        if ((i and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val companion = Modifier.Companion.a
            val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            // hashCode is taken before the node is emitted so it can be compared against the
            // composer's slot value further down.
            val hashCode = composer.I()
            val compositionLocalMap: PersistentCompositionLocalMap = composer.n()
            val modifier: Modifier = ComposedModifierKt.d(composer, companion)
            val constructor = ComposeUiNode.Companion.b
            // A null from composer.k() ends the call with a NullPointerException, after
            // ComposablesKt.a() has run.
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Emits the column node that holds the pay wall, its informer and its subtitle
            composer.D()
            if (composer.g()) {
                composer.E(constructor)
            } else {
                composer.o()
            }
            val function2 = ComposeUiNode.Companion.g
            Updater.b(composer, columnMeasurePolicy, function2)
            val function22 = ComposeUiNode.Companion.f
            Updater.b(composer, compositionLocalMap, function22)
            val function23 = ComposeUiNode.Companion.i
            // The keyed content is emitted only when composer.g() is true or the value read from
            // the composer differs from hashCode, so an unchanged hash skips this step.
            if (composer.g() || composer.y() != hashCode) {
                ComposeRuntimeUtils.emitKeyedContent(hashCode, composer, hashCode, function23)
            }
            Updater.b(composer, modifier, ComposeUiNode.Companion.d)
            composer.N(1849434622)
            var modelSlot = composer.y()
            val companion2 = Composer.Companion.a
            val fakeSubscriptionDataProvider = FakeSubscriptionDataProvider.INSTANCE
            if (modelSlot === companion2) {
                // A new fake model is built only on this branch; otherwise the object read above
                // is cast to TariffsUiModel and used as is.
                modelSlot = FakeSubscriptionDataProvider.createTariffs(TariffsTargetGroupType.VERTICAL, null, 47)
                composer.q(modelSlot)
            }
            val tariffsUiModel = modelSlot as TariffsUiModel
            var stateSlot = Utils2.readComposerValue(composer, 1849434622)
            if (stateSlot === companion2) {
                FakeSubscriptionDataProvider.createQuarterlyTariff(fakeSubscriptionDataProvider, null, null, 7)
                // The selection starts at -2, and each of the three children is handed
                // mutableIntState.d() rather than a fixed number.
                stateSlot = SnapshotIntStateKt.a(-2)
                composer.q(stateSlot)
            }
            val mutableIntState = stateSlot as MutableIntState
            var stateSlot2 = Utils2.readComposerValue(composer, 5004770)
            if (stateSlot2 === companion2) {
                // IntStateSizeUpdater is given mutableIntState, so the Function1<Int, Unit> passed
                // to PayWallByType holds the same state object whose value the informer and
                // subtitle also receive.
                stateSlot2 = IntStateSizeUpdater(mutableIntState, 12)
                composer.q(stateSlot2)
            }
            composer.H()
            PayWallByType(tariffsUiModel, stateSlot2 as Function1<Int, Unit>, mutableIntState.d(), PaddingKt.j(companion, 16f, 16f, 16f, 0.0f, 8), null, false, false, false, composer, 54, 240)
            TariffPointingInformer(tariffsUiModel, mutableIntState.d(), PaddingKt.f(companion, 16f), null, composer, 390, 8)
            tariffSubtitle(tariffsUiModel, mutableIntState.d(), PaddingKt.f(companion, 16f), composer, 390)
            composer.r()
        }
    }
}
