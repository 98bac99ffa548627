/*
 * Models the rows of a patient's event list as a sealed hierarchy. Reception and
 * TelemedConversation items and SectionDateHeader rows all expose a date string, a nullable id and
 * a key object. Because the hierarchy is sealed, a `when` over it can cover all three cases
 * without an else branch.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Immutable

@Immutable
sealed class PatientEventUiModel(
    private val date: String,
) {
    /**
     * Returns null only for SectionDateHeader. Both event kinds return their non-null Int id.
     */
    abstract fun getId(): Int?
    abstract fun getKey(): Any

    /**
     * Default that returns the constructor date. Every subclass overrides it to return its own
     * private date, which holds the same value it passes to the superclass.
     */
    open fun getDate(): String = date

    /**
     * Empty companion object, which lets extension functions be declared on
     * PatientEventUiModel.Companion.
     */
    companion object

    // Запись
    @Immutable
    data class Reception(
        private val date: String,
        private val id: Int,
        val type: String,
        val name: String,
        val askAboutVisit: Boolean,
        val receptionId: Int,
        val clinic: PatientEventClinicUiModel?,
        val doctor: PatientEventDoctorUiModel?,
        val service: PatientEventServiceUiModel?,
    ) : PatientEventUiModel(date) {
        override fun getDate(): String {
            return date
        }

        override fun getId(): Int {
            return id
        }

        /**
         * Key is the boxed Int id. Header keys are date Strings, so an event key never equals a
         * header key.
         */
        override fun getKey(): Any {
            return id
        }
    }

    // Телемед
    @Immutable
    data class TelemedConversation(
        private val date: String,
        private val id: Int,
        val type: String,
        val name: String,
        val askAboutVisit: Boolean,
        val uuid: String,
        val doctor: PatientEventDoctorUiModel?,
        val diagnosesText: String,
        val symptomsText: String,
        val navigator: PatientEventConversationNavigatorUiModel?,
    ) : PatientEventUiModel(date) {
        override fun getDate(): String {
            return date
        }

        override fun getId(): Int {
            return id
        }

        override fun getKey(): Any {
            return id
        }
    }

    // Дата
    @Immutable
    data class SectionDateHeader(
        private val date: String,
    ) : PatientEventUiModel(date) {
        override fun getDate(): String {
            return date
        }

        /**
         * Headers have no id of their own, only the date they group.
         */
        override fun getId(): Int? {
            return null
        }

        /**
         * The key is the date string returned by getDate.
         */
        override fun getKey(): Any {
            return getDate()
        }
    }
}
