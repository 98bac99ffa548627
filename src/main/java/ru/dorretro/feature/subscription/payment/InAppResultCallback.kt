/*
 * When the result carries an in-app item, this tags the fragment's view model as started from the
 * full subscription popup and stores that item's analytics banner name. A null result or a null
 * inApp changes nothing.
 */
package ru.dorretro.feature.subscription.payment

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.inapp.InAppResult

internal class InAppResultCallback(
    private val fragment: PaymentMethodSelectionFragment,
) : ActivityResultCallback<InAppResult?> {
    override fun onActivityResult(result: InAppResult?) {
        result?.inApp?.let {
            val viewModel = fragment.viewModel
            viewModel.startFlow = StartFlow.SUBSCRIPTION_POPUP_FULL
            viewModel.startFlowAnalyticName = it.analyticsBannerName
        }
    }
}
