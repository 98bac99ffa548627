/*
 * Packs three behaviours into one Function1, chosen by switching_field. Mode 0 maps a PhoneMask to
 * ContentType.Content, mode 1 works on a SemanticsPropertyReceiver, and any other value only casts
 * the input to PhoneMask and returns Unit.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import ru.evlarex.domain.auth.model.PhoneMask

class PhoneMaskSwitchLambda(
    val switching_field: Int,
) : Function1<Any?, Any> {

    override fun invoke(input: Any?): Any {
        return when (switching_field) {
            0 -> {
                // A null or non-PhoneMask input makes this cast throw before Content is returned.
                input as PhoneMask
                ContentType.Content
            }
            // Case 1 exposes the test tags as resource ids (for UI tests) and returns Unit.
            1 -> {
                (input as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            else -> {
                input as PhoneMask
                Unit
            }
        }
    }
}
