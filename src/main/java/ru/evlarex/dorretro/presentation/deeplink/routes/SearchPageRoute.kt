/*
 * Opens the search screen from a deep link with no start flow and no section chosen. Nothing from
 * the link reaches the screen, and the default main tab applies.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.SearchActivity

class SearchPageRoute(
  private val context: Context,
) : IntentRoute {
  override val intent: Intent
    get() = SearchActivity.createIntent(
        context = context,
        startFlow = StartFlowMainSearch.NONE,
        section = null
    )

  override val mainTabType = MainTabType.DEFAULT
}
