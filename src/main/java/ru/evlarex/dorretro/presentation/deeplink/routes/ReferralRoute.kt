package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.referral.ReferralActivity

/**
 * Opens the referral screen; a null isSentFlag is treated as false.
 */
internal class ReferralRoute(
  private val context: Context,
  private val isSent: Boolean,
  private val isSentFlag: Boolean?
) : IntentRoute {
  override val intent: Intent
    get() = ReferralActivity.createIntent(
        context = context,
        isSent = isSent,
        isSentFlag = isSentFlag ?: false
    )

  override val mainTabType: MainTabType = MainTabType.PROFILE
}
