/*
 * Opens the favorites screen from the profile: it logs a click labelled favorites, then starts
 * FavoritesActivity with an explicit Intent built on the fragment's Context.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.content.Intent
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x6x1(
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
                    UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "favorites"))
                )
                // requireContext throws IllegalStateException if the fragment is not attached, and
                // by then the event has already been logged.
                fragment.requireContext().run {
                    startActivity(Intent(this, FavoritesActivity::class.java))
                }
            }
        }
    }
}
