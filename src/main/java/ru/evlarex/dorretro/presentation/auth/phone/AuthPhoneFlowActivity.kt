/*
 * Hosts the phone-login navigation graph and serves as the listener for each of its screens. Each
 * callback either moves the graph on through navigateSafely, opens a document in a custom tab, or
 * ends the flow. Login and sending the code both ask the view model to handle the referrer. Its
 * referrerEvents event then launches AuthPhoneFlowActivityProceedAuthCompletedClosure once,
 * guarded by referrerEventHandled, which survives recreation through the saved state. The exits
 * (deep link, RESULT_OK or main landing) depend on the intent extras the view model was built
 * from.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.email.AuthEmailFlowActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestReferralProgramListener
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class AuthPhoneFlowActivity :
    AppCompatActivity(R.layout.auth_phone_flow),
    AndroidScopeComponent,
    AuthByOtpListener,
    AuthCaptchaListener,
    AuthRequestOtpListener,
    AuthPhoneCongratulationsListener,
    SuggestReferralProgramListener {
    /**
     * Koin scope bound to this activity's lifecycle; scoped dependencies resolved through it live
     * and die with the activity.
     */
    override val scope: Scope by activityScope()
    private val customTabsManager by inject<CustomTabsManager>()
    /**
     * The intent extras become view model constructor parameters: a missing URL becomes "" and a
     * missing flag becomes false. The keys must match those written in createIntent.
     */
    val viewModel: AuthPhoneFlowViewModel by viewModel {
        parametersOf(
            intent.getStringExtra("key_deep_link_url").orEmpty(),
            intent.getBooleanExtra("key_waits_for_result", false),
        )
    }

    /**
     * The nav host lives in the layout that super.onCreate inflates, so this must not be read
     * before then; unsynchronized lazy relies on main-thread use only.
     */
    val navController: NavController by lazy(LazyThreadSafetyMode.NONE) {
        findNavController(R.id.auth_phone_flow_nav_host_fragment)
    }

    val landingPage: LandingPage? by lazy(LazyThreadSafetyMode.NONE) {
        // Null when the extra is absent or is not a LandingPage; every exit passes it on as is.
        intent.getSerializableExtra("KEY_LANDING_PAGE") as? LandingPage
    }

    /**
     * Set when a referrer event has started the completion step, and cleared by each login or
     * code-send so the next event is acted on.
     */
    private var referrerEventHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Once the referrer has been handled, decide where the completed auth leads
        referrerEventHandled = savedInstanceState?.getBoolean("key_referrer_event_handled") == true
        // LiveData redelivers its last value to a new observer after recreation; the restored flag
        // stops that replay from running completion a second time.
        viewModel.referrerEvents.observe(this) {
            if (referrerEventHandled) return@observe
            referrerEventHandled = true
            // Runs in lifecycleScope, so the suspend session lookup is cancelled if the activity
            // is destroyed first.
            lifecycleScope.launch(block = AuthPhoneFlowActivityProceedAuthCompletedClosure(this))
        }
        // The lambda defers the NavController lookup until the observer needs it.
        lifecycle.addObserver(SentryNavigationObserver { navController })
        val swipeBackView = window.decorView
        ViewGroupCompat.installCompatInsetsDispatch(swipeBackView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key.
        outState.putBoolean("key_referrer_event_handled", referrerEventHandled)
    }

    override fun onTokenReceived(token: CaptchaToken) {
        // The captcha path passes no phone, only the token.
        val action = AuthCaptchaFragmentDirections.actionAuthCaptchaToAuthByOtp(null, token)
        navController.navigateSafely(action)
    }

    override fun onCaptchaResult(intent: Intent?) {
        val action = AuthRequestOtpFragmentDirections.actionAuthRequestOtpToAuthByOtp(intent)
        navController.navigateSafely(action)
    }

    override fun onRulesClicked() {
        customTabsManager.openUrl(this, "https://medportal.example/about/rules.html?from_mobile_app=y")
    }

    override fun onPhoneChanged(phone: String) {
        val action = AuthRequestOtpFragmentDirections.actionAuthRequestOtpToAuthCaptcha(phone = phone)
        navController.navigateSafely(action)
    }

    override fun onUpClicked() {
        // Back from the code entry returns to the phone number.
        KeyboardUtils.hide(this, null)
        navController.popBackStack()
    }

    override fun onAuthByOtpSuccess() {
        // The code is confirmed: the same completion as a login from the phone screen.
        onLoginClicked()
    }

    override fun onContinue() {
        // The order is deep link, then caller result, then main landing; finish runs in every
        // case. Example: an empty deepLinkUrl with waitsForResult true returns RESULT_OK to the
        // caller.
        if (viewModel.deepLinkUrl.isNotBlank()) {
            DeepLinkParseActivity.start(this, viewModel.deepLinkUrl, newTask = true, landingPage = landingPage)
        } else if (viewModel.waitsForResult) {
            setResult(Activity.RESULT_OK)
        } else {
            MainActivity.startLanding(this, landingPage)
        }
        finish()
    }

    override fun onSuggestClick() {
        // The referral card's invite: the flow ends as from the congratulations, and the referral
        // programme opens over where it leads.
        onContinue()
        ReferralActivity.start(this)
    }

    @Deprecated("Back on the referral card comes here from its own back callback")
    override fun onBackPressed() {
        // Back (or "later") on the referral card ends the flow as its continue does; elsewhere back
        // goes as usual.
        if (navController.currentDestination?.id == R.id.authReferralCard) onContinue() else super.onBackPressed()
    }

    /**
     * Login and onSendOtpClicked differ only in isReferrerFlow, which later chooses
     * congratulations or the referral card for a new user.
     */
    override fun onLoginClicked() {
        viewModel.isReferrerFlow = false
        referrerEventHandled = false
        viewModel.manageUserReferrer()
    }

    override fun onSendOtpClicked() {
        viewModel.isReferrerFlow = true
        referrerEventHandled = false
        viewModel.manageUserReferrer()
    }

    override fun onBackClicked() {
        // Logs the click before opening the email flow; this activity is not finished and stays
        // beneath it.
        viewModel.analyticsLogger.logEvent(LoginAnalytics(mapOf("eventaction" to "click", "eventlabel" to "email")))
        startActivity(
            Intent(this, AuthEmailFlowActivity::class.java)
                .putExtra("key_deep_link_url", viewModel.deepLinkUrl)
                .putExtra("KEY_LANDING_PAGE", landingPage),
        )
    }

    /**
     * Like onUpClicked, it hides the keyboard before popping so it does not linger over the
     * previous screen.
     */
    override fun onCaptchaRetry() {
        KeyboardUtils.hide(this, null)
        navController.popBackStack()
    }

    override fun onPolicyClicked() {
        customTabsManager.openUrl(this, "https://medportal.example/about/personal-data-consent-processing.html")
    }

    override fun onOperatorAgreeClicked() {
        customTabsManager.openUrl(
            this,
            "https://static-1.medportal.example/upload/personal_data_processing_agreement/\u0421\u043e\u0433\u043b\u0430\u0441\u0438\u0435-\u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0443-\u043d\u0430-\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443-\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0445-\u0434\u0430\u043d\u043d\u044b\u0445-\u0434\u043b\u044f-\u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438-\u043f\u043e-MobileID.pdf",
        )
    }

    override fun onAgreeClicked() {
        customTabsManager.openUrl(
            this,
            "https://static-1.medportal.example/upload/personal_data_processing_agreement/\u0421\u043e\u0433\u043b\u0430\u0441\u0438\u0435-\u043d\u0430-\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443-\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0445-\u0434\u0430\u043d\u043d\u044b\u0445-\u0434\u043b\u044f-\u043c\u043e\u0431-\u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.pdf",
        )
    }

    companion object {
        /**
         * A null waitsForResult is read back as false by getBooleanExtra at the view model's
         * creation.
         */
        fun createIntent(context: Context, deepLinkUrl: String?, waitsForResult: Boolean?, landingPage: LandingPage?): Intent =
            Intent(context, AuthPhoneFlowActivity::class.java)
                .putExtra("key_deep_link_url", deepLinkUrl)
                .putExtra("key_waits_for_result", waitsForResult)
                .putExtra("KEY_LANDING_PAGE", landingPage)
    }
}
