/*
 * Bundles many unrelated UI callbacks into one function object. The integer actionId picks a
 * branch in invoke, which casts target and payload to the types that branch expects. It then calls
 * a launcher, callback, view model or state holder with them. Because both fields are typed Any?,
 * the caller must pair each id with matching objects, and a mismatch only fails when invoke runs.
 * Most branches return Unit, but branch 2 returns a Koin ParametersHolder, branch 21 returns a
 * Boolean, and every id outside 0..22 returns a Boolean from a suggest search.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import android.Manifest
import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.payments.model.TariffUuid
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.feature.inapp.medium.MediumInAppBottomSheet
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionMultipleAnswerState
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryViewModel
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerViewModel
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsViewModel
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.subscription.agreement.UserAgreementDocumentUiModel
import ru.dorretro.feature.subscription.agreement.UserAgreementUiListener
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceData
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationState
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsStateImpl
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.dorretro.R

/**
 * Runs one of several small UI actions, selected by [actionId], on [target] and [payload].
 */
class UploadActionRunner(
    val actionId: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Builds the id-11 action with the launcher as target and the item as payload, so callers need
     * not repeat that number or argument order.
     */
    constructor(
        item: OnboardingPageQuestionItemUiModel,
        launcher: ManagedActivityResultLauncher<*, *>,
    ) : this(11, launcher, item)

    /**
     * Each branch gives target and payload fixed roles, so swapping them for a given id makes a
     * cast fail. Casts to generic or function types check only the raw class, so a wrongly typed
     * callback fails later, when it is invoked.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = payload as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ManagedActivityResultLauncher<String, *>
                // The flag is already false before the permission request is launched, so it is
                // false by the time the asynchronous result comes back.
                state.value = false
                launcher.launch(Manifest.permission.CAMERA)
                Unit
            }

            1 -> {
                // A null target is accepted, and then the callback is skipped. A non-null target
                // that is not an Int makes the cast fail.
                val layoutId = target as Int?
                if (layoutId != null) {
                    @Suppress("UNCHECKED_CAST")
                    val notifyRecyclerView = payload as (Int) -> Unit
                    notifyRecyclerView.invoke(layoutId)
                }
                Unit
            }

            2 -> {
                val spanningIcons = target as InAppUiModel
                // Unlike most branches, this returns the ParametersHolder built from the model and
                // the navigation params, in that order, so index 0 holds the model.
                parametersOf(spanningIcons, payload as InAppNavigationParams)
            }

            3 -> {
                val state = payload as InAppContentBlockUiModel.Promocode
                @Suppress("UNCHECKED_CAST")
                val copyPromocode = target as (String) -> Unit
                // Only the promocode's text reaches the callback, not the whole block.
                copyPromocode.invoke(state.text)
                Unit
            }

            4 -> {
                val essentialActionParams = payload as InAppContentBlockUiModel.Button
                @Suppress("UNCHECKED_CAST")
                val clickBigButton =
                    target as (InAppContentBlockUiModel.Button, InAppClickAction?) -> Unit
                // The button's own action, which may be null, is passed as the second argument
                // alongside the button itself.
                clickBigButton.invoke(essentialActionParams, essentialActionParams.action)
                Unit
            }

            5 -> {
                val essentialActionParams = payload as InAppContentBlockUiModel.SecondaryButton
                @Suppress("UNCHECKED_CAST")
                val clickSmallButton =
                    target as (InAppContentBlockUiModel.SecondaryButton, InAppClickAction?) -> Unit
                // Has the same shape as branch 4, but the payload and callback are typed for the
                // secondary button.
                clickSmallButton.invoke(essentialActionParams, essentialActionParams.action)
                Unit
            }

            6 -> {
                // Branches 6 to 9 share one shape: the payload model is handed unchanged to the
                // one-argument callback held in target.
                val item = payload as InAppCustomPatientDiaryUiModel
                @Suppress("UNCHECKED_CAST")
                val clickPatient = target as (InAppCustomPatientDiaryUiModel) -> Unit
                clickPatient.invoke(item)
                Unit
            }

            7 -> {
                val item = payload as InAppCustomPatientUiModel
                @Suppress("UNCHECKED_CAST")
                val clickSpecialist = target as (InAppCustomPatientUiModel) -> Unit
                clickSpecialist.invoke(item)
                Unit
            }

            8 -> {
                val item = payload as InAppContentPatientDiaryUiModel
                @Suppress("UNCHECKED_CAST")
                val viewAllPatients = target as (InAppContentPatientDiaryUiModel) -> Unit
                viewAllPatients.invoke(item)
                Unit
            }

            9 -> {
                val item = payload as InAppContentPatientUiModel
                @Suppress("UNCHECKED_CAST")
                val viewAllSpecialists = target as (InAppContentPatientUiModel) -> Unit
                viewAllSpecialists.invoke(item)
                Unit
            }

            10 -> {
                val bottomSheet = target as MediumInAppBottomSheet
                // The bottom sheet supplies both the context and the label text, and the payload
                // is the string that gets copied.
                CopyUtils.copyToClipboard(
                    R.string.promocode_copied,
                    bottomSheet.requireContext(),
                    bottomSheet.getString(R.string.promocode_copy_label),
                    payload as String,
                )
                Unit
            }

            11 -> {
                val item = payload as OnboardingPageQuestionItemUiModel
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ManagedActivityResultLauncher<ChangeCityCountryInput, *>
                // Chooses which picker to open from the item's value. "city_id" gives City and
                // "country_code" gives Country. Any other value, for example "age", gives null, so
                // nothing is launched.
                val changeCityCountryType = when (item.value) {
                    "city_id" -> {
                        ChangeCityCountryInput.ResultOnly(CityCountrySwitchType.City)
                    }

                    "country_code" -> {
                        ChangeCityCountryInput.ResultOnly(CityCountrySwitchType.Country)
                    }

                    else -> null
                }
                changeCityCountryType?.let { launcher.launch(it) }
                Unit
            }

            12 -> {
                val state = target as FormOnboardingQuestionMultipleAnswerState
                val item = payload as OnboardingPageQuestionItemUiModel
                // Toggles membership. Tapping an item that is already chosen removes it without
                // notifying the contract. A new choice first calls onAnswerSelected and is then
                // added, so onAnswerSelected sees the answers as they were before the add.
                if (state.answers.contains(item)) {
                    state.answers.remove(item)
                } else {
                    state.contract.onAnswerSelected(state.question, item)
                    state.answers.add(item)
                }
                Unit
            }

            13 -> {
                val viewModel = target as FormOnboardingExplanatoryViewModel
                // Branches 13 to 15 follow the same order. They build a stepCompleted event from
                // the repository's analytics payload and the screen, log it, and only then
                // navigate, so the event is logged before the next screen is requested.
                val aid = viewModel.repository.getAnalyticsPayload()
                val event = OnboardingAnalytics.stepCompleted(
                    aid,
                    FormOnboardingAnalyticsUtils.screenName(viewModel.screen),
                    FormOnboardingAnalyticsUtils.answerValue(viewModel.screen),
                )
                viewModel.logger.logEvent(event)
                @Suppress("UNCHECKED_CAST")
                val navigateNext = payload as (Int?, OnboardingFormFlowType?) -> Unit
                // This branch passes routeId in the first slot, where branch 14 passes flowId and
                // branch 15 passes screenId.
                navigateNext.invoke(viewModel.routeId, viewModel.flowType)
                Unit
            }

            14 -> {
                val viewModel = target as FormOnboardingHealthTrackerViewModel
                val aid = viewModel.repository.getAnalyticsPayload()
                // The health tracker uses parentScreen for both the screen name and the answer
                // value, whereas branches 13 and 15 use screen.
                val event = OnboardingAnalytics.stepCompleted(
                    aid,
                    FormOnboardingAnalyticsUtils.screenName(viewModel.parentScreen),
                    FormOnboardingAnalyticsUtils.answerValue(viewModel.parentScreen),
                )
                viewModel.analyticsLogger.logEvent(event)
                @Suppress("UNCHECKED_CAST")
                val navigateNext = payload as (Int?, OnboardingFormFlowType?) -> Unit
                navigateNext.invoke(viewModel.flowId, viewModel.flowType)
                Unit
            }

            15 -> {
                val viewModel = target as FormOnboardingNotificationsViewModel
                val aid = viewModel.repository.getAnalyticsPayload()
                val event = OnboardingAnalytics.stepCompleted(
                    aid,
                    FormOnboardingAnalyticsUtils.screenName(viewModel.screen),
                    FormOnboardingAnalyticsUtils.answerValue(viewModel.screen),
                )
                viewModel.analyticsLogger.logEvent(event)
                @Suppress("UNCHECKED_CAST")
                val navigateNext = payload as (Int?, OnboardingFormFlowType?) -> Unit
                navigateNext.invoke(viewModel.screenId, viewModel.flowType)
                Unit
            }

            16 -> {
                val channelState = target as MutableNotificationChannelPermissionState
                // Only blocked notifications need a request; otherwise the fallback callback is
                // called with false.
                if (channelState.status.isBlocked) {
                    channelState.launchPermissionRequest()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val requestSettings = payload as (Boolean) -> Unit
                    // This branch only ever passes false to the callback.
                    requestSettings.invoke(false)
                }
                Unit
            }

            17 -> {
                val manager = target as AppUpdate
                // The payload must be the Activity that completeUpdate receives, and the target is
                // the update manager.
                manager.completeUpdate(payload as Activity)
                Unit
            }

            18 -> {
                val model = payload as UserAgreementDocumentUiModel
                val listener = target as UserAgreementUiListener
                // Only the document's url reaches the listener, not the model itself.
                listener.onLinkClicked(model.url)
                Unit
            }

            19 -> {
                val item = payload as BackOfferRepurchaseSavePriceData
                @Suppress("UNCHECKED_CAST")
                val proceedWithExtension = target as (String?, TariffUuid) -> Unit
                // The raw tariffUuid from the data is wrapped in TariffUuid here, and the promo
                // code is passed through even when it is null.
                proceedWithExtension.invoke(
                    item.promoCode,
                    TariffUuid(item.tariffUuid),
                )
                Unit
            }

            20 -> {
                val banner = payload as StaticBanner
                val informationState = target as SubscriptionInformationState
                // The banner is handed to the state, and nothing is returned but Unit.
                informationState.onBannerShown(banner)
                Unit
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val getAutoRenewal = target as () -> UserSubscriptionUiModel
                // Both suppliers are called each time invoke runs, so the result reflects their
                // values at that moment, not at construction.
                val autoRenewal = getAutoRenewal.invoke()

                @Suppress("UNCHECKED_CAST")
                val getMigratedSubscription = payload as () -> SubscriptionUiModel?
                val migratedSubscription = getMigratedSubscription.invoke()

                val activeTill = autoRenewal.subscription?.activeTill
                val activeTillMigrated = migratedSubscription?.activeTill
                // isHidden needs four things at once. Both dates must exist. The current
                // subscription's renewable must be exactly false, since a null subscription or
                // null flag does not count. Its activeTill must also be no later than the migrated
                // one.
                val isHidden = activeTill != null && activeTillMigrated != null &&
                    autoRenewal.subscription?.renewable == false && activeTill <= activeTillMigrated
                // The result is true only for a renewable migrated subscription that is not
                // hidden. For example, if the current subscription is not renewable and ends on
                // day 10, and the migrated one is renewable and ends on day 20, then isHidden is
                // true and the result is false. If the migrated one ends on day 5 instead,
                // isHidden is false and the result is true.
                val isDisabled = migratedSubscription != null && migratedSubscription.renewable && !isHidden
                isDisabled
            }

            22 -> {
                val reason = target as SuspendReasonUiModel
                @Suppress("UNCHECKED_CAST")
                val isSelected = !(payload as State<Boolean>).value
                val item = reason.mutableChecked
                item.value = isSelected
                Unit
            }

            else -> {
                // Every actionId outside 0..22 lands here. The result is true when a selected New
                // suggest has a displayed name equal to query, so a null query matches none.
                val query = payload as String?
                val searchSuggests = target as SearchSuggestsStateImpl
                // filterIsInstance keeps only New suggests, so a selected suggest of any other
                // kind never counts as a match, even if its name equals the query.
                val internal = searchSuggests.selectedSuggests.filterIsInstance<SymptomatorSuggestUiModel.New>()
                // A New suggest is the user's own text, so its displayed name is its key.
                internal.any { newSuggest ->
                    newSuggest.displayedName == query
                }
            }
        }
    }
}
