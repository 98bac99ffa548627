/*
 * Handles a tap on a certificate row, and kind decides what the two values are. For kind 0, target
 * is a UserCertificateUiModel and data is the UserCertificatesAdapter row holder; for any other
 * kind, target is the CertificateAdapter holder and data is the content model. Telemed rows either
 * open the inbox or pass the work to the view model's coroutine scope, which emits a route or
 * opens the certificate. Other types of user certificate log a download event and then open, but
 * only when their status is approved or received.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.UserCertificateStatusUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.UserCertificateViewRuleUiModel
import ru.dorretro.core.ui.model.toUserCertificate
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * kind, target and data are typed Any and only cast inside onClick, so a mismatched combination
 * throws ClassCastException on the first tap, not at construction.
 */
class CertificateClickListener(private val kind: Int, private val target: Any, private val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val uiModel = target as UserCertificateUiModel
                val listener = (data as UserCertificatesAdapter.ViewHolder).listener
                val status = uiModel.status

                // The type is checked before the status: QUESTION opens the inbox for either type,
                // but every other status behaves quite differently for telemed and non-telemed
                // rows.
                when (uiModel.type) {
                    CertificateTypeUiModel.TELEMED -> {
                        when (status) {
                            UserCertificateStatusUiModel.QUESTION ->
                            listener.onInboxClicked()
                            else -> {
                                val viewModel = listener.fragment.viewModel
                                // Emitting a route can suspend, so this branch runs in a coroutine
                                // tied to the view model rather than the view, and the click
                                // returns at once.
                                viewModel.viewModelScope.launch {
                                    // Order matters: a plus certificate always goes to the plus
                                    // tab, whether or not a telemed certificate was received; the
                                    // success route is reached only once
                                    // isTelemedCertificateReceived is true.
                                    when {
                                        uiModel.isDorretroPlus ->
                                        viewModel.routes.emit(UserCertificatesRoute.DorretroPlusTab)
                                        !viewModel.isTelemedCertificateReceived -> {
                                            val telemedUrl = uiModel.telemedUrl
                                            // With an active subscription the view rule is not
                                            // consulted at all.
                                            if (viewModel.subscriptionStatus == SubscriptionStatus.ACTIVE) {
                                                viewModel.openTelemedCertificate(telemedUrl ?: "")
                                            } else {
                                                // Without an active subscription only the listed view rules open the certificate
                                                when (uiModel.viewRule) {
                                                    UserCertificateViewRuleUiModel.EXPIRED_SUBSCRIBER,
                                                    UserCertificateViewRuleUiModel.NOT_SUBSCRIBER ->
                                                    viewModel.openTelemedCertificate(telemedUrl ?: "")
                                                    null -> Unit
                                                }
                                            }
                                        }
                                        else -> viewModel.routes.emit(UserCertificatesRoute.GetCertificateSuccess(uiModel))
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // For non-telemed types, any status other than APPROVED, RECEIVED or
                        // QUESTION ends the click with no effect.
                        when (status) {
                            UserCertificateStatusUiModel.APPROVED,
                            UserCertificateStatusUiModel.RECEIVED -> {
                                val fragment = listener.fragment
                                val viewModel = fragment.viewModel
                                val certificateName = uiModel.name
                                // The download event is logged before anything opens, so it is
                                // recorded even when userCertificatesListener is null.
                                val analytics = UserProfileCertificateAnalytics(
                                    mapOf("eventaction" to "download", "eventlabel" to certificateName)
                                )
                                viewModel.analyticsLogger.log(analytics)
                                when (uiModel.type) {
                                    CertificateTypeUiModel.UPLOADED ->
                                    fragment.userCertificatesListener?.onUploadedCertificateClick(uiModel.toUserCertificate())
                                    else -> IntentUtils.openLink(fragment.requireContext(), uiModel.fileUrl)
                                }
                            }
                            UserCertificateStatusUiModel.QUESTION ->
                            listener.onInboxClicked()
                            else -> return
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here, with the roles reversed: target is the
                // adapter holder and data is the content model.
                val uiData = data as CertificateContentDataUiModel
                (target as CertificateAdapter.CertificateViewHolder).listener.onCertificateClick(uiData.certificate)
            }
        }
    }
}
