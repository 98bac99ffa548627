/*
 * Opens the favorites screen from a deep link with no argument beyond the context. The route
 * reports PROFILE as its main tab and false for isFromPush.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

class FavoritesRoute(
  val context: Context,
) : IntentRoute {

  override val intent: Intent get() {
    return FavoritesActivity.createIntent(
      context = context,
    )
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.PROFILE
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
