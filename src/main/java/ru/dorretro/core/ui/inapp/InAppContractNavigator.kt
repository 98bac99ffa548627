/*
 * Builds the Intent that InAppContract launches for a given InAppInput.
 */
package ru.dorretro.core.ui.inapp

import android.content.Context
import android.content.Intent

public interface InAppContractNavigator {
  public fun createIntent(context: Context, input: InAppInput): Intent
}
