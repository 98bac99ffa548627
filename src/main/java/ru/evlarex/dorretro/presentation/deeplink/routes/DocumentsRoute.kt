/*
 * Opens the documents screen with the OTHER input and reads no link parameters. The route reports
 * PROFILE as its main tab and false for isFromPush.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.evlarex.dorretro.presentation.main.MainTabType

class DocumentsRoute(
  val context: Context,
) : IntentRoute {

  override val intent: Intent get() {
    return DocumentsActivity.createIntent(context, input = DocumentsInput.OTHER)
  }

  /**
   * This is PROFILE, unlike the search routes, which report DEFAULT.
   */
  override val mainTabType: MainTabType get() {
    return MainTabType.PROFILE
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
