package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.referral.ReferralActivity

/**
 * Opens the referral screen, on its rules when showRules; a null showDenySection is treated as false.
 */
internal class ReferralRoute(
  private val context: Context,
  private val showRules: Boolean,
  private val showDenySection: Boolean?
) : IntentRoute {
  override val intent: Intent
    get() = ReferralActivity.createIntent(
        context = context,
        startRules = showRules,
        scrollToNoPoints = showDenySection ?: false
    )

  override val mainTabType: MainTabType = MainTabType.PROFILE
}
