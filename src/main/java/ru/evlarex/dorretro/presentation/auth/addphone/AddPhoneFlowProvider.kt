/*
 * Returns, on each call, a value chosen by kind: for kinds 0 and 1, the NavController of the
 * activity's add-phone nav host view. For any other kind, it returns a Koin parameter holder built
 * from two extras of the launching intent, the deep-link URL and the landing page, in that order.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Build
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R

class AddPhoneFlowProvider(
    private val activity: AddPhoneFlowActivity,
    private val kind: Int
) : () -> Any {

    companion object {
        // The nav host view of activity_add_phone; the graph's own id is not a view.
        private const val GRAPH_ID = R.id.fcv_add_phone_host_fragment
        /**
         * The extras are looked up under these exact strings, so the sender of the intent must use
         * the same keys.
         */
        private const val KEY_DEEP_LINK_URL = "KEY_DEEP_LINK_URL"
        private const val KEY_LANDING_PAGE = "KEY_LANDING_PAGE"
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.findNavController(GRAPH_ID)
            1 -> activity.findNavController(GRAPH_ID)

            else -> parametersOf(
                activity.intent.getStringExtra(KEY_DEEP_LINK_URL) ?: "",
                // API 33+ reads the extra through the typed helper
                if (Build.VERSION.SDK_INT >= 33) {
                    // On either API path a missing landing-page extra yields null, while a missing
                    // URL falls back to an empty string.
                    activity.intent.getSerializableExtra(KEY_LANDING_PAGE, LandingPage::class.java)
                } else {
                    activity.intent.getSerializableExtra(KEY_LANDING_PAGE)
                }
            )
        }
    }

}
