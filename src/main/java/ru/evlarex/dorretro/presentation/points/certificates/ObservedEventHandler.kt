/*
 * Receives LiveData values for two certificate screens, and kind selects both the screen and the
 * casts. Kind 0 shows the user certificates error view, kind 1 fills the header adapter, and any
 * other kind shows the certificates full-screen error. Each error branch passes the view model's
 * reload method as both callbacks.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class ObservedEventHandler(
    fragment: Fragment,
    viewModel: ViewModel,
    kind: Int
) :
    (Any?) -> Unit {
    private val fragment = fragment
    private val viewModel = viewModel
    private val kind = kind
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val ev = value as Event<*>
                val userCertificatesFragment = fragment as UserCertificatesFragment
                val viewError = userCertificatesFragment.binding!!.viewError
                val userCertificatesViewModel = viewModel as UserCertificatesViewModel
                // Unlike the other error branch, this one also passes a kind 2
                // UserCertificatesObserver, which shows a Throwable's message as a toast.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    viewError, ev, userCertificatesViewModel::loadData,
                    userCertificatesViewModel::loadData,
                    UserCertificatesObserver(userCertificatesFragment, 2)
                )
            }
            // The commit callback receives the view model and runs only after the header list has
            // been applied.
            1 -> (fragment as UserCertificatesFragment).headerLazy.value.submitList(
                value as List<Nothing>?, UserCertificatesCommitCallback(viewModel as UserCertificatesViewModel)
            )
            else -> {
                val ev2 = value as Event<*>
                val certificateFragment = fragment as CertificateFragment
                val fullScreenError = certificateFragment.binding!!.fullScreenError
                val certificatesViewModel = viewModel as CertificatesViewModel
                UniversalErrorHandler.showErrorViewWithDefaults(
                    fullScreenError, ev2, certificatesViewModel::fetchData,
                    certificatesViewModel::fetchData, null
                )
            }
        }
    }
}
