/*
 * Builds the horizontal doctor list by emitting one card per doctor in operatorsData. Each card is
 * keyed by doctor id and shares one content type, has its clicks routed back to the state's
 * listener methods, and is sized by whether the section is veterinary. After the cards, a trailing
 * "all doctors" item is appended only when the state reports at least one doctor and the type is
 * not veterinary.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel

internal class DoctorLazyRowContent(
    private val operatorsData: OperatorsDataUiModel,
    private val state: OnlineDoctorsState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val doctors = operatorsData.doctors
        // Keys come from DoctorItemMapper in RETURN_ID mode, so doctor ids must be unique within
        // the list, since a lazy list rejects duplicate keys.
        scope.items(
            items = doctors,
            key = DoctorItemMapper(DoctorItemMapper.RETURN_ID),
            contentType = DoctorItemMapper(DoctorItemMapper.RETURN_CONTENT_TYPE),
        ) { data ->
            TelemedDoctorCard(
                doctor = data,
                onClick = remember(state, data) { { state.onDoctorsCountChanged(data.id, state.type.isVet()) } },
                onDoctorRatingClick = remember(state, data) {
                    { state.onDoctorsStatusChanged(data.id, false, state.type.isVet()) }
                },
                // at most 2 specialities for veterinarians (shorter card), 3 otherwise
                maxSpecialities = if (state.type.isVet()) 2 else 3,
                modifier = Modifier
                    .size(
                        width = 244.dp,
                        height = if (state.type.isVet()) 340.dp else 354.dp,
                    )
                    .animateItem()
            )
        }
        // The count is read from state, not from the doctors list above; for example, a veterinary
        // section with 5 doctors gets no trailing card.
        if (state.doctorsCount > 0 && !state.type.isVet()) scope.item(
            key = "ALL_DOCTORS_CARD",
            contentType = OnlineDoctorsContentType.ALL_DOCTORS_CARD,
        ) {
            // Runs a closure built from state on this item scope to draw the trailing card.
            OnlineDoctorsSectionDoctorLazyRowClosure1x1x4(state)(this)
        }
    }
}
