/*
 * Fills an InAppUiModel.Builder with one of several hard-coded fullscreen banner setups, picked by
 * caseId and varied by templateType. The class implements (InAppUiModel.Builder) -> Unit, so an
 * instance can be passed wherever a builder-configuring lambda is expected. invoke writes fields
 * straight onto the builder it is given and returns nothing. Most branches take their content from
 * FakeInAppDataProvider.createContentUiModel, keyed by the same templateType that is stored on the
 * builder, so the template and the content agree. Timer deadlines are read from the clock each
 * time invoke runs, not when the instance is created.
 */
package app.banners

import java.time.LocalDateTime
import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.InAppType
import ru.dorretro.core.ui.inapp.InAppBonusOptionUiModel
import ru.dorretro.core.ui.inapp.InAppConfigUiModel
import ru.dorretro.core.ui.inapp.InAppContentPriceUiModel
import ru.dorretro.core.ui.inapp.InAppContentUiModel
import ru.dorretro.core.ui.inapp.InAppEventUiModel
import ru.dorretro.core.ui.inapp.InAppTariffUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

/**
 * Both properties are fixed at construction, so one instance always applies the same setup. caseId
 * values 0 to 4 select the named branches, and every other value, negatives included, falls
 * through to the doubled-points banner.
 */
class InAppBannerBuilder(
    val templateType: InAppTemplateType,
    val caseId: Int
) : (InAppUiModel.Builder) -> Unit {
    /**
     * Only the passed builder is changed. A field that a branch does not set keeps whatever value
     * the builder already held; for example, case 1 never touches promocode or timer.
     */
    override fun invoke(builder: InAppUiModel.Builder) {
        // Local copy, so the builder's own templateType does not shadow it inside apply
        val templateType = this.templateType
        when (caseId) {
            0 -> {
                builder.apply {
                    id = 2443
                    setName(BannerName.OPEN_APP_TYPED)
                    title =
                        "Промокод на скидку 70% на годовой тариф МедКлик+"
                    buttonText = "Применить промокод"
                    // The four gift-style templates share the gift drawable and every other
                    // template gets the main one. The same mapping is repeated in cases 3 and 4,
                    // so a new gift template has to be added in all three places.
                    image = when (templateType) {
                        InAppTemplateType.TEST_GIFT_WITH_REVIEW,
                        InAppTemplateType.TEST_GIFT_WITHOUT_REVIEW,
                        InAppTemplateType.REVIEW_COURSE,
                        InAppTemplateType.BONUS -> UiImage.Drawable(R.drawable.img_in_app_gift)

                        else -> UiImage.Drawable(R.drawable.img_in_app_main)
                    }
                    type = InAppType.FULLSCREEN
                    promocode = "МедКлик70"
                    showPromocode = true
                    // The description is filled in only for the DEFAULT template; every other
                    // template gets an empty description. The deadline is computed at call time,
                    // so a call at noon ends at 22:00 two days later, which is 58 hours ahead, and
                    // each new call moves it forward.
                    timer = BannerTimer(
                        description = if (templateType == InAppTemplateType.DEFAULT) {
                            "Акция закончится через"
                        } else {
                            ""
                        },
                        bannerName = BannerName.OPEN_APP_TYPED,
                        finishDate = LocalDateTime.now().plusDays(2).plusHours(10),
                        colorData = BannerColor(-8374276, -857089, null),
                        bannerText = ""
                    )
                    buttonAction = InAppButtonAction.DORRETRO_PLUS
                    // Inside apply, this is the builder, so this line assigns the builder's
                    // property from the local copy captured before the when.
                    this.templateType = templateType
                    // Content is built for the same template that was just stored, so the banner's
                    // body matches its template type.
                    content = FakeInAppDataProvider.createContentUiModel(templateType)
                    setButtonColor(InAppColor.YELLOW)
                }
            }

            1 -> {
                builder.apply {
                    id = 2443
                    setName(BannerName.MAIN)
                    title = "Быстрая и удобная расшифровка анализов"
                    text = "Круглосуточные онлайн-консультации с врачами" +
                        " и консультантами по вопросам здоровья."
                    buttonText = "Узнать подробнее"
                    image = UiImage.Drawable(R.drawable.img_in_app_main)
                    type = InAppType.FULLSCREEN
                    buttonAction = InAppButtonAction.DEFAULT
                    // Here the template is set through the setter rather than by direct
                    // assignment, unlike cases 0, 2 and 3.
                    setTemplateType(templateType)
                    // This reads builder.templateType back instead of using the local copy, so it
                    // relies on setTemplateType on the line above having already stored the value.
                    // Swapping these two lines would build content for the builder's previous
                    // template.
                    content = FakeInAppDataProvider.createContentUiModel(builder.templateType)
                    setButtonColor(InAppColor.YELLOW)
                }
            }

            2 -> {
                builder.apply {
                    id = 2443
                    setName(BannerName.RECEPTION)
                    // Only ANALYSIS_REQUEST gets the longer title; any other template, DEFAULT
                    // included, gets the short wording.
                    title = when (templateType) {
                        InAppTemplateType.ANALYSIS_REQUEST -> {
                            "Получите кешбэк за вашу первую запись через МедКлик"
                        }

                        else -> "Получите кешбэк за вашу первую запись"
                    }
                    buttonText = "Записаться на приём"
                    image = UiImage.Drawable(R.drawable.img_in_app_reception)
                    type = InAppType.FULLSCREEN
                    buttonAction = InAppButtonAction.VIEW_LISTING_LIST
                    this.templateType = templateType
                    content = FakeInAppDataProvider.createContentUiModel(templateType)
                    titleLeftDays = 27
                    setButtonColor(InAppColor.YELLOW)
                }
            }

            3 -> {
                builder.apply {
                    id = 123
                    setName(BannerName.EXTENDED_OPTION)
                    // Both title variants embed span markup with a class attribute around the
                    // highlighted phrase, and the first one also contains a newline and a narrow
                    // no-break space.
                    title = when (templateType) {
                        InAppTemplateType.TEST_GIFT_WITH_REVIEW -> {
                            "Встречайте новую опцию -  <span class=\"violet-500\">расширенная подписка\nза\u202f499 ₽/мес</span>"
                        }

                        else -> "Подключите <span class=\"violet-500\">расширенную подписку</span>"
                    }
                    // BONUS gets an empty text, because its bonus-option content further down
                    // carries its own title and text.
                    text = when (templateType) {
                        InAppTemplateType.BONUS -> ""
                        else -> "Вы просили - мы сделали!"
                    }
                    buttonText = "Добавить опцию за 499 ₽/мес"
                    image = when (templateType) {
                        InAppTemplateType.TEST_GIFT_WITH_REVIEW,
                        InAppTemplateType.TEST_GIFT_WITHOUT_REVIEW,
                        InAppTemplateType.REVIEW_COURSE,
                        InAppTemplateType.BONUS -> UiImage.Drawable(R.drawable.img_in_app_gift)

                        else -> UiImage.Drawable(R.drawable.img_in_app_main)
                    }
                    type = InAppType.FULLSCREEN
                    buttonAction = InAppButtonAction.PAYMENT_METHOD_SELECTION
                    this.templateType = templateType
                    // Only TEST_GIFT_WITH_REVIEW and BONUS receive content here, each built inline
                    // rather than taken from the provider. Every other template leaves content
                    // null, so those banners show no content block.
                    content = when (templateType) {
                        InAppTemplateType.TEST_GIFT_WITH_REVIEW -> {
                            // The builder's lambda returns the single model it wraps, and build
                            // turns it into the content model. The tariff is created already
                            // checked and with an empty benefits list.
                            InAppContentUiModel.Builder {
                                InAppTariffUiModel(
                                    tariffTitle = "Расширенная",
                                    tariffAmountDefine = "2",
                                    canSelect = true,
                                    title = "Расшифровка анализов и консультации с действующим тарифом (сейчас $399 ₽)",
                                    text = "2 консультации с врачом",
                                    benefitsList = emptyList(),
                                    promoAction = InAppButtonAction.VIEW_PROMOS_LIST,
                                    isChecked = true,
                                    discount = null,
                                    catalogVolume = 0,
                                    pointsPercent = null,
                                    warningMessage = "Действие опции распространяется на всех участников текущего тарифа. Она установится только до окончания текущего тарифа, а дальше станет недоступной."
                                )
                            }.build()
                        }

                        InAppTemplateType.BONUS -> {
                            InAppContentUiModel.Builder {
                                InAppBonusOptionUiModel(
                                    title ="Теперь в подписке <span class=\"violet-500\">60</span> консультаций с терапевтом",
                                    text = "Наши врачи ответят на общие вопросы о вашем здоровье и помогут разобраться с действиями при ОРВИ и других болезнях. Мы даем необходимые рекомендации и заключение для поликлиник — при необходимости передаем оригиналы по почте.",
                                    additionalText = "При этом ваш тариф и скидка не меняются. Опция продлится до следующей пролонгации, а в конце месяца автоматически остается в той же стоимости."
                                )
                            }.build()
                        }

                        else -> null
                    }
                    // This branch and case 4 use the violet button, which matches the violet-500
                    // highlight in the titles. The other branches use yellow.
                    setButtonColor(InAppColor.VIOLET)
                }
            }

            4 -> {
                builder.apply {
                    id = 2443
                    setName(BannerName.FIRST_SESSION_TYPED)
                    title = when (templateType) {
                        else -> "Год онлайн-консультаций врачей за #PRICE#"
                    }
                    text = when (templateType) {
                        else -> ""
                    }
                    buttonText = "Купить год здоровья"
                    image = when (templateType) {
                        InAppTemplateType.TEST_GIFT_WITH_REVIEW,
                        InAppTemplateType.TEST_GIFT_WITHOUT_REVIEW,
                        InAppTemplateType.REVIEW_COURSE,
                        InAppTemplateType.BONUS -> UiImage.Drawable(R.drawable.img_in_app_gift)

                        else -> UiImage.Drawable(R.drawable.img_in_app_main)
                    }
                    type = InAppType.FULLSCREEN
                    promocode = "МедКлик20"
                    showPromocode = false
                    // The deadline is 72 hours after the moment invoke runs. The description is
                    // empty for every template, and the promocode is set but kept hidden because
                    // showPromocode is false.
                    timer = BannerTimer(
                        description = "",
                        bannerName = BannerName.FIRST_SESSION_TYPED,
                        finishDate = LocalDateTime.now().plusHours(72),
                        colorData = BannerColor(-8374276, -857089, null),
                        bannerText = "",
                    )
                    buttonAction = InAppButtonAction.DORRETRO_PLUS
                    this.templateType = templateType
                    // The safe call keeps content null when the provider returns null. Otherwise
                    // copy swaps in a fixed price pair and leaves the rest of the provider's
                    // content unchanged.
                    content = FakeInAppDataProvider.createContentUiModel(templateType)
                        ?.copy(price = InAppContentPriceUiModel("7990", "5090 ₽"))
                    // The config holds a single timer event built with the value 15.
                    config = InAppConfigUiModel(listOf(InAppEventUiModel.Timer(15)))
                    setButtonColor(InAppColor.VIOLET)
                }
            }

            else -> {
                // This is the catch-all branch for any caseId outside 0 to 4. It matches case 2 in
                // action, titleLeftDays and button colour, but it uses the points image and also
                // sets buttonPoints.
                builder.apply {
                    id = 2443
                    setName(BannerName.INCREASED_POINTS)
                    title = "Удваиваем баллы за первую запись в клинику"
                    buttonText = "Записаться на приём"
                    image = UiImage.Drawable(R.drawable.img_in_app_points)
                    type = InAppType.FULLSCREEN
                    buttonAction = InAppButtonAction.VIEW_LISTING_LIST
                    setTemplateType(templateType)
                    content = FakeInAppDataProvider.createContentUiModel(templateType)
                    titleLeftDays = 27
                    setButtonColor(InAppColor.YELLOW)
                    // buttonPoints is set only in this branch; the other branches leave whatever
                    // value the builder already had.
                    buttonPoints = 200
                }
            }
        }
    }
}
