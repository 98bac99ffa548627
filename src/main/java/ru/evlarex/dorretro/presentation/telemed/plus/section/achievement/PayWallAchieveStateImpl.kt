package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf

import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateChecks

@Stable
class PayWallAchieveStateImpl(
    val selectedTariff: PlusStateChecks,
    val tariffs: PlusStateChecks,
) : PayWallAchieveState {

    val selectionHistory = mutableStateListOf<Any>()

    /**
     * Recomputed only when the state read from selectedTariff or tariffs changes, not on every
     * read.
     */
    private val achievementState = derivedStateOf {
        val achievement = PayWallAchievementData(
            text = "Лучшее решение для всей семьи",
            tariffIndex = tariffs.value.indexOfFirst { it.id == selectedTariff.value.id },
            tariffsSize = tariffs.value.size
        )

        achievement
    }

    /**
     * Never null as written, so the tooltip here is always shown.
     */
    override val achievement: PayWallAchievementData?
        get() = achievementState.value
}
