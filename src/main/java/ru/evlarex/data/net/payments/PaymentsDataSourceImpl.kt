/*
 * Adapts the payments backend API to the domain PaymentsDataSource contract. Each method builds a
 * request object from this instance and its arguments, runs it through executeWithResponse or
 * executeWithEmptyResponse from RetrofitDataSource, and maps the nullable DTO fields of the
 * response's result into domain models. A missing value gets one of three treatments, chosen per
 * field: a default such as "", false or emptyList(), silently dropping the element, or a
 * BackendFailure whose message names the missing type. The class holds no state besides api, and
 * shared helpers such as transactionToDomain and currencyToDomain are reused across transaction,
 * price and tariff methods.
 */
package ru.evlarex.data.net.payments

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.model.BackOfferTypeDto
import ru.evlarex.data.net.payments.model.CurrencyDto
import ru.evlarex.data.net.payments.model.DiscountFormatDto
import ru.evlarex.data.net.payments.model.ExtendedBackOfferTypeDto
import ru.evlarex.data.net.payments.model.ExtendedTariffDto
import ru.evlarex.data.net.payments.model.ExtendedUserSubscriptionDto
import ru.evlarex.data.net.payments.model.PaymentMethodsOrderResponseDto
import ru.evlarex.data.net.payments.model.PaymentMethodsResponseDto
import ru.evlarex.data.net.payments.model.PriceFormatDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse
import ru.evlarex.data.net.payments.model.SubscriptionBackOffersDto
import ru.evlarex.data.net.payments.model.SuspendReasonsDto
import ru.evlarex.data.net.payments.model.TargetGroupDto
import ru.evlarex.data.net.payments.model.TariffsAnalyticsResponse
import ru.evlarex.data.net.payments.model.TariffsDto
import ru.evlarex.data.net.payments.model.TariffsTargetGroupColorDto
import ru.evlarex.data.net.payments.model.TariffsTargetGroupDto
import ru.evlarex.data.net.payments.model.TariffsTargetGroupDtoToDomainInlinedSortedByClosure
import ru.evlarex.data.net.payments.model.TariffsTargetGroupTypeDto
import ru.evlarex.data.net.payments.model.TransactionDto
import ru.evlarex.data.net.payments.model.TransactionPageDto
import ru.evlarex.data.net.payments.model.UpdateMethodSavePriceDto
import ru.evlarex.data.net.payments.model.UserSubscriptionResponse
import ru.evlarex.data.net.payments.model.toExtendedTariff
import ru.evlarex.data.net.payments.model.toSubscription
import ru.evlarex.data.net.payments.model.toTariff
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.BackOffer
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferDiary
import ru.evlarex.domain.payments.model.BackOfferType
import ru.evlarex.domain.payments.model.BackOffersResult
import ru.evlarex.domain.payments.model.DefaultPaymentMethod
import ru.evlarex.domain.payments.model.DiscountFormatType
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferExtension
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.ExtendedUserSubscription
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.PriceFormatType
import ru.evlarex.domain.payments.model.PromoCode
import ru.evlarex.domain.payments.model.PromoCodeApplication
import ru.evlarex.domain.payments.model.PutBackOffersPayload
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.ReceiptBlock
import ru.evlarex.domain.payments.model.ReceiptOption
import ru.evlarex.domain.payments.model.ReceiptPayload
import ru.evlarex.domain.payments.model.SavedPaymentMethod
import ru.evlarex.domain.payments.model.SuspendReason
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload
import ru.evlarex.domain.payments.model.TargetGroup
import ru.evlarex.domain.payments.model.TariffAnalytics
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.payments.model.TariffsTargetGroup
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupComment
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionPage
import ru.evlarex.domain.payments.model.UpdateMethodSavePrice
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Its only state is api. Each request object is given this instance rather than the api itself, so
 * every call reaches the backend through the same PaymentsApi.
 */
class PaymentsDataSourceImpl(
  internal val api: PaymentsApi
) : RetrofitDataSource, PaymentsDataSource {

  /**
   * A null result or null suspendReasons list gives an empty list. A reason without an id aborts
   * the whole call with BackendFailure("Property Int is null") instead of being skipped. Missing
   * text becomes "" and hasComment becomes false, while commentPlaceholder stays nullable, unlike
   * getSubscriptionSuspendReasons, which turns it into "".
   */
  override suspend fun getExtendedSubscriptionSuspendReasons(): List<ExtendedSuspendReason> {
    return executeWithResponse(PaymentsDataSourceImplGetExtendedSubscriptionSuspendReasonsClosure2(this))
      .result
      ?.suspendReasons
      ?.map { reason ->
        ExtendedSuspendReason(
          id = ExtendedSuspendReasonId(reason.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null")),
          text = reason.text ?: "",
          hasComment = reason.hasComment ?: false,
          commentPlaceholder = reason.commentPlaceholder
        )
      } ?: emptyList()
  }

  /**
   * A null result or null transaction throws BackendFailure. Otherwise the DTO goes through
   * transactionToDomain, so callers always get a Transaction and never an empty value.
   */
  override suspend fun addNewDefaultPaymentMethod(method: PaymentType): Transaction {
    return executeWithResponse(PaymentsDataSourceImplAddNewDefaultPaymentMethodClosure2(this, method)).result
      ?.transaction
      ?.let(::transactionToDomain)
      ?: throw BackendFailure("Property ${TransactionDto::class.simpleName} is null")
  }

  /**
   * Same shape as addNewDefaultPaymentMethod, but driven by the payment payload: a response
   * without a transaction is treated as a backend failure.
   */
  override suspend fun subscribe(payload: PaymentPayload): Transaction {
    return executeWithResponse(PaymentsDataSourceImplSubscribeClosure2(this, payload)).result
      ?.transaction
      ?.let(::transactionToDomain)
      ?: throw BackendFailure("Property ${TransactionDto::class.simpleName} is null")
  }

  /**
   * Separates two kinds of empty response. A null result throws, while a result whose methods list
   * is null gives an empty list. Each method is converted through savedPaymentMethodToDomain.
   */
  override suspend fun getSavedPaymentMethods(currency: String?): List<SavedPaymentMethod> {
    return (executeWithResponse(PaymentsDataSourceImplGetSavedPaymentMethodsClosure2(this, currency)).result
      ?: throw BackendFailure("Property ${PaymentMethodsResponseDto::class.simpleName} is null"))
      .methods
      ?.map { method -> savedPaymentMethodToDomain(method) }
      ?: emptyList()
  }

  override suspend fun checkTransactionStatus(code: String): Transaction {
    // The null check sits inside the argument, so transactionToDomain only ever receives a
    // non-null DTO.
    return transactionToDomain(executeWithResponse(PaymentsDataSourceImplCheckTransactionStatusClosure2(this, code)).result
      ?.transaction ?: throw BackendFailure("Property ${TransactionDto::class.simpleName} is null"))
  }

  override suspend fun switchSubscribe(tariffUuid: String) {
    // No body is expected, so success is signalled only by returning normally; any failure comes
    // from executeWithEmptyResponse itself.
    executeWithEmptyResponse(PaymentsDataSourceImplSwitchSubscribeClosure2(this, tariffUuid))
  }

  override suspend fun setTargetGroup(code: String): TargetGroup {
    return executeWithResponse(PaymentsDataSourceImplSetTargetGroupClosure2(this, code)).result
      ?.toDomain() ?: throw BackendFailure("Property ${TargetGroupDto::class.simpleName} is null")
  }

  /**
   * Unlike most getters here, a null result is not an error: it yields a Receipt with no blocks.
   * Nested nulls also collapse, with name, priceText and informer becoming "" and missing lists
   * becoming empty, so consumers never see null inside a receipt.
   */
  override suspend fun getReceipt(payload: ReceiptPayload): Receipt {
    return executeWithResponse(PaymentsDataSourceImplGetReceiptClosure2(this, payload)).result
      ?.let { response ->
        Receipt(
          response.receipt?.map { block ->
            ReceiptBlock(
              block.name ?: "",
              block.priceText ?: "",
              block.items?.map { option ->
                ReceiptOption(
                  option.name ?: "",
                  option.priceText ?: "",
                  option.informer ?: ""
                )
              } ?: emptyList()
            )
          } ?: emptyList()
        )
      } ?: Receipt(emptyList())
  }

  /**
   * showId is mandatory, and a missing one throws. Offers are filtered rather than validated: a
   * null entry, a null type, a TEMPORARY_SUSPEND type or a null id silently drops that offer.
   * Example: entries [{id 5, DISCOUNT}, {id null, DIARY}, {id 7, TEMPORARY_SUSPEND}] become the
   * single BackOffer(5, DISCOUNT).
   */
  override suspend fun putBackOffers(payload: PutBackOffersPayload): BackOffersResult {
    val response = executeWithResponse(PaymentsDataSourceImplPutBackOffersClosure2(this, payload)).result
      ?: throw BackendFailure("Property ${SubscriptionBackOffersDto::class.simpleName} is null")
    return BackOffersResult(
      response.showId ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
      response.backOffers
        ?.mapNotNull { offer ->
          offer?.type?.let { typeDto ->
            val type = when (typeDto) {
              // This when is an expression over BackOfferTypeDto with no else branch, so a new DTO
              // constant stops this from compiling until it is mapped here.
              BackOfferTypeDto.GENERAL_BENEFITS -> BackOfferType.GENERAL_BENEFITS
              BackOfferTypeDto.MEDIA_BENEFITS -> BackOfferType.MEDIA_BENEFITS
              BackOfferTypeDto.COMPARE_PRICES -> BackOfferType.COMPARE_PRICES
              BackOfferTypeDto.LACK_OF_SPECIALITY -> BackOfferType.LACK_OF_SPECIALITY
              BackOfferTypeDto.NOTIFY_BEFORE_PAYMENT -> BackOfferType.NOTIFY_BEFORE_PAYMENT
              BackOfferTypeDto.ADD_PATIENTS -> BackOfferType.ADD_PATIENTS
              BackOfferTypeDto.DISCOUNT -> BackOfferType.DISCOUNT
              BackOfferTypeDto.LONGER_TARIFF -> BackOfferType.LONGER_TARIFF
              BackOfferTypeDto.PATIENT_STATISTICS -> BackOfferType.PATIENT_STATISTICS
              BackOfferTypeDto.PARTNER_DISCOUNTS -> BackOfferType.PARTNER_DISCOUNTS
              BackOfferTypeDto.PARAMEDICAL_QUESTIONS -> BackOfferType.PARAMEDICAL_QUESTIONS
              BackOfferTypeDto.SAVE_CURRENT_PRICE -> BackOfferType.SAVE_CURRENT_PRICE
              BackOfferTypeDto.REPURCHASE_SAVE_PRICE -> BackOfferType.REPURCHASE_SAVE_PRICE
              BackOfferTypeDto.DIARY -> BackOfferType.DIARY
              // no domain counterpart, such offers are skipped
              BackOfferTypeDto.TEMPORARY_SUSPEND -> null
            }
            // An offer is kept only when both the mapped type and the id are present.
            if (type != null && offer.id != null) {
              BackOffer(
                offer.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                type
              )
            } else {
              // A null here is removed by the surrounding mapNotNull, so the offer simply
              // disappears from the result.
              null
            }
          }
        } ?: emptyList()
    )
  }

  override suspend fun postBackOffersShown(subscriptionId: Int, offerId: Int) {
    // Both ids go into the request object unchanged, and nothing is returned to the caller.
    executeWithEmptyResponse(PaymentsDataSourceImplPostBackOffersShownClosure2(this, subscriptionId, offerId))
  }

  override suspend fun getTargetGroup(): TargetGroup {
    // Same conversion as setTargetGroup but without a code, so a missing result also throws here.
    return executeWithResponse(PaymentsDataSourceImplGetTargetGroupClosure2(this)).result
      ?.toDomain() ?: throw BackendFailure("Property ${TargetGroupDto::class.simpleName} is null")
  }

  /**
   * A null result throws, but a null methods list makes the inner let return null, which the
   * trailing elvis turns into an empty list. Null method entries are skipped. Each hint is found
   * by a linear search for the entry whose key equals the method DTO. Example: methods [A, null,
   * B] with a hint only for A give two methods, and B's hint is "".
   */
  override suspend fun getDefaultPaymentMethods(payload: PaymentMethodsPayload): List<DefaultPaymentMethod> {
    return (executeWithResponse(PaymentsDataSourceImplGetDefaultPaymentMethodsClosure2(this, payload)).result
      ?: throw BackendFailure("Property ${PaymentMethodsOrderResponseDto::class.simpleName} is null"))
      .let { response ->
        val hints = response.hints?.entries ?: emptySet()
        response.methods?.mapNotNull { methodDto ->
          methodDto?.let {
            // The same method DTO serves both as the hint lookup key and as the input to
            // paymentTypeToDomain.
            DefaultPaymentMethod(
              hint = hints.firstOrNull { it.key == methodDto }?.value ?: "",
              type = paymentTypeToDomain(methodDto)
            )
          }
        }
      } ?: emptyList()
  }

  /**
   * Only a null result is an error. A missing subscription inside it is passed on as
   * UserSubscription(null).
   */
  override suspend fun getUserSubscription(): UserSubscription {
    val response = executeWithResponse(PaymentsDataSourceImplGetUserSubscriptionClosure2(this)).result
      ?: throw BackendFailure("Property ${UserSubscriptionResponse::class.simpleName} is null")
    return UserSubscription(response.subscription?.toSubscription())
  }

  /**
   * Returns null, not an error, when data is absent or does not pass its variant's own check; only
   * a null result throws. Each branch of the when over the data's subtype applies a different
   * rule.
   */
  override suspend fun getBackOfferData(id: Int): BackOfferData? {
    return (executeWithResponse(PaymentsDataSourceImplGetBackOfferDataClosure2(this, id)).result
      ?: throw BackendFailure("Property ${SubscriptionBackOfferDataResponse::class.simpleName} is null"))
      .let { response ->
        when (val data = response.data) {
          null -> null
          is SubscriptionBackOfferDataDto.Chat -> {
            // Chat is produced only when navigatorId is present.
            data.navigatorId?.let { BackOfferData.Chat(navigatorId = it) }
          }
          is SubscriptionBackOfferDataDto.Discount -> {
            // nullIfBlank treats a blank promo code as missing, so "" or "  " gives null instead
            // of a Discount.
            data.promoCode?.nullIfBlank()?.let { BackOfferData.Discount(promoCode = it) }
          }
          is SubscriptionBackOfferDataDto.Diary -> {
            // Diary always yields a value, even with no diaries: null entries are dropped, and a
            // missing title or iconUrl becomes "".
            BackOfferData.Diary(
              diaries = data.diaries
                ?.filterNotNull()
                ?.map { diary ->
                  BackOfferDiary(
                    title = diary.title ?: "",
                    iconUrl = diary.iconUrl ?: ""
                  )
                } ?: emptyList()
            )
          }
          is SubscriptionBackOfferDataDto.SaveCurrentPrice -> {
            // Both prices must be non-blank. For example, oldPrice "100" with newPrice "" returns
            // null. These checks also smart-cast both fields to String for the constructor below.
            if (!data.oldPrice.isNullOrBlank() && !data.newPrice.isNullOrBlank()) {
              BackOfferData.SaveCurrentPrice(
                oldPrice = data.oldPrice,
                newPrice = data.newPrice
              )
            } else {
              null
            }
          }
          is SubscriptionBackOfferDataDto.RepurchaseSavePrice -> {
            // RepurchaseSavePrice never returns null: every missing field becomes "", including
            // tariffUuid when tariff itself is null.
            BackOfferData.RepurchaseSavePrice(
              title = data.title ?: "",
              text = data.text ?: "",
              buttonText = data.buttonText ?: "",
              secondaryButtonText = data.secondaryButtonText ?: "",
              transparentButtonText = data.transparentButtonText ?: "",
              promoCode = data.promoCode ?: "",
              imageUrl = data.imageUrl ?: "",
              analyticName = data.analyticName ?: "",
              tariffUuid = data.tariff?.uuid ?: ""
            )
          }
        }
      }
  }

  override suspend fun setDefaultPaymentMethod(methodId: Int): TransactionPage {
    // Only the page of the result is used. A null result or page throws, otherwise
    // transactionPageToDomain builds the page.
    return executeWithResponse(PaymentsDataSourceImplSetDefaultPaymentMethodClosure2(this, methodId)).result
      ?.page
      ?.let(::transactionPageToDomain)
      ?: throw BackendFailure("Property ${TransactionPageDto::class.simpleName} is null")
  }

  /**
   * Amount and currency are both mandatory, and each throws with its own message (Float or
   * CurrencyDto), so a failure shows which part was absent.
   */
  override suspend fun getUpdateMethodPrice(): UpdateMethodSavePrice {
    val price = executeWithResponse(PaymentsDataSourceImplGetUpdateMethodPriceClosure2(this)).result
      ?.price ?: throw BackendFailure("Property ${UpdateMethodSavePriceDto::class.simpleName} is null")

    return UpdateMethodSavePrice(
      amount = price.amount ?: throw BackendFailure("Property ${Float::class.simpleName} is null"),
      currency = currencyToDomain(
        price.currency ?: throw BackendFailure("Property ${CurrencyDto::class.simpleName} is null")
      )
    )
  }

  override suspend fun suspendExtendedSubscription(reasons: List<ExtendedSuspendReasonAnswer>) {
    // The reason answers are forwarded as given, with no filtering or validation in this method.
    executeWithEmptyResponse(PaymentsDataSourceImplSuspendExtendedSubscriptionClosure2(this, reasons))
  }

  override suspend fun getExtendedTariff(payload: GetExtendedTariffPayload): ExtendedTariff? {
    // A null result means no tariff and is returned as null rather than raised as BackendFailure.
    return executeWithResponse(PaymentsDataSourceImplGetExtendedTariffClosure2(this, payload)).result
      ?.toExtendedTariff()
  }

  /**
   * A null result throws, but a null subscription is allowed and stays null. In a present
   * subscription the tariff is mandatory, the three dates go through AppDateTime.parseZoned, and
   * renewable defaults to false.
   */
  override suspend fun getExtendedUserSubscription(): ExtendedUserSubscription {
    return executeWithResponse(PaymentsDataSourceImplGetExtendedUserSubscriptionClosure2(this)).result
      ?.let { response ->
        ExtendedUserSubscription(
          subscription = response.subscription?.let { dto ->
            ExtendedSubscription(
              activeFrom = AppDateTime.parseZoned(dto.activeFrom),
              activeTill = AppDateTime.parseZoned(dto.activeTill),
              status = subscriptionStatusToDomain(dto = dto.status),
              tariff = dto.tariff?.toExtendedTariff() ?: throw BackendFailure("Property ${ExtendedTariffDto::class.simpleName} is null"),
              renewable = dto.renewable ?: false,
              renewAt = AppDateTime.parseZoned(dto.renewAt)
            )
          }
        )
      } ?: throw BackendFailure("Property ${ExtendedUserSubscriptionDto::class.simpleName} is null")
  }

  /**
   * Compared with getExtendedSubscriptionSuspendReasons, a null result throws here instead of
   * giving an empty list, ids stay plain Int, and a missing commentPlaceholder becomes "".
   */
  override suspend fun getSubscriptionSuspendReasons(): List<SuspendReason> {
    return (executeWithResponse(PaymentsDataSourceImplGetSubscriptionSuspendReasonsClosure2(this)).result
      ?: throw BackendFailure("Property ${SuspendReasonsDto::class.simpleName} is null"))
      .suspendReasons
      ?.map { reason ->
        SuspendReason(
          id = reason.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
          text = reason.text ?: "",
          hasComment = reason.hasComment ?: false,
          commentPlaceholder = reason.commentPlaceholder ?: ""
        )
      } ?: emptyList()
  }

  override suspend fun suspendUserSubscription(payload: SuspendSubscriptionPayload) {
    // Suspends using the payload as given. Resuming goes through resumeUserSubscription, the
    // extended variants have their own pair of methods.
    executeWithEmptyResponse(PaymentsDataSourceImplSuspendUserSubscriptionClosure2(this, payload))
  }

  /**
   * A null result throws and null tariffs become an empty list. Null tariff entries are dropped,
   * but any remaining entry without a non-blank uuid fails the whole call. Both amount fields are
   * passed through with their nullability, and null segments are removed.
   */
  override suspend fun getTariffsAnalytics(): TariffsAnalytics {
    return executeWithResponse(PaymentsDataSourceImplGetTariffsAnalyticsClosure2(this)).result
      ?.let { response ->
        TariffsAnalytics(
          tariffs = response.tariffs
            ?.filterNotNull()
            ?.map { tariff ->
              // a tariff without uuid is treated as a broken response
              tariff.uuid?.takeIf { it.isNotBlank() }
                ?: throw BackendFailure("Property ${String::class.simpleName} is null")
              // tariffName defaults to "", while tariffAmountRub keeps its nullability.
              TariffAnalytics(
                uuid = tariff.uuid ?: "",
                tariffName = tariff.tariffName ?: "",
                tariffAmountRub = tariff.tariffAmountRub
              )
            } ?: emptyList(),
          extendedTariffName = response.extendedTariffName ?: "",
          extendedTariffAmountRub = response.extendedTariffAmountRub,
          extendedTariffSegments = response.extendedTariffSegments?.filterNotNull() ?: emptyList()
        )
      } ?: throw BackendFailure("Property ${TariffsAnalyticsResponse::class.simpleName} is null")
  }

  /**
   * The result and targetGroup are mandatory. A missing promoCode becomes value "" with a null
   * application. Tariffs are converted with toTariff and then reordered by the comparator, and
   * needReload defaults to false.
   */
  override suspend fun getTariffs(payload: GetTariffsParams): TariffsData {
    return executeWithResponse(PaymentsDataSourceImplGetTariffsClosure2(this, payload)).result
      ?.let { response ->
        TariffsData(
          promoCode = PromoCode(
            value = response.promoCode?.value ?: "",
            application = response.promoCode?.application?.let { application ->
              PromoCodeApplication(
                title = application.title,
                description = application.description,
                errorCode = application.errorCode,
                errorMessage = application.errorMessage
              )
            }
          ),
          tariffs = (response.tariffs?.map { tariffDto -> tariffDto.toTariff() } ?: emptyList())
            .sortedWith(PaymentConvertersToDomainInlinedSortedByClosure()),
          targetGroup = response.targetGroup?.let { dto ->
            TariffsTargetGroup(
              code = dto.code ?: "",
              priceFormat = when (dto.priceFormat ?: throw BackendFailure("Property ${PriceFormatDto::class.simpleName} is null")) {
                // priceFormat is mandatory: a null throws before the when, which then maps each
                // constant one-to-one.
                PriceFormatDto.MONTH -> PriceFormatType.MONTH
                PriceFormatDto.TOTAL -> PriceFormatType.TOTAL
              },
              discountFormat = when (dto.discountFormat ?: throw BackendFailure("Property ${DiscountFormatDto::class.simpleName} is null")) {
                // discountFormat follows the same rule: it is required, and a null throws with the
                // DiscountFormatDto name.
                DiscountFormatDto.AMOUNT -> DiscountFormatType.AMOUNT
                DiscountFormatDto.PERCENT -> DiscountFormatType.PERCENT
              },
              showOldPrice = dto.showOldPrice ?: false,
              subtitle = dto.subtitle ?: "",
              currencies = (dto.currencies?.map { currency -> currencyToDomain(currency) } ?: emptyList()),
              type = when (dto.type) {
                // Unlike priceFormat, a missing type is not an error and falls back to DEFAULT.
                null, TariffsTargetGroupTypeDto.DEFAULT -> TariffsTargetGroupType.DEFAULT
                TariffsTargetGroupTypeDto.HORIZONTAL -> TariffsTargetGroupType.HORIZONTAL
                TariffsTargetGroupTypeDto.VERTICAL -> TariffsTargetGroupType.VERTICAL
              },
              color = when (dto.color) {
                // A missing color likewise falls back to ORANGE.
                null, TariffsTargetGroupColorDto.ORANGE -> TariffsTargetGroupColor.ORANGE
                TariffsTargetGroupColorDto.PURPLE -> TariffsTargetGroupColor.PURPLE
              },
              comments = (dto.comments?.mapNotNull { comment ->
                comment?.let {
                  // Null comments are dropped, but a present comment without sort throws and fails
                  // the entire getTariffs call. The mapped comments are then ordered by the
                  // comparator.
                  TariffsTargetGroupComment(
                    sort = comment.sort ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                    iconUrl = comment.iconUrl,
                    text = comment.text ?: ""
                  )
                }
              }?.sortedWith(TariffsTargetGroupDtoToDomainInlinedSortedByClosure())) ?: emptyList()
            )
          } ?: throw BackendFailure("Property ${TariffsTargetGroupDto::class.simpleName} is null"),
          needReload = response.needReload ?: false
        )
      } ?: throw BackendFailure("Property ${TariffsDto::class.simpleName} is null")
  }

  override suspend fun analyticsTransactionStart(payload: LogAnalyticsTransactionPayload) {
    // Sends the analytics payload and expects no body in return.
    executeWithEmptyResponse(PaymentsDataSourceImplAnalyticsTransactionStartClosure2(this, payload))
  }

  override suspend fun resumeExtendedSubscription() {
    // Counterpart to suspendExtendedSubscription, taking no arguments and returning nothing.
    executeWithEmptyResponse(PaymentsDataSourceImplResumeExtendedSubscriptionClosure2(this))
  }

  override suspend fun resumeUserSubscription() {
    // Counterpart to suspendUserSubscription, with the same empty-response handling.
    executeWithEmptyResponse(PaymentsDataSourceImplResumeUserSubscriptionClosure2(this))
  }

  /**
   * Null can come from three places: a null result, a null type (the return null exits the whole
   * function, not just the let), or DEFAULT data missing either a non-empty extensions list or a
   * non-blank description. Example: description "Keep access" with zero extensions returns null.
   */
  override suspend fun getExtendedBackOfferDataByType(id: ExtendedBackOfferType): ExtendedBackOfferData? {
    return executeWithResponse(PaymentsDataSourceImplGetExtendedBackOfferDataByTypeClosure2(this, id)).result
      ?.let { response ->
        when (response.type ?: return null) {
          // The when has a single branch covering every ExtendedBackOfferTypeDto constant, so a
          // new constant needs its own branch here.
          ExtendedBackOfferTypeDto.DEFAULT -> {
            val extensions = response.data
              ?.extensions
              ?.map { extension ->
                ExtendedBackOfferExtension(
                  extension.iconUrl ?: "",
                  extension.text ?: ""
                )
              } ?: emptyList()
            // In each extension, a missing iconUrl or text becomes "", and a missing data block
            // gives an empty description.
            val description = response.data?.description ?: ""
            // Both parts are required for a Default offer.
            if (extensions.isNotEmpty() && description.isNotBlank()) {
              ExtendedBackOfferData.Default(description = description, extensions = extensions)
            } else return null
          }
        }
      }
  }

  override suspend fun getExtendedBackOffers(reasonIds: List<ExtendedSuspendReasonId>): List<ExtendedBackOfferType> {
    // A null result or null backOffers list gives an empty list, and each DTO type maps one-to-one
    // to its domain type.
    return executeWithResponse(PaymentsDataSourceImplGetExtendedBackOffersClosure2(this, reasonIds)).result
      ?.backOffers
      ?.map { type ->
        when (type) {
          ExtendedBackOfferTypeDto.DEFAULT -> ExtendedBackOfferType.DEFAULT
        }
      } ?: emptyList()
  }
}
