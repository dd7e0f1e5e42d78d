/*
 * Registers the cashback routes on a Backend, all reading and changing the shared Store. Online
 * and receipt cashback stores are listed by category ids, searched by case-insensitive substring
 * and paged 20 per page with List.page. Activating a receipt store adds its id to the user's
 * receiptStores set, so a repeat call changes nothing and only reports that it is already active.
 * The api.php methods parse a receipt's QR text, reject incomplete, malformed or duplicate
 * receipts, store the rest, and read them back per user for the lists and the summary.
 */
package backend

/* Cashback: online stores, receipt stores and their activation, receipts registered from QR codes, my cashback. */

private const val CB = "/api/v1/"
private const val PAGE = 20
private val RECEIPT_STATUS = mapOf(0 to "На проверке", 3 to "Кэшбэк начислен", 4 to "Отклонён")
private val QR_FIELDS = listOf("t" to "дата и время", "s" to "сумма", "fn" to "ФН", "i" to "ФД", "fp" to "ФП")

internal fun Backend.cashbackRoutes() {
    fun storeJson(s: CashbackStore, r: Req) = obj(
        "id" to s.id, "name" to s.name, "logoUrl" to img(r, "store_${s.id}"), "referral_link" to "${r.base}/go/${s.link}",
        "welvitix_referral_link" to "${r.base}/go/${s.link}?from=app&subid=",
        "activeCashback" to obj("cashbackText" to "${s.percent}%", "conditions" to s.conditions, "processing_time" to s.days)
    )
    fun receiptStoreJson(s: ReceiptStore, r: Req, u: User?) = obj(
        "id" to s.id, "name" to s.name, "logoUrl" to img(r, "rstore_${s.id}"), "hugeLogoUrl" to img(r, "rstore_${s.id}_big"),
        "nutshell" to "${s.percent}%", "conditions" to s.conditions,
        "subscription" to obj("isSubscribed" to (u != null && s.id in u.receiptStores))
    )
    fun matches(name: String, q: String?) = q.isNullOrBlank() || name.lowercase().contains(q.trim().lowercase())

    on("GET", CB + "category") { _ -> json(store.storeCategories.map { obj("id" to it.id, "name" to it.name, "parent_id" to (it.parentId ?: "0")) }) }
    on("GET", CB + "store") { r ->
        val cats = r.q("categoryIds")?.split(',')?.filter { it.isNotBlank() }?.toSet()
        json(store.stores.filter { s -> cats == null || cats.isEmpty() || s.categoryIds.any { it in cats } }.page(r.int("page", 1), PAGE).map { storeJson(it, r) })
    }
    on("GET", CB + "store/search") { r -> json(store.stores.filter { matches(it.name, r.q("q")) }.page(r.int("page", 1), PAGE).map { storeJson(it, r) }) }
    on("GET", CB + "store/suggest-search") { r ->
        json(if (r.q("q").isNullOrBlank()) emptyList() else store.stores.filter { matches(it.name, r.q("q")) }.map { obj("suggest" to it.name, "store_link" to it.link) })
    }
    on("GET", CB + "store/view-by-link") { r ->
        val s = store.stores.firstOrNull { it.link == r.q("storeLink")?.trim('/') } ?: return@on err4(404, 404, "Магазин не найден")
        json(storeJson(s, r))
    }
    onPrefix("/go/") { r ->
        val s = store.stores.firstOrNull { it.link == r.path.removePrefix("/go/").trim('/') } ?: return@onPrefix html("<p>Магазин не найден</p>", 404)
        html("<html><head><meta charset=\"utf-8\"><title>${s.name}</title></head><body><h3>${s.name}</h3><p>Кэшбэк до ${s.percent}% за покупки</p></body></html>")
    }

    on("GET", CB + "receipt-cashback-category") { _ -> json(store.receiptCategories.map { obj("id" to it.id, "name" to it.name, "parent_id" to (it.parentId ?: "0")) }) }
    on("GET", CB + "receipt-cashback") { r ->
        val u = store.user(r.q("clientId"))
        val cats = r.q("categoryId")?.split(',')?.filter { it.isNotBlank() }?.toSet()
        json(store.receiptStores.filter { cats.isNullOrEmpty() || it.categoryId in cats }.page(r.int("page", 1), PAGE).map { receiptStoreJson(it, r, u) })
    }
    on("GET", CB + "receipt-cashback/search") { r ->
        val u = store.user(r.q("clientId"))
        json(store.receiptStores.filter { matches(it.name, r.q("q")) }.page(r.int("page", 1), PAGE).map { receiptStoreJson(it, r, u) })
    }
    on("GET", CB + "receipt-cashback/suggest-search") { r ->
        json(if (r.q("q").isNullOrBlank()) emptyList() else store.receiptStores.filter { matches(it.name, r.q("q")) }.map { obj("name" to it.name) })
    }
    on("GET", CB + "receipt-cashback/subscribe") { r ->
        val u = store.user(r.q("clientId")) ?: return@on err4(401, 102, "Войдите, чтобы активировать кэшбэк")
        val s = store.receiptStores.firstOrNull { it.id == r.q("receiptCashbackId") } ?: return@on err4(404, 404, "Магазин не найден")
        val added = u.receiptStores.add(s.id)
        json(obj("message" to if (added) "Кэшбэк в «${s.name}» активирован" else "Кэшбэк в «${s.name}» уже активирован"))
    }

    // Receipts: registered from the QR code text, checked later (Store.checkReceipts).
    v1("save_cashback_qr_code") { r ->
        needUser(r, false) { u ->
            val data = r.q("data").orEmpty().trim()
            val f = data.split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
            QR_FIELDS.firstOrNull { f[it.first].isNullOrBlank() }?.let { return@needUser v1err(400, "В чеке не заполнено поле: ${it.second}") }
            val t = f["t"]!!
            val sum = f["s"]!!.toDoubleOrNull()
            // The seconds group is optional, so a "t" with only hours and minutes still matches;
            // group 6 is then empty, and the date string below fills it with 00.
            val date = Regex("^(\\d{4})(\\d{2})(\\d{2})T(\\d{2})(\\d{2})(\\d{2})?$").find(t)?.groupValues
            when {
                date == null -> v1err(400, "Неверная дата чека")
                sum == null || sum <= 0 -> v1err(400, "Неверная сумма чека")
                !f["fn"]!!.matches(Regex("\\d{16}")) -> v1err(400, "ФН должен состоять из 16 цифр")
                !f["i"]!!.all { it.isDigit() } || !f["fp"]!!.all { it.isDigit() } -> v1err(400, "ФД и ФП должны состоять из цифр")
                // A receipt counts as a duplicate when its fn, fd and fp all match a stored
                // receipt, whichever user registered it.
                store.receipts.any { it.fn == f["fn"] && it.fd == f["i"] && it.fp == f["fp"] } -> v1err(409, "Этот чек уже зарегистрирован")
                else -> {
                    val st = store.receiptStores.firstOrNull { f["fn"] in it.fns }
                    val when_ = "${date[1]}-${date[2]}-${date[3]} ${date[4]}:${date[5]}:${date[6].ifEmpty { "00" }}"
                    store.receipts += Receipt(store.nextId().toString(), u.id, f["fn"]!!, f["i"]!!, f["fp"]!!, sum, when_, st?.id)
                    v1ok("message" to "Чек принят на проверку")
                }
            }
        }
    }

    fun receiptJson(x: Receipt, r: Req, u: User) = store.receiptStores.firstOrNull { it.id == x.storeId }.let { st ->
        val item = obj("id" to "${x.id}1", "name" to "Покупка по чеку", "sum" to x.sum, "quantity" to 1)
        obj(
            "id" to x.id, "cashback_status" to x.status, "order_date" to x.date, "order_number" to "${x.fd}/${x.fp}", "cart" to x.sum,
            "statusNameForUser" to RECEIPT_STATUS[x.status], "finalPaymentAmount" to x.cashback,
            "receiptCashbackItems" to listOfNotNull(st?.let {
                receiptStoreJson(it, r, u).apply {
                    add("orders", j(listOf(obj("id" to x.id, "order" to obj("payment_amount" to x.cashback.toInt(), "payment_currency_code" to "RUB"), "items" to listOf(item)))))
                }
            }),
            "receiptData" to obj("user" to (st?.name ?: "Магазин не определён"), "total_sum" to x.sum),
            "receiptDataItems" to listOf(item)
        )
    }
    v1("get_user_receipt_cashback") { r ->
        needUser(r, false) { u ->
            val statuses = r.q("cashbackStatus")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
            val list = store.receipts.filter { it.userId == u.id && (statuses == null || it.status in statuses) && (r.q("receiptOrderId") == null || it.id == r.q("receiptOrderId")) }
                .sortedByDescending { it.date }
            v1ok("receipt_orders" to list.page(r.int("page", 1), PAGE).map { receiptJson(it, r, u) })
        }
    }
    v1("get_user_receipt_summary") { r ->
        needUser(r, false) { u ->
            val mine = store.receipts.filter { it.userId == u.id }
            v1ok("summary" to obj("paid" to obj("RUB" to Math.round(mine.filter { it.status == 3 }.sumOf { it.cashback } * 100) / 100.0), "receipts_in_progress_count" to mine.count { it.status == 0 }))
        }
    }
    v1("get_user_cashback") { r ->
        needUser(r, false) { u ->
            val orders = store.cashbackOrders.filter { it.userId == u.id }.sortedByDescending { it.date }
            val paid = orders.filter { it.status == "Подтверждён" }.sumOf { it.cashback }
            v1ok(
                "balance" to obj("converted" to obj("RUB" to obj("in_progress" to orders.sumOf { it.cashback } - paid, "paid" to paid, "fast_cashback_paid" to 0))),
                "orders" to orders.page(r.int("page", 1), PAGE).map { o ->
                    obj(
                        "id" to o.id, "storeName" to store.stores.firstOrNull { it.id == o.storeId }?.name, "statusNameForUser" to o.status,
                        "updated_at" to sec(now()), "order_number" to o.number, "cart" to o.cart.toString(), "cart_currency_code" to "RUB",
                        "finalPaymentAmount" to o.cashback, "paymentCurrencyNameForUser" to "₽", "order_date" to o.date
                    )
                }
            )
        }
    }
}
