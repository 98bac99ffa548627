/*
 * Opens the rubrics screen for the rubric code carried by the link, passing no toolbar title,
 * under the default main tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsActivity

internal class RubricRoute(
  private val context: Context,
  private val parsedLink: ParsedLink
) : IntentRoute {

  override val intent: Intent
    get() = Intent(context, RubricsActivity::class.java).apply {
      putExtra("rubric_code", parsedLink.parameters?.code)
      // The cast picks the String overload of putExtra, since a bare null would match several
      // overloads.
      putExtra("toolbar_title", null as String?)
    }

  override val mainTabType: MainTabType = MainTabType.DEFAULT
}
