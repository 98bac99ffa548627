/*
 * Holds two file-level composable lambdas for the first-appointment label and writes the row body
 * directly against a Composer. FirstAppointmentLabelRow reads the key hash, sets up a layout node
 * from the row policy, local map, key hash and materialized modifier, then emits white caption
 * text from a string resource and a white icon from a drawable, calling composer.r() only after
 * both.
 */
@file:JvmName("FirstAppointmentLabelSingletons")

package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@JvmField
val labelAction = composableLambdaInstance(-1073291006, false, FirstAppointmentLabelAction)

/**
 * Created once at file level, so every use of labelRow shares one wrapper around
 * FirstAppointmentLabelRow.
 */
@JvmField
val labelRow = composableLambdaInstance(1898497344, false, FirstAppointmentLabelRow)

internal object FirstAppointmentLabelRow : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bitwise test on the low two bits: changed = 2 or 6 passes, 3 does not; only then is
        // composer.j() asked whether composer.F() runs in place of the body.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val horizontalArrangement = Arrangement.a
            val spacing = Arrangement.g(4f)
            val verticalAlignment = Alignment.Companion.k
            val base = Modifier
            // f = 16 feeds both the padding call and the icon size call, so editing it changes
            // both at once.
            val f = 16f
            val modifier = PaddingKt.g(base, f, 11f)
            val policy = RowKt.a(spacing, verticalAlignment, composer, 54)
            // hash is read before the node setup so it can be compared with composer.y() further
            // down.
            val hash = composer.I()
            val localMap = composer.n()
            val materialized = ComposedModifierKt.d(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // Узел Row создаётся вручную
            if (composer.k() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.D()
            if (composer.g()) {
                composer.E(factory)
            } else {
                composer.o()
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setHash = ComposeUiNode.Companion.i
            // The key hash is written only when composer.g() is true or composer.y() differs from
            // hash, so an equal stored hash is left as is.
            if (composer.g() || composer.y() != hash) {
                CompositionKeyHelper.instance.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)
            val text = StringResources_androidKt.d(composer, R.string.np_core_ui_compose_first_appointment_only)
            // Shared by the text and the icon so both render in the same white.
            val contentColor = Color.White
            TextKt.b(
                text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                NpTheme.typography(composer).mediumCaptionSemibold,
                composer, 384, 0, 65530
            )
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.np_icon_cite_fill_up, 0, composer),
                null,
                SizeKt.o(base, f),
                contentColor,
                composer,
                3504,
                0
            )
            composer.r()
        }
    }
}
