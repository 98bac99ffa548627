package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessAnalytics
import ru.dorretro.core.ui.model.UiText

/**
 * Marked immutable so Compose can skip recomposition when the same instance is passed again.
 */
@Immutable
@Suppress("InterfaceWithTooManyFunctions")
interface DorretroPlusAnalytics :
    ConversationHistoryAnalytics,
    ActiveConversationAnalytics,
    DoctorsTeamAnalytics,
    ConsultationProcessAnalytics,
    PartnerDiscountAnalytics,
    PatientsProfilesAnalytics {
    /**
     * One implementation covers every section's analytics contract.
     */
    fun logScreenOpened()

    fun logOnDoctorClicked(doctorId: Int)

    fun showError(error: UiText)

    fun logBackPressed()

    fun logCloseClicked()

    /** The screen was scrolled to the given screen number (1 = the first screen height). */
    fun logScreenScrolled(screen: Int)

    /** A consultation was asked for from one of the screen's buttons; [source] names the button. */
    fun logScheduleConsultationRequest(source: String)
}
