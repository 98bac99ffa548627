/*
 * Opens the recommendations screen with the general input and no patient data. It marks the active
 * screen as AFTER_PUSH, under the PROFILE tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class RecommendationsRoute(
    private val context: Context,
) : IntentRoute {

  override val intent: Intent
    get() = Intent(context, RecommendationsActivity::class.java).apply {
      // Same extra key as the patient recommendations route, so both routes feed one input slot of
      // the screen.
      putExtra("recommendations_input", RecommendationsInput.Default(RecommendationsActiveScreen.AFTER_PUSH))
    }

  override val mainTabType = MainTabType.PROFILE
}
