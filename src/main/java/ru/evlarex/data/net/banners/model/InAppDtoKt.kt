/*
 * Turns a backend in-app banner DTO into the domain InApp model in a single extension function.
 * Fields the banner cannot work without throw BackendFailure when absent: the banner id and type,
 * each tariff's uuid, interval, period and price, each content patient's id, and the actions of
 * buttons and recommended-diary patients. If toBannerName yields null, the whole result is null
 * instead. Most optional text falls back to an empty string, colors to YELLOW and alignments to
 * LEFT. Nested collections are built with buildList loops that skip null entries. Polymorphic
 * content blocks are matched case by case onto InAppContentBlock subtypes, and tariffs, links,
 * telemed items and colors go through helper mappers defined elsewhere.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.payments.model.TariffUuid
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.model.TariffIntervalDto
import ru.evlarex.data.net.payments.model.TariffPriceDto
import ru.evlarex.data.net.payments.model.toTariffPrice
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.data.net.popular.model.toPopularLink
import ru.evlarex.data.net.telemed.toMiniReviewItem
import ru.evlarex.data.net.telemed.toNumbersItem
import ru.evlarex.data.net.telemed.toPointsItem
import ru.evlarex.domain.banners.model.BannerConcierge
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.InAppConfig
import ru.evlarex.domain.banners.model.InAppContent
import ru.evlarex.domain.banners.model.InAppContentBenefitCard
import ru.evlarex.domain.banners.model.InAppContentBlock
import ru.evlarex.domain.banners.model.InAppContentBottomSheet
import ru.evlarex.domain.banners.model.InAppContentPatient
import ru.evlarex.domain.banners.model.InAppContentPatientDiary
import ru.evlarex.domain.banners.model.InAppContentPrice
import ru.evlarex.domain.banners.model.InAppContentReview
import ru.evlarex.domain.banners.model.InAppContentSwitch
import ru.evlarex.domain.banners.model.InAppContentTariff
import ru.evlarex.domain.banners.model.InAppContentTextAlignment
import ru.evlarex.domain.banners.model.InAppCustomPatient
import ru.evlarex.domain.banners.model.InAppCustomPatientDiary
import ru.evlarex.domain.banners.model.InAppEvent
import ru.evlarex.domain.banners.model.InAppEventType
import ru.evlarex.domain.banners.model.InAppPointsInfo
import ru.evlarex.domain.banners.model.InAppPointsInfoExpiring
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime

/**
 * Returns null only through the name check; every other missing required value throws instead. The
 * thrown messages name only the expected class (for example "Property Int is null"), so the same
 * message can come from the banner id or a patient id. A missing appointment id becomes -1, a
 * missing isFromDeepLink becomes false and a missing showPromocode becomes true. tariffsData,
 * currentTariff and statistics are always null here.
 */
fun InAppDto.toInApp(): InApp? {
    // Constructor arguments are evaluated in the order written. A null id therefore throws before
    // the name is checked, so a banner with neither an id nor a usable name fails instead of
    // returning null. Any throw deep inside content or config, such as a tariff without a uuid,
    // discards the whole banner rather than just that entry.
    return InApp(
        id = this.id ?: throw BackendFailure(message = "Property ${Int::class.simpleName} is null"),
        name = this.name.toBannerName() ?: return null,
        title = this.title.orEmpty(),
        text = this.text.orEmpty(),
        buttonText = this.buttonText.orEmpty(),
        imageLink = this.image.orEmpty(),
        type = when (this.type ?: throw BackendFailure(message = "Property ${InAppTypeDto::class.simpleName} is null")) {
            // The when is exhaustive over the DTO type values. A new InAppTypeDto constant has to
            // be mapped here before this compiles.
            InAppTypeDto.FULLSCREEN -> InAppType.FULLSCREEN
            InAppTypeDto.BOTTOM_SHEET -> InAppType.BOTTOM_SHEET
        },
        analyticsBannerName = this.analyticName.orEmpty(),
        promocode = this.promocode,
        showPromocode = this.showPromocode ?: true,
        timer = this.timer?.toBannerTimer(),
        buttonAction = this.buttonAction.toInAppButtonAction(),
        buttonUrl = this.buttonUrl,
        // The banner response carries no tariffs, current tariff or statistics of its own.
        tariffsData = null,
        currentTariff = null,
        statistics = null,
        templateType = when (this.templateType) {
            // Each DTO template type maps one-to-one onto the domain constant of the same name. An
            // absent template type is handled by the null branch below.
            InAppTemplateTypeDto.MESSAGE_FROM_CONCIERGE -> InAppTemplateType.MESSAGE_FROM_CONCIERGE
            InAppTemplateTypeDto.REFERRAL -> InAppTemplateType.REFERRAL
            InAppTemplateTypeDto.BENEFITS_LIST -> InAppTemplateType.BENEFITS_LIST
            InAppTemplateTypeDto.CARDS_NUMBERS -> InAppTemplateType.CARDS_NUMBERS
            InAppTemplateTypeDto.REVIEWS -> InAppTemplateType.REVIEWS
            InAppTemplateTypeDto.BENEFITS_CARDS -> InAppTemplateType.BENEFITS_CARDS
            InAppTemplateTypeDto.MONEY -> InAppTemplateType.MONEY
            InAppTemplateTypeDto.OFFER -> InAppTemplateType.OFFER
            InAppTemplateTypeDto.GUIDE -> InAppTemplateType.GUIDE
            InAppTemplateTypeDto.GUIDE_RULES -> InAppTemplateType.GUIDE_RULES
            InAppTemplateTypeDto.BENEFITS_TOP -> InAppTemplateType.BENEFITS_TOP
            InAppTemplateTypeDto.BENEFITS_BOTTOM -> InAppTemplateType.BENEFITS_BOTTOM
            InAppTemplateTypeDto.WITH_TIMER -> InAppTemplateType.WITH_TIMER
            InAppTemplateTypeDto.WITHOUT_TIMER -> InAppTemplateType.WITHOUT_TIMER
            InAppTemplateTypeDto.NO_SURCHARGE -> InAppTemplateType.NO_SURCHARGE
            InAppTemplateTypeDto.DIARIES_CARDS -> InAppTemplateType.DIARIES_CARDS
            InAppTemplateTypeDto.DEFAULT -> InAppTemplateType.DEFAULT
            // A missing template type is treated exactly like an explicit DEFAULT, so the screen
            // never receives a null template.
            null -> InAppTemplateType.DEFAULT
        },
        content = this.content.let { content ->
            InAppContent(
                messages = content?.messages.orEmpty(),
                navigatorId = content?.navigatorId,
                concierge = content?.concierge?.let { concierge ->
                    BannerConcierge(
                        name = concierge.name.orEmpty(),
                        image = concierge.image.orEmpty(),
                    )
                } ?: BannerConcierge(
                    name = "",
                    image = "",
                ),
                benefitItems = content?.benefitItems?.map { it.toBenefitItem() }.orEmpty(),
                profitValue = content?.profitValue,
                cardNumbersItems = content?.cardNumberItems?.map { it.toNumbersItem() }.orEmpty(),
                reviewItems = content?.reviewItems?.map { it.toMiniReviewItem() }.orEmpty(),
                benefitCardsItems = content?.benefitCardItems?.map { it.toPointsItem() }.orEmpty(),
                price = content?.price?.let { price ->
                    InAppContentPrice(
                        oldPrice = price.oldPrice.orEmpty(),
                        newPrice = price.newPrice.orEmpty(),
                    )
                },
                bottomSheet = content?.bottomSheet?.let {
                    // The bottom sheet carries only the price, passed through unchanged. The
                    // bottom sheet itself stays null when the content has none.
                    InAppContentBottomSheet(it.price)
                },
                upperButtonText = content?.upperButtonText,
                switches = content?.switches?.map { item ->
                    InAppContentSwitch(
                        title = item.title.orEmpty(),
                        description = item.description.orEmpty(),
                    )
                }.orEmpty(),
                services = content?.services?.map { plan ->
                    plan.toPopularLink()
                }.orEmpty(),
                pointsInfo = content?.pointsInfo?.let {
                    // current and remainingForCertificate are copied as they arrive, including
                    // null. The expiring part is kept only when both a date and a point count are
                    // present.
                    InAppPointsInfo(
                        current = it.current,
                        remainingForCertificate = it.remainingForCertificate,
                        expiring = it.expiring?.let { expiring ->
                            val point = expiring.points
                            // The date is parsed first and the points checked afterwards. A
                            // present date with null points, or null points with any date, both
                            // give expiring = null rather than a partial object.
                            expiring.date?.let(AppDate::parse)?.let { date ->
                                if (point != null) InAppPointsInfoExpiring(
                                    date = date,
                                    points = point
                                ) else null
                            }
                        }
                    )
                },
                tariffs = buildList {
                    // Every tariff entry is strict: a uuid that is null or blank (for example "
                    // ") is rejected like a missing one, and so is a missing interval, period or
                    // price. renewAt is handed to AppDateTime.parseZoned even when null, so its
                    // handling of null decides that field. Tariffs keep the server's order.
                    content?.tariffs?.forEach {
                        add(
                            InAppContentTariff(
                                uuid = it.uuid?.takeIf { it.isNotBlank() }?.let(::TariffUuid)
                                    ?: throw BackendFailure(message = "Property ${String::class.simpleName} is null"),
                                name = it.name.orEmpty(),
                                interval = it.interval?.let {
                                    // The interval conversion is delegated to the payments mapper.
                                    // Only the null check on the DTO happens here.
                                    it.tariffIntervalToDomain()
                                } ?: throw BackendFailure(message = "Property ${TariffIntervalDto::class.simpleName} is null"),
                                period = it.period ?: throw BackendFailure(message = "Property ${Int::class.simpleName} is null"),
                                price = it.price?.let { price ->
                                    price.toTariffPrice()
                                } ?: throw BackendFailure(message = "Property ${TariffPriceDto::class.simpleName} is null"),
                                benefits = it.benefits.orEmpty(),
                                purchasedPrice = it.purchasedPrice,
                                renewAt = AppDateTime.parseZoned(it.renewAt),
                            )
                        )
                    }
                },
                quote = content?.quote.orEmpty(),
                patients = buildList {
                    // Null entries in the patient list are skipped silently. A present patient
                    // without an id throws. The birthday goes through AppDate.parse and only its
                    // date part is kept.
                    content?.patients?.forEach { item ->
                        item?.also {
                            // healthTrackerId is passed through as nullable. Name and icon fall
                            // back to empty strings.
                            add(InAppContentPatient(
                                id = it.id ?: throw BackendFailure(message = "Property ${Int::class.simpleName} is null"),
                                healthTrackerId = it.healthTrackerId,
                                name = it.name.orEmpty(),
                                birthday = AppDate.parse(it.birthday).date,
                                iconUrl = it.iconUrl.orEmpty(),
                                diaries = buildList {
                                    // Null diary entries are dropped. A missing diaries list gives
                                    // an empty list, not null.
                                    it.diaries?.forEach { diary ->
                                        diary?.also {
                                            add(InAppContentPatientDiary(
                                                name = it.name.orEmpty(),
                                                iconUrl = it.iconUrl.orEmpty()
                                            ))
                                        }
                                    }
                                }
                            ))
                        }
                    }
                },
                blocks = buildList {
                    // Blocks are added in the server's order, so this order is the display order
                    // the domain receives. Each known DTO subtype maps to exactly one domain
                    // block, and null entries produce nothing.
                    content?.blocks?.forEach { block ->
                        when (block) {
                            is InAppContentBlockDto.Benefits -> {
                                // Null benefit items inside the block are skipped. The rest go
                                // through the same toBenefitItem used for the top-level
                                // benefitItems.
                                add(InAppContentBlock.Benefits(
                                    benefits = buildList {
                                        block.items?.forEach { item ->
                                            item?.also {
                                                add(it.toBenefitItem())
                                            }
                                        }
                                    }
                                ))
                            }
                            is InAppContentBlockDto.BenefitCards -> {
                                // Each card defaults missing text to empty and a missing alignment
                                // to LEFT.
                                add(InAppContentBlock.BenefitCards(
                                    items = buildList {
                                        block.items?.forEach { item ->
                                            item?.also {
                                                add(InAppContentBenefitCard(
                                                    title = it.title.orEmpty(),
                                                    text = it.text.orEmpty(),
                                                    iconUrl = it.iconUrl.orEmpty(),
                                                    textAlignment = it.textAlignment?.toDomain()
                                                        ?: InAppContentTextAlignment.LEFT
                                                ))
                                            }
                                        }
                                    }
                                ))
                            }
                            is InAppContentBlockDto.Button -> {
                                // A button without an action is rejected with BackendFailure
                                // rather than rendered inert. A missing color becomes YELLOW.
                                add(InAppContentBlock.Button(
                                    text = block.text.orEmpty(),
                                    action = (block.action
                                        ?: throw BackendFailure(message = "Property ${InAppClickActionDto::class.simpleName} is null")).toInAppClickAction(),
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW
                                ))
                            }
                            is InAppContentBlockDto.DiaryRecommends -> {
                                // Each recommended patient must carry an action, or the whole
                                // banner fails. Null patients and null diaries are skipped.
                                // Missing icon and name become empty strings.
                                add(InAppContentBlock.DiaryRecommends(
                                    patients = buildList {
                                        block.patients?.forEach { item ->
                                            item?.also {
                                                add(InAppCustomPatient(
                                                    iconUrl = it.iconUrl ?: "",
                                                    name = it.name ?: "",
                                                    birthday = AppDate.parse(it.birthday).date,
                                                    diaries = buildList {
                                                        it.diaries?.forEach { diary ->
                                                            diary?.also {
                                                                add(InAppCustomPatientDiary(
                                                                    name = it.name ?: "",
                                                                    iconUrl = it.iconUrl ?: "",
                                                                ))
                                                            }
                                                        }
                                                    },
                                                    action = (it.action ?: throw BackendFailure(message = "Property ${InAppClickActionDto::class.simpleName} is null")).toInAppClickAction()
                                                ))
                                            }
                                        }
                                    }
                                ))
                            }
                            is InAppContentBlockDto.Email -> {
                                // Placeholder and prefilled email both default to empty strings.
                                add(InAppContentBlock.Email(
                                    placeholder = block.placeholder .orEmpty(),
                                    email = block.email.orEmpty(),
                                ))
                            }
                            is InAppContentBlockDto.PriceCrossed -> {
                                // The crossed-out text and the current text both default to empty.
                                // The color falls back to YELLOW like the other colored blocks.
                                add(InAppContentBlock.PriceCrossed(
                                    crossedText = block.crossedText.orEmpty(),
                                    text = block.text.orEmpty(),
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW
                                ))
                            }
                            is InAppContentBlockDto.PriceFire -> {
                                // Same defaults as PriceCrossed, with a title in place of the
                                // crossed text.
                                add(InAppContentBlock.PriceFire(
                                    title = block.title.orEmpty(),
                                    text = block.text.orEmpty(),
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW
                                ))
                            }
                            is InAppContentBlockDto.Promocode -> {
                                // A missing promocode becomes an empty string, not null, so this
                                // block is always added even without a code.
                                add(InAppContentBlock.Promocode(
                                    promocode = block.promocode ?: "",
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW,
                                ))
                            }
                            is InAppContentBlockDto.PromocodeTimer -> {
                                // The end time is taken from endAt when it is non-blank. Otherwise
                                // it is computed from secondsLeft.
                                add(InAppContentBlock.PromocodeTimer(
                                    title = block.title.orEmpty(),
                                    endAt = if (!block.endAt.isNullOrBlank()) {
                                        // endAt must include an offset, or OffsetDateTime.parse
                                        // throws. It is shifted to the device's default zone and
                                        // then stripped to local time. For example, a value with
                                        // offset +03:00 read on a device at +05:00 yields a wall
                                        // time two hours later than the one written.
                                        OffsetDateTime.parse(block.endAt)
                                            .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                                    } else {
                                        // The fallback is counted from the moment of mapping.
                                        // secondsLeft = 600 ends ten minutes after this call, and
                                        // a missing secondsLeft gives an end time of now, so the
                                        // timer starts already expired. A delay between mapping
                                        // and display shortens the visible countdown.
                                        LocalDateTime.now().plusSeconds(block.secondsLeft?.toLong() ?: 0L)
                                    }
                                ))
                            }
                            is InAppContentBlockDto.Quote -> {
                                // A quote without alignment is left-aligned. A missing color
                                // becomes YELLOW.
                                add(InAppContentBlock.Quote(
                                    text = block.text.orEmpty(),
                                    textAlignment = block.textAlignment?.toDomain()
                                        ?: InAppContentTextAlignment.LEFT,
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW,
                                ))
                            }
                            is InAppContentBlockDto.Reviews -> {
                                // Null reviews are skipped. A review without a rating gets 5, and
                                // a missing alignment becomes LEFT.
                                add(InAppContentBlock.Reviews(
                                    items = buildList {
                                        block.items?.forEach { item ->
                                            item?.also {
                                                add(InAppContentReview(
                                                    text = it.text.orEmpty(),
                                                    name = it.name.orEmpty(),
                                                    city = it.city.orEmpty(),
                                                    rating = it.rating ?: 5,
                                                    textAlignment = it.textAlignment?.toDomain() ?: InAppContentTextAlignment.LEFT
                                                ))
                                            }
                                        }
                                    },
                                ))
                            }
                            is InAppContentBlockDto.Switcher -> {
                                // The switcher's title and text default to empty strings. The
                                // color falls back to YELLOW.
                                add(InAppContentBlock.Switcher(
                                    title = block.title.orEmpty(),
                                    text = block.text.orEmpty(),
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW,
                                ))
                            }
                            is InAppContentBlockDto.Title -> {
                                // The title block has no color, only text and an alignment
                                // defaulting to LEFT.
                                add(InAppContentBlock.Title(
                                    text = block.text .orEmpty(),
                                    textAlignment = block.textAlignment?.toDomain()
                                        ?: InAppContentTextAlignment.LEFT
                                ))
                            }
                            is InAppContentBlockDto.Text -> {
                                // Same shape and defaults as the Title block.
                                add(InAppContentBlock.Text(
                                    text = block.text.orEmpty(),
                                    textAlignment = block.textAlignment?.toDomain()
                                        ?: InAppContentTextAlignment.LEFT
                                ))
                            }
                            is InAppContentBlockDto.SmallText -> {
                                // The domain title is filled from the DTO's title field. The
                                // alignment defaults to LEFT.
                                add(InAppContentBlock.SmallText(
                                    title = block.title.orEmpty(),
                                    textAlignment = block.textAlignment?.toDomain()
                                        ?: InAppContentTextAlignment.LEFT
                                ))
                            }
                            is InAppContentBlockDto.SecondaryButton -> {
                                // Mirrors the Button block, with the same required action and
                                // YELLOW default.
                                add(InAppContentBlock.SecondaryButton(
                                    text = block.text.orEmpty(),
                                    action = (block.action
                                        ?: throw BackendFailure(message = "Property ${InAppClickActionDto::class.simpleName} is null")).toInAppClickAction(),
                                    color = block.color?.toInAppColor()
                                        ?: InAppColor.YELLOW
                                ))
                            }
                            // Because the list elements are nullable, the when must also cover
                            // null. Null blocks are simply not added.
                            null -> {}
                        }
                    }
                },
                imageUrl = content?.imageUrl.orEmpty(),
            )
        },
        titleLeftDays = this.titleLeftDays,
        switchInfo = this.switchInfo,
        appointment = this.appointment?.let { appointment ->
            InAppAppointment(
                id = appointment.id ?: -1,
                clinic = appointment.clinic?.toBannerAppointmentItem(),
                doctor = appointment.doctor?.toBannerAppointmentItem(),
            )
        },
        isFromDeepLink = this.isFromDeepLink ?: false,
        buttonColor = this.buttonColor.toInAppColor(),
        buttonPoints = this.buttonPoints,
        points = this.points,
        buffer = this.buffer,
        config = this.config?.let { config ->
            InAppConfig(
                events = config.events?.mapNotNull { event ->
                    event?.type?.let { type ->
                        InAppEvent(
                            seconds = event.seconds,
                            type = when(type) {
                                // Events with a null entry or a null type are dropped by
                                // mapNotNull, and seconds passes through as it is. A config
                                // without events yields an empty list. A missing config leaves
                                // config null.
                                InAppEventTypeDto.TIMER -> InAppEventType.TIMER
                                InAppEventTypeDto.HORIZONTAL_SCROLL -> InAppEventType.HORIZONTAL_SCROLL
                            }
                        )
                    }
                }.orEmpty()
            )
        }
    )
}
