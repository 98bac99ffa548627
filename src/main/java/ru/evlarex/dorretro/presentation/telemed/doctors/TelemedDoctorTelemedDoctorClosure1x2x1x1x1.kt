/*
 * Composable content lambda that builds the tutorial click action from a coroutine scope, a
 * tooltip state and a card listener. It remembers the action in the composer and passes it to
 * tutorialContent. The remembered action is replaced only when an input changes or nothing is
 * stored yet, so later recompositions reuse the same callback instance.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

internal class TelemedDoctorTelemedDoctorClosure1x2x1x1x1(
            val scope: CoroutineScope,
            val tooltipState: TooltipState,
            val listener: TelemedDoctorCardListener
        ) : Function2<Composer, Int, Unit> {

            override fun invoke(composer: Composer, changed: Int) {
                // The body is skipped only when changed masked with 0x3 equals 2 and composer.j()
                // returns true. Otherwise the content is emitted.
                if ((changed and 0x3) == 0x2 && composer.j()) {
                    composer.F()
                } else {
                    composer.N(-1746271574)

                    val localScope = scope
                    val localTooltipState = tooltipState
                    val localListener = listener

                    // The click action is recreated only when one of its inputs changes
                    val invalid = composer.A(localScope) or composer.M(localTooltipState) or composer.A(localListener)
                    // Reads the remembered value. Composer.Empty means nothing was stored on an
                    // earlier pass.
                    var onTutorialClick = composer.y()
                    // All three input checks run on every pass, because or does not short-circuit.
                    // The action is also built on the first composition, when the slot is still
                    // empty.
                    if (invalid || onTutorialClick === Composer.Companion.Empty) {
                        onTutorialClick = TooltipLaunchAction(localScope, localTooltipState, localListener)
                        composer.q(onTutorialClick)
                    }

                    composer.H()
                    tutorialContent(onTutorialClick as () -> Unit, composer, 0)
                }
            }
        }
