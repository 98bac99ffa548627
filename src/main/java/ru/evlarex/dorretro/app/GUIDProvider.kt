/*
 * Keeps one device id in preferences: the first call stores "APP-" plus a random UUID, and later
 * calls return it.
 */
package ru.evlarex.dorretro.app

import com.chibatching.kotpref.KotprefModel
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import java.util.UUID

class GUIDProvider :
  KotprefModel(),
  UniqueDeviceIdProvider {
  private var _guid by stringPref()

  override fun getUniqueDeviceId(): String {
    if (_guid.isEmpty()) _guid = "APP-${UUID.randomUUID()}"
    return _guid
  }
}
