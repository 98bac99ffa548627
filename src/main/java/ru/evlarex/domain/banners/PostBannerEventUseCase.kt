/*
 * Contract for posting a banner event payload, yielding Unit when it completes.
 */
package ru.evlarex.domain.banners

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.PostBannersEventPayload

interface PostBannerEventUseCase : FlowUseCase<PostBannersEventPayload, Unit>
