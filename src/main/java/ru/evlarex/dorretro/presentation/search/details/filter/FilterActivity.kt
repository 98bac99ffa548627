/*
 * Hosts a Compose filter flow that is started with a parcelable input and hands the chosen filters
 * back to its caller. onCreate first sets a cancelled result, then builds the flow component from
 * the input's fields and two callbacks, and renders it. Finishing through onComplete keeps that
 * cancelled result. Finishing through onApply replaces it with RESULT_OK and the filters under
 * "key_filter_result", which FilterContract reads back.
 */
package ru.evlarex.dorretro.presentation.search.details.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.core.view.ViewGroupCompat
import kotlin.LazyThreadSafetyMode
import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput
import ru.evlarex.dorretro.presentation.search.details.filter.composable.FilterFlowContent
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.decompose.createAppComponentContext

class FilterActivity : AppCompatActivity() {
  companion object {
    const val RESULT_CODE = Activity.RESULT_OK
  }

  /**
   * The extra is read lazily, on first access in onCreate, without synchronisation. The non-null
   * assertion makes a launch without "KEY_FILTER_INPUT" crash at that point.
   */
  private val inputLazy =
    lazy(mode = LazyThreadSafetyMode.NONE) {
      IntentCompat.getParcelableExtra(intent, "KEY_FILTER_INPUT", FilterActivityInput::class.java)!!
    }
  val input by inputLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)

    // This default holds unless onApply runs, so back presses and onComplete both report
    // cancellation.
    setResult(Activity.RESULT_CANCELED)

    // Input fields are passed straight through under the component's own parameter names. Both
    // callbacks end the activity, and only onApply attaches a result.
    val component = DefaultFilterFlowComponent(
      componentContext = createAppComponentContext(),
      sourceType = input.sourceType,
      optionalFlag = input.hasHigherEducation,
      initialFilters = input.initialFilters,
      params = input.params,
      analyticsSelectionFilterParams = input.analyticsSelectionFilterParams,
      isEnabled = input.isMap,
      onComplete = {
        finish()
      },
      onApply = { filters ->
        setResult(
          RESULT_CODE,
          Intent()
            .putExtra("key_filter_result", filters),
        )
        finish()
      },
    )

    setContent {
      NpTheme(false) {
        FilterFlowContent(
          component,
          modifier = Modifier.fillMaxSize(),
        )
      }
    }

    // Keeps window inset dispatch to child views consistent on older API levels, to go with
    // enableEdgeToEdge.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
  }
}
