/*
 * Pushes LiveData values into the user certificates screen by kind: 0 sets the state layout, 1
 * submits the banner list, and any other kind shows the Throwable's message as a toast.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.ContentState

class UserCertificatesObserver(private val fragment: UserCertificatesFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding!!.stateLayout.setCurrentState(value as ContentState)
            1 -> fragment.bannerLazy.value.submitList(value as List<Nothing>?)
            else -> fragment.requireActivity().showToast((value as Throwable).message ?: "", 0)
        }
    }
}
