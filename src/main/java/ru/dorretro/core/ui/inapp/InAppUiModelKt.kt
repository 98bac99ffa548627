/*
 * Converts a domain InApp into the InAppUiModel tree, and turns an InAppUiModel into a
 * PostInAppShownPayload. toUiModel copies plain fields directly and rebuilds each nested part into
 * its UI counterpart: content lists, the optional price and bottom sheet, typed content blocks and
 * config events. Image links are wrapped as UiImage.NetworkImage. Content blocks are mapped with
 * one branch per subtype. Timer events without seconds are dropped. Both functions are stateless
 * extension mappings, so they need no call order and share nothing.
 */
package ru.dorretro.core.ui.inapp

import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.InAppContentBlock
import ru.evlarex.domain.banners.model.InAppEventType
import ru.evlarex.domain.banners.model.PostInAppShownPayload
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.toTariffPriceUiModel

/**
 * Builds the payload from only three UI fields. A null appointment gives a null appointmentId
 * rather than an error.
 */
fun InAppUiModel.toPostInAppShownPayload(): PostInAppShownPayload =
    PostInAppShownPayload(
        id = id,
        appointmentId = appointment?.id,
        promocode = promocode
    )

/**
 * Lists are mapped element by element, so order and size are kept and an empty list stays empty.
 * Optional parts (price, bottom sheet, config) stay null when absent and are never filled with
 * defaults.
 */
fun InApp.toUiModel() =
    InAppUiModel(
        id = id,
        name = name,
        title = title,
        text = text,
        buttonText = buttonText,
        image = UiImage.NetworkImage(imageLink),
        type = type,
        analyticsBannerName = analyticsBannerName,
        promocode = promocode,
        showPromocode = showPromocode,
        timer = timer,
        buttonAction = buttonAction,
        templateType = templateType,
        content = content.run {
            // Inside content.run the receiver is the content object. Bare names such as
            // navigatorId, quote or imageUrl therefore resolve against the content first, and fall
            // back to the InApp receiver only when the content has no such member. Renaming a
            // field on either side can change which one is read without any compile error.
            InAppContentUiModel(
                messages = this.messages,
                navigatorId = navigatorId,
                concierge = concierge,
                benefitItems = benefitItems.map { item ->
                    BenefitItemUiModel(
                        title = item.title,
                        iconUrl = item.iconUrl
                    )
                },
                cardNumbers = cardNumbersItems.map { it.toNumbersListItemUiModel() },
                reviewItems = reviewItems.map { item ->
                    MiniReviewsItemUiModel(
                        text = item.text,
                        name = item.name,
                        city = item.city,
                        rating = item.rating
                    )
                },
                benefitCardsItems = benefitCardsItems.map { item ->
                    PointsSliderItemUiModel(
                        title = item.title,
                        text = item.text,
                        icon = UiImage.NetworkImage(item.iconUrl)
                    )
                },
                profitValue = profitValue,
                price = price?.run {
                    // Runs only when the content has a price, and copies oldPrice and newPrice
                    // unchanged.
                    InAppContentPriceUiModel(
                        oldPrice = oldPrice,
                        newPrice = newPrice
                    )
                },
                upperButtonText = upperButtonText,
                bottomSheet = bottomSheet?.run {
                    // Here the innermost receiver is the bottom sheet, so price means the bottom
                    // sheet's own member if it declares one, not the content price mapped just
                    // above.
                    InAppContentBottomSheetUiModel(
                        price = price
                    )
                },
                switches = switches.map { switch ->
                    InAppContentSwitchUiModel(
                        title = switch.title,
                        description = switch.description
                    )
                },
                services = services,
                pointsInfo = pointsInfo,
                tariffs = tariffs.map { tariff ->
                    InAppContentTariffUiModel(
                        uuid = tariff.uuid,
                        name = tariff.name,
                        interval = tariff.interval,
                        period = tariff.period,
                        price = tariff.price.toTariffPriceUiModel(),
                        benefits = tariff.benefits,
                        purchasedPrice = tariff.purchasedPrice,
                        renewAt = tariff.renewAt
                    )
                },
                quote = quote,
                patients = patients.map { patient ->
                    InAppContentPatientUiModel(
                        id = patient.id,
                        code = patient.healthTrackerId,
                        name = patient.name,
                        birthday = patient.birthday,
                        photo = patient.iconUrl,
                        diaries = patient.diaries.map { diary ->
                            InAppContentPatientDiaryUiModel(
                                name = diary.name,
                                icon = diary.iconUrl
                            )
                        }
                    )
                },
                blocks = blocks.filterIsInstance<InAppContentBlock>().map { block ->
                    when (block) {
                        is InAppContentBlock.Benefits -> {
                            // Before this point, filterIsInstance drops any element of blocks that
                            // is not an InAppContentBlock. The when is used as a value with no
                            // else branch, so the compiler requires a branch for every subtype,
                            // and a new subtype will not compile until it gets a mapping here.
                            // Benefit items take the same BenefitItemUiModel shape as
                            // content.benefitItems.
                            InAppContentBlockUiModel.Benefits(
                                benefits = block.benefits.map { item ->
                                    BenefitItemUiModel(
                                        title = item.title,
                                        iconUrl = item.iconUrl
                                    )
                                }
                            )
                        }

                        is InAppContentBlock.Button -> {
                            // Text, action and color pass through unchanged. The action is not
                            // interpreted here.
                            InAppContentBlockUiModel.Button(
                                text = block.text,
                                action = block.action,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.SecondaryButton -> {
                            // Mapped exactly like Button, but into its own subtype.
                            InAppContentBlockUiModel.SecondaryButton(
                                text = block.text,
                                action = block.action,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.Text -> {
                            // The domain textAlignment is passed on as alignment.
                            InAppContentBlockUiModel.Text(
                                text = block.text,
                                alignment = block.textAlignment
                            )
                        }

                        is InAppContentBlock.Title -> {
                            InAppContentBlockUiModel.Title(
                                text = block.text,
                                alignment = block.textAlignment
                            )
                        }

                        is InAppContentBlock.BenefitCards -> {
                            // Unlike benefitCardsItems above, the icon here stays a raw URL
                            // instead of being wrapped in UiImage.NetworkImage. Each card also
                            // keeps its own text alignment.
                            InAppContentBlockUiModel.BenefitCards(
                                items = block.items.map { item ->
                                    InAppContentBenefitCardUiModel(
                                        title = item.title,
                                        text = item.text,
                                        icon = item.iconUrl,
                                        alignment = item.textAlignment
                                    )
                                }
                            )
                        }

                        is InAppContentBlock.DiaryRecommends -> {
                            // Each patient keeps its action and its diaries, mapped diary by
                            // diary. Unlike content.patients above, no id or healthTrackerId is
                            // carried over.
                            InAppContentBlockUiModel.DiaryRecommends(
                                patients = block.patients.map { item ->
                                    InAppCustomPatientUiModel(
                                        iconUrl = item.iconUrl,
                                        name = item.name,
                                        birthday = item.birthday,
                                        diaries = item.diaries.map { diary ->
                                            InAppCustomPatientDiaryUiModel(
                                                name = diary.name,
                                                iconUrl = diary.iconUrl
                                            )
                                        },
                                        action = item.action
                                    )
                                }
                            )
                        }

                        is InAppContentBlock.Email -> {
                            InAppContentBlockUiModel.Email(
                                text = block.placeholder,
                                color = block.email
                            )
                        }

                        is InAppContentBlock.PriceCrossed -> {
                            // crossedText becomes the crossed-out price and text becomes the
                            // actual price. For example, a block with crossedText 1000 and text
                            // 700 yields crossedPrice 1000 and actualPrice 700.
                            InAppContentBlockUiModel.PriceCrossed(
                                crossedPrice = block.crossedText,
                                actualPrice = block.text,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.PriceFire -> {
                            InAppContentBlockUiModel.PriceFire(
                                text = block.title,
                                crossedText = block.text,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.Promocode -> {
                            // The promocode value itself becomes the block text.
                            InAppContentBlockUiModel.Promocode(
                                text = block.promocode,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.PromocodeTimer -> {
                            // endAt is passed as timerText unchanged, with no parsing or
                            // formatting here.
                            InAppContentBlockUiModel.PromocodeTimer(
                                text = block.title,
                                timerText = block.endAt
                            )
                        }

                        is InAppContentBlock.Quote -> {
                            InAppContentBlockUiModel.Quote(
                                text = block.text,
                                alignment = block.textAlignment,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.Reviews -> {
                            // Each review keeps its own textAlignment, which the flat reviewItems
                            // mapping above does not carry.
                            InAppContentBlockUiModel.Reviews(
                                reviews = block.items.map { item ->
                                    InAppContentReviewUiModel(
                                        text = item.text,
                                        name = item.name,
                                        city = item.city,
                                        rating = item.rating,
                                        textAlignment = item.textAlignment
                                    )
                                }
                            )
                        }

                        is InAppContentBlock.Switcher -> {
                            // The block's text becomes the switcher description.
                            InAppContentBlockUiModel.Switcher(
                                title = block.title,
                                description = block.text,
                                color = block.color
                            )
                        }

                        is InAppContentBlock.SmallText -> {
                            // SmallText takes its text from the block title, not from a text
                            // field.
                            InAppContentBlockUiModel.SmallText(
                                text = block.title,
                                alignment = block.textAlignment
                            )
                        }
                    }
                },
                image = UiImage.NetworkImage(imageUrl)
            )
        },
        titleLeftDays = titleLeftDays,
        buttonUrl = buttonUrl,
        switchInfo = switchInfo,
        appointment = appointment,
        isFromDeepLink = isFromDeepLink,
        buttonColor = buttonColor,
        buttonPoints = buttonPoints,
        points = points,
        buffer = buffer,
        config = config?.run {
            // Built only when the in-app has a config. Events go through mapNotNull, so any branch
            // that returns null drops that event, and the result can be shorter than the source
            // list.
            InAppConfigUiModel(
                events = events.mapNotNull { event ->
                    when (event.type) {
                        // A timer event needs seconds. If seconds is null, the labelled return
                        // yields null and the event is skipped. Otherwise it becomes a Timer with
                        // seconds converted by toInt, so seconds 15 gives Timer(seconds = 15).
                        InAppEventType.TIMER -> {
                            InAppEventUiModel.Timer(
                                seconds = event.seconds?.toInt() ?: return@mapNotNull null
                            )
                        }

                        // Horizontal scroll carries no data and maps to a single shared object.
                        InAppEventType.HORIZONTAL_SCROLL -> {
                            InAppEventUiModel.HorizontalScroll
                        }
                    }
                }
            )
        }
    )
