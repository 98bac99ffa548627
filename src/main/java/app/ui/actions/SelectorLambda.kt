/*
 * Serves several Compose callbacks through one Function1 class, with the behaviour chosen by the
 * kind fixed at construction. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. The stored callback either supplies a value or
 * runs a side effect. The effect branches return a DisposableEffectResult, and the others return
 * Unit.
 */
package app.ui.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.TextLayoutResult


import ru.evlarex.dorretro.presentation.common.compose.component.DefaultHeight
import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionDoctorsCardSubscriptionDoctorsCardLambdaLambdaInlinedOnDisposeClosure2x1x1
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure3x1x2x1x1

class SelectorLambda(val kind: Int, val callback: () -> Any?) :
    Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any): Any {
        return when (kind) {
            0 -> {
                // restores a pager state from its saved page index
                val savedState = p as List<*>
                // Only the first list element is read, as the current page, and an empty list
                // throws. The callback is cast to an Int-returning function and passed as the page
                // count.
                PagerState(currentPage = savedState[0] as Int, pageCount = callback as () -> Int)
            }
            1 -> {
                p as DisposableEffectScope
                // The callback runs at once when the effect enters. The returned result's dispose
                // is empty, so nothing runs when the effect leaves.
                callback()
                // decompose's empty stack animator: nothing to undo on dispose
                object : DisposableEffectResult {
                    override fun dispose() {}
                }
            }
            2 -> {
                val semantics = p as SemanticsPropertyReceiver
                // read for its side effect only; the value is not used
                val defaultHeight = DefaultHeight
                // The callback value is clamped into 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
                // Zero steps marks the range as continuous.
                semantics.progressBarRangeInfo = ProgressBarRangeInfo(
                    (callback() as Float).coerceIn(0f..1f),
                    0f..1f,
                    0
                )
                Unit
            }
            3 -> {
                p as DisposableEffectScope
                callback()
                // This follows the same flow as kind 1, but the effect's result is the instance
                // constructed here.
                SubscriptionDoctorsCardSubscriptionDoctorsCardLambdaLambdaInlinedOnDisposeClosure2x1x1()
            }
            4 -> {
                val layerScope = p as GraphicsLayerScope
                // Alpha switches between fully visible and fully transparent, with no partial
                // values.
                layerScope.alpha = if (callback() as Boolean) 1f else 0f
                Unit
            }
            5 -> {
                // fires the callback once the text wraps onto more than one line
                val layoutResult = p as TextLayoutResult
                // The check runs on every call, so the callback can fire more than once for the
                // same text.
                if (layoutResult.lineCount > 1) {
                    callback()
                }
                Unit
            }
            else -> {
                p as DisposableEffectScope
                // Any kind not matched above, including negatives, takes this effect path.
                callback()
                ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure3x1x2x1x1()
            }
        }
    }
}
