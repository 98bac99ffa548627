/*
 * Writes view model values into the binding, where the type code picks the favorite icon, the
 * bonus count on both sign-up buttons, or the content state.
 */
package ru.evlarex.dorretro.presentation.clinic

import androidx.core.view.isVisible
import ru.evlarex.dorretro.databinding.ActivityClinicBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.model.ContentState

/**
 * Связывает значения из ViewModel с UI
 */
class ClinicViewStateBinder(
    val binding: ActivityClinicBinding,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            // 0 - состояние избранного
            0 -> {
                // The value must be a non-null Boolean; null throws here.
                CommonInfoSetter.setFavoriteIcon(binding.titleLayout.imgFavorite, value as Boolean)
            }

            // 1 - количество бонусов на кнопках записи
            1 -> {
                // A null count is passed to both buttons as it is.
                val bonuses = value as Int?
                binding.btnSignUpWithBonusesMain.bonuses = bonuses
                binding.btnSignUpWithBonuses.bonuses = bonuses
            }

            // 2 - состояние контента экрана
            else -> {
                val state = value as ContentState
                // Each view follows its own flag, so nothing here stops two of them from showing
                // at once.
                binding.layoutContent.isVisible = state.isContent
                binding.progressBar.isVisible = state.isLoading
                binding.fullScreenError.isVisible = state.isError
            }
        }
    }
}
