/*
 * Drives a form-based onboarding shown in a NavHost: back presses shrink the repository's screen
 * list and log a back event, and forward moves either navigate to the next screen route or finish
 * the onboarding. Both navigateNext and completeStandardOnboarding share a one-time completion
 * flag, then launch a coroutine that logs completion, marks the repository completed and hands off
 * to OnboardingFlowNavigator before finishing the activity. The repository's screenController is
 * the shared state: its screens list gives positions for new routes and is trimmed on back.
 * Analytics payloads are read from the repository each time an event is logged.
 */
package ru.dorretro.feature.onboarding

import android.app.Activity
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingType

@Stable
class OnboardingNavHostState(
  val activity: Activity,
  val navController: NavHostController,
  private val scope: CoroutineScope,
  val analyticsLogger: AnalyticsLogger,
  private val onboardingFlowNavigator: OnboardingFlowNavigator,
  val repository: OnboardingRepository,
) {
  /**
   * Set before the completion coroutine is launched and never cleared here, so any later call that
   * reaches completion returns at once instead of logging and opening a landing page a second
   * time.
   */
  private var completionStarted = false

  /**
   * Keeps the repository's screen list in step with the back stack by removing its last entry
   * before popping.
   */
  fun onBackClick() {
    val formController = repository.screenController
    val screensList = formController.screens
    // On an empty list this is -1, and whether anything is removed then rests on isPageAvailable.
    val lastIndex = screensList.lastIndex
    // The back event is logged only when the last screen was actually removed; if isPageAvailable
    // refuses, nothing is logged and navigation is left unchanged.
    val removedScreen =
      if (formController.isPageAvailable(lastIndex)) screensList.removeAt(lastIndex) else null

    if (removedScreen != null) {
      val screenName = FormOnboardingAnalyticsUtils.screenName(removedScreen)
      val onboardingAnalyticPayload = repository.getAnalyticsPayload()
      val screenLayoutType =
        FormOnboardingAnalyticsUtils.layoutStyle(removedScreen)
      val screenAnswer = FormOnboardingAnalyticsUtils.answerValue(removedScreen)
      val appsFlyerSource = onboardingAnalyticPayload.appsFlyerSource

      // The event describes the screen just removed: its name, layout style and answer.
      analyticsLogger.logEvent(
        OnboardingAnalytics(
          mapOf(
            "eventaction" to "back_click",
            "eventlabel" to screenName,
            "onboarding_title" to onboardingAnalyticPayload.analyticName,
            "media_source" to appsFlyerSource?.source,
            "af_campaign" to appsFlyerSource?.afCampaign,
            "af_adset" to appsFlyerSource?.afAdset,
            "af_ad" to appsFlyerSource?.afAd,
            "af_sub1" to appsFlyerSource?.afSub1,
            "af_sub2" to appsFlyerSource?.afSub2,
            "af_sub3" to appsFlyerSource?.afSub3,
            "screen_version" to screenLayoutType,
            "explaining_screen" to screenAnswer,
            "af_timeout_first_install" to onboardingAnalyticPayload.appsflyerTimeout,
          ),
        ),
      )

      // popBackStack returns false when nothing could be popped, so back then closes the whole
      // onboarding activity.
      if (!navController.popBackStack()) {
        activity.finish()
      }
    }
  }

  /**
   * position is the current screen's index in screens, so the next route uses position + 1, e.g. 2
   * gives route index 3; when a flow finds no next screen, control falls through to completion.
   */
  fun navigateNext(
    position: Int,
    flow: OnboardingFormFlowType
  ) {
    val nextIndex = position + 1
    val formController = repository.screenController
    val screens = formController.screens
    val childPages = formController.pages

    when (flow) {
      OnboardingFormFlowType.Login -> {
        val parents = screens.filterIsInstance<OnboardingScreen.Parent>()
        val hasNotification = childPages.any { it.type.isNotification() }
        // Go on only while a notification page exists that no parent screen shows yet
        if (hasNotification && parents.none { it.page.type.isNotification() }) {
          navController.navigate(
            formController.getScreen(nextIndex, flow).toRoute(nextIndex, flow),
          )
          return
        }
      }
      OnboardingFormFlowType.Default -> {
        // Compared with childPages.lastIndex: with four child pages (lastIndex 3), a childIndex of
        // 4 means the pages are used up.
        val childIndex = formController.getScreenIndex(nextIndex)
        // Past the last child page, go on only if a further child screen can be found
        val hasNext = if (childIndex > childPages.lastIndex) {
          // Throws if position is outside screens; a child searches from its next sibling under
          // the same parent type, while a parent searches from child position 0 under its own page
          // type, both at childIndex - 1.
          val child = when (val screen = screens[position]) {
            is OnboardingScreen.Child ->
              formController.findChildScreen(screen.parentType, childIndex - 1, screen.childPosition + 1, false)
            is OnboardingScreen.Parent ->
              formController.findChildScreen(screen.page.type, childIndex - 1, 0, false)
          }
          child != null
        } else {
          true
        }
        if (hasNext) {
          navController.navigate(
            formController.getScreen(nextIndex, flow).toRoute(nextIndex, flow),
          )
          return
        }
      }
    }

    // Completion runs at most once per instance, whichever completion path reaches it first.
    if (completionStarted) {
      return
    }

    completionStarted = true
    // Steps run in order: the completed event is logged before setCompleted, and form data is sent
    // after it.
    scope.launch {
      logOnboardingCompleted()
      repository.setCompleted()
      repository.sendFormData()
      val onboardingInput = repository.input

      // For the appointment form, only an isTelemed value of exactly true leads to DORRETRO_PLUS;
      // false or null leads to MAIN_PAGE; other types take the input's landing page, which may be
      // null.
      val landingPage: LandingPage? = when (repository.getOnboardingType()) {
        OnboardingType.AppointmentForm -> {
          val controller = repository.screenController
          val appointmentState = controller.buildFormOnboardingData()
          val isTelemed = appointmentState.isTelemed()

          if (isTelemed == true) {
            LandingPage.DORRETRO_PLUS
          } else {
            LandingPage.MAIN_PAGE
          }
        }
        else -> repository.input.onboarding?.landingPage
      }
      val url = onboardingInput.link
      when {
        // Authorized users, by input flag or repository check, get form data saved and the link
        // opened if it is not blank, else the default landing page; everyone else goes to the
        // browser with the link even when it is blank.
        repository.input.isLogged || repository.isUserAuthorized() -> {
          repository.saveFormData()
          if (url.isNotBlank()) {
            onboardingFlowNavigator.openLandingPage(activity, url, landingPage)
          } else {
            onboardingFlowNavigator.openLandingPageDefault(activity, landingPage)
          }
          activity.finish()
        }
        else -> {
          onboardingFlowNavigator.openLandingPageInBrowser(activity, url, landingPage)
          activity.finish()
        }
      }
    }
  }

  /**
   * "Log in" on a greeting: straight to this onboarding's authorization route in [flow], placed
   * after the screens shown so far; after sign-in navigateNext goes on in that flow (in the login
   * flow only the notification page is left before completion).
   */
  fun skip(flow: OnboardingFormFlowType) {
    // Uses the size, not lastIndex: with three screens shown, position 3 is the slot right after
    // them.
    val position = repository.screenController.screens.size
    val route = when (repository.getOnboardingType()) {
      OnboardingType.AppointmentForm -> OnboardingRoute.AppointmentForm.authRoute(position, flow)
      else -> OnboardingRoute.Form.authRoute(position, flow)
    }
    navController.navigate(route)
  }

  /**
   * Unlike navigateNext's completion, this neither sends nor saves form data, checks only
   * input.isLogged, and always takes the landing page from the input.
   */
  fun completeStandardOnboarding() {
    if (completionStarted) {
      return
    }
    completionStarted = true
    scope.launch {
      logOnboardingCompleted()
      repository.setCompleted()
      val onboardingInput = repository.input
      val landingPage = onboardingInput.onboarding?.landingPage
      if (onboardingInput.isLogged) {
        onboardingFlowNavigator.openLandingPageDefault(activity, landingPage)
      } else {
        onboardingFlowNavigator.openLandingPageInBrowser(activity, onboardingInput.link, landingPage)
      }
      activity.finish()
    }
  }

  /**
   * Reads a fresh payload each time; when appsFlyerSource is null, media_source and every af_ key
   * except af_timeout_first_install are logged as null.
   */
  private fun logOnboardingCompleted() {
    val onboardingAnalyticPayload = repository.getAnalyticsPayload()
    val appsFlyerSource = onboardingAnalyticPayload.appsFlyerSource
    analyticsLogger.logEvent(
      OnboardingAnalytics(
        mapOf(
          "eventaction" to "completed",
          "eventlabel" to onboardingAnalyticPayload.eventLabel,
          "length" to onboardingAnalyticPayload.totalSlides,
          "onboarding_title" to onboardingAnalyticPayload.analyticName,
          "landing_page" to onboardingAnalyticPayload.landingPage?.analyticName,
          "utm_city" to onboardingAnalyticPayload.utmCity,
          "utm_speciality" to onboardingAnalyticPayload.utmSpeciality,
          "utm_service" to onboardingAnalyticPayload.utmService,
          "media_source" to appsFlyerSource?.source,
          "af_campaign" to appsFlyerSource?.afCampaign,
          "af_adset" to appsFlyerSource?.afAdset,
          "af_ad" to appsFlyerSource?.afAd,
          "af_sub1" to appsFlyerSource?.afSub1,
          "af_sub2" to appsFlyerSource?.afSub2,
          "af_sub3" to appsFlyerSource?.afSub3,
          "af_timeout_first_install" to onboardingAnalyticPayload.appsflyerTimeout,
        ),
      ),
    )
  }
}
