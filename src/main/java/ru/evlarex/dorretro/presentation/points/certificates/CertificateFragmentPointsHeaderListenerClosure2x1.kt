/*
 * Forwards points header taps to the fragment's host: how-to calls onInfoClick, history calls
 * onLinkClick, and the promo code passes the loaded points, or 0 if none.
 */
package ru.evlarex.dorretro.presentation.points.certificates

class CertificateFragmentPointsHeaderListenerClosure2x1(
    private val fragment: CertificateFragment,
) : PointsHeaderAdapter.PointsHeaderListener {

    override fun onHowToClick() {
        fragment.pointsFragmentCallback.onInfoClick()
    }

    override fun onHistoryClick() {
        fragment.pointsFragmentCallback.onLinkClick()
    }

    override fun onPromoCodeClicked() {
        val userPoints = fragment.viewModel.pointsDataLiveData.value?.userPoints ?: 0
        fragment.pointsFragmentCallback.onPointsClick(userPoints)
    }
}
