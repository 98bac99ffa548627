/*
 * Takes a key and bundle and reads the KEY_ON_BUTTON_CLICK boolean from the bundle, whatever the
 * key.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import android.os.Bundle

class ButtonClickBundleHandler() : (String, Bundle) -> Unit {

  override fun invoke(
    key: String,
    bundle: Bundle
  ) {
    bundle.getBoolean("KEY_ON_BUTTON_CLICK")
  }
}
