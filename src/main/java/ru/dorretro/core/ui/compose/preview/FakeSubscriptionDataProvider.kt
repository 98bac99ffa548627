/*
 * Builds fixed ruble-based sample data for Compose previews of subscription screens: currencies,
 * consultation statistics, a subscription, single tariffs and a full tariff list. createTariffs is
 * the entry point for the tariff list. It hands off to buildTariffs, which picks the tariff colors
 * and target-group comments by group type and attaches the three-currency list from
 * createCurrencies. Each tariff builder calls createRubCurrency for its own currency instance, and
 * nothing is shared between calls. Values taken from Random or the current clock change between
 * calls, so repeated previews do not render identical data.
 */
package ru.dorretro.core.ui.compose.preview

import java.time.ZonedDateTime
import kotlin.random.Random
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.DiscountFormatType
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.PriceFormatType
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.TariffAction
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsStateImpl
import ru.dorretro.core.ui.model.ConversationPatientUiModel
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.ExtendedTariffExtensionSettingUiModel
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.StatisticsUiModel
import ru.dorretro.core.ui.model.TariffPriceUiModel
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.TariffTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupCommentUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.toUiModel

/**
 * Holds no fields, so every builder returns newly constructed models on each call and the order in
 * which builders are called does not matter.
 */
internal object FakeSubscriptionDataProvider {

    /**
     * Entries come in fixed order RUB, USD, EUR, and consumers receive them in that order;
     * buildTariffs uses this list as the target group's currencies.
     */
    fun createCurrencies() = listOf(
        CurrencyUiModel(CurrencyCode("RUB"), "http://static.staging.example/upload/flags/iik/iikjbqf8biraalfms2ckmv9dhhifrvfq3l4ghfuf.png", "Российский рубль", "₽"),
        CurrencyUiModel(CurrencyCode("USD"), "http://static.staging.example/upload/flags/gyw/gywhrc8adb2dspz9adbozc6fsfcmkqtfepgc8nzk.png", "Доллар США", "$"),
        CurrencyUiModel(CurrencyCode("EUR"), "http://static.staging.example/upload/flags/lxf/lxfhpzhmxh80plfroirr7dpdpufxnxtbf2uc9g2n.png", "Евро", "€"),
    )

    /**
     * Apart from the random ids, every figure is a literal; buildList appends in call order, so
     * the main patient is always at index 0.
     */
    fun createStatistics(): StatisticsUiModel {
        // The patients list built below always has 10 entries (1 + 9), matching conversations
        // = 10, while activePatients stays 4, so the two counts are not derived from the list.
        return StatisticsUiModel(
            id = Random.nextInt(),
            conversations = 10,
            activePatients = 4,
            averageMoney = 2500,
            averageTimeInMinutes = 120,
            consultations = 10,
            conversationPatients = buildList {
                // The single main patient comes first so previews show that state without
                // scrolling.
                add(
                    ConversationPatientUiModel(
                        id = Random.nextInt(),
                        healthTrackerId = null,
                        name = "Верхнеднепровская Елизавета Петровна",
                        firstName = "Елизавета",
                        birthday = "1999-06-08",
                        gender = Gender.FEMALE,
                        avatar = "",
                        isMainPatient = true,
                    )
                )
                // These nine patients are identical except for their Random.nextInt ids, which
                // change on every call and are not checked for uniqueness.
                repeat(9) {
                    add(
                        ConversationPatientUiModel(
                            id = Random.nextInt(),
                            healthTrackerId = null,
                            name = "Сергеев Олег Павлович",
                            firstName = "Олег",
                            birthday = "2000-03-08",
                            gender = Gender.MALE,
                            avatar = "",
                            isMainPatient = false,
                        )
                    )
                }
            }
        )
    }

    /**
     * status defaults to ACTIVE; isActive is true only for ACTIVE, so any other status gives
     * isActive = false while status itself still goes through toUiModel, and cancellationDate is
     * null in every case.
     */
    fun createSubscription(
        status: SubscriptionStatus = SubscriptionStatus.ACTIVE,
    ): ExtendedSubscriptionUiModel {
        // Uses the current time, so the rendered purchase date shifts between preview runs.
        val startAt = ZonedDateTime.now()
        // timeBought is LocalDate.toString of the current zoned time, so it is ISO yyyy-MM-dd text
        // in the system default zone.
        return ExtendedSubscriptionUiModel(
            isActive = status == SubscriptionStatus.ACTIVE,
            cancellationDate = null,
            timeBought = startAt.toLocalDate().toString(),
            status = status.toUiModel(),
        )
    }

    /**
     * A monthly tariff with id 0 and period 1, distinct from the negative ids of the weekly,
     * quarterly and yearly builders.
     */
    fun createMonthlyTariff(): ExtendedTariffUiModel {
        val currency = createRubCurrency()
        // The same constant goes into extensions and extensionSettings, so the setting value 5
        // always refers to an extension actually in the list.
        val planetExtension = ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH
        // TariffPriceUiModel gets thirteen positional arguments, so they bind purely by the order
        // of its constructor parameters; reordering that constructor would silently move these
        // values to other fields.
        return ExtendedTariffUiModel(
            id = 0,
            uuid = ExtendedTariffUuid("23bfb54f-f633-4a8a-bef7-45ead22d2466"),
            interval = TariffInterval.MONTHLY,
            name = "test",
            period = 1,
            price = TariffPriceUiModel(
                499.0f,
                499.0f,
                499.0f,
                0.0f,
                0,
                currency,
                false,
                0.0f,
                0.0f,
                0,
                499.0f,
                499.0f,
                null
            ),
            extensions = listOf(
                ExtendedTariffExtension.CHOOSE_DOCTOR,
                ExtendedTariffExtension.FAVORITE_DOCTORS,
                ExtendedTariffExtension.CHOOSE_TIME,
                ExtendedTariffExtension.QUEUE_PRIORITY,
                ExtendedTariffExtension.REOPEN_TIME_LIMIT,
                planetExtension
            ),
            extensionSettings = listOf(
                ExtendedTariffExtensionSettingUiModel(
                    type = planetExtension,
                    count = 5
                )
            )
        )
    }

    /**
     * Always passes ORANGE as the accent. Only the quarterly and yearly tariffs of the DEFAULT
     * group receive it, because buildTariffs overrides every color for HORIZONTAL and VERTICAL.
     */
    fun createTariffs(
        targetGroupType: TariffsTargetGroupType = TariffsTargetGroupType.DEFAULT,
        targetGroupColor: TariffsTargetGroupColor = TariffsTargetGroupColor.ORANGE,
    ): TariffsUiModel {
        return buildTariffs(
            accentColorType = AccentColorType.ORANGE,
            type = targetGroupType,
            color = targetGroupColor,
        )
    }

    /**
     * Both when blocks are expressions without an else branch, so every TariffsTargetGroupType
     * constant must be covered; a new constant needs a branch here before this compiles.
     */
    private fun buildTariffs(
        accentColorType: AccentColorType,
        type: TariffsTargetGroupType,
        color: TariffsTargetGroupColor,
    ): TariffsUiModel {
        // Every branch yields weekly, quarterly and yearly in that order, with ids -3, -2 and -1.
        val tariffs = when (type) {
            // Weekly keeps its defaults (DEFAULT accent, PURPLE select), while quarterly and
            // yearly take the passed accent, for example ORANGE from createTariffs, and keep
            // PURPLE as the select color.
            TariffsTargetGroupType.DEFAULT -> {
                listOf(
                    createWeeklyTariff(),
                    createQuarterlyTariff(accentColorType),
                    createYearlyTariff(accentColorType)
                )
            }
            // For the grouped layouts, all three tariffs get DEFAULT for both colors, so
            // accentColorType is ignored here; only the color argument still reaches the target
            // group.
            TariffsTargetGroupType.HORIZONTAL, TariffsTargetGroupType.VERTICAL -> {
                listOf(
                    createWeeklyTariff(accentColor = AccentColorType.DEFAULT, selectColor = AccentColorType.DEFAULT),
                    createQuarterlyTariff(accentColor = AccentColorType.DEFAULT, selectColor = AccentColorType.DEFAULT),
                    createYearlyTariff(accentColor = AccentColorType.DEFAULT, selectColor = AccentColorType.DEFAULT)
                )
            }
        }
        // DEFAULT gets an empty list rather than null, so consumers can iterate comments without a
        // null check.
        val targetGroupComments = when (type) {
            TariffsTargetGroupType.DEFAULT -> emptyList()
            TariffsTargetGroupType.HORIZONTAL, TariffsTargetGroupType.VERTICAL -> {
                listOf(
                    TariffsTargetGroupCommentUiModel(
                        iconUrl = "123",
                        text = "**При покупке дарим дневники здоровья**, разработанные врачами",
                    ),
                    TariffsTargetGroupCommentUiModel(
                        iconUrl = "123",
                        text = "**Вернем деньги**, если не понравится консультация",
                    ),
                )
            }
        }
        // Only type, color and comments vary with the arguments; code, formats, subtitle and the
        // currency list are the same for every group type.
        val targetGroup = TariffsTargetGroupUiModel(
            code = "1660577747-peivol-3",
            priceFormat = PriceFormatType.MONTH,
            discountFormat = DiscountFormatType.PERCENT,
            showOldPrice = true,
            subtitle = "Вам понравится, или мы вернем деньги",
            currencies = createCurrencies(),
            type = type,
            color = color,
            comments = targetGroupComments,
        )
        // The tariffs keep the weekly, quarterly, yearly order built above.
        return TariffsUiModel(
            promoCode = PromoCodeUiModel("", null),
            tariffs = tariffs,
            targetGroup = targetGroup
        )
    }

    /**
     * All TariffUiModel arguments are positional and bind by constructor order. The literal 7 and
     * the 7 inside the text are separate values, so changing one leaves the other unchanged.
     */
    fun createWeeklyTariff(
        accentColor: AccentColorType = AccentColorType.DEFAULT,
        selectColor: AccentColorType = AccentColorType.PURPLE,
    ): TariffUiModel {
        val tariffInterval = TariffInterval.WEEKLY
        val currency = createRubCurrency()
        // With -3 here, -2 and -1 in the other list builders and 0 in createMonthlyTariff, the
        // four sample tariffs have distinct ids.
        return TariffUiModel(
            -3,
            TariffUuid("1a4cc156-4237-490a-a6d8-ece99030db3e"),
            "Подписка Медсервис Премиум на 1 неделю",
            tariffInterval,
            1,
            TariffPriceUiModel(
                899.0f,
                899.0f,
                899.0f,
                0.0f,
                0,
                currency,
                false,
                899.0f,
                0.0f,
                0,
                899.0f,
                899.0f,
                null
            ),
            TariffTargetGroupUiModel(Random.nextInt(), 100, false, accentColor, selectColor),
            "",
            TariffAction.PAYMENT,
            "Оставшиеся 7 дней подписки прибавятся к новому тарифу",
            "",
            TransactionType.SUBSCRIPTION,
            7,
            "Попробовать",
            TariffSubTypeUiModel.DEFAULT,
        )
    }

    /**
     * The interval is MONTHLY, not a separate quarterly value; the three-month length comes only
     * from the period argument 3.
     */
    fun createQuarterlyTariff(
        accentColor: AccentColorType = AccentColorType.DEFAULT,
        selectColor: AccentColorType = AccentColorType.PURPLE,
    ): TariffUiModel {
        val tariffInterval = TariffInterval.MONTHLY
        val currency = createRubCurrency()
        // The first TariffTargetGroupUiModel argument is Random.nextInt, so it differs on every
        // call, as in the weekly and yearly builders.
        return TariffUiModel(
            -2,
            TariffUuid("0f2e81cb-c6b0-4bf3-b747-9a512101e8c9"),
            "Подписка Медсервис Премиум на 3 месяца",
            tariffInterval,
            3,
            TariffPriceUiModel(
                2200.0f,
                2999.0f,
                663.0f,
                707.0f,
                36,
                currency,
                true,
                1990.0f,
                707.0f,
                26,
                800.0f,
                291.0f,
                null
            ),
            TariffTargetGroupUiModel(Random.nextInt(), 200, true, accentColor, selectColor),
            "Вы платите 899 ₽ каждую неделю —\nза год выйдет 10 788 ₽. Подключив месячную подписку, вы сэкономите 5788 ₽.",
            TariffAction.PAYMENT,
            "Доплатите всего 136 ₽ за опции на оставшиеся 7 дней подписки",
            "",
            TransactionType.SUBSCRIPTION,
            7,
            "Популярный",
            TariffSubTypeUiModel.DEFAULT,
        )
    }

    /**
     * Uses ANNUALLY with period 1, and its second-to-last string is empty, unlike the non-empty
     * label in the weekly and quarterly builders.
     */
    fun createYearlyTariff(
        accentColor: AccentColorType = AccentColorType.DEFAULT,
        selectColor: AccentColorType = AccentColorType.PURPLE,
    ): TariffUiModel {
        val tariffInterval = TariffInterval.ANNUALLY
        val currency = createRubCurrency()
        return TariffUiModel(
            -1,
            TariffUuid("51ea9cc6-7dc1-486b-b292-4675996f9663"),
            "Подписка Медсервис Премиум на 1 год",
            tariffInterval,
            1,
            TariffPriceUiModel(
                5990.0f,
                10788.0f,
                499.0f,
                4798.0f,
                44,
                currency,
                false,
                4490.0f,
                4798.0f,
                44,
                499.0f,
                5990.0f,
                null
            ),
            TariffTargetGroupUiModel(Random.nextInt(), 100, false, accentColor, selectColor),
            "Вы платите 1 990 ₽ каждый месяц —\nза год выйдет 23 880 ₽. Подключив годовую подписку, вы сэкономите 17 890 ₽.",
            TariffAction.PAYMENT,
            "Оставшиеся 7 дней подписки прибавятся к новому тарифу",
            "",
            TransactionType.SUBSCRIPTION,
            7,
            "",
            TariffSubTypeUiModel.DEFAULT,
        )
    }

    /**
     * Returns a new instance on each call; every tariff builder calls it once, so no two tariffs
     * share a currency object.
     */
    fun createRubCurrency(): CurrencyUiModel {
        return CurrencyUiModel(CurrencyCode("RUB"), "https://static.cdn.example/upload/flags/iik/iikjbqf8biraalfms2ckmv9dhhifrvfq3l4ghfuf.png", "Российский рубль", "₽")
    }

    /**
     * Constructs a SubscriptionStatisticsStateImpl with StubSubscriptionStatisticsListener and
     * returns Unit, so the caller gets no reference to the state.
     */
    fun showSubscriptionStatistics() {
        SubscriptionStatisticsStateImpl(
            StubSubscriptionStatisticsListener
        )
    }
}
