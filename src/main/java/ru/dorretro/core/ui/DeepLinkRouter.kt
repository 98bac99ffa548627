/*
 * Declares a contract for acting on an already parsed link; only context, useSelectedCity and
 * parsedLink are required.
 */
package ru.dorretro.core.ui

import android.content.Context
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.onboarding.model.LandingPage

interface DeepLinkRouter {

    /**
     * Kotlin keeps these defaults on the interface, and overriding implementations cannot
     * redeclare them, so callers omitting an argument always pass null or false.
     */
    fun route(
        context: Context,
        useSelectedCity: Boolean,
        parsedLink: ParsedLink,
        startFlow: StartFlow? = null,
        byExternalNavigation: Boolean = false,
        landingPage: LandingPage? = null,
        params: DeepLinkInternalParams? = null,
    )
}
