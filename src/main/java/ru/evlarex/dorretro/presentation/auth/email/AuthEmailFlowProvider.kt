/*
 * Lazily supplies values to the email auth flow activity by integer code. Code 0 or an unknown
 * code gives its nav controller, code 1 gives Koin parameters holding the deep link URL, and code
 * 2 gives the landing page extra.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.os.Build
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R

class AuthEmailFlowProvider(
    val activity: AuthEmailFlowActivity,
    val action: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (action) {
        0 -> activity.findNavController(R.id.fragmentContainerView)
        1 -> parametersOf(activity.intent.getStringExtra("key_deep_link_url") ?: "")
        2 -> {
            val intent = activity.intent
            // API 33 added the typed overload, and on older releases the safe cast gives null for
            // a wrong type.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("KEY_LANDING_PAGE", LandingPage::class.java)
            } else {
                intent.getSerializableExtra("KEY_LANDING_PAGE") as? LandingPage
            }
        }
        else -> activity.findNavController(R.id.fragmentContainerView)
    }
}
