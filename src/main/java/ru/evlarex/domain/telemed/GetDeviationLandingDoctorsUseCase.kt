/*
 * Contract for a flow use case that turns diary deviation parameters into a list of promo doctors.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

interface GetDeviationLandingDoctorsUseCase :
    FlowUseCase<DiaryDeviationParams, List<SubscriptionPromoDoctor>>
