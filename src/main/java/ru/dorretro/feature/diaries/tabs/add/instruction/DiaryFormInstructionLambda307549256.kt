package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.Composer
import outline.ComposerOutline
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

internal object DiaryFormInstructionLambda307549256 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low changed bits report no change and the composer allows skipping.
        if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            val model: DiaryFormInstructionUiModel = FakeDiaryFormInstructionDataProvider.createSampleInstruction()
            composer.startReplaceGroup(1849434622)
            // Caches the callback so recomposition reuses one instance instead of allocating a new
            // lambda.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                remembered = ADFlowLambda(29)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSlideToTheTop = remembered as (Any?) -> Unit
            // Closes the previous remember group, opens the next one and reads its slot
            var rememberedCallback = ComposerOutline.nextGroupRememberedValue(composer, 1849434622)
            if (rememberedCallback == empty) {
                rememberedCallback = DiaryFormInstructionCallback(0)
                composer.updateRememberedValue(rememberedCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onSlideToTheBottom = rememberedCallback as () -> Unit
            // Closes the group left open by the outline helper; omitting it unbalances the slot
            // table.
            composer.endReplaceGroup()
            DiaryFormInstructionScaffold(model, onSlideToTheTop, onSlideToTheBottom, composer, 432)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
