/*
 * Mirrors the bottom-aligned sample, but with a TooltipShape aligned to Top and a remembered
 * DoctorFunction2Dispatcher(8) as its (Float, Float) -> Unit callback. The same 16f value goes
 * both to the padding helper and to the shape.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher

internal class ComposableSingletonsTooltipShapeKtLambda991421250x1 : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, it2: Int) {
        if ((it2 and 3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }
        val modifier = SizeKt.d(Modifier, 1.0f)
        val h16 = 16f
        val modifier2 = SizeKt.h(150f, 0.0f, 2, PaddingKt.g(modifier, h16, 24f))
        val a0 = NpTheme.colors(it).accent
        val top = TooltipAlignment.Top
        // The dispatcher is created only when the slot holds Composer.Empty, so later passes reuse
        // the stored callback.
        it.startReplaceGroup(1849434622)
        var rememberedValue = it.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            rememberedValue = DoctorFunction2Dispatcher(8)
            it.updateRememberedValue(rememberedValue)
        }
        it.endReplaceGroup()
        BoxKt.a(BackgroundKt.b(modifier2, a0, TooltipShape(top, h16, true, rememberedValue as Function2<Float, Float, Unit>)), it, 0)
    }
}
