/*
 * Wraps a doctor as the parameter for adding a watched doctor, with a flag that is always true.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.Doctor

class AddWatchedDoctorParams(val doctor: Doctor) {

    /**
     * Because this is always true, equals can compare only doctor and stay consistent with
     * hashCode, which also mixes in this flag.
     */
    val updateDateAddedIfExist = true

    override fun equals(other: Any?): Boolean {
        when {
            other !is AddWatchedDoctorParams -> return false
            this.doctor == other.doctor -> return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = doctor.hashCode()
        result = 31 * result + updateDateAddedIfExist.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddWatchedDoctorParams(doctor=$doctor, updateDateAddedIfExist=$updateDateAddedIfExist)"
    }
}
