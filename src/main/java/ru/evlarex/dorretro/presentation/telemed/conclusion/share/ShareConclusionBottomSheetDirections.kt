/*
 * Declares no navigation actions: the private constructor and empty companion leave nothing to
 * call.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

internal class ShareConclusionBottomSheetDirections private constructor() {
  public companion object
}
