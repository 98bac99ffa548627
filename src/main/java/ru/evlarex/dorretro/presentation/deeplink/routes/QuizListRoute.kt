/*
 * Opens the quiz screen at its list in the default launch mode and default main tab. Nothing is
 * taken from the link.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizLaunchMode
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination

internal class QuizListRoute(
  private val context: Context
) : IntentRoute {
  /**
   * A new intent is created on every access of this property.
   */
  override val intent: Intent
    get() = QuizActivity.createIntent(
        context = context,
        startDest = QuizStartDestination.ListStart,
        launchMode = QuizLaunchMode.DEFAULT
    )

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
