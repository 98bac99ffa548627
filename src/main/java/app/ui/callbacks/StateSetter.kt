/*
 * Acts as a one-argument callback bound to one Compose MutableState, and an integer code chooses
 * how the argument changes or uses that state. Most branches cast the argument and store it, which
 * notifies Compose readers of the state. Others toggle or latch a Boolean, or treat the stored
 * value as a callback and call it. A wrong argument type throws ClassCastException. Codes 9, 19
 * and 20 return a closure object, and the rest return Unit.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.common.view.SubscriptionCardView
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.StaticBannersSectionBannerShownEffectLambdaLambdaInlinedOnDisposeClosure15x14x1
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.InAppActivitySetFullScreenContentInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x10x9x1
import ru.dorretro.feature.subscription.extended.suspend.ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure2x1x3x2x1

class StateSetter(
    val state: MutableState<*>,
    val _setter: Int,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // The cast cannot fail at runtime because generics are erased, so a mismatched type only
        // surfaces where the state is read back.
        val state = this.state as MutableState<Any?>
        when (_setter) {
            // Code 0 stores p1 as is, null included.
            0 -> state.value = p1
            1 -> state.value = p1 as Boolean
            2 -> state.value = (p1 as FocusState).isFocused
            // Vertical position of the layout's origin
            3 -> state.value = (p1 as LayoutCoordinates).localToWindow(Offset.Zero).y
            4 -> {
                val cardView = p1 as SubscriptionCardView
                // The card is bound only when the state holds a TimerCountdown; a null state
                // leaves it untouched, and this branch never writes the state.
                if (state.value as TimerCountdown? != null) {
                    cardView.bindTimer(state.value as TimerCountdown)
                }
            }
            5 -> state.value = p1 as SortOptions
            6 -> state.value = p1 as IntSize
            // p1 is ignored here, so each call flips true to false or false to true.
            7 -> state.value = !(state.value as Boolean)
            8 -> state.value = p1 as IntSize
            // Calls the no-argument callback held in the state, then returns a closure object
            // instead of Unit.
            9 -> {
                (state.value as () -> Unit)()
                return StaticBannersSectionBannerShownEffectLambdaLambdaInlinedOnDisposeClosure15x14x1()
            }

            10 -> state.value = p1 as Boolean
            11 -> state.value = !(state.value as Boolean)
            12 -> {
                // An empty or whitespace-only string such as "  " is dropped; any other string is
                // wrapped in a CaptchaToken and handed to the callback stored in the state.
                val token = (p1 as String).takeIf { it.isNotBlank() }
                if (token != null) {
                    (state.value as (CaptchaToken) -> Unit)(CaptchaToken(token))
                }
            }

            // size is the layout's measured IntSize in pixels.
            13 -> state.value = (p1 as LayoutCoordinates).size
            // Codes 14 to 17 latch: false with true gives true, and once true the value stays true
            // whatever p1 is.
            14 -> state.value = state.value as Boolean || p1 as Boolean
            15 -> state.value = state.value as Boolean || p1 as Boolean
            16 -> state.value = state.value as Boolean || p1 as Boolean
            17 -> state.value = state.value as Boolean || p1 as Boolean
            18 -> state.value = !(state.value as Boolean)
            // Sets the flag regardless of p1.
            19 -> {
                state.value = true
                return InAppActivitySetFullScreenContentInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x10x9x1()
            }

            // Behaves like code 9 but returns a different closure object.
            20 -> {
                (state.value as () -> Unit)()
                return ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure2x1x3x2x1()
            }

            21 -> state.value = !(state.value as Boolean)
            // Code 22 and any unlisted code store p1 as an IntSize, so an unexpected code with
            // another argument type throws.
            22 -> state.value = p1 as IntSize
            else -> state.value = p1 as IntSize
        }
        // Only codes 9, 19 and 20 return before this line.
        return Unit
    }
}
