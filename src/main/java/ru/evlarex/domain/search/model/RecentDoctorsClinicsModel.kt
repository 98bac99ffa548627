/*
 * Models the rows of a list of recent doctors and clinics as a closed set. A row is either a
 * header with a title and action button text, or a row wrapping one doctor or one clinic. Each
 * subclass compares by its fields, so two rows built from equal contents are equal.
 */
package ru.evlarex.domain.search.model

sealed class RecentDoctorsClinicsModel {
    class Header(
        val title: String,
        val actionBtnName: String
    ): RecentDoctorsClinicsModel() {

        override fun toString(): String {
            return "Header(title=$title, actionBtnName=$actionBtnName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The check is against this nested Header, so a SearchHistoryModel.Header with the
            // same texts is not equal.
            if (other !is Header) return false

            if (title != other.title) return false
            if (actionBtnName != other.actionBtnName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + actionBtnName.hashCode()
            return result
        }
    }

    /**
     * Equality and hash rest only on the wrapped doctor, so they follow that class's own equals
     * and hashCode.
     */
    class Doctor(
        val doctor: ru.evlarex.domain.common.model.Doctor
    ): RecentDoctorsClinicsModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Doctor) return false

            if (doctor != other.doctor) return false

            return true
        }

        override fun hashCode(): Int {
            return doctor.hashCode()
        }

        override fun toString(): String {
            return "Doctor(doctor=$doctor)"
        }
    }

    class Clinic(
        val clinic: ru.evlarex.domain.common.model.Clinic
    ): RecentDoctorsClinicsModel(){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Clinic) return false

            if (clinic != other.clinic) return false

            return true
        }

        override fun hashCode(): Int {
            return clinic.hashCode()
        }

        override fun toString(): String {
            return "Clinic(clinic=$clinic)"
        }

    }
}
