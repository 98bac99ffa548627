package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class SymptomatorSearchScreenSearchTextFieldClosure3(
    val query: String,
    val onClearClick: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // The clear button appears only after something has been typed; an empty query leaves
            // the trailing slot empty.
            if (query.length > 0) {
                IconButton(
                    onClick = onClearClick,
                    content = `ComposableSingletons$SymptomatorSearchScreenKt`.d
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
