/*
 * Supplies two-argument callbacks for the new-feedback screens, with the behaviour fixed by
 * caseIndex at construction. Most indices cast the pair to an InsetsApplier and Insets and apply
 * the insets; a few instead filter window insets, compare two UserInfo values, log a Throwable or
 * take a quiz's id. invoke is typed Any?, so a caller casts the result back to what its case
 * yields, and passing the wrong argument types fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.userfeedback.HideResponseOfferParams
import ru.dorretro.core.ui.insets.InsetsApplier
import timber.log.Timber

internal class NewFeedbackUiCallbacks(
    private val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Most cases only forward the insets to the applier. The cases differ in applying them as
     * padding (outer insets) or as margins (inner insets), and a case's number picks which.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (caseIndex) {
      // Indices 6 to 9, 15 to 17 and 22 call applyMargins; all other insets indices, the else
      // branch included, call applyPadding, so moving a caller to another index can shift its
      // inset between padding and margin.
      0 -> {
        val doOnApplyStatusBarInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        // The result of each insets case is whatever the applier's method returns.
        doOnApplyStatusBarInsets.applyPadding(insets)
      }
      1 -> {
        val doOnApplySystemBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplySystemBarsInsets.applyPadding(insets)
      }
      2 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      3 -> {
        val doOnApplySystemBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplySystemBarsInsets.applyPadding(insets)
      }
      4 -> {
        val doOnApplyStatusBarInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyStatusBarInsets.applyPadding(insets)
      }
      5 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      6 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      7 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      8 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      9 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      10 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      11 -> {
        val view = p1 as InsetsApplier<*>
        val insets = p2 as WindowInsetsCompat
        // Drop the navigation bar insets before passing them on
        val builder = WindowInsetsCompat.Builder(insets)
        builder.setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.NONE)
        // The rebuilt WindowInsetsCompat is returned to the caller rather than applied here.
        builder.build()
      }
      12 -> {
        val old = p1 as UserInfo
        val new = p2 as UserInfo
        // True only when both the city id and the resident flag match; for example, the same city
        // with isResident false versus true gives false, while changes in other fields leave it
        // true.
        old.city.id == new.city.id && old.isResident == new.isResident
      }
      13 -> {
        val params = p1 as HideResponseOfferParams
        val e = p2 as Throwable
        // Logs the Throwable at debug level and yields Unit; the params do not reach the log.
        Timber.d(e)
      }
      14 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      15 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      16 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      17 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      18 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      19 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      20 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      21 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      22 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyMargins(insets)
      }
      23 -> {
        val doOnApplyStatusBarInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyStatusBarInsets.applyPadding(insets)
      }
      24 -> {
        val doOnApplyStatusBarInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyStatusBarInsets.applyPadding(insets)
      }
      25 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      26 -> {
        val index = p1 as Int
        val quiz = p2 as QuizPreview
        // The result is the quiz's id alone, so two previews with equal ids yield equal results
        // whatever their positions.
        quiz.id
      }
      27 -> {
        val doOnApplyStatusBarInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyStatusBarInsets.applyPadding(insets)
      }
      28 -> {
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
      else -> {
        // Any index outside 0 to 28, such as 29 or -1, lands here and applies the insets as
        // padding.
        val doOnApplyNavigationBarsInsets = p1 as InsetsApplier<*>
        val insets = p2 as Insets
        doOnApplyNavigationBarsInsets.applyPadding(insets)
      }
    }
}
