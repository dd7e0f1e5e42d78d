package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/* How the data is shown to the app: the JSON keys of the DTOs in data/model/dto and data/net/result. */

internal fun sec(ms: Long) = ms / 1000
internal fun dateTime(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))
internal fun img(r: Req, name: String) = "${r.base}/img/$name.png"
internal fun coord(lat: Double, lng: Double) = "$lng,$lat"

internal fun Store.rootOf(c: Category): Category = c.parentId?.let { category(it) }?.let { rootOf(it) } ?: c
internal fun Store.categoryPath(c: Category): String = (c.parentId?.let { category(it) }?.let { categoryPath(it) + "/" } ?: "") + c.slug

internal fun Store.catRef(c: Category?) = c?.let { obj("id" to it.id, "name" to it.name, "url" to "/${categoryPath(it)}/") }

internal fun Store.reviewsOf(d: Deal) = reviews.filter { it.dealId == d.id }
internal fun Store.ratingOf(d: Deal): Double {
    val rs = reviewsOf(d)
    return if (rs.isEmpty()) d.rating else Math.round((d.rating * 10 + rs.sumOf { it.rating }) * 10.0 / (10 + rs.size)) / 10.0
}

internal fun metroJson(m: Metro?) = m?.let {
    obj("id" to it.id, "title" to it.name, "name" to it.name, "color" to it.color, "coordinates" to coord(it.lat, it.lng))
}

/** A price and its group carry their valid date in milliseconds: the app compares them with Date().time. */
internal fun priceJson(p: Price, d: Deal) = obj(
    "id" to p.id, "name" to p.name, "title" to p.name, "original_price" to p.original, "special_price" to p.final,
    "discount" to p.discount, "coupone_limit" to d.maxPerPurchase, "coupons_left" to p.limit, "quantity" to d.sales,
    "description" to p.name, "valid_date_price" to d.validDate, "is_booking_available" to p.booking
)

/** A deal with the keys of data/model/dto/dealoffer/DealOfferDTO (list and full forms alike). */
internal fun Store.dealJson(d: Deal, r: Req, u: User?): JsonObject {
    val c = category(d.categoryId)
    val root = c?.let { rootOf(it) }
    val m = metro(d.metroId)
    val city = city(d.cityId)
    val image = img(r, "deal_${d.id}")
    val groups = listOf(obj("id" to "${d.id}", "title" to d.title, "prices" to d.prices.map { priceJson(it, d) }, "valid_date" to d.validDate))
    val fav = u != null && d.id in u.favorites
    return obj(
        "id" to d.id.toString(), "title" to d.title, "name" to d.title, "tinyTitle" to d.company, "short_name" to d.company,
        "url" to d.slug, "link" to "${r.base}/deals/${d.slug}/", "gift_title" to "",
        "categoryTitle" to c?.name, "cat_id" to d.categoryId, "dealOfferCategory" to d.categoryId,
        "catids" to listOf(catRef(c)), "tags" to listOfNotNull(c?.let { obj("id" to it.id.toInt(), "title" to it.name, "path" to "/${city?.slug}/${categoryPath(it)}/") }),
        "price" to d.price, "priceDiscounted" to d.finalPrice, "original_price" to d.price, "special_price" to d.finalPrice,
        "discount" to d.discount, "max_discount" to (d.prices.maxOfOrNull { it.discount } ?: 0), "is_only_discount" to 0, "isOnlyDiscount" to false,
        "not_show_discount_str" to 0, "our_delivery" to 0,
        "rating" to ratingOf(d), "reviewsCount" to reviewsOf(d).size, "total_rating_count" to ratingOf(d),
        "image" to image, "images" to obj("tiny" to image, "small" to image, "medium" to image, "big" to image),
        "photos" to (1..3).map { obj("photo_url" to img(r, "deal_${d.id}_$it")) },
        "price_groups" to groups, "prices" to groups,
        "company" to obj(
            "id" to "c${d.id}", "name" to d.company, "url" to "${r.base}/partners/${d.id}/", "phone" to d.phone,
            "description" to "Партнёр «${d.company}»", "worktime" to "Ежедневно с 10:00 до 22:00", "workTime" to "Ежедневно с 10:00 до 22:00"
        ),
        "sites" to listOf(
            obj(
                "id" to "s${d.id}", "name" to d.address, "geo_coord" to coord(d.lat, d.lng), "phone" to d.phone,
                "mobile_image" to img(r, "site_${d.id}"), "metro" to metroJson(m), "worktime" to "Ежедневно с 10:00 до 22:00", "place" to obj("id" to "p${d.id}")
            )
        ),
        "locations" to listOf(
            obj(
                "siteId" to "s${d.id}", "cityId" to d.cityId, "metro" to m?.name, "metroId" to m?.id, "line" to m?.color,
                "friendlyAddress" to d.address, "coordinates" to obj("latitude" to d.lat, "longitude" to d.lng)
            )
        ),
        "start_date" to sec(d.startDate), "end_date" to sec(d.endDate), "valid_date" to sec(d.validDate),
        "quantity" to d.sales, "status" to 1, "coupons_ended" to 0, "ilike" to if (fav) "1" else "0", "isFavorite" to fav,
        "likes" to users.count { d.id in it.favorites }, "brandTitle" to d.company, "cityTitle" to city?.name, "city" to city?.name,
        "city_id" to d.cityId, "isGlobal" to false, "isStub" to false, "v" to 0, "label" to null,
        "features" to d.description, "restrictions" to d.conditions, "max_coupones_per_purchase" to d.maxPerPurchase,
        "main_category" to catRef(root), "sub_category" to catRef(c), "menu_category" to catRef(c),
        "partner_legal_info" to listOf(
            obj(
                "title" to "ООО «${d.company}»", "typeName" to "ООО", "inn" to "77${(10000000 + d.id * 7919).toString().padStart(8, '0')}",
                "ogrn" to "1027700${100000 + d.id}", "kpp" to "770101001", "address" to d.address, "postAddress" to d.address,
                "phone" to d.phone, "email" to "info@partner${d.id}.example"
            )
        )
    )
}

/** data/model/dto/dealoffer/DealOfferBySlugDTO. */
internal fun Store.dealBySlugJson(d: Deal, r: Req): JsonObject {
    val c = category(d.categoryId)
    val m = metro(d.metroId)
    val city = city(d.cityId)
    val image = img(r, "deal_${d.id}")
    val ref = { x: Category? -> x?.let { obj("id" to it.id.toInt(), "name" to it.name) } }
    return obj(
        "id" to d.id, "image" to image, "title" to d.title, "slug" to d.slug, "url" to "${r.base}/deals/${d.slug}/",
        "tags" to listOfNotNull(c?.let { obj("id" to it.id.toInt(), "title" to it.name, "path" to "/${city?.slug}/${categoryPath(it)}/") }),
        "priceDiscounted" to d.finalPrice, "price" to d.price, "discount" to d.discount, "tinyTitle" to d.company,
        "sites" to listOf(
            obj(
                "dealOfferSiteId" to "s${d.id}", "cityId" to d.cityId, "address" to d.address, "latitude" to d.lat, "longitude" to d.lng,
                "metroStationTitle" to (m?.name ?: ""), "metroStationId" to (m?.id ?: ""), "metroLineColor" to (m?.color ?: ""),
                "phone" to d.phone, "workingHours" to "Ежедневно с 10:00 до 22:00", "geoUrl" to "", "imageUrl" to image,
                "mobileImageUrl" to image, "description" to "", "placesId" to "p${d.id}"
            )
        ),
        "prices" to d.prices.map {
            obj(
                "id" to it.id, "title" to it.name, "originalPrice" to it.original, "discount" to it.discount, "discountedPrice" to it.final,
                "isOverdue" to false, "validDate" to sec(d.validDate), "countPurchases" to d.sales, "isBooking" to it.booking, "isBlocked" to false,
                "maxCoupone" to d.maxPerPurchase, "qnt" to it.limit, "isActiveElement" to true, "isMirCashbackParticipant" to false
            )
        },
        "photos" to (1..3).map { obj("photo" to img(r, "deal_${d.id}_$it"), "preview" to img(r, "deal_${d.id}_$it")) },
        "mapExists" to true, "expired" to (d.endDate < now()), "discountOnly" to false, "digitalCouponEnabled" to true,
        "redirectToHome" to false, "countdown" to 0,
        "stats" to obj("couponsBought" to d.sales, "quantityPromo" to 0, "likesCount" to users.count { d.id in it.favorites }),
        "startDate" to sec(d.startDate), "endDate" to sec(d.endDate), "couponActivationStartDate" to sec(d.startDate),
        "couponActivationEndDate" to sec(d.validDate), "termsAndConditions" to d.conditions, "description" to d.description,
        "isGlobal" to false, "categoryId" to d.categoryId, "cityId" to d.cityId, "cityTitle" to (city?.name ?: ""),
        "isNeedPreRegistration" to false, "isFree" to d.free, "isSoldOut" to false, "ourDelivery" to false, "features" to d.description,
        "status" to 1, "menuCategory" to ref(c), "mainCategory" to ref(c?.let { rootOf(it) }), "subCategory" to ref(c),
        "ratings" to emptyList<Any>(), "totalRatingCount" to ratingOf(d), "totalReviewCount" to reviewsOf(d).size,
        "mobileConditions" to d.conditions,
        "company" to obj(
            "id" to d.id, "name" to d.company, "geoCoord" to coord(d.lat, d.lng), "url" to "", "address" to d.address, "geoUrl" to "",
            "description" to "Партнёр «${d.company}»", "workTime" to "Ежедневно с 10:00 до 22:00", "phoneList" to listOf(d.phone)
        ),
        "canBeBought" to (d.endDate > now()), "partnerLegalInfoList" to emptyList<Any>(), "categoryTitle" to (c?.name ?: ""),
        "extendedDescriptions" to listOf("web", "ios", "android").associateWith { obj("title" to "", "description" to d.description) }, "isBooking" to d.prices.any { it.booking }, "brandShortLink" to "", "brandInternalLink" to "",
        "breadcrumbs" to emptyList<Any>(), "availableQuantity" to d.prices.sumOf { it.limit }.toString(),
        "isMirCashbackParticipant" to false, "startCoupon" to sec(d.startDate), "partnerId" to d.id, "debug" to null,
        "dealOfferRequestId" to d.id,
        "ticket" to d.ticket?.let { obj("ticketSystemId" to it.systemId, "ticketActivityExtId" to it.activityId, "yandexCityId" to it.yandexCityId, "promocode" to it.promocode) }
    )
}

internal fun cityJson(c: City) = obj("id" to c.id, "name" to c.name, "is_bold" to if (c.bold) 1 else 0, "coord" to coord(c.lat, c.lng), "system_name" to c.slug)

internal fun svg(color: String) = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\"><circle cx=\"12\" cy=\"12\" r=\"10\" fill=\"$color\"/></svg>"

/** data/model/dto/category/CategoryDTO, with deal counts of the city. */
internal fun Store.categoryJson(c: Category, cityId: String?, r: Req): JsonObject {
    val ids = categoryIds(c.id)
    val inCat = deals.filter { it.categoryId in ids }
    return obj(
        "id" to c.id, "name" to c.name, "title" to c.name, "url" to "/${categoryPath(c)}/", "type" to rootOf(c).type,
        "image" to img(r, "category_${c.id}"), "system_name" to c.slug, "amount" to inCat.size,
        "local_count" to inCat.count { cityId == null || it.cityId == cityId },
        "categories" to categories.filter { it.parentId == c.id }.map { categoryJson(it, cityId, r) },
        "icon_main" to svg(c.color), "icon_menu" to svg(c.color), "icon_map" to svg(c.color),
        "color_base" to c.color, "color_gradient" to "", "place_first" to false
    )
}

/** data/model/dto/user/UserDTO. */
internal fun Store.userJson(u: User) = obj(
    "id" to u.id, "name" to u.name, "surname" to u.surname, "image" to u.image, "email" to u.email,
    "email_confirmed" to if (u.emailConfirmed) 1 else 0, "phone" to u.phone.takeLast(10), "city_id" to u.cityId, // the app puts +7 before it
    "city_subscribe" to u.subscribedCities.mapNotNull { city(it) }.map { cityJson(it) },
    "balance" to listOf(
        obj(
            "id" to "1", "title" to "Рубль", "short_title" to "₽", "shortTitle" to "₽",
            "values" to listOf(obj("type" to 1, "value" to u.balance), obj("type" to 2, "value" to u.bonus))
        )
    ),
    "promocodes" to u.promoCodes.mapNotNull { promo(it) }.map { promoJson(it) },
    "cards" to u.cards.map { obj("id" to it.id, "title" to it.title, "pan" to it.pan, "has_3ds" to it.has3ds) },
    "sex" to u.gender, "birth_date" to u.birthDate
)

internal fun promoJson(p: PromoCode) = obj(
    "number" to p.code, "title" to p.title, "issue_date" to dateTime(now()).substring(0, 10),
    "expire_date" to dateTime(p.expire).substring(0, 10), "type" to if (p.cashbackPercent != null) 2 else 1, "description" to p.title
)

/** The app's order data and recommendation data are sent AES-encrypted (data/utils/CryptUtil); this reads them. */
internal fun decryptAppData(s: String?): Map<String, String> {
    if (s.isNullOrEmpty()) return emptyMap()
    return try {
        val md5 = MessageDigest.getInstance("MD5").digest("<checkout-key>".toByteArray())
        val key = md5.joinToString("") { "%02x".format(it) }.toByteArray()
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
        String(c.doFinal(java.util.Base64.getDecoder().decode(s.trim())))
            .split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
    } catch (e: Exception) {
        emptyMap()
    }
}

/** A small solid-colour PNG for deal, store and banner pictures. */
internal fun png(name: String): ByteArray {
    val h = name.hashCode()
    val w = 32
    val raw = ByteArrayOutputStream()
    repeat(w) {
        raw.write(0)
        repeat(w) { raw.write(0x80 or (h and 0x7f)); raw.write(0x80 or (h shr 8 and 0x7f)); raw.write(0x80 or (h shr 16 and 0x7f)) }
    }
    val def = Deflater().apply { setInput(raw.toByteArray()); finish() }
    val buf = ByteArray(8192)
    val z = ByteArrayOutputStream()
    while (!def.finished()) z.write(buf, 0, def.deflate(buf))
    val out = ByteArrayOutputStream()
    fun int(v: Int) = out.write(byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte()))
    fun chunk(type: String, data: ByteArray) {
        int(data.size)
        val td = type.toByteArray() + data
        out.write(td)
        int(CRC32().apply { update(td) }.value.toInt())
    }
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    chunk("IHDR", byteArrayOf(0, 0, 0, w.toByte(), 0, 0, 0, w.toByte(), 8, 2, 0, 0, 0))
    chunk("IDAT", z.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** A one-page PDF with the given lines (coupons and agreements). */
internal fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l -> "BT /F1 14 Tf 50 ${780 - i * 24} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
    val objs = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offs = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offs.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}
