/*
 * Mirrors the loading flag onto the sheet's action button; binding must be non-null when this is
 * invoked, or the !! throws.
 */
package ru.dorretro.feature.inapp.medium

@Suppress("WhenWithOnlyElse")
class LoadingObserver(
  private val fragment: MediumInAppBottomSheet,

  ) : (Boolean) -> Unit {
  override fun invoke(loading: Boolean) {
    when {
      else -> {
        fragment.binding!!.btnAction.setLoading(loading)
      }
    }
  }
}
