/*
 * Packs four small callbacks into one Function1. The type selects the branch, target holds the
 * object that branch needs, and the invoke argument carries the per-call value. Each branch casts
 * target and it to the types it expects, so a type paired with the wrong target throws
 * ClassCastException.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.dorretro.core.ui.extensions.clearFocusCompat

class PaymentMethodSelectionAction(
    private val type: Int,
    private val target: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val fragment = target as PaymentMethodSelectionFragment
                // requireContext throws if the fragment is not attached. The event is logged after
                // the link is opened and is tagged with the view model's current start flow.
                fragment.customTabsManager.value.openUrl(fragment.requireContext(), it as String)
                val viewModel = fragment.viewModel
                viewModel.analyticsLogger.logEvent(
                    SubscriptionPaymentAnalytics(
                        mapOf(
                            "eventaction" to "documents_click",
                            "start_flow" to viewModel.startFlow.value
                        )
                    )
                )
            }

            1 -> clearFocusCompat(target as FocusManager)
            2 -> {
                val state = target as State<Number>
                (it as GraphicsLayerScope).j(state.value.toFloat())
            }

            else -> {
                val colors = it as PaymentMethodSelectionSlideMessageColors
                (target as MutableState<PaymentMethodSelectionSlideMessageColors>).value = colors
            }
        }
    }
}
