package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf

import ru.dorretro.core.ui.model.TariffUiModel

@Stable
class PayWallAchieveStateImpl(
    val selectedTariff: () -> TariffUiModel?,
    val tariffs: () -> List<TariffUiModel>,
) : PayWallAchieveState {

    val selectionHistory = mutableStateListOf<Any>()

    /**
     * Recomputed only when the state read from selectedTariff or tariffs changes, not on every
     * read.
     */
    private val achievementState = derivedStateOf {
        val achievement = PayWallAchievementData(
            text = "Лучшее решение для всей семьи",
            tariffIndex = tariffs().indexOfFirst { it.id == selectedTariff()?.id },
            tariffsSize = tariffs().size
        )

        achievement
    }

    /**
     * Never null as written, so the tooltip here is always shown.
     */
    override val achievement: PayWallAchievementData?
        get() = achievementState.value
}
