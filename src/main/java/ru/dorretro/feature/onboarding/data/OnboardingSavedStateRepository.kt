/*
 * Keeps the onboarding flow's input, answers and page and screen stack in memory, exposes them
 * through OnboardingRepository, and writes them to and reads them from an Android
 * SavedStateRegistry so they survive process death. restoreState must run before the other
 * members: it registers this object as the provider, restores any saved bundle, and uses the
 * caller's input only when no input was saved. The screen controller holds the pages, the screen
 * stack and the appointment answers, and applyInput, restoreState, handleScreenAfter and
 * setResident all change it. Saving and sending form data share a mutex, and completion and
 * session updates go through the domain use cases.
 */
package ru.dorretro.feature.onboarding.data

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase
import ru.evlarex.domain.onboarding.SetOnboardingCompletedUseCase
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerPlacement
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerService
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.session.model.UpdateSessionPayload
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingType
import ru.dorretro.feature.onboarding.model.OnboardingUiModel
import ru.dorretro.feature.onboarding.model.toAnalyticsPayload

class OnboardingSavedStateRepository(
    private val dataSource: OnboardingDataSource,
    private val setOnboardingCompletedUseCase: SetOnboardingCompletedUseCase,
    private val putOnboardingUserUseCase: PutOnboardingUserUseCase,
    private val updateSessionUseCase: UpdateSessionUseCase,
) : OnboardingRepository, SavedStateRegistry.SavedStateProvider {

    private var onboardingInput: OnboardingInput? = null
    private var analyticsPayload: OnboardingAnalyticsPayload? = null
    private var userAuthorized: Boolean = false
    /**
     * Set only when the put-user flow finishes, and saved in the bundle, so sendFormData skips a
     * repeat request after recreation.
     */
    private var sentFormData: Boolean = false

    /**
     * По умолчанию true, пока значение не задано явно через setResident.
     * */
    private var userResident: Boolean = true
    /**
     * Shared mutable state for pages, screens and answers; saveState serialises it and
     * restoreState rebuilds it.
     */
    override val screenController = FormOnboardingScreenControllerImpl()

    /**
     * Only saveFormData and sendFormData take this lock, so two calls never build or send form
     * data at the same time.
     */
    private val mutex = Mutex()

    /**
     * Removes later pages based on the answer given on the screen just left; other page types
     * leave the pages unchanged.
     */
    override fun handleScreenAfter(after: OnboardingScreen.Parent) = with(screenController) {
        when (after.page.type) {
            OnboardingPageType.APPOINTMENT_SERVICE -> {
                // The geo page is dropped unless the chosen service explicitly asks for geo; a null
                // service also drops it.
                if (service?.needShowGeo != true) {
                    removePagesOfType(pageType = OnboardingPageType.APPOINTMENT_GEO)
                }
            }
            OnboardingPageType.APPOINTMENT_PLACEMENT -> {
                // Reads the value of the first cache entry; anything but a Single answer becomes
                // null and keeps all pages.
                val city = (after.cache.toList().firstOrNull()?.second
                    as? OnboardingFormAnswer.ExistingAnswer.Single)?.result
                // Example: a city whose tabBarType is non-null and not commercial, or any country,
                // falls through to drop both the service and geo pages; a null or other result
                // returns early.
                if (city is ChangeCityCountryResult.City) {
                    val bottomNavType = city.cityResult.tabBarType
                    // A city with no bottom navigation type or a commercial one stops here, so the
                    // service and geo pages are kept.
                    if (bottomNavType == null || bottomNavType.isCommercial()) {
                        return@with
                    }
                } else if (city !is ChangeCityCountryResult.Country) {
                    return@with
                }

                removePagesOfType(pageType = OnboardingPageType.APPOINTMENT_SERVICE)
                removePagesOfType(pageType = OnboardingPageType.APPOINTMENT_GEO)
            }
            else -> return@with
        }
    }

    /**
     * Throws IllegalStateException until applyInput has run through restoreState or updateInput.
     */
    override val input: OnboardingInput
        get() = checkNotNull(onboardingInput)

    override fun getAnalyticsPayload(): OnboardingAnalyticsPayload {
        // Null, and so throwing, when the input carried no onboarding model, because applyInput
        // derives the payload from it.
        return checkNotNull(analyticsPayload)
    }

    override suspend fun saveFormData() {
        mutex.withLock {
            val formEntities = screenController.buildFormOnboardingData()
            dataSource.saveFormData(formEntities)
        }
    }

    override suspend fun sendFormData() {
        mutex.withLock {
            // A second call after a finished send returns without touching the use case.
            if (sentFormData) return@withLock

            // take(1) ends collection after the first emission, so the flag is set once the single
            // request is done.
            putOnboardingUserUseCase.invoke(Unit)
                .take(1)
                .onCompletion {
                    sentFormData = true
                }
                .collect()
        }
    }
    override fun updateInput(input: OnboardingInput) {
        // Goes through applyInput, which also clears the screen stack and reloads pages from the
        // new input.
        applyInput(input)
    }

    /**
     * Called by the registry when the owner saves state; the nested bundle must use the same keys
     * that restoreState reads.
     */
    override fun saveState(): Bundle {
        return bundleOf(
            "input" to onboardingInput,
            "user_authorized" to userAuthorized,
            "user_resident" to userResident,
            "sent_form_data" to sentFormData,
            "screen_controller_data" to bundleOf(
                ONBOARDING_KEY_PLACEMENT to screenController.placement,
                ONBOARDING_KEY_SERVICE to screenController.service,
                ONBOARDING_KEY_GEO to screenController.geo,
                KEY_SCREEN_STACK to screenController.screens,
                KEY_SCREEN_PAGES to screenController.pages,
            )
        )
    }

    override suspend fun setCompleted() {
        // Completion is stored for every user; the session update below runs only for authorized
        // users.
        setOnboardingCompletedUseCase.execute(true)

        if (!userAuthorized) return
        // Example: form data asks for placement but the user is non-resident, so requestPlacement
        // is sent as false.
        val shouldRequestPlacement =
            screenController.buildFormOnboardingData().shouldRequestPlacement && userResident
        val payload = UpdateSessionPayload(
            requestPlacement = shouldRequestPlacement,
        )
        updateSessionUseCase(payload).take(1).collect()
    }

    override fun getOnboardingType(): OnboardingType {
        // Throws if the input has no onboarding model; a Custom model with no pages ends as
        // Standard.
        val input = checkNotNull(input.onboarding)
        return when {
            // Any single page of an appointment type makes the whole flow AppointmentForm, even if
            // other pages are plain form pages.
            input is OnboardingUiModel.Custom &&
                    input.pages.isNotEmpty() &&
                    input.pages.any {
                        val appointmentTypes = setOf(
                            OnboardingPageType.APPOINTMENT_FORM,
                            OnboardingPageType.APPOINTMENT_AUTHORIZE,
                            OnboardingPageType.APPOINTMENT_HAS_CHILDREN,
                            OnboardingPageType.APPOINTMENT_HELLO,
                            OnboardingPageType.APPOINTMENT_PLACEMENT,
                            OnboardingPageType.APPOINTMENT_NOTIFICATIONS,
                            OnboardingPageType.APPOINTMENT_SERVICE,
                            OnboardingPageType.APPOINTMENT_GEO,
                        )
                        appointmentTypes
                            .contains(it.type)
                    } -> OnboardingType.AppointmentForm

            // A Custom model with pages but none of the appointment types above is a plain form.
            input is OnboardingUiModel.Custom && input.pages.isNotEmpty() -> OnboardingType.Form

            else -> OnboardingType.Standard
        }
    }

    override suspend fun setResident(resident: Boolean) {
        // Calling this also marks the user as authorized, which enables the session update in
        // setCompleted.
        userAuthorized = true

        userResident = resident

        if (!resident) {
            // Non-residents never see the placement page.
            screenController.removePagesOfType(pageType = OnboardingPageType.PLACEMENT)
        }

        setOnboardingCompletedUseCase.execute(true)
    }

    override fun isUserAuthorized() = userAuthorized

    override fun restoreState(
        input: OnboardingInput,
        registry: SavedStateRegistry
    ) {
        // Registering the same key twice on one registry throws, so this should run once per
        // registry.
        registry.registerSavedStateProvider(SAVED_STATE_KEY, this)

        // Null when nothing was saved, and every fallback below keeps the current field value.
        val stateBundle = registry.consumeRestoredStateForKey(SAVED_STATE_KEY)
        stateBundle?.let { BundleCompat.getParcelable(it, "input", OnboardingInput::class.java) }
            ?.let(::applyInput)
        // getBoolean yields false for a missing key, so the current value is kept only when there
        // is no bundle.
        userAuthorized = stateBundle?.getBoolean("user_authorized") ?: userAuthorized

        userResident = stateBundle?.getBoolean("user_resident") ?: userResident

        sentFormData = stateBundle?.getBoolean("sent_form_data") ?: sentFormData

        // Restored after applyInput because applyInput clears screens and reloads pages, which
        // would erase this data if done in the other order.
        stateBundle?.getBundle("screen_controller_data")?.let { screenControllerData ->
            screenController.placement =
                BundleCompat.getParcelable(
                    screenControllerData,
                    ONBOARDING_KEY_PLACEMENT,
                    AppointmentOnboardingAnswerPlacement::class.java
                )
            screenController.service =
                BundleCompat.getParcelable(
                    screenControllerData,
                    ONBOARDING_KEY_SERVICE,
                    AppointmentOnboardingAnswerService::class.java
                )
            screenController.geo =
                BundleCompat.getParcelable(
                    screenControllerData,
                    ONBOARDING_KEY_GEO,
                    AppointmentOnboardingAnswerGeo::class.java
                )
            BundleCompat.getParcelableArrayList(
                screenControllerData,
                KEY_SCREEN_STACK,
                OnboardingScreen::class.java
            )?.also {
                screenController.screens.clear()
                screenController.screens.addAll(it)
            }
            BundleCompat.getParcelableArrayList(
                screenControllerData,
                KEY_SCREEN_PAGES,
                OnboardingPageUiModel::class.java
            )?.also {
                screenController.pages.clear()
                screenController.pages.addAll(it)
            }
        }

        // A saved input takes priority; the passed input is applied only on a first start.
        if (onboardingInput != null) return

        applyInput(input)
    }

    /**
     * Replaces the input and the derived analytics payload and resets the controller to the pages
     * of the new input.
     */
    private fun applyInput(input: OnboardingInput) {
        onboardingInput = input
        analyticsPayload = input.onboarding
            ?.toAnalyticsPayload(
                appsFlyerSource = input.appsFlyerSource,
                appsflyerTimeout = input.appsflyerTimeout,
            )

        val customOnboarding = input.onboarding as? OnboardingUiModel.Custom
        val customId: Int? = customOnboarding?.onboardingId
        val analyticName = input.onboarding?.analyticName
        // A non-Custom or missing onboarding model gives an empty page list and a null form id.
        val pages: Collection<OnboardingPageUiModel> = customOnboarding?.pages.orEmpty()
        with(screenController) {
            this.formId = customId
            this.title = analyticName
            this.pages.clear()
            this.pages.addAll(pages)

            // The screen stack is cleared, so navigation always restarts when the input changes.
            screens.clear()
        }
    }

    /**
     * Renaming any of these keys makes earlier saved bundles unreadable on restore.
     */
    companion object {
        private const val ONBOARDING_KEY_PLACEMENT = "onboarding_KEY_PLACEMENT"
        private const val ONBOARDING_KEY_SERVICE = "onboarding_KEY_SERVICE"
        private const val ONBOARDING_KEY_GEO = "onboarding_KEY_GEO"
        private const val KEY_SCREEN_STACK = "onboarding_screen_stack"
        private const val KEY_SCREEN_PAGES = "onboarding_screen_pages"
        private const val SAVED_STATE_KEY = "OnboardingSavedStateRepository"
    }
}
