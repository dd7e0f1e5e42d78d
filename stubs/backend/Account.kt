/*
 * Registers on Backend, through userRoutes, the handlers for the sign-in web page and the v1 and
 * v4 account routes. Each handler reads the query or body of the request. Where a user is needed,
 * it resolves the session through needUser, which answers a missing one with a v4 or a v1 error
 * depending on its flag. It then reads or changes the users, purchases, coupons, reviews,
 * transactions and codes kept in store. Codes are stored under prefixed keys such as "phone:",
 * "email:", "call:", "invite:" and "binding:", so a code sent by one route is checked under the
 * same key by a later one. couponJson and purchaseJson build the coupon and purchase objects that
 * the purchase list returns.
 */
package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/* Sign-in page, user and profile, favourites, coupons, reviews, feedback, refunds, push statistics. */

private const val V4 = "/api/v4/"
private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
internal fun validEmail(s: String?) = s != null && EMAIL.matches(s.trim())
/** A Russian mobile number: 11 digits starting with 7 (or 8), any punctuation. */
internal fun normPhone(s: String?): String? = s?.filter { it.isDigit() }?.let { if (it.length == 11 && it[0] == '8') "7" + it.substring(1) else if (it.length == 10) "7$it" else it }?.takeIf { it.length == 11 && it[0] == '7' }
private fun mask(phone: String) = if (phone.length >= 4) "+7 *** ***-**-" + phone.takeLast(2) else phone
private fun reviewDate(ms: Long) = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(ms))

private val criteria = listOf("Качество услуг", "Обслуживание", "Соотношение цены и качества")

private fun authPage(error: String?, registration: Boolean) = html(
    """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Вход</title></head><body>
<h2>${if (registration) "Регистрация" else "Вход"}</h2>${error?.let { "<p style=\"color:red\">$it</p>" } ?: ""}
<form method="post" action="/mobile/auth_mobile/index.php${if (registration) "?registration_mobile=1" else ""}">
<p><input name="email" type="email" placeholder="Электронная почта"></p><p><input name="password" type="password" placeholder="Пароль"></p>
<p><button type="submit">${if (registration) "Зарегистрироваться" else "Войти"}</button></p></form>
<p><a href="/mobile/auth_mobile/index.php?registration_mobile=1">Регистрация</a></p></body></html>"""
)

internal fun Backend.needUser(r: Req, v4: Boolean, block: (User) -> Res): Res {
    val u = user(r) ?: return if (v4) err4(401, 102, "Требуется авторизация") else v1err(102, "Сессия не найдена")
    return block(u)
}

internal fun Backend.couponJson(c: Coupon, p: Purchase, r: Req) = obj(
    "id" to c.id, "number" to c.number, "pincode" to c.pin, "status" to c.status, "barcode" to c.number.filter { it.isDigit() },
    "print_link" to "${r.base}/api.php?method=get_printable_coupon&cid=${c.id}", "gift_print_link" to "", "partner_number" to "",
    "reservecode" to "", "reservedate" to "", "company_used" to if (c.status == "used") 1 else 0, "company_used_date" to 0,
    "client_used_date" to 0, "date" to sec(p.created), "row" to null, "sector" to null, "seat" to null, "venue" to null, "address" to store.deal(p.dealId)?.address
)

internal fun Backend.userRoutes() {
    // Sign-in web page of authUrl; success redirects to ...?auth_ok=1&id=..&s=..
    val auth = { r: Req ->
        val reg = r.q("registration_mobile") != null
        when {
            r.q("auth_ok") == "1" -> html("<html><body><p>Вход выполнен</p></body></html>")
            r.method != "POST" -> authPage(null, reg)
            !validEmail(r.q("email")) -> authPage("Введите корректный e-mail", reg)
            r.q("password").isNullOrEmpty() -> authPage("Введите пароль", reg)
            else -> {
                val email = r.q("email")!!
                val existing = store.userByEmail(email)
                when {
                    existing == null && !reg -> authPage("Пользователь не найден", false)
                    existing != null && reg -> authPage("Этот e-mail уже зарегистрирован", true)
                    existing != null && existing.password != r.q("password") -> authPage("Неверный пароль", false)
                    else -> {
                        val u = existing ?: store.addUser(email, r.q("password")!!)
                        redirect("${r.base}/mobile/auth_mobile/index.php?auth_ok=1&id=${u.id}&s=${store.newSession(u)}${if (reg) "&registration_mobile=1" else ""}")
                    }
                }
            }
        }
    }
    on("GET", "/mobile/auth_mobile/index.php", auth)
    on("POST", "/mobile/auth_mobile/index.php", auth)
    on("GET", "/mobile/auth_mobile", auth)
    on("POST", "/mobile/auth_mobile", auth)

    v1("get_user") { r -> needUser(r, false) { u -> v1ok("user" to store.userJson(u), "session" to r.q("session"), "favorite_deals" to u.favorites.size.toString()) } }

    v1("get_user_finance_transactions") { r ->
        needUser(r, false) { u ->
            val list = store.transactions.filter { it.userId == u.id }.filter {
                when (r.q("filter")) {
                    "income", "in" -> it.value + it.bonus > 0
                    "outcome", "out", "spending" -> it.value + it.bonus < 0
                    "cashback" -> it.title.startsWith("Кэшбэк")
                    else -> true
                }
            }.sortedByDescending { it.date }
            v1ok("transactions" to list.map { t ->
                obj(
                    "id" to t.id, "datetime" to sec(t.date), "title" to t.title, "description" to t.description, "value" to t.value,
                    "bonusValue" to t.bonus, "purchaseDescription" to t.purchaseId?.let { store.purchase(it) }?.let { p ->
                        obj("purchaseId" to p.id.toLong(), "description" to store.deal(p.dealId)?.title, "couponesNumbers" to p.coupons.map { it.number })
                    }
                )
            })
        }
    }

    v1("user_subscribe") { r ->
        needUser(r, false) { u ->
            val ids = r.q("city_ids").orEmpty().split(',').map { it.trim() }.filter { store.city(it) != null }
            u.subscribedCities.clear()
            u.subscribedCities += ids
            v1ok()
        }
    }

    v1("update_avatar") { r ->
        needUser(r, false) { u ->
            u.image = if (r.q("delete") == "true") "" else img(r, "avatar_${u.id}_${now()}")
            v1ok()
        }
    }

    // Profile (settings).
    on("POST", V4 + "profile/personal-info/update") { r ->
        needUser(r, true) { u ->
            r.q("gender")?.let {
                if (it !in setOf("m", "f", "male", "female", "")) return@needUser err4(400, 400, "Неверное значение пола")
                u.gender = it
            }
            r.q("birth_date")?.toLongOrNull()?.let {
                val ms = if (it > 100000000000L) it else it * 1000
                if (ms > now()) return@needUser err4(400, 400, "Дата рождения не может быть в будущем")
                u.birthDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(ms))
            }
            v4(obj("result" to true))
        }
    }
    on("POST", V4 + "profile/personal-info/update/request-access") { r ->
        needUser(r, true) { u ->
            store.sendCode("email:${u.id}", 5)
            if (r.q("typeConfirm") == "phone" && u.phone.isNotEmpty()) store.sendCode("phone:${u.phone}", 5)
            v4(obj("result" to true))
        }
    }
    on("DELETE", V4 + "profile/delete-card") { r ->
        needUser(r, true) { u -> v4(obj("result" to u.cards.removeIf { it.id == r.q("card_binding_id") })) }
    }
    on("GET", V4 + "client/callPassword") { r ->
        val phone = normPhone(r.q("phoneNumber")) ?: return@on err4(400, 400, "Неверный номер телефона")
        val callId = store.nextId().toLong()
        store.sendCode("call:$callId")
        store.codes["callphone:$callId"] = phone
        v4(obj("callId" to callId))
    }
    on("POST", V4 + "client/checkFlashCallPin") { r ->
        val callId = r.body("callId")
        val ok = store.checkCode("call:$callId", r.body("pin")?.padStart(4, '0'))
        if (!ok) return@on err4(400, 400, "Неверный код")
        store.user(r.body("clientId"))?.let { u -> store.codes["callphone:$callId"]?.let { u.phone = it } }
        v4(obj("success" to true))
    }
    on("POST", V4 + "auth/requestPhoneNumberConfirmationCode") { r ->
        needUser(r, true) { u ->
            if (u.phone.isEmpty()) return@needUser err4(400, 400, "Телефон не указан")
            store.sendCode("phone:${u.phone}", 5)
            v4(obj("maskedPhoneNumber" to mask(u.phone)))
        }
    }
    on("GET", V4 + "auth/validatePhoneNumberConfirmationCode") { r -> needUser(r, true) { u -> v4(obj("isValid" to store.checkCode("phone:${u.phone}", r.q("code")))) } }
    on("GET", V4 + "auth/validateEmailConfirmationToken") { r -> needUser(r, true) { u -> v4(obj("isValid" to store.checkCode("email:${u.id}", r.q("token")))) } }
    on("POST", V4 + "profile/unconfirmed-phone") { r ->
        needUser(r, true) { u ->
            val phone = normPhone(r.q("phone")) ?: return@needUser err4(400, 400, "Неверный номер телефона")
            if (store.users.any { it !== u && it.phone == phone }) return@needUser err4(400, 120, "Этот номер уже привязан к другому аккаунту")
            store.codes["newphone:${u.id}"] = phone
            store.sendCode("phone:$phone", 5)
            v4(obj("result" to true))
        }
    }
    on("POST", V4 + "profile/unconfirmed-phone/update-code") { r ->
        needUser(r, true) { u ->
            val phone = store.codes["newphone:${u.id}"] ?: return@needUser err4(400, 400, "Сначала укажите новый номер")
            store.sendCode("phone:$phone", 5)
            v4(obj("result" to true))
        }
    }
    on("POST", V4 + "profile/confirmPhoneNumber") { r ->
        needUser(r, true) { u ->
            val phone = normPhone(r.q("phone")) ?: return@needUser err4(400, 400, "Неверный номер телефона")
            when {
                !store.checkCode("phone:$phone", r.q("code")) -> err4(400, 400, "Неверный код из SMS")
                store.codes.containsKey("email:${u.id}") && !store.checkCode("email:${u.id}", r.q("token")) -> err4(400, 400, "Неверный код из письма")
                u.phone.isNotEmpty() && r.q("exCode") != null && !store.checkCode("phone:${u.phone}", r.q("exCode")) -> err4(400, 400, "Неверный код со старого номера")
                else -> {
                    u.phone = phone
                    store.codes.remove("email:${u.id}")
                    v4(obj("result" to true))
                }
            }
        }
    }

    // Favourites.
    on("GET", V4 + "favorites/getFavorites") { r ->
        needUser(r, true) { u ->
            val list = u.favorites.toList().reversed().mapNotNull { store.deal(it) }
            val page = r.int("page", 1)
            val size = r.int("per_page", 20)
            v4p(list.page(page, size).map { store.dealJson(it, r, u) }, page, size, list.size)
        }
    }
    on("POST", V4 + "favorites/addToFavorites") { r ->
        needUser(r, true) { u ->
            val d = store.deal(r.body("deal_offer_id") ?: r.q("deal_offer_id")) ?: return@needUser err4(404, 404, "Акция не найдена")
            u.favorites += d.id
            json(obj())
        }
    }
    on("DELETE", V4 + "favorites/removeFromFavorites") { r ->
        needUser(r, true) { u ->
            u.favorites.remove(r.q("deal_offer_id")?.toIntOrNull())
            json(obj())
        }
    }

    // My coupons, by type: active, used, overdue, processing (not paid), gift, all.
    v1("get_user_purchases") { r ->
        needUser(r, false) { u ->
            val type = r.q("showby") ?: "all"
            val mine = store.purchases.filter { it.userId == u.id }.filter { p ->
                val d = store.deal(p.dealId)
                val overdue = d != null && d.validDate < now()
                when (type) {
                    "active" -> p.status == "2" && !overdue && p.coupons.any { it.status == "active" }
                    "used" -> p.coupons.any { it.status == "used" }
                    "overdue" -> p.status == "2" && overdue
                    "processing" -> p.status == "0"
                    "gift" -> false
                    else -> true
                }
            }
            v1ok("deals" to mine.groupBy { it.dealId }.mapNotNull { (dealId, ps) ->
                val d = store.deal(dealId) ?: return@mapNotNull null
                val c = store.category(d.categoryId)
                val reviewed = store.reviews.any { it.dealId == d.id && it.userId == u.id }
                obj(
                    "id" to d.id.toString(), "menu_category" to c?.let { obj("id" to it.id, "name" to it.name) },
                    "prices" to ps.groupBy { it.priceId }.map { (pid, pp) ->
                        obj("id" to pid, "name" to store.price(d, pid)?.name, "purchases" to pp.map { purchaseJson(it, r) })
                    },
                    "name" to d.title, "short_name" to d.company, "image" to img(r, "deal_${d.id}"), "is_ticket" to false,
                    "end_date" to sec(d.endDate), "valid_date" to sec(d.validDate), "start_date" to sec(d.startDate),
                    "coupone_available_from" to sec(d.startDate),
                    "review" to obj("can_send_review" to (!reviewed && ps.any { it.status == "2" }), "reason" to if (reviewed) "Отзыв уже оставлен" else ""),
                    "cat_id" to d.categoryId, "discount" to d.discount.toString(), "link" to "${r.base}/deals/${d.slug}/", "require_pincode" to "0"
                )
            })
        }
    }
    v1("get_printable_coupon") { r ->
        needUser(r, false) { u ->
            val p = store.purchases.firstOrNull { p -> p.userId == u.id && p.coupons.any { it.id == r.q("cid") } } ?: return@needUser v1err(404, "Купон не найден")
            val c = p.coupons.first { it.id == r.q("cid") }
            Res(200, pdf(listOf(if (r.q("coupon_type") == "present") "WELVITIX gift coupon" else "WELVITIX", "Coupon No ${c.number}", "PIN ${c.pin}", "Deal ${p.dealId}, valid until ${dateTime(store.deal(p.dealId)?.validDate ?: now()).substring(0, 10)}")), "application/pdf")
        }
    }

    // Reviews.
    fun reviewJson(x: Review) = obj(
        "id" to x.id, "rating" to x.rating, "review" to x.text, "message" to x.text, "name" to x.name, "authorName" to x.name,
        "surname" to "", "authorSurname" to "", "authorFullName" to x.name, "avatar" to "", "authorAvatar" to "",
        "advantages" to x.pros, "prosReview" to x.pros, "disadvantages" to x.cons, "consReview" to x.cons,
        "date" to reviewDate(x.date), "dateCreated" to reviewDate(x.date), "review_standarts" to emptyList<Any>(),
        "ratings" to criteria.mapIndexed { i, t -> obj("id" to i + 1, "title" to t, "grade" to x.rating) }
    )
    fun stats(rs: List<Review>) = (5 downTo 1).map { m -> obj("reviews_count" to rs.count { it.rating == m }, "review_mark" to m.toString()) }
    v1("get_reviews") { r ->
        val rs = store.reviews.filter { it.dealId.toString() == r.q("deal_id") }.sortedByDescending { it.date }
        val from = r.int("offset", 0).coerceIn(0, rs.size)
        val limit = r.int("limit", 20)
        val shown = if (limit == 0) emptyList() else rs.subList(from, (from + limit).coerceAtMost(rs.size))
        v1ok("reviews" to shown.map { reviewJson(it) }, "review_statistics" to stats(rs), "review_standarts" to emptyList<Any>(), "totalCount" to rs.size)
    }
    on("GET", V4 + "review/getReviews") { r ->
        var rs = store.reviews.filter { it.dealId.toString() == r.q("dealOfferId") }
        if (r.q("is_show_negative") == "0") rs = rs.filter { it.rating >= 3 }
        rs = when (r.q("sort_type")) {
            "date" -> rs.sortedBy { it.date }
            else -> rs.sortedBy { it.rating * 1000 + it.text.length }
        }.let { if (r.q("sort_direction") == "asc") it else it.reversed() }
        val page = r.int("page", 1)
        val size = r.int("per_page", 20)
        json(
            obj(
                "data" to obj(
                    "reviews" to rs.page(page, size).map { reviewJson(it) }, "review_statistics" to stats(rs), "totalCount" to rs.size,
                    "ratings" to criteria.mapIndexed { i, t -> obj("id" to i + 1, "title" to t, "grade" to (if (rs.isEmpty()) 0 else Math.round(rs.sumOf { it.rating }.toDouble() / rs.size).toInt())) }
                ),
                "pagination" to pagination(page, size, rs.size)
            )
        )
    }
    on("GET", V4 + "review/votingCriteria") { r ->
        val d = store.deal(r.q("deal_offer_id") ?: r.q("dealOfferId"))
        val list = criteria.mapIndexed { i, t -> obj("title" to t, "id" to i + 1, "dealOfferCategoryId" to (d?.categoryId?.toInt() ?: 0)) }
        if (r.q("deal_offer_id") != null) v4(list)
        else v4(obj("reviews" to emptyList<Any>(), "ratings" to criteria.mapIndexed { i, t -> obj("id" to i + 1, "title" to t, "grade" to 5) }, "totalCount" to 0))
    }
    val canAdd = { r: Req ->
        needUser(r, true) { u ->
            val dealId = r.int("deal_offer_id", -1)
            when {
                !u.emailConfirmed -> err4(400, 23, "Подтвердите e-mail, чтобы оставить отзыв")
                else -> v4(obj("isCan" to (store.purchases.any { it.userId == u.id && it.dealId == dealId && it.status == "2" } &&
                    store.reviews.none { it.userId == u.id && it.dealId == dealId })))
            }
        }
    }
    on("POST", V4 + "review/checkIsCanAdd", canAdd)
    on("POST", V4 + "review/checkIsCanAddEmpty", canAdd)
    v1("add_review") { r ->
        needUser(r, false) { u ->
            val d = store.deal(r.q("deal_id")) ?: return@needUser v1err(404, "Акция не найдена")
            val rating = r.q("rating")?.toDoubleOrNull()?.toInt() ?: 0
            when {
                store.purchases.none { it.userId == u.id && it.dealId == d.id && it.status == "2" } -> v1err(301, "Отзыв можно оставить только после покупки купона")
                store.reviews.any { it.userId == u.id && it.dealId == d.id } -> v1err(302, "Вы уже оставили отзыв об этой акции")
                rating !in 1..5 -> v1err(303, "Поставьте оценку от 1 до 5")
                r.q("review").isNullOrBlank() -> v1err(304, "Напишите текст отзыва")
                else -> {
                    store.reviews += Review(store.nextId().toString(), d.id, u.id, u.name.ifEmpty { "Покупатель" }, rating, r.q("review")!!.trim(), r.q("advantages").orEmpty(), r.q("disadvantages").orEmpty())
                    u.bonus += 4
                    v1ok("message" to "Спасибо за отзыв!")
                }
            }
        }
    }

    // Feedback and support messages.
    v1("send_app_review") { r ->
        when {
            !validEmail(r.q("email")) -> v1err(400, "Введите корректный e-mail")
            r.q("review").isNullOrBlank() -> v1err(400, "Напишите сообщение")
            else -> {
                store.feedback += "${r.q("reviewType") ?: "app"}|${r.q("email")}|${r.q("review")}"
                v1ok("message" to "Спасибо! Мы ответим на ${r.q("email")}")
            }
        }
    }

    on("POST", V4 + "leadForm/register") { r ->
        val email = r.body("email")
        if (!validEmail(email)) err4(400, 400, "Введите корректный e-mail")
        else {
            store.leads += email!!
            v4(obj("status" to "success"))
        }
    }

    // Invite a friend with a promo code: the inviting user's code is FRIEND<user id>.
    on("GET", V4 + "inviteFriend/canParticipateWithPromoCode") { r ->
        needUser(r, true) { u ->
            val code = r.q("promoCode").orEmpty().uppercase()
            val inviter = store.users.firstOrNull { "FRIEND${it.id}" == code }
            v4(obj("success" to (inviter != null && inviter !== u && store.purchases.none { it.userId == u.id && it.status == "2" })))
        }
    }
    on("GET", V4 + "phoneNumber/canBeUsedForInvitation") { r ->
        val phone = normPhone(r.q("phoneNumber"))
        v4(obj("success" to (phone != null && store.users.none { it.phone == phone })))
    }
    on("POST", V4 + "phoneNumber/requestSmsCode") { r ->
        val phone = normPhone(r.body("phoneNumber") ?: r.body("phone")) ?: return@on err4(400, 400, "Неверный номер телефона")
        store.sendCode("invite:$phone", 5)
        v4(obj("success" to true))
    }
    on("POST", V4 + "phoneNumber/verifyPhoneNumberWithSmsCode") { r ->
        val phone = normPhone(r.body("phoneNumber")) ?: return@on err4(400, 400, "Неверный номер телефона")
        if (!store.checkCode("invite:$phone", r.body("smsCode"))) return@on err4(400, 400, "Неверный код из SMS")
        val binding = "B${store.nextId()}"
        store.codes["binding:$binding"] = phone
        v4(obj("bindingCode" to binding))
    }

    // Refunds.
    on("GET", V4 + "purchase/canBeRefunded") { r ->
        needUser(r, true) { u ->
            val p = store.purchase(r.q("purchaseId"))
            v4(obj("canBeRefunded" to (p != null && p.userId == u.id && p.status == "2" && p.coupons.all { it.status == "active" })))
        }
    }
    on("GET", V4 + "coupon/returnReasons") { _ ->
        v4(
            listOf(
                obj("value" to "changed_mind", "title" to "Передумал"), obj("value" to "no_time", "title" to "Не успеваю воспользоваться"),
                obj("value" to "partner", "title" to "Партнёр не принимает купон"), obj("value" to "other", "title" to "Другая причина")
            )
        )
    }
    on("POST", V4 + "coupon/requestReturn") { r ->
        needUser(r, true) { u ->
            val b = r.json as? JsonObject
            val ids = b?.getAsJsonArray("couponIds")?.map { it.asString }.orEmpty()
            if (ids.isEmpty()) return@needUser err4(400, 400, "Выберите купоны для возврата")
            if (b?.get("reason")?.asString.isNullOrBlank()) return@needUser err4(400, 400, "Укажите причину возврата")
            var sum = 0
            store.purchases.filter { it.userId == u.id && it.status == "2" }.forEach { p ->
                p.coupons.filter { it.id in ids && it.status == "active" }.forEach { c ->
                    c.status = "returned"
                    sum += p.sum / p.quantity
                }
                if (p.coupons.all { it.status == "returned" }) p.status = "5"
            }
            if (sum == 0) return@needUser err4(400, 400, "Эти купоны нельзя вернуть")
            u.balance += sum
            store.transactions += Transaction(store.nextId().toLong(), u.id, now(), "Возврат на баланс", "Возврат купонов", sum, 0)
            v4(obj("success" to true))
        }
    }
    on("POST", V4 + "purchase/requestRefund") { r ->
        needUser(r, true) { u ->
            val p = store.purchase(r.body("purchaseId")) ?: return@needUser err4(404, 404, "Покупка не найдена")
            if (p.userId != u.id || p.status != "2" || p.coupons.any { it.status != "active" }) return@needUser err4(400, 400, "Эту покупку нельзя вернуть")
            if (r.body("reason").isNullOrBlank()) return@needUser err4(400, 400, "Укажите причину возврата")
            p.status = "5"
            p.coupons.forEach { it.status = "returned" }
            store.transactions += Transaction(store.nextId().toLong(), u.id, now(), "Возврат на карту", store.deal(p.dealId)?.title.orEmpty(), 0, 0, p.id)
            v4(obj("success" to true))
        }
    }
    on("POST", V4 + "purchase/purchaseReturn") { r ->
        needUser(r, true) { u ->
            val p = store.purchase(r.q("purchase_id"))
            if (p == null || p.userId != u.id || p.status != "0") err4(400, 400, "Заказ нельзя отменить")
            else {
                p.status = "4"
                v4(obj("error" to 0))
            }
        }
    }

    // Push statistics and token.
    listOf("/push/delivered", "/push/opened", "/token/android").forEach { path ->
        on("POST", path) { r ->
            store.pushEvents += "$path ${r.body}"
            json(obj())
        }
    }
}

internal fun Backend.purchaseJson(p: Purchase, r: Req) = obj(
    "id" to p.id, "status" to p.status, "purchase_date" to sec(p.created), "total_price" to p.sum.toString(),
    "coupone_price" to (if (p.quantity > 0) p.sum / p.quantity else p.sum), "is_gift" to 0,
    "has_returnable_coupons" to (p.status == "2" && p.coupons.any { it.status == "active" }), "coupone_count" to p.quantity,
    "river_ticket" to null, "coupons" to p.coupons.map { couponJson(it, p, r) },
    "sbp" to store.codes.filter { it.key.startsWith("sbp:") && it.value == p.id }.keys.maxOfOrNull { it.removePrefix("sbp:").toInt() }?.let { sbpJson(p, it, r) }
)

internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
