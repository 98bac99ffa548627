/*
 * Wraps one-argument callbacks in a single function object whose constructor value [arity] chooses
 * the branch that runs on each call. Arities 0 through 28 only cast the argument to the expected
 * type and return Unit, so their sole effect is to fail on an argument of the wrong type. Any
 * other arity, including negative ones, treats the argument as an Android Context and returns a
 * new text view that can follow links.
 */
package ru.dorretro.feature.inapp.fullscreen

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput

// Groups no-op handlers and a link-aware text view factory; [arity] selects the one to run.
class FullScreenFunction1(private val arity: Int) : (Any?) -> Any {
  /**
   * The result is Unit for every arity from 0 to 28 and a TextView otherwise, so callers must know
   * which arity they hold before using the result.
   */
  override fun invoke(p1: Any?): Any {
    // Each cast throws if the argument has the wrong type, and a non-null cast also throws on
    // null.
    when (arity) {
      0 -> {
        p1 as String
        return Unit
      }
      1 -> {
        p1 as String
        return Unit
      }
      2 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      3 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      4 -> {
        p1 as String
        return Unit
      }
      5 -> {
        p1 as String
        return Unit
      }
      6 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      7 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      8 -> {
        p1 as String
        return Unit
      }
      9 -> {
        p1 as String
        return Unit
      }
      10 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      11 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      12 -> {
        p1 as String
        return Unit
      }
      13 -> {
        p1 as String
        return Unit
      }
      14 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      15 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      16 -> {
        p1 as String
        return Unit
      }
      17 -> {
        p1 as String
        return Unit
      }
      18 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      19 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      20 -> {
        p1 as String
        return Unit
      }
      21 -> {
        p1 as String
        return Unit
      }
      22 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      23 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      24 -> {
        p1 as String
        return Unit
      }
      25 -> {
        p1 as String
        return Unit
      }
      26 -> {
        p1 as StatisticsInfoInput
        return Unit
      }
      27 -> {
        p1 as InAppContentPatientUiModel
        return Unit
      }
      // Arity 28 is the only case that expects TariffsData.
      28 -> {
        p1 as TariffsData
        return Unit
      }
      else -> {
        // Reached for every arity outside 0 to 28, so a Context passed with a wrong arity falls
        // into a cast that throws instead of reaching this branch.
        val context = p1 as Context
        // The null second argument means no XML attribute set, so the view takes its theme's
        // default style.
        val textView: TextView = MaterialTextView(context, null)
        // Without a LinkMovementMethod, link spans in the text draw but do not respond to taps.
        textView.movementMethod = LinkMovementMethod()
        return textView
      }
    }
  }
}
