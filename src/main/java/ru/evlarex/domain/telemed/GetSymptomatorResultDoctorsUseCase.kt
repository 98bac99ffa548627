/*
 * Declares fetching a list of SubscriptionPromoDoctor entries, selected by an Int parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

interface GetSymptomatorResultDoctorsUseCase :
  FlowUseCase<Int, List<SubscriptionPromoDoctor>>
