/*
 * Typed launch contract for FilterActivity: it sends the input under "KEY_FILTER_INPUT" and turns
 * the activity's result back into AllFilters or null.
 */
package ru.evlarex.dorretro.presentation.search.details.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput

class FilterContract : ActivityResultContract<FilterActivityInput, AllFilters?>() {
  override fun createIntent(context: Context, input: FilterActivityInput): Intent {
    return Intent(context, FilterActivity::class.java)
      .putExtra("KEY_FILTER_INPUT", input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): AllFilters? {
    // Gives null for any non-OK code, such as the RESULT_CANCELED the activity sets first, and
    // also when no result intent came back.
    return if (resultCode == Activity.RESULT_OK && intent != null) {
      IntentCompat.getParcelableExtra(intent, "key_filter_result", AllFilters::class.java)
    } else {
      null
    }
  }
}
