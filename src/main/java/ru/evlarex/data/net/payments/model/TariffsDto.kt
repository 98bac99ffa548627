package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * @property promoCode Промокод. Подробнее [см][PromoCodeDto]
 * @property targetGroup Целевая группа. Подробнее [см][TariffsTargetGroupDto]
 * @property tariffs Список тарифов. Подробнее [см][TariffDto]
 * @property needReload Нужна ли перезагрузка
 */
data class TariffsDto(
    @SerializedName("promo_code") val promoCode: PromoCodeDto?,
    @SerializedName("target_group") val targetGroup: TariffsTargetGroupDto?,
    @SerializedName("tariffs") val tariffs: List<TariffDto>?,
    @SerializedName("need_reload") val needReload: Boolean?,
)
