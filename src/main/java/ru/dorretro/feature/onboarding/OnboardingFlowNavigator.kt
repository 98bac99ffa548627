/*
 * Declares three ways to open an onboarding landing page: by URL, by a link in a browser, or from
 * the landing page alone. The LandingPage argument may be null.
 */
package ru.dorretro.feature.onboarding

import android.content.Context

import ru.evlarex.domain.onboarding.model.LandingPage

interface OnboardingFlowNavigator {
    fun openLandingPage(context: Context, url: String, landingPageType: LandingPage?)
    fun openLandingPageInBrowser(context: Context, link: String, landingPageType: LandingPage?)
    fun openLandingPageDefault(context: Context, landingPage: LandingPage?)
}
