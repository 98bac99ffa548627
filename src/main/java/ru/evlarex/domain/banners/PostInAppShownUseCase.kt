/*
 * Contract for reporting that an in-app message was shown, yielding Unit.
 */
package ru.evlarex.domain.banners

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.PostInAppShownPayload

public interface PostInAppShownUseCase : FlowUseCase<PostInAppShownPayload, Unit>
