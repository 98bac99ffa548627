/*
 * Turns a parsed clinics link into a search-details screen. The link, the push flag and the start
 * flow go to SearchRequestInfoBuilder together with the CLINICS source and CLINIC section, and the
 * result is wrapped in a SearchDetailsActivity intent.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.deeplink.SearchRequestInfoBuilder
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsActivity

class ClinicsListRoute(
  val context: Context,
  val parsedLink: ParsedLink,
  val fromPush: Boolean,
  val startFlow: StartFlow?,
) : IntentRoute {
  /**
   * This is a getter rather than a stored value, so each read builds a new request info and a new
   * intent.
   */
  override val intent: Intent get() {
    val info = SearchRequestInfoBuilder.createSearchRequestInfo(SourceType.CLINICS, SearchSectionType.CLINIC, parsedLink, fromPush, startFlow)
    return SearchDetailsActivity.createIntent(context, info)
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.DEFAULT
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
