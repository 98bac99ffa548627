package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import outline.ComposeOutlines
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda245853987x1 :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the low three bits of changed are all 0, the state of scope is folded in: 4 if
        // composer.M(scope) is true, else 2. So changed = 0 gives 2 or 4, and changed = 6 stays 6.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.M(scope)) 4 else 2) else changed
        // Mask 0x13 keeps bits 0x1, 0x2 and 0x10, and the first branch needs exactly 0x12. So 0x12
        // and 0x16 qualify, and 0x13 does not.
        if ((dirty and 0x13) == 18 && composer.j()) {
            composer.F()
        } else {
            // Box taking the remaining width of the button row
            val modifier = scope.a(Modifier, 1.0f, true)
            // The box holds a single child, the row, so the alignment passed here decides where
            // that row sits inside the remaining width.
            val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
            val compositeKeyHash = composer.I()
            val localMap = composer.n()
            val boxModifier = ComposedModifierKt.d(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // Both the box and the row make this null check before their node is opened, and the
            // same order follows for each: open, then policy, locals, key hash, modifier.
            if (composer.k() == null) {
                ComposablesKt.a()
            }
            composer.D()
            if (composer.g()) {
                composer.E(constructor)
            } else {
                composer.o()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.f
            Updater.b(composer, localMap, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written only on a fresh node or when it differs from composer.y(),
            // so an unchanged node is left alone.
            if (composer.g() || composer.y() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, boxModifier, setModifier)

            // Row with the icon and the label inside the box
            val vertical = Alignment.Companion.k
            // The row spaces its children 8 apart through its arrangement, so unlike the other
            // samples no Spacer sits between icon and text.
            val rowPolicy = RowKt.a(Arrangement.g(8f), vertical, composer, 54)
            val rowCompositeKeyHash = composer.I()
            val rowLocalMap = composer.n()
            val rowModifier = ComposedModifierKt.d(composer, Modifier)
            if (composer.k() == null) {
                ComposablesKt.a()
            }
            composer.D()
            if (composer.g()) {
                composer.E(constructor)
            } else {
                composer.o()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocalMap, setCompositionLocalMap)
            if (composer.g() || composer.y() != rowCompositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, rowModifier, setModifier)
            IconKt.b(heart24, "Heart", null, 0L, composer, 48, 12)
            TextKt.b(
                "Кнопка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070
            )
            // composer.r() runs once per node opened above, first for the row and then for the
            // box. The chevron is emitted after both, so it lands outside the box, at the trailing
            // edge of the button row.
            composer.r()
            composer.r()
            IconKt.b(chevronRight_24, "Heart", null, 0L, composer, 48, 12)
        }
    }
}
