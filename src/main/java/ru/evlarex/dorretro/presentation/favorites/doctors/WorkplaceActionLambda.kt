/*
 * Adapts a held action to one of five call shapes picked by caseIndex: a workplace with a string,
 * three window insets handlers that hand the action chosen Insets, or composing the onboarding
 * notifications screen.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsScreen

class WorkplaceActionLambda(
	private val action: Function2<Any, Any, Any>,
	private val caseIndex: Int
) : Function2<Any, Any, Any> {

	// The given index is ignored; this form always renders the onboarding notifications screen
	constructor(caseIndex: Int, action: Function2<Any, Any, Any>) : this(action, 4)

	override fun invoke(p1: Any, p2: Any): Any {
		return when (caseIndex) {
			0 -> {
				p1 as Workplace
				p2 as String
				action.invoke(p1, p2)
				Unit
			}
			
			1 -> {
				p1 as InsetsApplier
				p2 as WindowInsetsCompat
				val insets: Insets = p2.getInsets(647)
				// Same insets without the bottom one
				val insetsWithoutBottom: Insets = Insets.of(
					insets.left, 
					insets.top, 
					insets.right, 
					0
				)
				// With insets 0, 24, 0, 48 the action receives 0, 24, 0, 0.
				action.invoke(p1, insetsWithoutBottom)
				// Cases 1 to 3 all return the library's CONSUMED instance rather than p2.
				WindowInsetsCompat.CONSUMED
			}
			
			2 -> {
				p1 as InsetsApplier
				p2 as WindowInsetsCompat
				val navigationInsets: Insets = p2.getInsets(2)
				action.invoke(p1, navigationInsets)
				WindowInsetsCompat.CONSUMED
			}
			
			3 -> {
				p1 as InsetsApplier
				p2 as WindowInsetsCompat
				val insets: Insets = p2.getInsets(647)
				// Unlike case 1, the insets reach the action unchanged, bottom included.
				action.invoke(p1, insets)
				WindowInsetsCompat.CONSUMED
			}
			
			else -> {
				p1 as Composer
				p2 as Int
				// Only this case renders UI, and it passes the held action to the screen.
				FormOnboardingNotificationsScreen(action, p1, updateChangedFlags(1))
				Unit
			}
		}
	}
}
