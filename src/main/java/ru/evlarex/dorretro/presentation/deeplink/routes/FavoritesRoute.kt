package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

class FavoritesRoute(
  val context: Context,
) : IntentRoute {

  override fun getIntent(): Intent {
    return FavoritesActivity.createIntent(
      context = context,
    )
  }

  override fun getMainTabType(): MainTabType {
    return MainTabType.PROFILE
  }

  override fun isFromPush(): Boolean {
    return false
  }
}
