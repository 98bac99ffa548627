/*
 * Holds two composable lambdas as static fields of a nested object, each created once when the
 * object initialises and shared by every caller. Both receive a RowScope, a Composer and an int,
 * and test bits of that int together with composer.j() to choose between calling composer.F() and
 * emitting text. The first emits the change_to_doctor string. The second also takes a name and
 * nullable details and emits the name followed by the details in parentheses, coloured with the
 * theme's secondary text colour.
 */
package ru.dorretro.feature.appointment.screen.rescheduleerror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.text.StringsKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

internal object ComposableSingletons {
    object RescheduleErrorScreenKt {
        @JvmField
        val rowTextLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(
                -1030092007,
                { rowScope: RowScope, composer: Composer, intValue: Int ->
                    // Skip when nothing changed and the composer allows skipping
                    if ((intValue and 0x11) == 16 && composer.j()) {
                        composer.F()
                    } else {
                        TextKt.b(
                            StringResources_androidKt.d(composer, R.string.change_to_doctor),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                    }
                },
                false,
            )

        @JvmField
        val MetroStationLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(
                -512095177,
                { rowScope: RowScope, name: String, details: String?, composer: Composer, intValue: Int ->
                    // Mark which arguments changed since the last composition
                    val i3 = if ((intValue and 0x30) == 0) {
                        // Bits 0x30 are filled only when the caller left them clear: 32 if
                        // composer.M(name) is true, otherwise 16. Bits the caller already set pass
                        // through unchanged.
                        intValue or (if (composer.M(name)) 32 else 16)
                    } else intValue
                    val iChanged =
                        if ((intValue and 0x180) == 0) i3 or (if (composer.M(details)) 256 else 128) else i3
                    // Text is rebuilt unless the masked bits equal exactly 1168 and composer.j()
                    // is true. For example, intValue 1024 with both M checks false gives
                    // 1024|16|128 = 1168, while M(name) true gives 1024|32|128, which masks to
                    // 1152 and forces a rebuild.
                    if ((iChanged and 0x491) != 1168 || !composer.j()) {
                        composer.N(1797776770)
                        val builder = AnnotatedString.Builder()
                        // The trailing space is appended even without details. Name "Park" with
                        // details "exit 2" yields "Park (exit 2)", while null details yield "Park
                        // ".
                        builder.append("$name ")
                        composer.N(1797779720)
                        if (details != null && !StringsKt.A(details)) {
                            val styleIndex =
                                builder.pushStyle(SpanStyle(NpTheme.getColors(composer).secondaryText, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                            try {
                                builder.append("($details)")
                            } finally {
                                // Popping in finally closes the colour span right after the
                                // closing parenthesis, even if append throws.
                                builder.pop(styleIndex)
                            }
                        }
                        composer.H()
                        val annotatedString = builder.k()
                        composer.H()
                        TextKt.c(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
                    } else {
                        composer.F()
                    }
                },
                false,
            )
    }
}
