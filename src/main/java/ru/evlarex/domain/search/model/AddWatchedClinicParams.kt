/*
 * Wraps a clinic as the parameter for adding a watched clinic, with a flag that is always true.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.Clinic

class AddWatchedClinicParams(val clinic: Clinic) {

    /**
     * Because this is always true, equals can compare only clinic and stay consistent with
     * hashCode, which also mixes in this flag.
     */
    val updateDateAddedIfExist = true
    override fun equals(other: Any?): Boolean {
        when {
            other !is AddWatchedClinicParams -> return false
            this.clinic == other.clinic -> return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = clinic.hashCode()
        result = 31 * result + updateDateAddedIfExist.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddWatchedClinicParams(clinic=$clinic, updateDateAddedIfExist=$updateDateAddedIfExist)"
    }
}
