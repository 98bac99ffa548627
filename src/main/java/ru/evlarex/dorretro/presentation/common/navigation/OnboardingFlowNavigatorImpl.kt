/*
 * Implements OnboardingFlowNavigator with three ways to leave onboarding for a landing page:
 * through the deep link parser, through the phone auth flow, or straight into MainActivity's
 * landing entry. The first two build the same scale-in/scale-out ActivityOptions and pass its
 * bundle to the launch. The default path passes no options bundle.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.app.ActivityOptions
import android.content.Context
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.dorretro.feature.onboarding.OnboardingFlowNavigator

internal class OnboardingFlowNavigatorImpl : OnboardingFlowNavigator {

    override fun openLandingPage(context: Context, url: String, flow: LandingPage?) {
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.scale_in,
            R.anim.scale_out
        )

        // The landing url goes in as the link to parse, and flow is passed along as landingPage.
        DeepLinkParseActivity.start(
            context = context,
            link = url,
            newTask = true,
            landingPage = flow,
            bundle = options.toBundle(),
        )
    }

    override fun openLandingPageInBrowser(context: Context, url: String, flow: LandingPage?) {
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.scale_in,
            R.anim.scale_out
        )

        // Launches the intent built by AuthPhoneFlowActivity.createIntent from url and flow, not a
        // generic browser intent, with the same animation bundle as openLandingPage.
        context.startActivity(
            AuthPhoneFlowActivity.createIntent(context, url, null, flow),
            options.toBundle()
        )
    }

    override fun openLandingPageDefault(context: Context, flow: LandingPage?) {
        MainActivity.startLanding(context, page = flow)
    }

}
