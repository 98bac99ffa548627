package ru.evlarex.dorretro.presentation.points.certificates

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.ContentState

/**
 * Dispatches on kind: 0 fills both adapters from one points model, 1 updates the state layout, any
 * other kind treats the value as a one-shot event that refetches.
 */
class CertificateObserver(private val fragment: CertificateFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.pointsHeaderAdapter.value.submitList(listOf(value as PresentPointsDataUiModel))
                // Reuses value after the cast above, so a non-points value fails at the first cast
                // before either list is touched.
                fragment.certificateAdapter.value.submitList(value.certificates)
            }
            // Requires the view binding to exist; calling this after the view is destroyed throws.
            1 -> fragment.binding!!.stateLayout.setCurrentState(value as ContentState)
            else -> (value as Event<*>).getContentIfNotHandled()?.let {
                fragment.viewModelLazy.value.fetchData()
            }
        }
    }
}
