/*
 * Composable content lambda that draws the favourite icon for one doctor. It combines a Sentry tag
 * modifier with an alignment modifier taken from BoxScopeInstance, so the icon is placed inside
 * its enclosing Box. The icon is tracked under the same "TelemedDoctor" tag as the rest of the
 * card.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel

internal class TelemedDoctorTelemedDoctorClosure1x2x1x1x2(
            val doctor: TelemedDoctorUiModel,
            val listener: TelemedDoctorCardListener
        ) : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // Skipped only when changed masked with 0x3 equals 2 and composer.j() returns
                // true.
                if ((changed and 0x3) == 0x2 && composer.j()) {
                    composer.F()
                } else {
                    val modifier = Modifier.sentryTag("TelemedDoctor")
                    // BoxScopeInstance gives access to BoxScope's align extension without being
                    // inside a Box content lambda.
                    val alignedModifier = with(BoxScopeInstance) { Modifier.align(Alignment.Companion.c) }
                    // The doctor and the listener are passed through unchanged together with the
                    // combined modifier.
                    favoriteIcon(
                        doctor,
                        listener,
                        androidx.compose.material3.c.g(modifier as ModifierNodeElement<*>, alignedModifier),
                        composer,
                        0
                    )
                }
            }
        }
