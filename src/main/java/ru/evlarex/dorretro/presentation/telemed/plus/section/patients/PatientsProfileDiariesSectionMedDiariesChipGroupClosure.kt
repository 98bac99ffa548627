package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel

/**
 * Content lambda for a flow row of diary chips, emitting one MedDiaryChip per entry of models in
 * list order; an empty list emits nothing.
 */
internal class PatientsProfileDiariesSectionMedDiariesChipGroupClosure(
    val models: ArrayList<PatientDiaryUiModel>,
    val onDiaryClick: (PatientDiaryUiModel) -> Unit,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: FlowRowScope,
        p2: Composer,
        p3: Int,
    ) {
        // The low bits of p3 carry change flags; when they report no change and the composer
        // allows skipping, the whole body is skipped.
        if ((p3 and 17) != 16 || !p2.j()) {
            val list = models
            for (diary in list) {
                p2.N(-1633490746)
                // The click lambda is rebuilt when either the callback or this diary changed, so a
                // chip never invokes a stale callback or reports the wrong diary.
                val invalid = p2.M(onDiaryClick) or p2.M(diary)
                var rememberedValue = p2.y()
                // A fresh slot holds the composer's empty marker, so the first composition always
                // creates and stores the lambda.
                if (invalid || rememberedValue === Composer.Companion.a) {
                    val fn = PatientsDiariesClickAction(2, onDiaryClick, diary)
                    p2.q(fn)
                    rememberedValue = fn
                }
                p2.H()
                // Every chip gets the same padding of 12 horizontally and 8 vertically.
                val horizontal = 12f
                val vertical = 8f
                MedDiaryChip(
                    diary,
                    rememberedValue as () -> Unit,
                    PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                    p2,
                    384,
                )
            }
        } else {
            // Skipped path: the previous output for the group is kept as is.
            p2.F()
        }
    }
}
