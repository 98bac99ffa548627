/*
 * Connects the Activity Result API to the in-app screen: the injected navigator creates the
 * Intent, and parseResult reads the returned InAppResult from the result Intent.
 */
package ru.dorretro.core.ui.inapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

public class InAppContract(
  public val inAppContractNavigator: InAppContractNavigator,
) : ActivityResultContract<InAppInput, InAppResult?>() {

  override fun createIntent(context: Context, input: InAppInput): Intent {
    return inAppContractNavigator.createIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): InAppResult? {
    return if (resultCode == Activity.RESULT_OK) {
      // On RESULT_OK, checkNotNull throws IllegalStateException if the intent or its
      // "in_app_result" extra is missing; any other code, such as RESULT_CANCELED, yields null.
      checkNotNull(intent?.let { IntentCompat.getParcelableExtra(it, "in_app_result", InAppResult::class.java) })
    } else {
      null
    }
  }

  companion object
}
