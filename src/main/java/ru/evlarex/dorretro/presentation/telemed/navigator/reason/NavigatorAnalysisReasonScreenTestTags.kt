/*
 * Holds the tag strings the reason screen puts on its scaffold, title, input field and save
 * button, so UI tests can find those nodes.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class NavigatorAnalysisReasonScreenTestTags {
  companion object {
    const val NavigatorAnalysisReasonScaffold: String = "NavigatorAnalysisReasonScaffold"

    const val TextTitle: String = "TextTitle"
    const val TextField: String = "TextField"
    const val BtnSave: String = "BtnSave"
  }
}
