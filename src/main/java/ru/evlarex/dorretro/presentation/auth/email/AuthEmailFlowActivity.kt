/*
 * Hosts the email sign-in and sign-up navigation graph and answers the callbacks its fragments
 * make through three listener interfaces. Sign-in, registration and the not-a-problem action all
 * start the referrer request in AuthEmailFlowViewModel. The activity finishes as soon as that
 * request reports back.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.session.model.Session
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneFlowActivity
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class AuthEmailFlowActivity : AppActivity(), AuthByEmailListener, NotAProblemListener,
    OfferAddPhoneListener {

    private val navController by lazy {
        findNavController(R.id.fragmentContainerView)
    }
    /**
     * The deep link comes from the key_deep_link_url extra, or is an empty string when that extra
     * is absent.
     */
    internal val viewModel by viewModel<AuthEmailFlowViewModel>(parameters = {
        parametersOf(intent.getStringExtra("key_deep_link_url").orEmpty())
    })
    private val landingPage by lazy(LazyThreadSafetyMode.NONE) {
        // Null when there are no extras, the key is missing or the value is not a LandingPage.
        intent.extras?.get("KEY_LANDING_PAGE") as? LandingPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_email_flow)
        // navigateUp returns false at the graph's start destination, so back then closes the
        // activity.
        onBackPressedDispatcher.addCallback(this) {
            if (!navController.navigateUp()) finish()
        }
        // Any referrer result closes the flow, whether it succeeded or failed.
        viewModel.referrerEvent.observe(this) { finish() }
        lifecycle.addObserver(SentryNavigationObserver { navController })
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun handleSession(session: Session) {
        viewModel.referrerChecked = session.isLogged
    }

    override fun onNextClicked() {
        navController.navigateSafely(ActionOnlyNavDirections(R.id.action_authEmailFlow_to_successRegistered))
    }

    override fun onNotAProblemAction() {
        viewModel.manageUserReferrer()
    }

    // A signed-in user goes through the same referrer step as a registered one.
    override fun onSignInClick() {
        viewModel.manageUserReferrer()
    }

    override fun onRegisterClick() {
        viewModel.manageUserReferrer()
    }

    override fun onBackClick() {
        navController.navigateSafely(ActionOnlyNavDirections(R.id.action_authByEmail_to_signUpByEmail))
    }

    override fun onBackClicked() {
        // finishAffinity clears this task's activities with the same affinity, so the add-phone
        // flow starts without them behind it. The deep link and landing page are passed on to it.
        finishAffinity()
        startActivity(
            Intent(this, AddPhoneFlowActivity::class.java)
                .putExtra("KEY_DEEP_LINK_URL", viewModel.deepLinkUrl)
                .putExtra("KEY_LANDING_PAGE", landingPage)
        )
    }

    companion object
}
