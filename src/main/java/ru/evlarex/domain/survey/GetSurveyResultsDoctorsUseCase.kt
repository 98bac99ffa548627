/*
 * Use case contract that maps a string to a list of promo doctors.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

interface GetSurveyResultsDoctorsUseCase : FlowUseCase<String, List<SubscriptionPromoDoctor>>
