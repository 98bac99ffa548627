/*
 * Stand-in for the PAYMENTS_API service (https://payments-api.health-portal.example/v8/api/, see
 * StubServer.kt): tariffs, payment methods, subscribe and switch, the transaction check that the
 * app's PaymentTransactionManagerImpl polls, the user's subscription with suspend and resume.
 * Answered from its own in-memory state in the shapes of ru.evlarex.data.net.payments.model.
 *
 * Paying: subscribe (or switch, or adding a card) creates a transaction that stays "pending" with a
 * payment_url on this server (/pay/{uuid}, a plain page that takes no payment and, once the
 * transaction left pending, redirects to /pay/{uuid}/result). Only a test's own
 * call, StubServer.setTransactionPaid(uuid), makes it "succeeded"; only then does the user's
 * subscription change (or the card get saved). Besides it only StubServer.setSubscriptionPaid marks
 * a user paid, with the same subscription (the first tariff from today).
 */
package ru.evlarex.stubserver

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

data class Tariff(val id: Int, val uuid: String, val name: String, val interval: String, val period: Int, val amount: Int, val months: Int, val type: String = "subscription")

class Transaction(
    val id: Int,
    val uuid: String,
    val userId: Int,
    /** "subscribe", "switch" or "method" (a card added as the default payment method). */
    val kind: String,
    val tariff: Tariff?,
    val methodType: String?,
) {
    var status = "pending"
}

class PaymentMethod(val id: Int, val userId: Int, val type: String, val last: String) {
    var isDefault = true
}

/** The subscription a user has paid for: set when a transaction is marked paid or by setSubscriptionPaid. */
class PaidSubscription(var tariff: Tariff, var activeFrom: LocalDate, var activeTill: LocalDate) {
    var renewable = true
}

/** A subscription's date as the app reads it (ISO_OFFSET_DATE_TIME): the day's start in this zone. */
private fun LocalDate.zoned(): String = atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

class PaymentsApi(store: StubStore) : StubRoutes(store) {

    override val serviceName = "PAYMENTS_API"

    val tariffs = listOf(
        Tariff(1, "tariff-month", "1 месяц", "monthly", 1, 499, 1),
        Tariff(2, "tariff-quarter", "3 месяца", "monthly", 3, 1290, 3),
        Tariff(3, "tariff-year", "1 год", "annually", 1, 3990, 12),
    )
    val extendedTariff = Tariff(10, "extended-month", "Расширенная подписка", "monthly", 1, 299, 1, "extended_subscription")

    val transactions = LinkedHashMap<String, Transaction>()
    val methods = LinkedHashMap<Int, PaymentMethod>()
    private val targetGroups = HashMap<Int, String>()

    init {
        tariffRoutes()
        methodRoutes()
        subscribeRoutes()
        subscriptionRoutes()
    }

    // Test hook

    /** Marks a pending transaction paid: the subscription starts or changes, or the card is saved. */
    fun setTransactionPaid(uuid: String): Boolean = synchronized(store.lock) {
        val transaction = transactions[uuid]?.takeIf { it.status == "pending" } ?: return false
        val user = store.users[transaction.userId] ?: return false
        transaction.status = "succeeded"
        when (transaction.kind) {
            "method" -> addMethod(user, transaction.methodType ?: "bank_card")
            else -> {
                val tariff = transaction.tariff ?: return true
                val current = user.paidSubscription
                val from = if (transaction.kind == "switch" && current != null) current.activeFrom else LocalDate.now()
                user.paidSubscription = PaidSubscription(tariff, from, from.plusMonths(tariff.months.toLong()))
                user.subscriptionPaid = true
                transaction.methodType?.let { type -> if (methods.values.none { it.userId == user.id }) addMethod(user, type) }
            }
        }
        true
    }

    /** Marks the user with [phone] paid without a transaction (the first tariff from today) or unpaid. */
    fun setSubscriptionPaid(phone: String, paid: Boolean) = synchronized(store.lock) {
        val user = store.users.values.firstOrNull { it.phone == phone.filter(Char::isDigit) } ?: return
        user.subscriptionPaid = paid
        user.paidSubscription = if (paid) user.paidSubscription ?: PaidSubscription(tariffs.first(), LocalDate.now(), LocalDate.now().plusMonths(1)) else null
    }

    /** Marks a pending transaction canceled (the payment failed); nothing else changes. */
    fun setTransactionCanceled(uuid: String): Boolean = synchronized(store.lock) {
        val transaction = transactions[uuid]?.takeIf { it.status == "pending" } ?: return false
        transaction.status = "canceled"
        true
    }

    private fun addMethod(user: User, type: String) {
        methods.values.filter { it.userId == user.id }.forEach { it.isDefault = false }
        // The last four digits are a random number from 1000 to 9999, drawn once when the method
        // is stored rather than taken from a card the user entered. A real payment service reports
        // the digits of the card that was actually bound.
        val method = PaymentMethod(store.nextId(), user.id, type, (1000..9999).random().toString())
        methods[method.id] = method
    }

    // Tariffs

    private fun tariffRoutes() {
        on("GET", "tariffs") { request, _ ->
            val promo = request.q("promo_code")
            val promoValid = promo?.uppercase() == "HEALTH10"
            val user = userOf(request)
            StubResponse.ok(
                linkedMapOf(
                    "promo_code" to promo?.let {
                        mapOf(
                            "value" to it,
                            "application" to if (promoValid) mapOf("title" to "Промокод применён", "description" to "Скидка 10%", "error_code" to null, "error_message" to null)
                            else mapOf("title" to null, "description" to null, "error_code" to "not_found", "error_message" to "Промокод не найден"),
                        )
                    },
                    "target_group" to mapOf(
                        "code" to (user?.let { targetGroups[it.id] } ?: "default"), "price_format" to "month", "discount_format" to "percent",
                        "show_old_price" to true, "subtitle" to "Врач онлайн без ограничений", "currencies" to listOf(currencyJson()),
                        "type" to "default", "color" to "purple", "comments" to emptyList<Any>(),
                    ),
                    "tariffs" to tariffs.map { tariffJson(it, user, promoValid && request.q("apply_promo_code") != "0") },
                    "need_reload" to false,
                )
            )
        }
        on("GET", "extended-tariff") { request, _ -> StubResponse.ok(tariffJson(extendedTariff, userOf(request), false).filterKeys { it in EXTENDED_KEYS } + extendedExtras()) }
        on("GET", "tariffs/analytics") { _, _ ->
            StubResponse.ok(
                mapOf(
                    "tariffs" to tariffs.map { mapOf("uuid" to it.uuid, "tariff_name" to it.name, "tariff_amount_rub" to it.amount.toFloat()) },
                    "extended_tariff_name" to extendedTariff.name, "extended_tariff_amount_rub" to extendedTariff.amount.toFloat(),
                    "extended_tariff_segments" to emptyList<String>(),
                )
            )
        }
        on("GET", "tariffs/receipt") { request, _ ->
            val tariff = tariffs.firstOrNull { it.uuid == request.q("tariff_uuid") }
            val extended = extendedTariff.takeIf { it.uuid == request.q("extended_tariff_uuid") }
            val items = listOfNotNull(tariff, extended)
            if (items.isEmpty()) return@on StubResponse.notFound("тариф ${request.q("tariff_uuid")}")
            StubResponse.ok(
                mapOf(
                    "receipt" to listOf(
                        mapOf(
                            "name" to "К оплате", "price_text" to "${items.sumOf { it.amount }} ₽",
                            "items" to items.map { mapOf("name" to it.name, "price_text" to "${it.amount} ₽", "informer" to null) },
                        )
                    )
                )
            )
        }
        onUser("GET", "user/target-group") { _, _, user ->
            StubResponse.ok(mapOf("current_target_group_code" to (targetGroups[user.id] ?: "default"), "first_manual_target_group_code" to targetGroups[user.id]))
        }
        onUser("PUT", "user/target-group") { request, _, user ->
            request.q("group_code")?.let { targetGroups[user.id] = it }
            StubResponse.ok(mapOf("current_target_group_code" to (targetGroups[user.id] ?: "default"), "first_manual_target_group_code" to targetGroups[user.id]))
        }
        onUser("GET", "analytics/transaction/start") { _, _, _ -> StubResponse.empty() }
    }

    // Payment methods

    private fun methodRoutes() {
        onUser("GET", "methods") { _, _, user ->
            StubResponse.ok(mapOf("methods" to methods.values.filter { it.userId == user.id }.map { methodJson(it) }))
        }
        on("GET", "methods/group") { _, _ ->
            StubResponse.ok(mapOf("methods" to listOf("bank_card", "sberbank", "yoo_money"), "hints" to mapOf("bank_card" to "Visa, MasterCard, Мир")))
        }
        onUser("GET", "methods/save-price") { _, _, user ->
            val tariff = user.paidSubscription?.tariff ?: tariffs.first()
            StubResponse.ok(mapOf("price" to mapOf("amount" to tariff.amount.toFloat(), "currency" to currencyJson())))
        }
        onUser("PUT", "methods/{id}/default") { _, params, user ->
            val method = methods[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("способ оплаты ${params["id"]}")
            methods.values.filter { it.userId == user.id }.forEach { it.isDefault = it === method }
            StubResponse.ok(mapOf("page" to mapOf("title" to "Способ оплаты изменён", "text" to "Следующее списание пройдёт с этой карты", "image_url" to null)))
        }
        onUser("POST", "methods") { request, _, user ->
            val type = request.str("payment_method_type") ?: return@onUser StubResponse.invalid("Выберите способ оплаты", mapOf("payment_method_type" to listOf("Выберите способ оплаты")))
            StubResponse.ok(transactionJson(newTransaction(user, "method", null, type), request.origin))
        }
    }

    // Subscribe, switch, the transaction check

    private fun subscribeRoutes() {
        onUser("POST", "subscribe") { request, _, user ->
            val tariff = tariffs.firstOrNull { it.uuid == request.q("tariff_uuid") }
                ?: extendedTariff.takeIf { it.uuid == request.q("extended_tariff_uuid") }
                ?: return@onUser StubResponse.notFound("тариф ${request.q("tariff_uuid") ?: request.q("extended_tariff_uuid")}")
            val methodId = request.int("payment_method_id")
            if (methodId != null && methods[methodId]?.userId != user.id) return@onUser StubResponse.notFound("способ оплаты $methodId")
            val type = request.str("payment_method_type") ?: methods[methodId]?.type ?: "bank_card"
            StubResponse.ok(transactionJson(newTransaction(user, "subscribe", tariff, type), request.origin))
        }
        onUser("POST", "subscribe/switch") { request, _, user ->
            val tariff = tariffs.firstOrNull { it.uuid == request.q("tariff_uuid") } ?: return@onUser StubResponse.notFound("тариф ${request.q("tariff_uuid")}")
            if (user.paidSubscription == null) return@onUser StubResponse.invalid("Нет подписки для смены тарифа", mapOf("subscription" to listOf("Нет активной подписки")))
            StubResponse.ok(transactionJson(newTransaction(user, "switch", tariff, methods.values.firstOrNull { it.userId == user.id && it.isDefault }?.type), request.origin))
        }
        onUser("POST", "transactions/{uuid}/check") { request, params, user ->
            val transaction = transactions[params["uuid"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("транзакция ${params["uuid"]}")
            StubResponse.ok(transactionJson(transaction, request.origin))
        }
    }

    private fun newTransaction(user: User, kind: String, tariff: Tariff?, methodType: String?): Transaction {
        val transaction = Transaction(store.nextId(), UUID.randomUUID().toString(), user.id, kind, tariff, methodType)
        transactions[transaction.uuid] = transaction
        return transaction
    }

    /**
     * The page payment_url leads to: it shows the order and waits; it takes no payment itself. Once
     * the transaction is paid or canceled it redirects to its result page (/pay/{uuid}/result).
     */
    fun paymentPage(uuid: String, origin: String, result: Boolean): StubResponse {
        val transaction = synchronized(store.lock) { transactions[uuid] } ?: return StubResponse.notFound("транзакция $uuid")
        if (!result && transaction.status != "pending") return StubResponse(302, null, bytes = ByteArray(0), location = "$origin/pay/$uuid/result")
        val what = transaction.tariff?.let { "Подписка «${it.name}», ${it.amount} ₽" } ?: "Привязка карты"
        val state = when (transaction.status) {
            "succeeded" -> "Оплачено"
            "canceled" -> "Платёж отменён"
            else -> "Ожидает оплаты"
        }
        val html = """<!DOCTYPE html><html lang="ru"><head><meta charset="utf-8"><title>Оплата</title></head>
            |<body><h1>Оплата</h1><p>$what</p><p id="status">$state</p><p>Транзакция ${transaction.uuid}</p></body></html>""".trimMargin()
        return StubResponse(200, null, bytes = html.toByteArray(), contentType = "text/html; charset=utf-8")
    }

    // The user's subscription

    private fun subscriptionRoutes() {
        onUser("GET", "user/subscription") { _, _, user -> StubResponse.ok(mapOf("subscription" to subscriptionJson(user))) }
        onUser("POST", "user/subscription/suspend") { _, _, user ->
            val subscription = user.paidSubscription ?: return@onUser StubResponse.invalid("Нет активной подписки")
            subscription.renewable = false
            StubResponse.empty()
        }
        onUser("POST", "user/subscription/resume") { _, _, user ->
            val subscription = user.paidSubscription ?: return@onUser StubResponse.invalid("Нет активной подписки")
            subscription.renewable = true
            StubResponse.empty()
        }
        onUser("GET", "user/subscription/suspend-reasons") { _, _, _ ->
            StubResponse.ok(mapOf("suspend_reasons" to SUSPEND_REASONS.mapIndexed { i, t -> mapOf("id" to i + 1, "text" to t, "has_comment" to (i == SUSPEND_REASONS.lastIndex), "comment_placeholder" to "Расскажите подробнее") }))
        }
        onUser("PUT", "user/subscription/back-offers") { _, _, _ -> StubResponse.ok(mapOf("back_offers" to emptyList<Any>(), "show_id" to null)) }
        onUser("GET", "user/subscription/back-offers/{id}") { _, params, _ -> StubResponse.notFound("предложение ${params["id"]}") }
        onUser("POST", "user/subscription/back-offers/shown") { _, _, _ -> StubResponse.empty() }
        onUser("GET", "user/extended-subscription") { _, _, user ->
            val subscription = user.paidSubscription?.takeIf { it.tariff.type == "extended_subscription" }
            StubResponse.ok(mapOf("subscription" to subscription?.let { s ->
                mapOf(
                    "active_from" to s.activeFrom.zoned(), "active_till" to s.activeTill.zoned(), "status" to "active",
                    "renewable" to s.renewable, "renew_at" to if (s.renewable) s.activeTill.zoned() else null,
                    "tariff" to tariffJson(s.tariff, user, false).filterKeys { it in EXTENDED_KEYS } + extendedExtras(),
                )
            }))
        }
        onUser("GET", "user/extended-subscription/suspend-reasons") { _, _, _ ->
            StubResponse.ok(mapOf("suspend_reasons" to SUSPEND_REASONS.mapIndexed { i, t -> mapOf("id" to i + 1, "text" to t, "has_comment" to false, "comment_placeholder" to null) }))
        }
        // The default offer (what the extended subscription still gives) answers a stop for its price (reason 1) only.
        onUser("GET", "user/extended-subscription/back-offers") { request, _, _ ->
            StubResponse.ok(mapOf("back_offers" to if ("1" in request.qList("reason_ids")) listOf("default") else emptyList()))
        }
        onUser("GET", "user/extended-subscription/back-offers/{type}") { _, params, _ ->
            if (params["type"] != "default") return@onUser StubResponse.notFound("предложение ${params["type"]}")
            StubResponse.ok(
                mapOf(
                    "type" to "default",
                    "data" to mapOf(
                        "description" to "С расширенной подпиской остаются:",
                        "extensions" to EXTENSION_TEXTS.map { text -> mapOf("icon_url" to null, "text" to text) },
                    ),
                )
            )
        }
        onUser("POST", "user/extended-subscription/suspend") { _, _, user ->
            user.paidSubscription?.takeIf { it.tariff.type == "extended_subscription" }?.renewable = false
            StubResponse.empty()
        }
        onUser("POST", "user/extended-subscription/resume") { _, _, user ->
            user.paidSubscription?.takeIf { it.tariff.type == "extended_subscription" }?.renewable = true
            StubResponse.empty()
        }
    }

    // JSON shapes of ru.evlarex.data.net.payments.model

    private fun currencyJson() = mapOf("code" to "RUB", "image_url" to null, "name" to "Российский рубль", "symbol" to "₽")

    private fun tariffJson(tariff: Tariff, user: User?, promo: Boolean): Map<String, Any?> {
        val base = tariffs.first().amount * tariff.months
        val amount = if (promo) tariff.amount * 9 / 10 else tariff.amount
        val current = user?.paidSubscription?.tariff?.uuid == tariff.uuid
        return linkedMapOf(
            "id" to tariff.id, "uuid" to tariff.uuid, "name" to tariff.name, "interval" to tariff.interval, "period" to tariff.period,
            "price" to linkedMapOf(
                "amount" to tariff.amount.toFloat(), "amount_base" to base.toFloat(), "amount_per_month" to (tariff.amount.toFloat() / tariff.months),
                "discount_value" to (base - tariff.amount).toFloat(), "discount_percent" to (100 - tariff.amount * 100 / base),
                "currency" to currencyJson(), "promo_code_applied" to promo, "amount_with_promo_code" to if (promo) amount.toFloat() else null,
                "transaction_price" to amount.toFloat(),
            ),
            "target_group" to mapOf("id" to 1, "sort" to tariff.id, "highlighted" to (tariff.id == 3), "accent_color" to if (tariff.id == 3) "purple" else "default"),
            "benefit_description" to if (tariff.months > 1) "Выгода ${base - tariff.amount} ₽" else null,
            "action" to if (current) "success_payment" else "payment",
            "button_text" to "Оплатить $amount ₽",
            "transaction_type" to tariff.type, "sub_type" to "default",
        )
    }

    private fun extendedExtras() = mapOf(
        "extensions" to listOf("choose_doctor", "favorite_doctors", "choose_time", "queue_priority"),
        "extension_settings" to listOf(mapOf("type" to "consultations_limit_month", "count" to 30)),
    )

    // Apart from the id, default flag, type and last digits, every card field here is a constant.
    // created_at and updated_at are computed by now() on each call rather than stored with the
    // method, so they differ between responses, while a saved record's timestamps would stay
    // fixed.
    private fun methodJson(method: PaymentMethod) = linkedMapOf(
        "id" to method.id, "is_default" to method.isDefault, "type" to method.type,
        "card_number_first" to "220000", "card_number_last" to method.last, "card_expiry_month" to "12",
        "card_expiry_year" to (LocalDate.now().year + 3).toString(), "card_type" to "Mir",
        "card_issuer_country" to "RU", "card_issuer_name" to "Банк", "created_at" to now(), "updated_at" to now(), "hint" to null,
    )

    private fun transactionJson(transaction: Transaction, origin: String): Map<String, Any?> {
        val user = store.users[transaction.userId]
        val method = methods.values.lastOrNull { it.userId == transaction.userId && it.isDefault }
        return mapOf(
            "transaction" to linkedMapOf(
                "id" to transaction.id, "uuid" to transaction.uuid,
                "method" to method?.let { methodJson(it) },
                "status" to transaction.status,
                "payment_url" to "$origin/pay/${transaction.uuid}",
                "subscription" to if (transaction.status == "succeeded" && user != null) subscriptionJson(user) else null,
                "cancellation_reason_text" to if (transaction.status == "canceled") "Платёж отклонён" else null,
                "page" to when (transaction.status) {
                    "succeeded" -> mapOf("title" to "Оплата прошла", "text" to "Подписка активна", "image_url" to null)
                    "canceled" -> mapOf("title" to "Оплата не прошла", "text" to "Попробуйте другой способ оплаты", "image_url" to null)
                    else -> null
                },
            )
        )
    }

    private fun subscriptionJson(user: User): Map<String, Any?>? {
        if (!user.subscriptionPaid) return null
        val subscription = user.paidSubscription ?: return null
        return linkedMapOf(
            "active_from" to subscription.activeFrom.zoned(), "active_till" to subscription.activeTill.zoned(),
            "status" to "active", "renewable" to subscription.renewable,
            "tariff" to tariffJson(subscription.tariff, user, false),
            "renew_at" to if (subscription.renewable) subscription.activeTill.zoned() else null,
        )
    }

    private companion object {
        val EXTENDED_KEYS = setOf("id", "uuid", "interval", "name", "period", "price")
        val EXTENSION_TEXTS = listOf("Выбор врача", "Избранные врачи", "Выбор времени", "Приоритет в очереди")
        val SUSPEND_REASONS = listOf("Дорого", "Редко пользуюсь", "Нашёл другой сервис", "Другое")
    }
}

/**
 * The user's subscription as MOBILE_API's user (UserSubscriptionDto) shows it: absent unless paid,
 * through a transaction marked paid or StubServer.setSubscriptionPaid.
 */
internal fun userSubscriptionJson(user: User): Map<String, Any?>? {
    if (!user.subscriptionPaid) return null
    val subscription = user.paidSubscription
    val from = subscription?.activeFrom ?: LocalDate.now()
    val till = subscription?.activeTill ?: from.plusMonths(1)
    return linkedMapOf(
        "status" to "active",
        "active_from" to from.zoned(),
        "active_till" to till.zoned(),
        "renewable" to (subscription?.renewable ?: true),
        "tariff" to linkedMapOf(
            "id" to (subscription?.tariff?.id ?: 1), "name" to (subscription?.tariff?.name ?: "1 месяц"),
            "interval" to (subscription?.tariff?.interval ?: "monthly"), "period" to (subscription?.tariff?.period ?: 1),
        ),
        "conversations_total" to 0,
    )
}
