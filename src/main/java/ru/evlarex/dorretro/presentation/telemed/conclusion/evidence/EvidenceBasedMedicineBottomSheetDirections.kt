/*
 * Declares no members: only an empty companion object exists, so there is nothing to call.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.evidence

class EvidenceBasedMedicineBottomSheetDirections {

    companion object

}
