package ru.evlarex.domain.common.model

// Carries no data: all instances are equal and print with every field unset.
class ClinicWorkplace {
    /**
     * Any two instances compare equal, since the class holds no state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClinicWorkplace) return false
        return true
    }

    /**
     * Equal instances share one constant hash, since the class holds no state.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String =
        "ClinicWorkplace(id=null, clinic=null, services=null, prices=null, specialties=null, isCabinet=null, rtaId=null, hasRta=false, hasSignBtn=false, hasCallBtn=false, priceFrom=null, doctor=null, isReadOnlyRta=null, appointmentButton=null)"
}
