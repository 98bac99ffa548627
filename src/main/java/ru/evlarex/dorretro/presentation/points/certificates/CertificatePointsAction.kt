/*
 * Produces values on demand for the points screen, chosen by kind: 0 builds Koin parameters from
 * startDest, 1 creates the tab listener, and any other kind sends the row's expire points to the
 * fragment callback.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import org.koin.core.parameter.parametersOf

class CertificatePointsAction(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return parametersOf((owner as PointsFragment).pointsListener.value.startDest)
            1 -> return PointsFragmentTabSelectedListener(owner as PointsFragment)
            else -> {
                val vh = owner as PointsHeaderAdapter.ViewHolder
                vh.expirePoints.value?.let {
                    vh.pointsListener.fragment.pointsFragmentCallback.onExpirePointsSelected(it)
                }
                return Unit
            }
        }
    }
}
