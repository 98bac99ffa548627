/*
 * Supplies launch values for the auth flow activity lazily, with the branch number choosing which
 * value. Branches 0 and 1 return the nav controller of the nav host fragment, branch 2 builds Koin
 * parameters from the intent extras, and any other branch reads the landing page extra.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Build
import androidx.navigation.findNavController
import java.io.Serializable
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R

class AuthPhoneFlowArgsProvider(private val activity: AuthPhoneFlowActivity, private val branch: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> return activity.findNavController(R.id.nav_host_fragment)
            1 -> return activity.findNavController(R.id.nav_host_fragment)
            2 -> {
                val deepLinkUrl = activity.intent.getStringExtra("key_deep_link_url")
                return parametersOf(
                    deepLinkUrl ?: "",
                    activity.intent.getBooleanExtra("key_waits_for_result", false)
                )
            }
            else -> {
                val intent = activity.intent
                // The typed getSerializableExtra overload exists from API 33. Older releases use
                // the untyped call with a safe cast, so a value of the wrong type yields null
                // instead of throwing.
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("KEY_LANDING_PAGE", LandingPage::class.java)
                } else {
                    intent.getSerializableExtra("KEY_LANDING_PAGE") as? LandingPage
                }
                return serializable as LandingPage?
            }
        }
    }
}
