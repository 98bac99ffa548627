/*
 * Handles clicks from certificate list items for the fragment. Promo codes go to the view model,
 * and uploaded certificates go to the host's share callback after conversion to the domain type.
 * The inbox button logs an event, then opens an email app or shows a brief message.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import kotlin.time.Duration.Companion.seconds
import ru.dorretro.core.ui.model.UserCertificateUiModel
import ru.dorretro.core.ui.model.toUserCertificate
import ru.dorretro.core.ui.extensions.showSlideMessageWithResource
import ru.dorretro.core.ui.utils.IntentUtils

class UserCertificatesFragmentUserCertificatesListenerClosure2x1(
    private val fragment: UserCertificatesFragment
) : UserCertificatesAdapter.UserCertificatesListener {

    override fun onPromoCodeClicked(promocode: String) {
        fragment.viewModel.applyPromoCode(promocode)
    }

    override fun onUploadedCertificateClick(certificate: UserCertificateUiModel) {
        fragment.listener?.onCertificateShare(certificate.toUserCertificate())
    }

    override fun onInboxClicked() {
        fragment.viewModel.logInboxOpenEvent()
        val context = fragment.requireContext()
        if (IntentUtils.isEmailAppAvailable(context)) {
            IntentUtils.openEmailApp(fragment.requireContext())
        } else {
            // Clicks arrive only from list items on screen, so the view and its binding are
            // expected to exist here.
            val binding = fragment.binding!!
            // The message is dismissed early: 2 seconds become 2000 milliseconds.
            fragment.showSlideMessageWithResource(
                binding.root,
                ru.dorretro.core.ui.R.string.email_app_not_found_message,
                null,
                quickDismissance = 2.seconds.inWholeMilliseconds
            )
        }
    }
}
