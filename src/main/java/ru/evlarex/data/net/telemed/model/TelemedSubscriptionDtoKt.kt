/*
 * Maps telemedicine blocks and subscription DTOs to domain models. Null lists become empty, null
 * ids become 0 and null pagination flags false. Enums are carried across by constant name with
 * valueOf, which throws IllegalArgumentException for a name the domain enum lacks.
 * toBlocksResponse runs toBlock on each entry and gathers the response's personalization fields
 * into one PersonalizationAnalyticData, whose payWallHeaderType is always null. Partner cards fall
 * back to GREEN colour and OTHER type.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.telemed.toMiniReviewItem
import ru.evlarex.data.net.telemed.toNumbersItem
import ru.evlarex.data.net.telemed.toPointsItem
import ru.evlarex.domain.telemed.model.Block
import ru.evlarex.domain.telemed.model.BlockType
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.ButtonAction
import ru.evlarex.domain.telemed.model.DownButton
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PartnerDiscountCardColor
import ru.evlarex.domain.telemed.model.PartnerDiscountCardTag
import ru.evlarex.domain.telemed.model.PartnerType
import ru.evlarex.domain.telemed.model.PartnerTypeData
import ru.evlarex.domain.telemed.model.PartnersDiscountDetails
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData
import ru.evlarex.domain.telemed.model.ShortListItem
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.domain.telemed.model.SubscriptionShortList
import ru.evlarex.domain.telemed.model.UpperButton
import ru.evlarex.data.net.telemed.toTelemedDoctor

/**
 * Blocks of an unknown type are dropped; the personalization fields travel with the list.
 */
internal fun BlocksResponseDto.toBlocksResponse(): BlocksResponse = BlocksResponse(
    blocksList = blocksList.orEmpty().mapNotNull { it.toBlock() },
    personalizationAnalyticData = PersonalizationAnalyticData(
        withPersonalization = withPersonalization,
        specialityName = specialityName,
        specialityId = specialityId,
        segmentName = segmentName,
        segmentId = segmentId,
        payWallHeaderType = null,
        analyticName = analyticName,
    ),
)

/**
 * The result is null only when the block has no type, and then toBlocksResponse drops it.
 */
internal fun BlockDto.toBlock(): Block? {
    // Only the type decides whether the block is kept; title and description default to empty.
    val blockType = type ?: return null
    // For example, a BlockTypeDto constant named X becomes BlockType.X through its name.
    return Block(
        title = title.orEmpty(),
        description = description.orEmpty(),
        // The two enums list the same constants.
        type = BlockType.valueOf(blockType.name),
    )
}

/**
 * total is the server's count, or 0 when it is missing; it is not derived from the size of
 * doctors, so the two can differ.
 */
internal fun OperatorsDataDto.toDomain(): OperatorsData = OperatorsData(
    doctors = doctors.orEmpty().map { it.toTelemedDoctor() },
    total = total ?: 0,
)

/**
 * Each item keeps its title and icon URL, with an empty string in place of null.
 */
internal fun SubscriptionShortListDto.toSubscriptionShortList(): SubscriptionShortList =
    SubscriptionShortList(
        items = items.orEmpty().map { ShortListItem(title = it.title.orEmpty(), iconUrl = it.iconUrl.orEmpty()) },
    )

/**
 * Gives the same result as dto.toSubscriptionShortList(), to which it only delegates.
 */
internal fun mapSubscriptionShortList(dto: SubscriptionShortListDto): SubscriptionShortList =
    dto.toSubscriptionShortList()

/**
 * Each review is mapped by toMiniReviewItem. Pagination is shown only when the server sends true.
 */
internal fun SubscriptionMiniReviewsDto.toSubscriptionMiniReviews(): SubscriptionMiniReviews =
    SubscriptionMiniReviews(
        items = items.orEmpty().map { it.toMiniReviewItem() },
        showPagination = showPagination ?: false,
    )

/**
 * Each point is mapped by toPointsItem. showPagination defaults to false as for mini reviews.
 */
internal fun SubscriptionPointsSliderDto.toSubscriptionPointsSlider(): SubscriptionPointsSlider =
    SubscriptionPointsSlider(
        items = items.orEmpty().map { it.toPointsItem() },
        showPagination = showPagination ?: false,
    )

/**
 * A null items list gives an empty list, and each entry is mapped by toNumbersItem.
 */
internal fun SubscriptionNumbersListDto.toSubscriptionNumbers(): SubscriptionNumbersList =
    SubscriptionNumbersList(items = items.orEmpty().map { it.toNumbersItem() })

/**
 * An unknown partner type is OTHER; the raw type string is kept as its analytics name.
 */
internal fun PartnerDiscountCardDto.toPartnerDiscountCard(): PartnerDiscountCard = PartnerDiscountCard(
    id = id ?: 0,
    name = name.orEmpty(),
    tag = tag?.let { PartnerDiscountCardTag.valueOf(it.name) },
    iconUrl = iconUrl.orEmpty(),
    type = PartnerTypeData(
        type = PartnerType.entries.firstOrNull { it.value == type } ?: PartnerType.OTHER,
        analyticType = type.orEmpty(),
    ),
    color = color?.let { PartnerDiscountCardColor.valueOf(it.name) } ?: PartnerDiscountCardColor.GREEN,
    setting = settings?.toPartnersDiscountDetails(),
)

/**
 * Only the id gets a default of 0. Discount, tooltip, how-to-use and terms pass through nullable,
 * and each button is built only when present.
 */
internal fun PartnersDiscountDetailsDto.toPartnersDiscountDetails(): PartnersDiscountDetails =
    PartnersDiscountDetails(
        id = id ?: 0,
        discount = discount,
        tooltip = tooltip,
        howToUse = howToUse,
        termsConditions = termsConditions,
        upperButton = upperButton?.let {
            // A null action stays null. Otherwise it maps by constant name to ButtonAction, and
            // the id defaults to 0.
            UpperButton(
                id = it.id ?: 0,
                action = it.action?.let { action -> ButtonAction.valueOf(action.name) },
                link = it.link,
                text = it.text,
                descriptionText = it.descriptionText,
            )
        },
        downButton = downButton?.let {
            // Built like the upper button, but carries clinicId instead of descriptionText.
            DownButton(
                id = it.id ?: 0,
                action = it.action?.let { action -> ButtonAction.valueOf(action.name) },
                link = it.link,
                clinicId = it.clinicId,
                text = it.text,
            )
        },
    )
