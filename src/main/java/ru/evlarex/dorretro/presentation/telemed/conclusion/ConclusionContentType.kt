/*
 * Enumerates eight content kinds, including error and progress states.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Immutable

/**
 * Marked Immutable as a stability hint for Compose.
 */
@Immutable
internal enum class ConclusionContentType {
    EvidenceBasedMedicine,
    ConclusionByEmailBanner,
    ConclusionSection,
    ConclusionCaution,
    ConclusionPartner,
    ConclusionInProgress,
    Error,
    Progress,
}
