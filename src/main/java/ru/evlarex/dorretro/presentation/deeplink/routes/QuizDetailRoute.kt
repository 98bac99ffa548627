/*
 * Opens one quiz by id, with the list shown when the user presses back. Analytics are tagged as
 * coming from a push only when fromPush is set, and the intent is built anew on each read.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.events.QuizActiveScreen
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizAnalyticsParams
import ru.evlarex.dorretro.presentation.quiz.QuizLaunchMode
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination

internal class QuizDetailRoute(
  private val context: Context,
  private val detailId: Int,
  private val fromPush: Boolean
) : IntentRoute {
  /**
   * With fromPush false, the analytics params keep their defaults instead of naming a screen. The
   * launch mode is DEFAULT in both cases.
   */
  override val intent: Intent
    get() = QuizActivity.createIntent(
        context = context,
        startDest = QuizStartDestination.DetailStart(
            id = detailId,
            showListOnBackPress = true,
            analyticsParams = if (fromPush) QuizAnalyticsParams(activeScreen = QuizActiveScreen.PUSH) else QuizAnalyticsParams(),
        ),
        launchMode = QuizLaunchMode.DEFAULT
    )

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
