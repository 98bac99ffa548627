/*
 * Holds the main screen's launch arguments as one immutable value. Only the tab, the widget and
 * in-app flags, and the start flow are required. The push, deep-link, landing, promocode, scroll
 * and analytics-name entries are nullable and may be absent.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.dorretro.core.ui.model.DeepLinkData

internal data class MainInput(
    val tabType: MainTabType,
    val pushData: SendPushStatusData?,
    val isFromWidget: Boolean,
    val deepLinkData: DeepLinkData?,
    val landingPage: LandingPage?,
    val promocode: PromocodeArg?,
    val scrollTo: ScrollTo?,
    val getInApp: Boolean,
    val startFlow: StartFlow,
    val startFlowAnalyticName: String?
)
