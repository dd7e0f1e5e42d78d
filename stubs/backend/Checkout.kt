/*
 * Imitates a coupon service's checkout over HTTP routes, all sharing one in-memory store of users,
 * purchases, codes and bookings. Store.cost checks count, limits, deal end and promo code before
 * it prices an order, and every order, update and payment route runs it first. Purchases wait at
 * status "0" until a balance, card, Google Pay, SBP or free payment calls store.pay, after which
 * they read as "2". Card payment is two steps: the pay page checks the card and parks a Pending
 * entry under a new transaction id, and the 3-DS POST then matches the code, allowing three tries
 * before it drops the entry. Phone approval likewise needs sendApproveCodePhone to store the phone
 * before checkApproveCodePhone can confirm it.
 */
package backend

import com.google.gson.JsonObject

/* Checkout: order cost, order, payment methods, payments (balance, card pages with 3-DS, Google Pay, SBP), free coupons. */

private const val V4 = "/api/v4/"

/** An order's cost: price × count, less the promo code; the original sum is the one before the promo code, as the app reads it. */
class Cost(val sumOriginal: Int, val sum: Int, val promoDiscount: Int, val promo: PromoCode?)

/**
 * The cost of [count] coupons of a price with a promo code, or the error the app is shown. A friend's
 * invitation code (FRIEND<user id>) applies to a payment once the buyer's phone is confirmed by SMS
 * ([binding], checked when [checkFriend]).
 */
fun Store.cost(d: Deal, p: Price, count: Int, promoCode: String?, u: User?, binding: String? = null, checkFriend: Boolean = false): Pair<Cost?, String?> {
    if (count < 1) return null to "Выберите количество купонов"
    if (count > d.maxPerPurchase) return null to "Можно купить не больше ${d.maxPerPurchase} купонов"
    if (count > p.limit) return null to "Осталось только ${p.limit} купонов"
    if (d.endDate < now()) return null to "Акция завершилась"
    val promo = promoCode?.takeIf { it.isNotBlank() }?.let { c ->
        val x = promo(c) ?: return null to "Промокод не найден"
        if (x.expire < now()) return null to "Срок действия промокода истёк"
        if (x.dealIds != null && d.id !in x.dealIds!!) return null to "Промокод не действует для этой акции"
        if (checkFriend && users.any { "FRIEND${it.id}" == x.code.uppercase() } && codes["binding:$binding"] == null) return null to "Подтвердите номер телефона, чтобы применить промокод друга"
        x
    }
    val base = p.final * count
    val off = promo?.let { if (it.percent > 0) base * it.percent / 100 else minOf(it.amount, base) } ?: 0
    return Cost(base, base - off, off, promo) to null
}

private fun luhn(n: String) = n.length in 13..19 && n.reversed().mapIndexed { i, c ->
    val d = c - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

private fun expiryOk(s: String?): Boolean {
    val digits = s?.filter { it.isDigit() } ?: return false
    if (digits.length != 4 && digits.length != 6) return false
    val m = digits.substring(0, 2).toInt()
    val y = digits.substring(2).toInt().let { if (it < 100) 2000 + it else it }
    val c = java.util.Calendar.getInstance()
    return m in 1..12 && (y > c.get(java.util.Calendar.YEAR) || y == c.get(java.util.Calendar.YEAR) && m >= c.get(java.util.Calendar.MONTH) + 1)
}

private class Pending(val purchase: Purchase, val code: String, val newCard: String?, val guest: Boolean, var tries: Int = 0)

internal fun Backend.checkoutRoutes() {
    val pending = HashMap<String, Pending>()

    fun costAnswer(c: Cost) = arrayOf(
        "purchase_sum" to c.sum, "purchase_sum_original" to c.sumOriginal, "promo_discount_value" to c.promoDiscount,
        "promocode" to (c.promo?.let { promoJson(it) } ?: obj("number" to "", "title" to "", "issue_date" to "", "expire_date" to "", "type" to 0, "description" to "")),
        "promo_cashback_percent_value" to c.promo?.cashbackPercent
    )

    v1("get_order_cost") { r ->
        val u = user(r)
        val d = store.deal(r.q("deal_id")) ?: return@v1 v1err(404, "Акция не найдена")
        val p = store.price(d, r.q("price_id")) ?: return@v1 v1err(404, "Вариант цены не найден")
        val (c, e) = store.cost(d, p, r.int("quantity", 1), r.q("promocode"), u, r.q("phoneNumberBindingCode"), true)
        if (c == null) v1err(400, e!!) else v1ok(*costAnswer(c))
    }

    // An order: the purchase waits for payment. Guests give an e-mail and get an account.
    v1("order_coupone") { r ->
        val o = decryptAppData(r.q("order_data"))
        if (o.isEmpty()) return@v1 v1err(400, "Не удалось прочитать данные заказа")
        var u = if (o["id"] != null) store.bySession(o["id"]!!, o["session"].orEmpty()) ?: return@v1 v1err(102, "Сессия не найдена") else null
        var session = o["session"]
        if (u == null) {
            val email = o["email"]
            if (!validEmail(email)) return@v1 v1err(400, "Введите корректный e-mail")
            u = store.userByEmail(email!!) ?: store.addUser(email, java.util.UUID.randomUUID().toString())
            session = store.newSession(u)
        }
        val d = store.deal(o["deal_id"]) ?: return@v1 v1err(404, "Акция не найдена")
        val p = store.price(d, o["price_id"]) ?: return@v1 v1err(404, "Вариант цены не найден")
        val count = o["quantity"]?.toIntOrNull() ?: 1
        if (d.onlyOnePerUser && count > 1) return@v1 v1err(212, "По этой акции можно купить только один купон")
        if (d.onlyOnePerUser && store.purchases.any { it.userId == u.id && it.dealId == d.id && it.status == "2" }) return@v1 v1err(213, "Вы уже получили купон по этой акции")
        val (c, e) = store.cost(d, p, count, o["promo"], u)
        c ?: return@v1 v1err(400, e!!)
        val pu = Purchase(store.nextId().toString(), u.id, d.id, p.id, count, c.promo?.code, c.sum, c.sumOriginal)
        store.purchases += pu
        v1ok("user" to store.userJson(u), "session" to session, "purchase_id" to pu.id, "purchase_sum" to c.sum, "purchase_sum_original" to c.sumOriginal)
    }

    on("POST", V4 + "purchase/order/update") { r ->
        needUser(r, true) { u ->
            val o = decryptAppData(r.q("order_data"))
            val pu = store.purchase(o["purchase_id"])?.takeIf { it.userId == u.id && it.status == "0" } ?: return@needUser v4(obj("result" to false))
            val d = store.deal(pu.dealId)!!
            val (c, e) = store.cost(d, store.price(d, pu.priceId)!!, o["amount"]?.toIntOrNull() ?: pu.quantity, o["promo"] ?: pu.promo, u)
            c ?: return@needUser err4(400, 400, e!!)
            pu.quantity = o["amount"]?.toIntOrNull() ?: pu.quantity
            pu.promo = c.promo?.code
            pu.sum = c.sum
            pu.sumOriginal = c.sumOriginal
            v4(obj("result" to true))
        }
    }

    // Payment types of a city (ids the app knows: 1 card, 2 SMS, 3 terminal, 5 salon, 13 Google Pay).
    val methods = { r: Req ->
        fun m(id: Int, name: String, sys: String) = obj("id" to id, "name" to name, "system_name" to sys, "systemName" to sys, "image" to img(r, "pay_$sys"))
        val types = mutableListOf(
            obj("id" to 1, "name" to "Банковская карта", "description" to "Visa, Mastercard, МИР", "image" to img(r, "pay_card"), "methods" to listOf(m(1, "Банковская карта", "card"))),
            obj("id" to 2, "name" to "Со счёта мобильного", "description" to "Оплата по SMS", "image" to img(r, "pay_sms"), "methods" to listOf(m(2, "МТС", "mts"), m(3, "Билайн", "beeline"), m(4, "МегаФон", "megafon"))),
            obj("id" to 3, "name" to "Через терминал", "description" to "Наличными в терминалах оплаты", "image" to img(r, "pay_terminal"), "methods" to listOf(m(5, "Терминал", "terminal")))
        )
        if (r.q("city_id") == "1") types += obj("id" to 5, "name" to "В салоне связи", "description" to "Наличными в салонах связи", "image" to img(r, "pay_salon"), "methods" to listOf(m(6, "Салон связи", "salon")))
        if (r.q("method_version") == "1") types += obj("id" to 13, "name" to "Google Pay", "description" to "", "image" to img(r, "pay_gpay"), "methods" to listOf(m(13, "Google Pay", "google_pay")))
        v1ok("method_types" to types)
    }
    v1("get_payment_methods", methods)

    // Payment of an order: from the balance, by nominal promo code, or a waiting payment number for SMS, terminal and salon.
    v1("payment_purchase") { r ->
        needUser(r, false) { u ->
            val pu = store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return@needUser v1err(404, "Заказ не найден")
            if (pu.status == "2") return@needUser v1err(313, "Заказ уже оплачен")
            if (pu.status != "0") return@needUser v1err(400, "Заказ отменён")
            val d = store.deal(pu.dealId)!!
            val count = r.int("quantity", pu.quantity)
            val (c, e) = store.cost(d, store.price(d, pu.priceId)!!, count, r.q("promocode") ?: pu.promo, u, r.q("phoneNumberBindingCode"), true)
            c ?: return@needUser v1err(400, e!!)
            pu.quantity = count
            pu.sum = c.sum
            pu.promo = c.promo?.code
            r.q("new_email")?.takeIf { it.isNotBlank() }?.let {
                if (!validEmail(it)) return@needUser v1err(400, "Введите корректный e-mail")
                u.email = it
            }
            var rest = pu.sum
            when (r.int("from_balance", 0)) {
                1 -> {
                    if (u.balance + u.bonus < rest) return@needUser v1err(310, "Недостаточно средств на балансе")
                    val fromBonus = minOf(u.bonus, rest)
                    u.bonus -= fromBonus
                    u.balance -= rest - fromBonus
                    rest = 0
                }
                2 -> {
                    val part = minOf(u.balance + u.bonus, rest)
                    val fromBonus = minOf(u.bonus, part)
                    u.bonus -= fromBonus
                    u.balance -= part - fromBonus
                    rest -= part
                    pu.sum = rest
                }
            }
            if (rest == 0) {
                store.pay(pu, "balance")
                v1ok("number" to pu.id, "status" to "success", "active_coupons_count" to pu.coupons.size, "total_price" to c.sum.toString(), "user" to store.userJson(u), "session" to r.q("session"))
            } else {
                pu.paidWith = "method_${r.q("method_id")}"
                v1ok("number" to "8${pu.id.padStart(9, '0')}", "status" to "waiting", "active_coupons_count" to 0, "total_price" to rest.toString(), "user" to store.userJson(u), "session" to r.q("session"))
            }
        }
    }

    // Balance payment confirmed by an SMS code.
    v1("user_phone_purchase") { r ->
        needUser(r, false) { u ->
            val phone = normPhone(r.q("phone")) ?: return@needUser v1err(400, "Неверный номер телефона")
            if (store.users.any { it !== u && it.phone == phone }) return@needUser v1err(120, "Этот номер привязан к другому аккаунту")
            store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return@needUser v1err(404, "Заказ не найден")
            store.sendCode("sms:${r.q("purchase_id")}")
            v1ok("sms_length" to 4)
        }
    }
    v1("user_phone_purchase_confirm") { r ->
        needUser(r, false) { u ->
            val pu = store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return@needUser v1err(404, "Заказ не найден")
            if (!store.checkCode("sms:${pu.id}", r.q("code"))) return@needUser v1err(401, "Неверный код из SMS")
            if (pu.status == "2") return@needUser v1err(313, "Заказ уже оплачен")
            if (u.balance + u.bonus < pu.sum) return@needUser v1err(310, "Недостаточно средств на балансе")
            val fromBonus = minOf(u.bonus, pu.sum)
            u.bonus -= fromBonus
            u.balance -= pu.sum - fromBonus
            store.pay(pu, "balance")
            v1ok("sms_length" to 4)
        }
    }
    on("POST", V4 + "checkout/sendApproveCodePhone") { r ->
        needUser(r, true) { u ->
            val phone = normPhone(r.q("phoneNumber")) ?: return@needUser err4(400, 400, "Неверный номер телефона")
            if (store.users.any { it !== u && it.phone == phone }) return@needUser err4(400, 120, "Этот номер привязан к другому аккаунту")
            store.codes["approvephone:${u.id}"] = phone
            store.sendCode("phone:$phone")
            v4(obj("result" to true))
        }
    }
    on("GET", V4 + "checkout/checkApproveCodePhone") { r ->
        needUser(r, true) { u ->
            val phone = store.codes["approvephone:${u.id}"]
            val ok = phone != null && store.checkCode("phone:$phone", r.q("smsCode")) && (!store.codes.containsKey("email:${u.id}") || store.checkCode("email:${u.id}", r.q("emailCode")))
            if (ok) u.phone = phone!!
            v4(obj("isValid" to ok))
        }
    }
    on("POST", V4 + "checkout/sendEmailConfirmationCode") { r ->
        needUser(r, true) { u ->
            store.sendCode("email:${u.id}", 6)
            v4(obj("maskedEmail" to u.email.replaceRange(1, u.email.indexOf('@').coerceAtLeast(1), "***")))
        }
    }
    on("GET", V4 + "checkout/checkEmailConfirmationCode") { r -> needUser(r, true) { u -> v4(obj("isValid" to store.checkCode("email:${u.id}", r.q("code")))) } }

    // What the checkout shows first: the buyer and the chosen price.
    on("GET", "/api/v5/checkout/getClientAndDealOfferInfo") { r ->
        val u = user(r)
        val d = store.deal(r.q("dealOfferId")) ?: return@on err4(404, 404, "Акция не найдена")
        val p = store.price(d, r.q("dealOfferPriceId")) ?: d.prices.firstOrNull() ?: return@on err4(404, 404, "Вариант цены не найден")
        val (c, e) = store.cost(d, p, r.q("quantity")?.toIntOrNull() ?: 1, r.q("promoCode"), u)
        c ?: return@on err4(400, 400, e!!)
        v4(
            obj(
                "client" to obj(
                    "isLoggedIn" to (u != null), "mail" to (u?.email ?: ""), "firstName" to (u?.name ?: ""), "lastName" to u?.surname,
                    "phoneNumber" to (u?.phone ?: ""), "balanceAmount" to ((u?.balance ?: 0) + (u?.bonus ?: 0)),
                    "balanceRealAmount" to (u?.balance ?: 0), "balanceBonusAmount" to (u?.bonus ?: 0)
                ),
                "dealOffer" to obj(
                    "id" to d.id, "priceId" to p.id.toInt(), "title" to "${d.title}. ${p.name}", "qty" to (r.q("quantity")?.toIntOrNull() ?: 1),
                    "price" to p.final, "img" to img(r, "deal_${d.id}"), "categoryUrl" to "/${store.category(d.categoryId)?.let { store.categoryPath(it) }}/",
                    "oneCouponPerUser" to d.onlyOnePerUser, "categoryId" to d.categoryId.toInt(), "isBooking" to p.booking,
                    "availableQuantity" to minOf(p.limit, d.maxPerPurchase), "maxRecordTime" to 0, "isRiver" to false, "riverEventId" to null,
                    "isExcludePartner" to false
                )
            )
        )
    }

    // Card payment pages: card check, then a 3-DS code page, then the success or fail URL the app waits for.
    fun fail(r: Req, msg: String) = redirect("${r.base}/payment-web-view/fail/?errorMsg=${enc(msg)}")
    /**
     * The stub makes its own 3-DS page and prints the one-time code on it. In real 3-D Secure the
     * card issuer runs that page and never shows the code.
     */
    fun threeDs(r: Req, pu: Purchase, newCard: String?): Res {
        val tx = store.nextId().toString()
        val code = store.sendCode("3ds:$tx", 6)
        pending[tx] = Pending(pu, code, newCard, r.q("new_email") != null)
        return html(
            """<!DOCTYPE html><html><head><meta charset="utf-8"><title>Подтверждение оплаты</title></head><body>
<h3>Подтверждение платежа</h3><p>Сумма: ${pu.sum} ₽</p><p>Код подтверждения отправлен в SMS (тестовый код: $code).</p>
<form method="post" action="/payment-web-view/3ds/?tx=$tx"><input name="code" inputmode="numeric"><button type="submit">Подтвердить</button></form></body></html>"""
        )
    }
    fun payPage(r: Req, card: Boolean): Res {
        val u = user(r) ?: return fail(r, "Требуется авторизация")
        val pu = store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return fail(r, "Заказ не найден")
        if (pu.status == "2") return fail(r, "Заказ уже оплачен")
        val d = store.deal(pu.dealId)!!
        val (c, e) = store.cost(d, store.price(d, pu.priceId)!!, r.int("quantity", pu.quantity), r.q("promocode") ?: pu.promo, u, r.q("phoneNumberBindingCode"), true)
        c ?: return fail(r, e!!)
        pu.quantity = r.int("quantity", pu.quantity)
        pu.sum = c.sum
        if (!card) {
            val saved = u.cards.firstOrNull { it.id == r.q("binding_id") } ?: return fail(r, "Карта не найдена")
            if (r.q("noCvc") == null && r.q("card_cvc")?.matches(Regex("\\d{3}")) != true) return fail(r, "Неверный CVC")
            return if (saved.has3ds) threeDs(r, pu, null) else {
                store.pay(pu, "card")
                redirect("${r.base}/payment-web-view/success/?purchase_id=${pu.id}")
            }
        }
        val number = r.q("card_number").orEmpty().filter { it.isDigit() }
        return when {
            !luhn(number) -> fail(r, "Неверный номер карты")
            !expiryOk(r.q("card_expire_date")) -> fail(r, "Неверный срок действия карты")
            r.q("card_cvc")?.matches(Regex("\\d{3}")) != true -> fail(r, "Неверный CVC")
            else -> threeDs(r, pu, if (r.q("remember_my_card") == "1") number else null)
        }
    }
    on("GET", "/payment-web-view/pay-h2h") { r -> payPage(r, true) }
    on("GET", "/payment-web-view/bind-pay-h2h") { r -> payPage(r, false) }
    on("POST", "/payment-web-view/3ds") { r ->
        val p = pending[r.q("tx")] ?: return@on fail(r, "Платёж не найден")
        if (r.q("code")?.trim() != p.code) {
            p.tries++
            if (p.tries >= 3) {
                pending.remove(r.q("tx"))
                return@on fail(r, "Неверный код подтверждения")
            }
            return@on html("<html><head><meta charset=\"utf-8\"></head><body><p style=\"color:red\">Неверный код</p><form method=\"post\" action=\"/payment-web-view/3ds/?tx=${r.q("tx")}\"><input name=\"code\"><button type=\"submit\">Подтвердить</button></form></body></html>")
        }
        pending.remove(r.q("tx"))
        store.pay(p.purchase, "card")
        val u = store.user(p.purchase.userId)!!
        p.newCard?.let { n -> u.cards += Card(store.nextId().toString(), if (n.startsWith("4")) "Visa" else if (n.startsWith("5")) "Mastercard" else "МИР", n.take(6) + "XXXXXX" + n.takeLast(4)) }
        redirect("${r.base}/payment-web-view/success/?purchase_id=${p.purchase.id}" + if (p.guest) "&user_id=${u.id}&s=${store.newSession(u)}" else "")
    }
    on("GET", "/payment-web-view/google-pay") { r ->
        val u = user(r) ?: return@on fail(r, "Требуется авторизация")
        val pu = store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return@on fail(r, "Заказ не найден")
        // The stub takes any non-blank token as a successful payment. A real Google Pay token
        // holds encrypted payment data, which a payment processor must decrypt and authorise
        // before money moves.
        if (r.q("token").isNullOrBlank()) return@on fail(r, "Оплата Google Pay не выполнена")
        store.pay(pu, "google_pay")
        redirect("${r.base}/payment-web-view/success/?purchase_id=${pu.id}")
    }
    on("GET", "/payment-web-view/success") { _ -> html("<html><head><meta charset=\"utf-8\"></head><body><p>Оплата прошла успешно</p></body></html>") }
    on("GET", "/payment-web-view/fail") { r -> html("<html><head><meta charset=\"utf-8\"></head><body><p>Оплата не прошла: ${r.q("errorMsg").orEmpty()}</p></body></html>") }

    // SBP: a QR code for the order (ssl host), its status, and the banks (qr.nspk.ru's list).
    val sbpQr = { r: Req ->
        needUser(r, true) { u ->
            val b = r.json as? JsonObject ?: JsonObject()
            var pu = store.purchase(r.body("purchaseId"))?.takeIf { it.userId == u.id }
            if (pu == null) {
                val d = store.deal(r.body("dealOfferId")) ?: return@needUser err4(404, 404, "Акция не найдена")
                val p = store.price(d, r.body("dealOfferPriceId")) ?: return@needUser err4(404, 404, "Вариант цены не найден")
                val (c, e) = store.cost(d, p, b.get("quantity")?.asInt ?: 1, r.body("promocode"), u)
                c ?: return@needUser err4(400, 400, e!!)
                pu = Purchase(store.nextId().toString(), u.id, d.id, p.id, b.get("quantity")?.asInt ?: 1, c.promo?.code, c.sum, c.sumOriginal)
                store.purchases += pu
            }
            if (pu.status == "2") return@needUser err4(400, 313, "Заказ уже оплачен")
            val tx = store.nextId()
            store.codes["sbp:$tx"] = pu.id
            json(obj("data" to sbpJson(pu, tx, r)))
        }
    }
    on("POST", V4 + "sbp/getQRCode", sbpQr)
    on("GET", V4 + "sbp/getPaymentInfo") { r ->
        val pu = store.purchase(store.codes["sbp:${r.q("transactionId")}"]) ?: return@on err4(404, 404, "Платёж не найден")
        val st = when (pu.status) {
            "2" -> "SUCCESS"
            "4", "5" -> "FAILED"
            else -> "PENDING"
        }
        json(obj("data" to obj("status" to st), "status" to st))
    }
    on("GET", "/proxyapp/c2bmembers.json") { r ->
        fun bank(name: String, schema: String, pkg: String) = obj("bankName" to name, "logoURL" to img(r, "bank_$schema"), "schema" to schema, "package_name" to pkg)
        json(
            obj(
                "version" to "1.0", "dictionary" to listOf(
                    bank("Сбербанк", "bank100000000111", "ru.sberbankmobile"), bank("Т-Банк", "bank100000000004", "com.idamob.tinkoff.android"),
                    bank("ВТБ", "bank110000000005", "ru.vtb24.mobilebanking.android"), bank("Альфа-Банк", "bank100000000008", "ru.alfabank.mobile.android")
                )
            )
        )
    }

    // Free coupons: for a signed-in user, or by e-mail (an account is made).
    val free = free@{ r: Req, auth: Boolean ->
        val d = store.deal(r.body("deal_offer_id"))
        val p = d?.let { store.price(it, r.body("deal_offer_price_id")) }
        var u = if (auth) user(r) ?: return@free err4(401, 102, "Требуется авторизация") else null
        val email = r.body("client_email")
        val existed = u != null || email != null && store.userByEmail(email) != null
        when {
            d == null || p == null -> err4(404, 404, "Акция не найдена")
            p.final != 0 -> err4(400, 400, "Это не бесплатный купон")
            u == null && !validEmail(email) -> err4(400, 400, "Введите корректный e-mail")
            else -> {
                if (u == null) u = store.userByEmail(email!!) ?: store.addUser(email, java.util.UUID.randomUUID().toString())
                if (store.purchases.any { it.userId == u.id && it.dealId == d.id && it.status == "2" }) return@free err4(400, 213, "Вы уже получили этот купон")
                val pu = Purchase(store.nextId().toString(), u.id, d.id, p.id, 1, null, 0, 0)
                store.purchases += pu
                store.pay(pu, "free")
                val s = store.newSession(u)
                val created = if (existed) null else obj("session" to s, "key" to (r.body("device_key") ?: ""), "clientId" to u.id)
                v4(obj("userExists" to existed, "purchaseId" to pu.id.toInt(), "createdUser" to created, "session" to s, "key" to (r.body("device_key") ?: ""), "clientId" to u.id))
            }
        }
    }
    on("POST", V4 + "purchase/order/free/auth") { r -> free(r, true) }
    on("POST", V4 + "purchase/order/free/no-auth") { r -> free(r, false) }
    on("GET", V4 + "purchase/info") { r ->
        needUser(r, true) { u ->
            val pu = store.purchase(r.q("purchase_id"))?.takeIf { it.userId == u.id } ?: return@needUser err4(404, 404, "Покупка не найдена")
            v4(obj("promoCodeDescription" to "Ваш купон № ${pu.coupons.firstOrNull()?.number ?: "—"} отправлен на ${u.email}"))
        }
    }

    // Booking a visit for a booking price: one branch, two masters, hourly slots 10:00-18:00 for the next 7 days.
    fun bookingPrice(id: Any?): Pair<Deal, Price>? = store.deals.firstNotNullOfOrNull { d -> d.prices.firstOrNull { it.id == id?.toString() && it.booking }?.let { d to it } }
    fun employees(d: Deal) = listOf(Triple("e${d.id}1", "Анна", "Смирнова"), Triple("e${d.id}2", "Елена", "Козлова"))
    fun days(): List<Long> = (1..7).map { n ->
        java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Europe/Moscow")).apply {
            timeInMillis = now()
            add(java.util.Calendar.DAY_OF_YEAR, n)
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
    }
    fun free(p: Price, employee: String, day: Long) = (10..18).map { day + it * 3600L }.filter { t -> store.bookings.none { it.priceId == p.id && it.employeeId == employee && it.time == t } }
    on("GET", V4 + "booking/getBookingInfo") { r ->
        val (d, p) = bookingPrice(r.q("priceId")) ?: return@on err4(404, 404, "Запись для этой цены недоступна")
        v4(
            obj(
                "info" to listOf(obj("branch" to obj("uuid" to "b${d.id}", "title" to d.address, "employees" to employees(d).map { obj("uuid" to it.first, "firstName" to it.second, "lastName" to it.third) }))),
                "serviceId" to p.id, "maxRecordTime" to days().last() + 86400
            )
        )
    }
    on("GET", V4 + "booking/getAvailableDays") { r ->
        val (d, p) = bookingPrice(r.q("serviceId")) ?: return@on err4(404, 404, "Запись для этой цены недоступна")
        v4(mapOf("b${d.id}" to employees(d).associate { e -> e.first to days().filter { free(p, e.first, it).isNotEmpty() } }))
    }
    on("POST", V4 + "booking/getSlots") { r ->
        val (_, p) = bookingPrice(r.body("priceId")) ?: return@on err4(404, 404, "Запись для этой цены недоступна")
        val start = r.body("timeStart")?.toLongOrNull() ?: 0
        val day = days().lastOrNull { it <= start } ?: days().first()
        v4(obj("employeeId" to r.body("employeeId"), "available" to free(p, r.body("employeeId").orEmpty(), day)))
    }
    on("POST", V4 + "booking/reserveSlot") { r ->
        val (d, p) = bookingPrice(r.body("priceId")) ?: return@on err4(404, 404, "Запись для этой цены недоступна")
        val time = r.body("recordDateTime")?.toLongOrNull() ?: 0
        val employee = r.body("employeeId").orEmpty()
        when {
            employees(d).none { it.first == employee } -> err4(400, 400, "Мастер не найден")
            r.body("fullName").isNullOrBlank() -> err4(400, 400, "Укажите имя")
            normPhone(r.body("phoneNumber")) == null -> err4(400, 400, "Неверный номер телефона")
            days().none { time in free(p, employee, it) } -> err4(400, 400, "Это время уже занято")
            else -> {
                val b = Booking("rec${store.nextId()}", p.id, employee, time, r.body("fullName")!!, normPhone(r.body("phoneNumber"))!!, r.body("purchaseId").orEmpty())
                store.bookings += b
                v4(b.id)
            }
        }
    }
    on("POST", V4 + "booking/confirmReserveSlot") { r ->
        val b = store.bookings.firstOrNull { it.id == r.body("recordId") } ?: return@on err4(404, 404, "Запись не найдена")
        b.confirmed = store.purchase(r.body("purchaseId"))?.status == "2"
        v4(obj("result" to b.confirmed))
    }
}

/** A purchase's SBP QR code of transaction [tx] (the app reads "bank" as an Int, so the 12-digit bank id goes in the payload only). */
internal fun sbpJson(pu: Purchase, tx: Int, r: Req): JsonObject {
    val qrId = "AD${tx}QR"
    return obj(
        "qrId" to qrId, "qrStatus" to "NEW", "qrExpirationDate" to dateTime(now() + 30 * 60000),
        "payload" to "https://qr.nspk.ru/$qrId?type=02&bank=100000000111&sum=${pu.sum * 100}&cur=RUB&crc=AB12",
        "type" to 2, "sum" to pu.sum * 100, "cur" to "RUB", "crc" to "AB12",
        "qrUrl" to img(r, "sbp_$qrId"), "transactionId" to tx, "purchaseId" to pu.id.toInt()
    )
}
