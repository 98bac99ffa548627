/*
 * Reads the speciality age, speciality id, postpone status and online consultation from an
 * ADFlowInput by matching its subtype. The Rta and Btn branches mirror each other. SearchMap and
 * Search variants read specialityAge and specialityId. Detail and DetailAppointment variants read
 * the searchSpeciality fields. Any other subtype gives null, or false for isPostpone.
 */
package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.OnlineConsultation

/**
 * For example, Btn.Detail returns its searchSpecialityAge and Btn.Search returns its
 * specialityAge. A Postpone input reaches else and returns null.
 */
val ADFlowInput.ageType: AgeType?
    get() = when (this) {
        is ADFlowInput.Rta.SearchMap ->
            specialityAge

        is ADFlowInput.Rta.DetailAppointment ->
            searchSpecialityAge

        is ADFlowInput.Rta.Search ->
            specialityAge

        is ADFlowInput.Rta.Detail ->
            searchSpecialityAge

        is ADFlowInput.Btn.SearchMap ->
            specialityAge

        is ADFlowInput.Btn.DetailAppointment ->
            searchSpecialityAge

        is ADFlowInput.Btn.Search ->
            specialityAge

        is ADFlowInput.Btn.Detail ->
            searchSpecialityAge

        else ->
            null
    }

val ADFlowInput.speciality: Int?
    get() = when (this) {
        is ADFlowInput.Rta.SearchMap ->
            specialityId

        is ADFlowInput.Rta.DetailAppointment ->
            searchSpecialityId

        is ADFlowInput.Rta.Search ->
            specialityId

        is ADFlowInput.Rta.Detail ->
            searchSpecialityId

        is ADFlowInput.Btn.SearchMap ->
            specialityId

        is ADFlowInput.Btn.DetailAppointment ->
            searchSpecialityId

        is ADFlowInput.Btn.Search ->
            specialityId

        is ADFlowInput.Btn.Detail ->
            searchSpecialityId

        else ->
            null
    }

val ADFlowInput.isPostpone: Boolean
    get() = when (this) {
        is ADFlowInput.Postpone ->
            true

        else ->
            false
    }

/**
 * Only the Search and DetailAppointment variants supply a consultation; SearchMap and Detail fall
 * through to null.
 */
val ADFlowInput.onlineConsultation: OnlineConsultation?
    get() = when (this) {
        is ADFlowInput.Rta.DetailAppointment ->
            onlineConsultation
        is ADFlowInput.Rta.Search ->
            onlineConsultation
        is ADFlowInput.Btn.DetailAppointment ->
            onlineConsultation
        is ADFlowInput.Btn.Search ->
            onlineConsultation
        else ->
            null
    }
