/*
 * Declares the use case that turns an Int parameter into an optional after-rating InApp.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.InApp

public interface GetAfterRatingInAppUseCase : FlowUseCase<Int, InApp?>
