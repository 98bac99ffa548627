package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except transactionType, which Gson can still leave null on absent JSON;
 * the mapper fails with a BackendFailure then.
 */
data class TariffDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("uuid") val uuid: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("interval") val interval: TariffIntervalDto?,
  @SerializedName("period") val period: Int?,
  @SerializedName("price") val price: TariffPriceDto?,
  @SerializedName("target_group") val targetGroup: TariffTargetGroupDto?,
  @SerializedName("benefit_description") val benefitDescription: String?,
  @SerializedName("action") val action: TariffActionDto?,
  @SerializedName("switch_subtitle") val switchSubtitle: String?,
  @SerializedName("button_text") val buttonText: String?,
  @SerializedName("transaction_type") val transactionType: TransactionTypeDto,
  @SerializedName("consultations_limit_month_count") val consultationsLimitMonthCount: Int?,
  @SerializedName("achievement") val achievement: String?,
  @SerializedName("sub_type") val subType: TariffSubTypeDto?
)
