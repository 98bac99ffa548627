/*
 * Wraps a one-argument callback as a two-argument function and uses kind to choose how the two
 * inputs are checked and turned into the callback's argument. Kind 0 maps a pair of
 * RevealAndDismissValue states to a RevealAndDismissDirection, kind 4 passes on a patient model,
 * and every other kind treats both inputs as booleans.
 */
package ru.dorretro.core.ui.compose.component

import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.EndToReveal
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.RevealToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.RevealToStart
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.StartToReveal
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.Default
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.DismissedToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.DismissedToStart
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.RevealedToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.RevealedToStart
import ru.dorretro.core.ui.compose.modifier.ThresholdConfigCopy
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel

// Two-argument callback whose behaviour is selected by [kind]; kinds 1 to 3 are the
// recomposition callbacks that the Compose compiler generates for the diary screens.
class ComponentLambda(
    private val kind: Int,
    private val callback: Function1<*, *>,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(callback: Function1<*, *>, reserved: Int, kind: Int) : this(kind, callback)

    /**
     * Each branch casts both arguments first, so a wrong type throws ClassCastException even when
     * the value is ignored afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val (old: RevealAndDismissValue, new: RevealAndDismissValue) = p1 as RevealAndDismissValue to p2 as RevealAndDismissValue
                when {
                    // If both states are equal, the result is the direction that leads into that
                    // state; for example, RevealedToStart twice gives EndToReveal.
                    old == new && old == Default -> null
                    old == new && old == RevealedToEnd -> StartToReveal
                    old == new && old == DismissedToEnd -> RevealToEnd
                    old == new && old == RevealedToStart -> EndToReveal
                    old == new && old == DismissedToStart -> RevealToStart
                    // Only forward steps are mapped: from Default to a revealed state, and from
                    // revealed to dismissed. A jump such as Default to DismissedToEnd, or any step
                    // backwards, gives null, and the callback still receives that null.
                    old == Default && new == RevealedToEnd -> StartToReveal
                    old == RevealedToEnd && new == DismissedToEnd -> RevealToEnd
                    old == Default && new == RevealedToStart -> EndToReveal
                    old == RevealedToStart && new == DismissedToStart -> RevealToStart
                    else -> null
                }.let(callback as Function1<RevealAndDismissDirection?, ThresholdConfigCopy>)
            }

            // The diary model is only type-checked, and just the patient is passed to the
            // callback.
            4 -> {
                val (patient, _) = p1 as InAppContentPatientUiModel to p2 as InAppContentPatientDiaryUiModel
                (callback as Function1<InAppContentPatientUiModel, Unit>).invoke(patient)
            }

            else -> {
                val checked = p1 as Boolean
                p2 as Boolean
                // The callback is called with true only when the first flag is false, so a true
                // first flag does nothing.
                if (!checked) (callback as Function1<Boolean, Unit>).invoke(true)
                Unit
            }
        }
}
