package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.ui.semantics.SemanticsProperties_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.evlarex.domain.auth.model.PhoneMask

class PhoneMaskSwitchLambda(
    val switching_field: Int,
) : Function1<Any?, Any> {

    /**
     * The one class covers three callbacks; switching_field picks which one is run.
     */
    override fun invoke(input: Any?): Any {
        return when (switching_field) {
            // Case 0 is the contentType for a mask row: every mask is Content, whatever its value.
            0 -> {
                input as PhoneMask
                ContentType.Content
            }
            // Case 1 applies a semantics property to the receiver and returns Unit.
            1 -> {
                SemanticsProperties_androidKt.a(input as SemanticsPropertyReceiver)
                Unit
            }
            else -> {
                input as PhoneMask
                Unit
            }
        }
    }
}
