/*
 * Handles the profile settings tap: it logs a click labelled settings through the view model's
 * analytics logger, then opens SettingsActivity with the fragment's Context.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.dorretro.feature.settings.SettingsActivity

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        val fragment = receiver as ProfileFragment
        with(fragment) {
            with(viewModel) {
                analyticsLogger.logEvent(
                    UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "settings"))
                )
                val context = fragment.requireContext()
                // KEY_ROUTE is put as an explicit null Serializable, so the extra is present but
                // carries no route; the cast selects the Serializable overload of putExtra.
                val intent = Intent(context, SettingsActivity::class.java)
                    .putExtra("KEY_ROUTE", null as Serializable?)
                context.startActivity(intent)
            }
        }
    }
}
