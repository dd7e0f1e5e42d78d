/*
 * Registers the start and catalogue routes, nearly all of which read the shared Store and shape
 * its deals through store.dealJson. findDeals is the common filter: each criterion comes from the
 * first non-blank of several parameter spellings, found either in the query or form or inside a
 * JSON "filter" parameter, and an absent criterion filters nothing. Search, deal-list, map and
 * recommendation routes call it and then cut the result with List.page or startindex/quantity
 * slicing, while the elastic and hotel routes filter store.deals on their own. Some answers also
 * change the Store: searches are logged into store.searches, and opening today's advent day adds
 * the user to its openedBy.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/* Start and catalogue: toggles, cities, categories, main page, deal lists, search, suggests, map, hotels. */

private const val V4 = "/api/v4/"

/** Deals matching a request's query: city, category, text, metro, price, map bounds, a banner filter; sorted and unpaged. */
internal fun Backend.findDeals(r: Req, cityDefault: String? = null): List<Deal> {
    val f = r.q("filter")?.let {
        try {
            JsonParser.parseString(it) as? JsonObject
        } catch (e: Exception) {
            null
        }
    }
    fun p(vararg names: String): String? = names.firstNotNullOfOrNull { n ->
        r.q(n)?.takeIf { it.isNotBlank() } ?: f?.get(n)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }
    fun set(vararg names: String) = p(*names)?.trim('[', ']')?.split(',')?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }?.toSet()
    val city = p("city", "city_id", "cityId") ?: cityDefault
    // Each given category id is expanded through store.categoryIds; a list holding only "0" counts
    // as no category filter.
    val cats = set("category", "category_id", "categoryId")?.filter { it != "0" }?.takeIf { it.isNotEmpty() }?.flatMap { store.categoryIds(it) }?.toSet()
    val metro = set("metro", "metroIds")
    val ids = set("ids", "deal_ids")
    val excluded = set("excludedCityIds").orEmpty()
    val words = p("q", "query")?.lowercase()?.split(' ')?.filter { it.isNotBlank() }.orEmpty()
    val min = p("min_price", "minPrice")?.toDoubleOrNull()
    val max = p("max_price", "maxPrice")?.toDoubleOrNull()
    val free = p("show_free") == "1"
    // The box filter applies only when both the bottom-left and top-right latitudes are present,
    // and the longitudes are then required as well.
    val bl = r.dbl("coordinates[bottomLeft][lat]") to r.dbl("coordinates[bottomLeft][lng]")
    val tr = r.dbl("coordinates[topRight][lat]") to r.dbl("coordinates[topRight][lng]")
    var list = store.deals.filter { d ->
        (city == null || d.cityId == city) && d.cityId !in excluded &&
            (cats == null || d.categoryId in cats) && (metro == null || d.metroId in metro) &&
            (ids == null || d.id.toString() in ids) && (free || !d.free) &&
            (min == null || d.finalPrice >= min) && (max == null || d.finalPrice <= max) &&
            (bl.first == null || tr.first == null || d.lat in bl.first!!..tr.first!! && d.lng in bl.second!!..tr.second!!) &&
            words.all { w -> "${d.title} ${d.company} ${store.category(d.categoryId)?.name}".lowercase().contains(w) }
    }
    val lat = r.dbl("current_location[lat]") ?: store.city(city)?.lat
    val lng = r.dbl("current_location[lng]") ?: store.city(city)?.lng
    val desc = (p("sort_direction", "sortDirection") ?: "asc") == "desc"
    // A missing or unknown sort type keeps the filtered order and ignores sort_direction; for a
    // known one, "desc" reverses the ascending sort. Distance sorting uses squared degree
    // differences from current_location or, failing that, the city's lat/lng, which gives the same
    // order as the plain distance in degrees.
    val sorted = when (p("sort_type", "sortType")) {
        "price" -> list.sortedBy { it.finalPrice }
        "sales_volume", "sales_volume_24h", "popular" -> list.sortedBy { it.sales }
        "rating" -> list.sortedBy { store.ratingOf(it) }
        "discount" -> list.sortedBy { it.discount }
        "date", "new" -> list.sortedBy { it.startDate }
        "distance" -> if (lat != null && lng != null) list.sortedBy { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) } else list
        else -> null
    }
    if (sorted != null) list = if (desc) sorted.reversed() else sorted
    return list
}

internal fun Backend.catalogRoutes() {
    // The advent calendar is on while the store holds its days.
    v1("get_features") { v1ok("features" to (store.features + listOfNotNull("android_advent_calendar".takeIf { store.advent.isNotEmpty() })).map { obj("system_name" to it, "description" to it) }) }

    v1("get_cities") {
        v1ok(
            "countries" to listOf(
                obj(
                    "id" to "1", "name" to "Россия", "phone_code" to "7",
                    "currency" to obj("id" to "1", "title" to "Рубль", "shortTitle" to "₽", "systemName" to "RUB"),
                    "cities" to store.cities.map { cityJson(it) }
                )
            )
        )
    }

    v1("get_product_categories") { r ->
        val city = r.q("city_id")
        val parent = r.q("cat_id")
        val list = if (parent != null) store.categories.filter { it.parentId == parent } else store.categories.filter { it.parentId == null }
        // With new_main=1, the top-level category "131" is replaced in place by its own
        // subcategories.
        val shown = if (r.q("new_main") == "1") list.flatMap { c -> if (c.id == "131") store.categories.filter { it.parentId == c.id } else listOf(c) } else list
        v1ok("categories" to shown.map { store.categoryJson(it, city, r) })
    }

    // The main page: its sections, in place order; a category section carries its first deals.
    on("GET", V4 + "structure/get-main-page") { r ->
        val city = r.q("city_id") ?: "1"
        val u = user(r)
        // The category section uses the child of "131" with the most deals in the city; if there
        // are no such children, top is null and the section carries no deals.
        val top = store.categories.filter { it.parentId == "131" }
            .maxByOrNull { c -> store.deals.count { it.cityId == city && it.categoryId == c.id } }
        val topDeals = top?.let { t -> store.deals.filter { it.cityId == city && it.categoryId == t.id && !it.free } }.orEmpty()
        fun s(id: Int, type: String, name: String, title: String?, action: String? = null, content: Any? = null) =
            obj("id" to id, "place" to id, "system_name" to name, "title" to title, "type" to type, "action_type" to action, "content" to content)
        v4(
            listOf(
                s(1, "banners_default", "top_banners", null),
                s(2, "categories_default", "categories_by_gb", "Категории"),
                s(3, "four_deals", "our_hits", "Наши хиты", "show_deals", obj("params" to obj("category" to "2", "sort_type" to "rating", "sort_direction" to "desc"), "limit" to 4)),
                s(
                    4, "category_deals", "category_deals", top?.name ?: "Категория", "show_category",
                    obj("params" to obj("category" to top?.id), "limit" to 4, "deals" to topDeals.take(8).map { store.dealJson(it, r, u) })
                ),
                // Compilations only where the city has compilation banners (type 1, as banner/get-mobile-banners gives them).
                s(5, "banners_bottom", "compilations", "Подборки").takeIf { store.banners.any { it.type == 1 && (it.cityId == null || it.cityId == city) } },
                s(6, "categories_banner", "direction_hotels", "Отели", content = obj("directions" to "hotels")),
                s(7, "infinite_deals_block", "recommendations", "Рекомендуем", content = obj("method" to "dealOffer/getRecommends/", "params" to obj("type" to 1)))
            ).filterNotNull()
        )
    }

    // The advent calendar: past days, today and days to come; a signed-in user sees the days they opened, with their promo codes.
    fun adventDay(d: AdventDay, r: Req, u: User?): JsonObject {
        // dayStatus is 0 for a past day, 1 for today and 2 for a coming day, as long as d.date has
        // the yyyy-MM-dd form that LocalDate.toString gives, since such strings sort like dates.
        // Only a closed day with status 1 shows the open button.
        val status = Integer.signum(d.date.compareTo(java.time.LocalDate.now().toString())) + 1
        val opened = u != null && u.id in d.openedBy
        return obj(
            "dayData" to obj("date" to d.date, "isOpened" to opened, "dayStatus" to status, "dayType" to 1),
            "internalView" to if (!opened) null else obj(
                "image" to img(r, "advent_${d.date}"), "textTopDiscount" to d.discount, "textTopDiscounter" to d.discounter,
                "hasPromocode" to (d.promoCode != null), "promocode" to d.promoCode, "hasTextBottom" to d.text.isNotEmpty(), "textBottom" to d.text
            ),
            "externalView" to if (opened) null else obj(
                "bgcolorStart" to "FF7F00", "hasTextTop" to false, "textTop" to null, "image" to img(r, "advent_${d.date}_closed"),
                "textBottom" to d.date, "hasButton" to (status == 1), "buttonText" to "Открыть"
            )
        )
    }
    on("GET", V4 + "adventCalendar/getCalendar/") { r ->
        val u = user(r)
        v4(store.advent.sortedBy { it.date }.map { adventDay(it, r, u) })
    }
    // Opens today's day for the signed-in user.
    on("GET", V4 + "adventCalendar/getCalendarDay/") { r ->
        val u = user(r) ?: return@on err4(401, 401, "Требуется авторизация")
        val d = store.advent.firstOrNull { it.date == java.time.LocalDate.now().toString() } ?: return@on err4(404, 404, "Сегодня подарка нет")
        d.openedBy += u.id
        v4(adventDay(d, r, u))
    }

    // Deal lists and search: search/getSearchResults answers {totalFound, dealOffers, categories}.
    val search = { r: Req ->
        val all = findDeals(r)
        val page = r.int("page", 1)
        val size = r.int("per_page", 20)
        val u = user(r)
        val cats = all.groupBy { it.categoryId }.mapNotNull { (id, ds) ->
            store.category(id)?.let { obj("categoryId" to it.id, "categoryTitle" to it.name, "dealOffersCount" to ds.size, "parentId" to (it.parentId?.toInt() ?: 0), "isHidden" to false) }
        }
        if (r.q("q") != null) store.searches += r.q("q")!!
        v4(obj("totalFound" to all.size, "dealOffers" to all.page(page, size).map { store.dealJson(it, r, u) }, "categories" to cats))
    }
    on("GET", V4 + "search/getSearchResults", search)
    on("GET", V4 + "search/get-search-results", search)

    on("POST", V4 + "search/log") { r ->
        (r.body("query") ?: r.body("q"))?.takeIf { it.isNotBlank() }?.let { store.searches += it }
        json(obj())
    }

    // Suggests: deal titles and categories that contain the typed text.
    on("GET", V4 + "search/getHints") { r ->
        val q = r.q("q").orEmpty().trim().lowercase()
        val city = r.q("city")
        val found = if (q.isEmpty()) emptyList() else store.deals.filter { (city == null || it.cityId == city) && "${it.title} ${it.company}".lowercase().contains(q) }
        val catHints = store.categories.filter { it.name.lowercase().contains(q) && q.isNotEmpty() }.map { c ->
            obj("title" to c.name, "categories" to listOf(suggestCat(c)))
        }
        val dealHints = found.take(10).map { d -> obj("title" to d.title, "categories" to listOfNotNull(store.category(d.categoryId)?.let { suggestCat(it) })) }
        v4(obj("hints" to obj("suggests" to catHints + dealHints)))
    }
    on("GET", V4 + "search/getUserPopular") { _ ->
        val popular = store.searches.groupingBy { it.lowercase() }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
        val titles = (popular + store.categories.filter { it.parentId == "131" }.map { it.name }).distinct().take(8)
        v4(obj("popular" to obj("suggests" to titles.map { obj("title" to it, "categories" to emptyList<Any>()) })))
    }

    on("GET", V4 + "banner/get-mobile-banners") { r ->
        val city = r.q("city_id")
        val type = r.int("banner_type", 0)
        v4(store.banners.filter { it.type == type && (it.cityId == null || it.cityId == city) }.sortedBy { it.position }.map { b ->
            obj(
                "id" to b.id, "link" to b.link, "image" to img(r, "banner_${b.id}"), "imageBlank" to img(r, "banner_${b.id}_blank"),
                "imageBlankTitle" to b.title, "type" to b.linkType, "area" to b.area, "position" to b.position, "need_authorized" to b.needAuth,
                "filter" to b.filter, "title" to b.title, "areaCategoryId" to null, "listOrder" to b.position
            )
        })
    }

    on("GET", V4 + "location/metro") { r ->
        val s = r.q("search")?.lowercase()
        val list = store.metro.filter { it.cityId == r.q("city_id") && (s == null || it.name.lowercase().contains(s)) }
        v4((if (s == null) list.page(r.int("page", 1), 50) else list).map { obj("id" to it.id, "title" to it.name, "color" to it.color) })
    }

    // Deal details.
    v1("get_deal_offer") { r ->
        val u = user(r)
        val list = when {
            r.q("deal_ids") != null -> r.q("deal_ids")!!.split(',').mapNotNull { store.deal(it) }
            r.q("deal_title_link") != null -> listOfNotNull(store.deal(r.q("deal_title_link")!!.trim('/').substringAfterLast('/')))
            else -> findDeals(r).let { all ->
                val from = r.int("startindex", 0).coerceIn(0, all.size)
                all.subList(from, (from + r.int("quantity", 20)).coerceAtMost(all.size))
            }
        }
        val total = if (r.q("deal_ids") != null || r.q("deal_title_link") != null) list.size else findDeals(r).size
        v1ok(
            "all_deals_count" to total, "show_count" to list.size, "reviews_exist" to if (list.any { store.reviewsOf(it).isNotEmpty() }) 1 else 0,
            "deals" to list.map { store.dealJson(it, r, u) }
        )
    }
    on("GET", V4 + "dealOffer/getDealOfferBySlug") { r ->
        val d = store.deal(r.q("slug")?.trim('/')?.substringAfterLast('/')) ?: return@on err4(404, 404, "Акция не найдена")
        v4(store.dealBySlugJson(d, r))
    }
    on("GET", V4 + "dealOffer/getDealOffer") { r ->
        val all = findDeals(r)
        val page = r.int("pagination[page]", 1)
        val size = r.int("pagination[count]", 20)
        val u = user(r)
        json(
            obj(
                "data" to obj("all_deals_count" to all.size, "show_count" to all.page(page, size).size, "reviews_exist" to 0, "deals" to all.page(page, size).map { store.dealJson(it, r, u) }),
                "pagination" to pagination(page, size, all.size)
            )
        )
    }

    // Recommendations: deals matching the query or of the same category as the given deal first, then the best rated of the city.
    val recommends = { r: Req ->
        val u = user(r)
        val base = store.deal(r.q("dealOfferId"))
        val city = base?.cityId ?: decryptAppData(r.q("data"))["city_id"] ?: u?.cityId ?: "1"
        val q = r.q("query")?.lowercase()
        val list = store.deals.filter { it.cityId == city && it.id != base?.id && !it.free }
            .sortedWith(compareByDescending<Deal> { q != null && it.title.lowercase().contains(q) }.thenByDescending { base != null && it.categoryId == base.categoryId }.thenByDescending { store.ratingOf(it) })
        val page = r.int("page", 1)
        val size = r.int("per_page", 20)
        if (r.q("page") != null) v4p(list.page(page, size).map { store.dealJson(it, r, u) }, page, size, list.size)
        else v4(list.take(10).map { store.dealJson(it, r, u) })
    }
    on("GET", V4 + "dealOffer/getRecommends", recommends)

    // Deals on a map: the map bounds come as JSON in "coordinates".
    val byCoordinates = { r: Req ->
        val c = r.q("coordinates")?.let {
            try {
                JsonParser.parseString(it).asJsonObject
            } catch (e: Exception) {
                null
            }
        }
        fun d(k: String) = c?.get(k)?.asDouble
        val inBox = findDeals(r).filter { x ->
            c == null || x.lat in d("bottom_left_coord_lat")!!..d("top_right_coord_lat")!! && x.lng in d("bottom_left_coord_lon")!!..d("top_right_coord_lon")!!
        }
        val outside = c != null && inBox.isEmpty() && findDeals(r).isNotEmpty()
        val u = user(r)
        val list = inBox.take(r.int("quantity", 100))
        v1ok("all_deals_count" to inBox.size, "show_count" to list.size, "reviews_exist" to 0, "deals" to list.map { store.dealJson(it, r, u) }, "found_deals_outside_region" to outside)
    }
    v1("get_deal_offer_by_coordinates", byCoordinates)

    // Deals by tag (elastic catalogue): city and category slugs from the request's filters.
    val elastic = { r: Req ->
        val b = r.json as? JsonObject ?: JsonObject()
        val filters = b.get("filters")?.let { f ->
            if (f.isJsonObject) f.asJsonObject.entrySet().flatMap { e -> if (e.value.isJsonArray) e.value.asJsonArray.toList() else emptyList() } else emptyList()
        }.orEmpty().mapNotNull { it as? JsonObject }
        fun fv(field: String) = filters.firstOrNull { it.get("field")?.takeIf { x -> !x.isJsonNull }?.asString == field }?.get("value")?.asString
        val cat = b.getAsJsonObject("category")
        val citySlug = (fv("citySlug") ?: cat?.get("city")?.asString.orEmpty()).removeSuffix("-grp")
        val catSlug = (fv("categorySlug") ?: cat?.get("slug")?.asString.orEmpty()).trim('/').substringAfterLast('/')
        val city = store.cities.firstOrNull { it.slug == citySlug }
        val c = store.categories.firstOrNull { it.slug == catSlug }
        var list = store.deals.filter { (city == null || it.cityId == city.id) && (c == null || it.categoryId in store.categoryIds(c.id)) && !it.free }
        val sort = b.get("sort")?.takeIf { !it.isJsonNull }?.asString?.split(' ')
        if (sort != null) {
            val sel: (Deal) -> Double = when (sort[0]) {
                "minPriceDiscounted" -> { d -> d.finalPrice.toDouble() }
                "reviewsCount" -> { d -> store.reviewsOf(d).size.toDouble() }
                "likesCount" -> { d -> store.users.count { d.id in it.favorites }.toDouble() }
                "startDate" -> { d -> d.startDate.toDouble() }
                else -> { d -> d.sales.toDouble() }
            }
            list = list.sortedBy(sel).let { if (sort.getOrNull(1) == "desc") it.reversed() else it }
        }
        val page = (b.get("offset")?.asInt ?: 0) + 1
        val size = b.get("limit")?.asInt ?: 20
        v4(obj("data" to obj("categoryId" to (c?.id?.toInt() ?: 0), "deals" to list.page(page, size).map { store.dealJson(it, r, user(r)) }), "pagination" to pagination(page, size, list.size)))
    }
    // Both paths share one handler, which reads offset as a zero-based page number: offset 0 with
    // limit 20 gives deals 1–20, and offset 1 gives deals 21–40.
    on("POST", "/gateway/dealOfferService/api/v1/deal-offer", elastic)
    on("POST", "/deal-offer", elastic)

    // Hotels (api/v3): the hotel deals as catalogue items.
    val hotelDeals = { r: Req ->
        val min = r.dbl("price_gte")
        val max = r.dbl("price_lte")
        val cats = r.q("hotel_categories")?.split(',')?.filter { it.isNotBlank() }
        val ha = r.q("hotel_amenities")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val ra = r.q("room_amenities")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val list = store.deals.filter {
            it.categoryId in store.categoryIds("719") && (r.q("cityId") == null || it.cityId == r.q("cityId")) &&
                (min == null || it.finalPrice >= min) && (max == null || it.finalPrice <= max) && (cats.isNullOrEmpty() || it.stars.toString() in cats) &&
                it.amenities.containsAll(ha) && it.roomAmenities.containsAll(ra)
        }
        when {
            // Price order takes precedence over discount order; with neither, deals keep their
            // store order.
            r.q("order[price]") != null -> list.sortedBy { it.finalPrice }.let { if (r.q("order[price]") == "desc") it.reversed() else it }
            r.q("order[discount]") != null -> list.sortedBy { it.discount }.let { if (r.q("order[discount]") == "desc") it.reversed() else it }
            else -> list
        }
    }
    on("GET", "/api/v3/catalog") { r ->
        val all = hotelDeals(r)
        val from = r.int("offset", 0).coerceIn(0, all.size)
        json(obj("items" to all.subList(from, (from + r.int("limit", 20)).coerceAtMost(all.size)).map { obj("type" to "hotel", "data" to hotelJson(it, r)) }))
    }
    // Counters and filter data from the hotels' stars and amenities.
    on("GET", "/api/v3/hotels-catalog/hotels-counters") { r ->
        val all = hotelDeals(r)
        json(
            obj(
                "forHotelCategories" to all.groupBy { it.stars }.map { (n, l) -> obj("category_id" to n.toString(), "hotels_count" to l.size) },
                "forHotelAmenities" to store.amenities.map { a -> obj("amenity_id" to a.id, "hotels_count" to all.count { a.id in it.amenities }) },
                "forRoomAmenities" to store.amenities.map { a -> obj("amenity_id" to a.id, "hotels_count" to all.count { a.id in it.roomAmenities }) },
                "totalItems" to all.size
            )
        )
    }
    on("GET", "/api/v3/hotels-catalog/filters-data") { r ->
        val hotels = store.deals.filter { it.categoryId in store.categoryIds("719") }
        json(
            obj(
                "areas" to store.cities.map { it.name },
                "hotelCategories" to hotels.map { it.stars }.distinct().sorted().map { obj("id" to it.toString(), "title" to starsTitle(it)) },
                "hotelAmenities" to store.amenities.filter { a -> hotels.any { a.id in it.amenities } }.map { amenityJson(it, r) },
                "roomAmenities" to store.amenities.filter { a -> hotels.any { a.id in it.roomAmenities } }.map { amenityJson(it, r) }
            )
        )
    }
    on("GET", "/api/v3/mobile/catalog/map") { r ->
        val all = hotelDeals(r).filter { d ->
            val la = r.dbl("coordinates[bottomLeft][lat]") to r.dbl("coordinates[topRight][lat]")
            val lo = r.dbl("coordinates[bottomLeft][lng]") to r.dbl("coordinates[topRight][lng]")
            la.first == null || la.second == null || lo.first == null || lo.second == null || d.lat in la.first!!..la.second!! && d.lng in lo.first!!..lo.second!!
        }.take(r.int("limit", 100))
        v1ok("all_deals_count" to all.size, "show_count" to all.size, "reviews_exist" to 0, "deals" to all.map { store.dealJson(it, r, null) })
    }
    onPrefix("/api/v3/mobile/hotel-views-by-deal-offer/") { r ->
        val d = store.deal(r.path.trimEnd('/').substringAfterLast('/')) ?: return@onPrefix err4(404, 404, "Отель не найден")
        json(obj("hotel" to hotelJson(d, r)))
    }

    // Pictures and static documents.
    onPrefix("/img/") { r -> Res(200, png(r.path), "image/png") }
    onPrefix("/v3/static/") { r -> Res(200, pdf(listOf("Agreement", r.path.substringAfterLast('/'))), "application/pdf") }
}

private fun Backend.suggestCat(c: Category) = obj("categoryId" to (c.parentId ?: c.id), "categoryTitle" to (store.category(c.parentId)?.name ?: c.name), "subCategoryId" to c.id, "subCategoryTitle" to c.name)

private fun amenityJson(a: Amenity, r: Req) = obj("id" to a.id, "title" to a.title, "icon" to img(r, "amenity_${a.id}"), "previewSmall" to null)

/** A hotel's amenities, in its own order (the app lists only amenities that have an icon). */
private fun Backend.amenitiesOf(ids: List<String>, r: Req) = ids.mapNotNull { id -> store.amenities.firstOrNull { it.id == id } }.map { amenityJson(it, r) }

private fun starsTitle(n: Int) = when (n) {
    0 -> "Без звёзд"
    1 -> "1 звезда"
    in 2..4 -> "$n звезды"
    else -> "$n звёзд"
}

private fun Backend.hotelJson(d: Deal, r: Req) = obj(
    "id" to "h${d.id}", "title" to d.company, "locality" to (store.city(d.cityId)?.name ?: ""),
    "activeDealOffer" to obj("id" to d.id, "title" to d.title, "discount" to d.discount),
    "minOriginalPrice" to d.price, "discount" to d.discount, "minPrice" to d.finalPrice,
    "hotelAmenities" to amenitiesOf(d.amenities, r).map { obj("amenity" to it, "comment" to "", "isPriority" to false) },
    "photo" to img(r, "deal_${d.id}"), "photosUrls" to (1..3).map { img(r, "deal_${d.id}_$it") },
    "hotelCategory" to obj("id" to d.stars.toString(), "title" to starsTitle(d.stars)),
    "rooms" to d.prices.map { p ->
        obj(
            "id" to "r${p.id}", "title" to p.name, "maxGuests" to 2, "area" to 20, "description" to p.name,
            "roomAmenities" to amenitiesOf(d.roomAmenities, r).map { obj("amenity" to it, "comment" to "") }, "photosUrls" to listOf(img(r, "room_${p.id}")),
            "dealOfferPrices" to listOf(obj("id" to p.id, "title" to p.name, "originalPrice" to p.original, "discount" to p.discount, "purchasesCount" to d.sales))
        )
    },
    "rating" to store.ratingOf(d), "purchasesCount" to d.sales
)
