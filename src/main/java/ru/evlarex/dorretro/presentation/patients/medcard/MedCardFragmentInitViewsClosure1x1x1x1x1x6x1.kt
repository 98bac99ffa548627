/*
 * An action bound to a MedCardFragment that opens one chosen diary. It starts DiariesActivity
 * directly on the diary tabs for that diary's id and name.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x6x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (PatientDiaryUiModel) -> Any? {
    override fun invoke(diary: PatientDiaryUiModel) {
        val fragment = boundReceiver as MedCardFragment
        val context = fragment.requireContext()
        // Unlike openDiaries, which still opens diary selection with a null tracker, a diary tap
        // does nothing when the card's input has no healthTrackerId. It also skips the birthday
        // and gender check.
        val healthTrackerId = fragment.viewModel.input.healthTrackerId ?: return
        // MEDCARD_DIARY marks this entry point separately from the MEDCARD start flow used by
        // openDiaries.
        DiariesActivity.start(
            context = context,
            input = DiariesInput(
                startDestination = DiariesDestination.DiaryTabs(
                    healthTrackerId = healthTrackerId,
                    diaryId = diary.id,
                    diaryName = diary.name,
                    startFlow = StartFlow.MEDCARD_DIARY
                ),
                simulateBackStack = false
            )
        )
    }
}
