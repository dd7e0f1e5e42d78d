package backend

import java.util.concurrent.TimeUnit

/** The data the backend stand-in holds; tests may clear and fill any list before a request. */
class City @JvmOverloads constructor(val id: String, var name: String, var slug: String, var lat: Double, var lng: Double, var bold: Boolean = true)

class Category @JvmOverloads constructor(
    val id: String, var name: String, var slug: String, var type: String = "service", var parentId: String? = null,
    var color: String = "#FF7500"
)

class Metro(val id: String, val cityId: String, var name: String, var color: String, var lat: Double, var lng: Double)

class Price @JvmOverloads constructor(val id: String, var name: String, var original: Int, var discount: Int, var limit: Int = 1000, var booking: Boolean = false) {
    val final: Int get() = original - original * discount / 100
}

class Deal @JvmOverloads constructor(
    val id: Int,
    var title: String,
    var categoryId: String,
    var cityId: String = "1",
    var prices: MutableList<Price> = mutableListOf(),
    var metroId: String? = null,
    var company: String = "Партнёр",
    var address: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var rating: Double = 4.5,
    var sales: Int = 0,
    var description: String = "",
    var conditions: String = "Купон действует при предварительной записи по телефону.",
    var phone: String = "+7 495 123-45-67",
    var maxPerPurchase: Int = 10,
    var onlyOnePerUser: Boolean = false,
    var startDate: Long = now() - TimeUnit.DAYS.toMillis(10),
    var endDate: Long = now() + TimeUnit.DAYS.toMillis(30),
    var validDate: Long = now() + TimeUnit.DAYS.toMillis(90)
) {
    val slug: String get() = "deal-$id"
    val price: Int get() = prices.minOfOrNull { it.original } ?: 0
    val finalPrice: Int get() = prices.minOfOrNull { it.final } ?: 0
    val discount: Int get() = prices.minByOrNull { it.final }?.discount ?: 0
    val free: Boolean get() = prices.isNotEmpty() && prices.all { it.final == 0 }

    /** Set for a ticket-system deal: its buy button opens the ticket widget instead of checkout. */
    var ticket: Ticket? = null

    /** A hotel's stars (0: none) and the ids of its amenities and of its rooms' amenities. */
    var stars: Int = 0
    val amenities = mutableListOf<String>()
    val roomAmenities = mutableListOf<String>()
}

/** A deal's place in a ticket system (the ids the ticket widget is opened with). */
class Ticket @JvmOverloads constructor(val systemId: String, val activityId: String, val yandexCityId: String, val promocode: String? = null)

/** An amenity of hotels or their rooms (Wi-Fi, a pool...); hotels refer to it by id. */
class Amenity(val id: String, var title: String)

class Banner @JvmOverloads constructor(
    val id: String, var title: String, var link: String, var cityId: String? = null, var type: Int = 0,
    var filter: String? = null, var area: Int = 4, var position: Int = 0, var linkType: Int = 1, var needAuth: Boolean = false
)

class StoreCategory @JvmOverloads constructor(val id: String, var name: String, var parentId: String? = null)

/** An online store that pays cashback for orders made through its referral link. */
class CashbackStore @JvmOverloads constructor(
    val id: String, var name: String, var link: String, var categoryIds: List<String>, var percent: Int,
    var conditions: String = "Кэшбэк начисляется после подтверждения заказа магазином.", var days: Int = 30
)

/** A store that pays cashback for scanned till receipts: its fiscal drive numbers tell its receipts. */
class ReceiptStore @JvmOverloads constructor(
    val id: String, var name: String, var categoryId: String, var percent: Int, var fns: List<String>,
    var conditions: String = "Отсканируйте QR-код с чека в течение 7 дней после покупки."
)

class PromoCode @JvmOverloads constructor(
    val code: String, var percent: Int = 0, var amount: Int = 0, var cashbackPercent: Int? = null,
    var dealIds: Set<Int>? = null, var title: String = "Промокод $code", var expire: Long = now() + TimeUnit.DAYS.toMillis(60)
)

class Card(val id: String, var title: String, var pan: String, var has3ds: Boolean = true)

class User @JvmOverloads constructor(
    val id: String, var email: String, var password: String, var name: String = "", var surname: String = "",
    var phone: String = "", var cityId: String = "1", var gender: String = "", var birthDate: String = "",
    var balance: Int = 0, var bonus: Int = 0
) {
    var image: String = ""
    var emailConfirmed = true
    val cards = mutableListOf<Card>()
    val subscribedCities = mutableListOf<String>()
    val favorites = LinkedHashSet<Int>()
    val receiptStores = LinkedHashSet<String>()
    val promoCodes = mutableListOf<String>()
    val sessions = mutableSetOf<String>()
}

class Coupon(val id: String, val number: String, val pin: String, var status: String = "active")

class Purchase(
    val id: String, val userId: String, val dealId: Int, val priceId: String, var quantity: Int,
    var promo: String?, var sum: Int, var sumOriginal: Int, val created: Long = now()
) {
    /** "0" not paid, "2" paid, "4" cancelled, "5" returned (MyPurchase's codes). */
    var status = "0"
    var paidWith = ""
    val coupons = mutableListOf<Coupon>()
}

class Receipt(
    val id: String, val userId: String, val fn: String, val fd: String, val fp: String, val sum: Double,
    val date: String, var storeId: String?
) {
    /** 0 on check, 3 cashback paid, 4 declined (the app's receipt status codes). */
    var status = 0
    var cashback = 0.0
}

class CashbackOrder(val id: String, val userId: String, val storeId: String, val number: String, val cart: Double, var cashback: Double, var status: String, val date: String)

class Review @JvmOverloads constructor(
    val id: String, val dealId: Int, val userId: String?, var name: String, var rating: Int, var text: String,
    var pros: String = "", var cons: String = "", val date: Long = now()
)

/** A reserved visit time of a booking price (seconds), confirmed once its purchase is paid. */
class Booking(val id: String, val priceId: String, val employeeId: String, val time: Long, val name: String, val phone: String, val purchaseId: String) {
    var confirmed = false
}

/** A day of the advent calendar (date yyyy-MM-dd): the discount it gives and its promo code; the users who opened it. */
class AdventDay @JvmOverloads constructor(val date: String, var discount: String, var discounter: String, var promoCode: String? = null, var text: String = "") {
    val openedBy = mutableSetOf<String>()
}

class Transaction(val id: Long, val userId: String, val date: Long, val title: String, val description: String, val value: Int, val bonus: Int, val purchaseId: String? = null)

internal fun now() = System.currentTimeMillis()

class Store {
    val cities = mutableListOf<City>()
    val categories = mutableListOf<Category>()
    val metro = mutableListOf<Metro>()
    val deals = mutableListOf<Deal>()
    val amenities = mutableListOf<Amenity>()
    val banners = mutableListOf<Banner>()
    val storeCategories = mutableListOf<StoreCategory>()
    val stores = mutableListOf<CashbackStore>()
    val receiptCategories = mutableListOf<StoreCategory>()
    val receiptStores = mutableListOf<ReceiptStore>()
    val promoCodes = mutableListOf<PromoCode>()
    val users = mutableListOf<User>()
    val purchases = mutableListOf<Purchase>()
    val receipts = mutableListOf<Receipt>()
    val cashbackOrders = mutableListOf<CashbackOrder>()
    val reviews = mutableListOf<Review>()
    val bookings = mutableListOf<Booking>()
    val transactions = mutableListOf<Transaction>()
    val searches = mutableListOf<String>()
    val feedback = mutableListOf<String>()
    val leads = mutableListOf<String>()
    val pushEvents = mutableListOf<String>()
    val advent = mutableListOf<AdventDay>()

    /** Feature toggles the server turns on (get_features). */
    val features = mutableListOf(
        "suggests", "showCategoriesInSuggests", "filters", "partner_legal_info", "show_marks",
        "check_is_can_add_review", "negative_reviews", "free_coupon", "purchse_return", "hotel_details", "update_purchase"
    )

    /** Codes the server "sent" by SMS, call or e-mail, last one per key; tests read them here. */
    val codes = HashMap<String, String>()
    var lastCode: String? = null
        internal set

    private var seq = 5000
    internal fun nextId(): Int = ++seq

    init {
        seed(this)
    }

    fun deal(id: Int): Deal? = deals.firstOrNull { it.id == id }
    fun deal(id: String?): Deal? = id?.trim()?.toIntOrNull()?.let { deal(it) } ?: deals.firstOrNull { it.slug == id }
    fun category(id: String?): Category? = categories.firstOrNull { it.id == id }
    fun city(id: String?): City? = cities.firstOrNull { it.id == id }
    fun metro(id: String?): Metro? = metro.firstOrNull { it.id == id }
    fun user(id: String?): User? = users.firstOrNull { it.id == id }
    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), true) }
    fun promo(code: String?): PromoCode? = promoCodes.firstOrNull { it.code.equals(code?.trim(), true) }
    fun purchase(id: String?): Purchase? = purchases.firstOrNull { it.id == id }
    fun price(deal: Deal, priceId: String?): Price? = deal.prices.firstOrNull { it.id == priceId }
    fun bySession(id: String, session: String): User? = user(id)?.takeIf { session.isNotEmpty() && session in it.sessions }

    /** Deal ids of a category and all categories under it. */
    fun categoryIds(id: String): Set<String> =
        setOf(id) + categories.filter { it.parentId == id }.flatMap { categoryIds(it.id) }

    /** A new session for the user (what signing in returns). */
    fun newSession(u: User): String = java.util.UUID.randomUUID().toString().replace("-", "").also { u.sessions += it }

    /** Adds a deal with one price (the original price and discount %), placed at its metro or city centre. */
    @JvmOverloads
    fun addDeal(title: String, categoryId: String, price: Int, discount: Int = 0, cityId: String = "1", metroId: String? = null): Deal {
        val id = (deals.maxOfOrNull { it.id } ?: 0) + 1
        val m = metro(metroId)
        val c = city(cityId)
        val company = Regex("«([^»]+)»").find(title)?.groupValues?.get(1) ?: "Партнёр $id"
        return Deal(
            id, title, categoryId, cityId, mutableListOf(Price("${id}01", "На одного", price, discount)), m?.id, company,
            "${c?.name ?: ""}, ул. Примерная, д. $id", (m?.lat ?: c?.lat ?: 55.75) + id * 0.0007, (m?.lng ?: c?.lng ?: 37.62) - id * 0.0005,
            description = "<p>$title.</p>"
        ).also { deals += it }
    }

    fun addUser(email: String, password: String, name: String = email.substringBefore('@')): User =
        User(nextId().toString(), email.trim(), password, name).also { users += it }

    /** Remembers a code sent to the user under a key and returns it. */
    internal fun sendCode(key: String, digits: Int = 4): String {
        var c = ""
        repeat(digits) { c += (if (c.isEmpty()) 1 + rnd.nextInt(9) else rnd.nextInt(10)).toString() }
        codes[key] = c
        lastCode = c
        return c
    }

    internal fun checkCode(key: String, code: String?): Boolean = code != null && codes[key] == code.trim()

    private val rnd = java.util.Random()

    /** Marks a purchase paid: coupons are issued and the deal's sales grow. Tests may call it for offline or SBP payments. */
    fun pay(p: Purchase, how: String) {
        if (p.status == "2") return
        p.status = "2"
        p.paidWith = how
        repeat(p.quantity) { i ->
            val n = nextId()
            p.coupons += Coupon("${p.id}${i + 1}", "${n / 100 % 9000 + 1000}-${n % 9000 + 1000}", (1000 + (n * 7) % 9000).toString())
        }
        deal(p.dealId)?.let { it.sales += p.quantity }
        user(p.userId)?.let { u ->
            transactions += Transaction(nextId().toLong(), u.id, now(), "Покупка купона", deal(p.dealId)?.title.orEmpty(), -p.sum, 0, p.id)
            promo(p.promo)?.cashbackPercent?.let { u.bonus += p.sum * it / 100 }
        }
    }

    /**
     * Checks the receipts still on check: a receipt of a store the user activated gets its cashback
     * (status 3, the amount added to the balance); any other is declined (status 4).
     */
    fun checkReceipts() {
        receipts.filter { it.status == 0 }.forEach { r ->
            val u = user(r.userId) ?: return@forEach
            val st = receiptStores.firstOrNull { it.id == r.storeId }
            if (st != null && st.id in u.receiptStores) {
                r.cashback = Math.round(r.sum * st.percent) / 100.0
                r.status = 3
                u.balance += r.cashback.toInt()
                transactions += Transaction(nextId().toLong(), u.id, now(), "Кэшбэк за чек", st.name, r.cashback.toInt(), 0)
            } else {
                r.status = 4
            }
        }
    }
}
