/*
 * Reacts to a returned Bundle in one of three ways, chosen by the type given at construction;
 * requestKey is not read. Type 0 starts a banner load for an abandoned payment when the payment
 * form was visited. Type 1 turns off data observing and cancels the status check timer once a
 * transaction status comes back. Any other type ticks the extended subscription option after a
 * button click. Every branch reaches the screen state through fragment.viewModel.
 */
package ru.dorretro.feature.subscription.payment

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowKt_LimitTakeInlinedUnsafeFlowClosure
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.model.TransactionStatus
import ru.dorretro.feature.settings.userinfo.UserInfoIntentExtras

internal class PaymentMethodResultHandler(
    private val fragment: PaymentMethodSelectionFragment,
    private val type: Int,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                // A missing flag reads as false, so nothing is loaded unless the form reported a
                // visit.
                if (bundle.getBoolean("payment_form_visited", false)) {
                    val viewModel = fragment.viewModel
                    val params = GetBannerParams(
                        pageType = GetBannersPageType.CHOOSE_PAYMENT_METHOD,
                        tariffUuid = viewModel.paymentInput.tariff?.uuid,
                        customInAppEvent = CustomInAppEvent.ABANDONED_PAYMENT,
                    )
                    val banners = viewModel.getBanners(params)
                    val results = FlowKt_LimitTakeInlinedUnsafeFlowClosure(banners).mapResultOrNull()
                    val inApps = PaymentMethodSelectionViewModelLoadAbandonedInAppInlinedMapNotNullClosure(results)
                    val onInApp = PaymentMethodSelectionViewModelLoadAbandonedInAppClosure2(viewModel)
                    // Up to here the chain is only built. launchIn starts collection in
                    // viewModelScope, so it keeps running after this handler returns and is
                    // cancelled with the view model.
                    FlowKt_TransformOnEachInlinedUnsafeTransformClosure(onInApp, inApps)
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> {
                // API 33 and above read through UserInfoIntentExtras. Older versions use the
                // untyped getSerializable, and the safe cast turns a missing or differently typed
                // value into null, which skips the branch.
                val transactionStatus: TransactionStatus? = if (Build.VERSION.SDK_INT >= 33) {
                    UserInfoIntentExtras.getTransactionStatus(bundle)
                } else {
                    bundle.getSerializable("transaction_status") as? TransactionStatus
                }
                if (transactionStatus != null) {
                    val viewModel = fragment.viewModel
                    viewModel.dataObserving = false
                    // The timer may be null, in which case the cancel is skipped.
                    viewModel.checkTransactionStatusTimer?.cancel()
                }
            }
            else -> {
                if (bundle.getBoolean("button_click")) {
                    // This goes through the state's setter, so any checks that setter makes also
                    // apply here.
                    fragment.viewModel.paymentMethodState.setExtendedSubscriptionChecked(true)
                }
            }
        }
    }
}
