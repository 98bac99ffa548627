/*
 * Holds the three composable lambdas that the ClinicHeader previews pass as header content: a
 * BestAwardBadge, an advantages row with two entries, and a one-entry advantages list placed
 * through the column scope. Each takes a ColumnScope, the content padding, the Composer and a
 * changed mask. It folds tests of its arguments into that mask, then either calls composer.F() or
 * draws its content. Click handlers are ValueFactory instances read through composer.y() and
 * stored through composer.q().
 */
package ru.evlarex.dorretro.presentation.clinic.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.evlarex.dorretro.presentation.auth.phone.ValueFactory
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderKt
import ru.dorretro.core.ui.compose.component.AdvantagesKt

object ComposableSingletonsClinicHeaderKt {

    /**
     * Scope and padding are ignored, so only bits 0x80 and 0x01 of changed are tested. Changed =
     * 0x80 gives 128 and defers to composer.j(), while changed = 0x81 gives 129 and always draws
     * the badge.
     */
    val doctorHeaderLambda: ComposableLambda =
        composableLambdaInstance(
            -1407933157,
            false,
        ) { scope: ColumnScope, contentPadding: PaddingValues, composer: Composer, changed: Int ->
            if ((changed and 0x81) == 128 && composer.j()) {
                composer.F()
            } else {
                DoctorHeaderKt.BestAwardBadge(
                    true,
                    SentryModifier.a("<anonymous>"),
                    composer,
                    6,
                    2,
                )
            }
        }

    val advantagesLambda: ComposableLambda =
        composableLambdaInstance(
            1892315730,
            false,
        ) { scope: ColumnScope, contentPadding: PaddingValues, composer: Composer, changed: Int ->
            var dirty = changed
            // Mark whether the content padding changed since the last composition
            if ((changed and 0x30) == 0) {
                // Bits 0x30 at zero mean no padding status was given, so
                // composer.M(contentPadding) picks 32 or 16. For example, changed = 0x80 with M
                // false yields dirty = 0x90.
                dirty = dirty or (if (composer.M(contentPadding)) 32 else 16)
            }
            // 0x90 masked by 0x91 equals 144, so that case defers to composer.j(). Dirty = 0xA0
            // gives 0x80, and the row is drawn.
            if ((dirty and 0x91) == 144 && composer.j()) {
                composer.F()
            } else {
                val advantage =
                    Advantage(
                        AdvantageCode.GOOD_RESPONSES,
                        "",
                        "",
                    )
                val advantages = listOf(Advantage.EMPTY, advantage)
                composer.N(1849434622)
                var remembered = composer.y()
                // A new ValueFactory(5) is built and handed to composer.q only when composer.y()
                // returns the Composer.Companion.a marker. Any other returned value must be a
                // function, or the cast below throws.
                if (remembered === Composer.Companion.a) {
                    remembered = ValueFactory(5)
                    composer.q(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.H()
                // The flag moves dirty bits 0x70 up to 0x1c00 and adds 0x30. Dirty = 0x20 becomes
                // 0x830, and dirty = 0x10 becomes 0x430.
                AdvantagesKt.Advantages(
                    advantages,
                    onClick,
                    SentryModifier.a("<anonymous>"),
                    contentPadding,
                    0,
                    composer,
                    ((dirty shl 6) and 0x1c00) or 0x30,
                    20,
                )
            }
        }

    val advantagesListLambda: ComposableLambda =
        composableLambdaInstance(
            -190091411,
            false,
        ) { scope: ColumnScope, contentPadding: PaddingValues, composer: Composer, changed: Int ->
            // Mark whether the scope and the content padding changed since the last composition
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.M(scope)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.M(contentPadding)) 32 else 16)
            }
            // 146 needs bits 0x80, 0x10 and 0x02 set with 0x01 clear. Changed = 0x80 with both
            // composer.M calls false gives dirty = 0x92, which defers to composer.j().
            if ((dirty and 0x93) == 146 && composer.j()) {
                composer.F()
            } else {
                val advantages = listOf(Advantage.EMPTY)
                // The scope.b result with Alignment.Companion.n is joined to the Sentry modifier
                // through c.g before reaching Advantages.
                val modifier =
                    scope.b(
                        Modifier,
                        Alignment.Companion.n,
                    )
                composer.N(1849434622)
                var remembered = composer.y()
                if (remembered === Composer.Companion.a) {
                    remembered = ValueFactory(3)
                    composer.q(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.H()
                AdvantagesKt.Advantages(
                    advantages,
                    onClick,
                    c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, modifier),
                    contentPadding,
                    0,
                    composer,
                    ((dirty shl 6) and 0x1c00) or 0x30,
                    16,
                )
            }
        }
}
