/*
 * Maps SearchParamsDto into the domain SearchParams, converting nested DTOs and filling defaults.
 * It also maps the action enum to its domain counterpart.
 */
package ru.evlarex.data.net.search.model

import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.domain.payments.model.TariffsSwitchCode
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchParamsAction

/**
 * The city is never filled from the response and is always null here.
 */
internal fun SearchParamsDto.toSearchParams(): SearchParams {
    val age = age.toDomain()
    val gender = gender.toGender()
    // A missing with_appointment flag is treated as true rather than left null.
    val withAppointment = withAppointment ?: true
    val onlineConsultation = onlineConsultation?.toOnlineConsultation()
    // Each string is wrapped in a TariffsSwitchCode, so two strings give two codes. A null list
    // becomes an empty list.
    val options = options?.map(::TariffsSwitchCode).orEmpty()
    // An absent action stays null; otherwise it maps through toAction below.
    val action = action?.toAction()
    return SearchParams(
        id = id,
        cityId = null,
        categoryId = categoryId,
        serviceId = serviceId,
        specialtyId = specialtyId,
        symptomId = symptomId,
        viewLink = viewLink,
        shareLink = shareLink,
        age = age,
        gender = gender,
        withAppointment = withAppointment,
        specializationId = specializationId,
        onlineConsultation = onlineConsultation,
        approachId = approachId,
        options = options,
        action = action,
        address = address
    )
}

/**
 * The when is an expression, so adding a constant to SearchParamsActionDto will not compile until
 * a branch is added here. With the current single branch, the function never actually returns
 * null.
 */
internal fun SearchParamsActionDto.toAction(): SearchParamsAction? =
    when (this) {
        SearchParamsActionDto.MAIN_SUBSCRIPTION_VIEW -> SearchParamsAction.MAIN_SUBSCRIPTION_VIEW
    }
