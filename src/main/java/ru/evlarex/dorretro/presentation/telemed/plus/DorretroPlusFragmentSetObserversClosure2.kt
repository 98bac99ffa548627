/*
 * Maps each DorretroPlusRoute to one screen change: an activity start, a navigation inside the
 * fragment's graph, an external intent, a bottom sheet, or a back press. Most branches start from
 * the fragment's context, and many pass the view model's startFlow on to the next screen. Only the
 * two in-app routes launch coroutine work; they start it in the view's lifecycle scope and return
 * at once.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyInput
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import org.koin.android.ext.android.get
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.events.AfterPaymentSuggest
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination
import ru.dorretro.core.ui.model.TelemedDoctorsType
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.model.toCertificate
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.diaries.main.DiariesActivityNavigator
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.feature.subscription.manage.model.GetCertificateContract
import ru.dorretro.feature.subscription.manage.model.GetCertificateInput
import ru.dorretro.feature.subscription.statistics.StatisticsInfoBottomSheet

/**
 * Opens each route the view model sends ([DorretroPlusViewModel.events]).
 */
internal class DorretroPlusFragmentSetObserversClosure2(
    private val fragment: DorretroPlusFragment,
) : suspend (DorretroPlusRoute) -> Unit {

    /**
     * No branch suspends, so each route returns right after its screen has been started.
     */
    override suspend fun invoke(route: DorretroPlusRoute) {
        // requireContext throws IllegalStateException when the fragment is not attached, so routes
        // must only arrive while it is.
        val context = fragment.requireContext()
        // Object routes are matched by equality, and routes that carry data are matched with is.
        when (route) {
            is DorretroPlusRoute.AbandonedBanner -> startInApp(GetBannersPageType.ABANDONED_PAYMENT, route.banner)
            is DorretroPlusRoute.InApp -> startInApp(GetBannersPageType.DORRETRO_PLUS, route.model)
            is DorretroPlusRoute.Telemed -> TelemedActivity.start(context, route.telemedInput, clearTop = false)
            is DorretroPlusRoute.Symptomator -> SymptomatorActivity.start(context, route.input)
            is DorretroPlusRoute.Subscription -> SubscriptionActivity.start(context, route.subscriptionInput)
            is DorretroPlusRoute.Link -> fragment.customTabsManager.openUrl(context, route.link)
            // This goes through the activity's back dispatcher, so any registered back callbacks
            // get the press before the activity handles it.
            DorretroPlusRoute.Back -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // The sheet lists the currencies of the loaded tariffs and hands the choice back
            // through CurrencyResultListener.
            is DorretroPlusRoute.SelectCurrency -> fragment.findNavController().navigateSafely(
                DorretroPlusFragmentDirections.ActionDorretroPlusToSelectCurrency(
                    SelectCurrencyInput(fragment.viewModel.plusState.payWallState.tariffs?.targetGroup?.currencies.orEmpty()),
                ),
            )
            is DorretroPlusRoute.Conversation -> TelemedActivity.start(context, TelemedInput.Chat(route.uuid), clearTop = false)
            is DorretroPlusRoute.ConversationHistory ->
                TelemedActivity.start(context, TelemedInput.ConversationHistory(route.startFlow), clearTop = false)
            is DorretroPlusRoute.AllDoctors -> TelemedActivity.start(
                context,
                TelemedInput.Doctors(if (route.isVet) TelemedDoctorsType.VET else TelemedDoctorsType.All),
                clearTop = false,
            )
            // Opens the conclusions-by-email flow at its conclusion destination. Like the other
            // telemed routes, it starts TelemedActivity with clearTop false.
            DorretroPlusRoute.ConclusionsByEmail -> TelemedActivity.start(
                context,
                TelemedInput.ConclusionByEmail(ConclusionsByEmailStartDestination.CONCLUSION),
                clearTop = false,
            )
            // The support chat and the feedback both open the support section.
            DorretroPlusRoute.SupportChat, DorretroPlusRoute.Feedback -> context.startActivity(
                AppFeedbackActivity.createIntent(context, AppFeedbackInput.RequestsOrNavigator(), null),
            )
            // The contact row's buttons: the support mail and the Telegram help.
            DorretroPlusRoute.Email -> IntentUtils.openEmailApp(context)
            DorretroPlusRoute.Call -> IntentUtils.openTelegramHelp(context)
            // The referral screen and the patients form both take the screen's startFlow. The
            // patients form gets it twice: inside its input and as a separate argument.
            DorretroPlusRoute.Referral -> ReferralActivity.start(context, flow = fragment.viewModel.startFlow)
            DorretroPlusRoute.AddPatient ->
                PatientsActivity.start(context, PatientsInput.MainStepForm(fragment.viewModel.startFlow), fragment.viewModel.startFlow)
            is DorretroPlusRoute.Diary -> fragment.get<DiariesActivityNavigator>()
                .openMedCardDiaries(context, route.diary.id, route.diary.healthTrackerId, fragment.viewModel.startFlow)
            is DorretroPlusRoute.Certificate -> context.startActivity(
                fragment.get<GetCertificateContract>().createIntent(
                    context,
                    route.certificate?.let {
                        // A route with a certificate opens the certificate flow with the current
                        // subscription status, which is null when there is no subscription. A
                        // route without one falls back to UserCertificateInput.
                        GetCertificateInput.CertificateInput(
                            fragment.viewModel.plusState.getUserSubscription().subscription?.status,
                            fragment.viewModel.startFlow,
                            it.toCertificate(),
                        )
                    } ?: GetCertificateInput.UserCertificateInput(),
                ),
            )
            is DorretroPlusRoute.StatisticsInfo ->
                StatisticsInfoBottomSheet.newInstance(route.info).show(fragment.childFragmentManager, "StatisticsInfoBottomSheet")
            is DorretroPlusRoute.StaticBannerAction ->
                fragment.staticBannerNavigator.navigate(fragment.requireActivity(), route.banner, {}, fragment.viewModel.startFlow)
            // An in-app suggested after a payment comes to this screen as its own InApp route.
            is DorretroPlusRoute.AfterPaymentSuggests -> if (AfterPaymentSuggest.ExtendedSubscriptionLanding in route.suggests) {
                // Other suggests in the list are ignored here, and a list without
                // ExtendedSubscriptionLanding does nothing.
                ExtendedSubscriptionLandingActivity.start(context, StartFlow.DEFAULT_SUBSCRIPTION_PAYMENT)
            }
        }
    }

    /**
     * Shared by both in-app routes, which differ only in the banner page type.
     */
    private fun startInApp(pageType: GetBannersPageType, model: InAppUiModel) {
        // Launching in the view's lifecycle scope, not the caller's, lets invoke return at once
        // and cancels the in-app work when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The closure receives the launched coroutine's scope as its argument.
            DorretroPlusFragmentStartInAppClosure(pageType, model, fragment).invoke(this)
        }
    }
}
