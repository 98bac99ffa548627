/*
 * Draws the contents of a row for adding a patient: an icon from ic_add_circle and, when showLabel
 * is set, the statistics_add_patient text in the theme's buttonLabel style. The changed bits and
 * two composer checks decide whether to draw or take the composer.F() path.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

@Suppress("unused")
internal class PatientAddButtonPatientAddButtonClosure (@JvmField val showLabel: Boolean) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The low two bits of changed are filled in only when both are clear: 4 if
        // composer.M(scope) returns true, else 2.
        if (dirty and 6 == 0) {
            dirty = dirty or
                if (composer.M(scope))
                    4
                else 2
        }
        // Drawing is skipped only when dirty masked with 19 equals 18 and composer.j() also
        // returns true. For example, changed 0 with M returning true gives 4, and 4 masked with 19
        // is 0, so drawing runs.
        if (!(dirty and 19 == 18) || !(composer.j())) {
            val painter = PainterResources_androidKt.a(R.drawable.ic_add_circle, 0, composer)
            val modifier = Modifier.Companion
            IconKt.a(painter, null, scope.b(SizeKt.o(modifier, 16f), Alignment.Companion.k), 0L, composer, 48, 8)
            val labelVisible = showLabel
            if (labelVisible) {
                val label = StringResources_androidKt.d(composer, R.string.statistics_add_patient)
                val labelStyle = NpTheme.getTypography(composer).buttonLabel
                TextKt.b(label, PaddingKt.j(modifier, 6f, 0.0f, 0.0f, 2f, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532)
            }
        } else {
            composer.F()
        }
    }
}
