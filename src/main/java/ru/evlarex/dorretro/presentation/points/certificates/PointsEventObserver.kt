/*
 * Reacts to one-shot Event values. getContentIfNotHandled returns null for an event that was
 * already handled, so a repeated delivery does nothing. Kind then picks the action: 0 reloads the
 * user certificates, 1 may log a referral banner show, and any other kind switches the points
 * pager.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import androidx.lifecycle.map
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.ReferralProgramBannerAnalytics
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.dorretro.core.ui.model.ContentState

class PointsEventObserver(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val eventContent = (value as Event<*>).getContentIfNotHandled()
        if (eventContent != null) {
            when (kind) {
                0 -> (target as UserCertificatesViewModel).loadUserCertificates()
                1 -> {
                    val viewModel = target as UserCertificatesViewModel
                    val isContent = viewModel.contentState.value == ContentState.CONTENT
                    val caseLambda = CaseLambda(6)
                    val mapped = viewModel.referralProgram.map(caseLambda).value as List<*>?

                    if (isContent && (mapped != null && !mapped.isEmpty())) {
                        val event = ReferralProgramBannerAnalytics.createShow("my_certificates", AnalyticsBannerSize.SMALL)
                        viewModel.analyticsLogger.logEvent(event)
                    }
                }
                else -> {
                    val fragmentBinding = (target as PointsFragment).binding!!
                    // Index 1 is the certificates tab, as titled in PointsTabConfigurator; false
                    // switches off the scroll animation.
                    fragmentBinding.viewPager.setCurrentItem(1, false)
                }
            }
        }
    }
}
