/*
 * Keeps the team section's cards in a snapshot list filled once from the constructor and derives
 * the next flag from that list. A card selection becomes an analytics event followed by the same
 * click callback the section listener receives.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.DoctorsTeamSectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener

/**
 * Состояние секции команды.
 *
 * @property listener слушатель событий секции
 */
@Stable
class DoctorsTeamStateImpl(
    private val analytics: DorretroPlusAnalytics,
    private val listener: DorretroPlusUiListener,
    initialCards: List<DoctorsTeamCardUiModel>
) : DoctorsTeamState,
    DoctorsTeamSectionListener {

    /**
     * Declared before the list it reads, which works because derivedStateOf runs this lambda only
     * when the value is first read, after construction.
     */
    private val nextEnabledState: State<Boolean> = derivedStateOf {
        cards.isNotEmpty()
    }

    val mutableCards: SnapshotStateList<DoctorsTeamCardUiModel> = SnapshotStateList()

    /**
     * Same object as mutableCards, so edits through either show in both.
     */
    override val cards: SnapshotStateList<DoctorsTeamCardUiModel> = mutableCards

    override val isNextEnabled: Boolean
        get() = nextEnabledState.value

    init {
        mutableCards.addAll(initialCards)
    }

    /**
     * The index reaches only analytics, so the listener cannot tell which card was chosen.
     */
    override fun selectCard(index: Int) {
        analytics.trackDoctorSelected(index)
        onDoctorsTeamClick()
    }

    override fun onDoctorsTeamClick() {
        listener.onDoctorsTeamClick()
    }
}
