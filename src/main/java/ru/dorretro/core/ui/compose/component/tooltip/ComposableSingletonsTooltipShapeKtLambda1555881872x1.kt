/*
 * Builds a sample Box whose modifier chain passes through the SizeKt, PaddingKt and BackgroundKt
 * helpers, with the theme accent colour and a TooltipShape aligned to Bottom. The shape receives
 * 16f, true and a remembered DoctorFunction2Dispatcher(7), cast to a (Float, Float) -> Unit
 * callback.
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

internal class ComposableSingletonsTooltipShapeKtLambda1555881872x1 : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, it2: Int) {
        if ((it2 and 3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }
        val modifier = SizeKt.d(Modifier, 1.0f)
        // h16 is used twice: once as the padding helper's first value and once as TooltipShape's
        // second argument, so changing it changes both.
        val h16 = 16f
        val modifier2 = SizeKt.h(150f, 0.0f, 2, PaddingKt.g(modifier, h16, 24f))
        val a0 = NpTheme.colors(it).accent
        val bottom = TooltipAlignment.Bottom
        // Remembering the dispatcher in this group means TooltipShape receives the same callback
        // instance on every recomposition instead of a new one each pass.
        it.startReplaceGroup(1849434622)
        var rememberedValue = it.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            rememberedValue = DoctorFunction2Dispatcher(7)
            it.updateRememberedValue(rememberedValue)
        }
        it.endReplaceGroup()
        BoxKt.a(
            BackgroundKt.b(
                modifier2,
                a0,
                TooltipShape(bottom, h16, true, rememberedValue as Function2<Float, Float, Unit>)
            ),
            it,
            0
        )
    }
}
