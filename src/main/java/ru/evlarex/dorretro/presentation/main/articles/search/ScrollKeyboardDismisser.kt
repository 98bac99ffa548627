/*
 * Hides the keyboard and clears the search field's focus when a results page scrolls vertically.
 */
package ru.evlarex.dorretro.presentation.main.articles.search

import android.view.View
import ru.dorretro.core.ui.utils.KeyboardUtils

class ScrollKeyboardDismisser(
	private val activity: ArticlesSearchActivity,
) : View.OnScrollChangeListener {

	override fun onScrollChange(
		view: View?,
		scrollX: Int,
		scrollY: Int,
		oldScrollX: Int,
		oldScrollY: Int,
	) {
		// A purely horizontal scroll leaves the keyboard alone.
		if (oldScrollY == scrollY) return

		KeyboardUtils.hideKeyboard(activity, activity.binding.editSearch.windowToken)
		activity.binding.editSearch.clearFocus()
	}
}
