/*
 * Fills a Store with a fixed data set: five cities, a service tree under category 131 plus two
 * tour categories, metro stations, thirty deals, hotel details, banners, cashback and receipt
 * stores, promo codes, and one user with a card, a paid purchase, transactions, receipts and
 * cashback orders; Store's init calls it. Each deal row is read by position with casts, so rows
 * must keep the order given in the comment above them, and a city id that is missing from cities
 * throws at the !!. A deal's id is its row index plus one, and its company is the text inside «»
 * or "Партнёр" with the id. Its prices follow the base price: over 5000 gives one "Стандарт"
 * price, 1 to 5000 adds a "На двоих" price at base × 9 / 5 with five more discount points (2000 at
 * 50% adds 3600 at 55%), and 0 gives one free price. Later steps find deals 1 and 2 by id and the
 * hotels by company name, so reordering rows or renaming those companies changes or breaks them.
 */
package backend

import java.util.concurrent.TimeUnit

/** The small data set a fresh Store starts with. */
internal fun seed(s: Store) {
    s.cities += listOf(
        City("1", "Москва", "msk", 55.755826, 37.6173),
        City("2", "Санкт-Петербург", "spb", 59.939095, 30.315868),
        City("3", "Казань", "kazan", 55.796127, 49.106414, false),
        City("4", "Екатеринбург", "ekb", 56.838011, 60.597465, false),
        City("5", "Новосибирск", "nsk", 55.008353, 82.935733, false)
    )
    s.categories += listOf(
        Category("131", "Услуги", "services"),
        Category("1", "Красота", "beauty", parentId = "131", color = "#E91E63"),
        Category("2", "Рестораны и кафе", "restaurants", parentId = "131", color = "#FF9800"),
        Category("3", "Развлечения", "entertainment", parentId = "131", color = "#9C27B0"),
        Category("4", "Здоровье", "health", parentId = "131", color = "#4CAF50"),
        Category("5", "Спорт и фитнес", "sport", parentId = "131", color = "#2196F3"),
        Category("6", "Обучение", "education", parentId = "131", color = "#795548"),
        Category("719", "Отели", "hotels", "tour", color = "#00BCD4"),
        Category("720", "Туры", "tours", "tour", color = "#3F51B5")
    )
    s.metro += listOf(
        Metro("1", "1", "Охотный ряд", "#EF161E", 55.757, 37.616),
        Metro("2", "1", "Тверская", "#2DBE2C", 55.764, 37.606),
        Metro("3", "1", "Арбатская", "#0078BE", 55.752, 37.603),
        Metro("4", "1", "Китай-город", "#F07E24", 55.755, 37.633),
        Metro("5", "1", "Курская", "#8D5B2D", 55.758, 37.659),
        Metro("6", "1", "Парк культуры", "#8D5B2D", 55.735, 37.594),
        Metro("7", "1", "Маяковская", "#2DBE2C", 55.770, 37.596),
        Metro("20", "2", "Невский проспект", "#0078BE", 59.935, 30.327),
        Metro("21", "2", "Гостиный двор", "#2DBE2C", 59.934, 30.333)
    )
    // title, category, city, metro, price, discount %, rating, sales
    val rows = listOf(
        listOf("Маникюр и покрытие гель-лаком в студии «Ноготок»", "1", "1", "1", 2000, 50, 4.7, 320),
        listOf("Стрижка и укладка в салоне «Локон»", "1", "1", "2", 1800, 40, 4.5, 210),
        listOf("Чистка лица в кабинете косметологии «Эстетика»", "1", "1", "3", 4500, 60, 4.8, 150),
        listOf("Массаж спины в студии «Релакс»", "4", "1", "4", 3000, 50, 4.6, 400),
        listOf("Ужин на двоих в ресторане «Белый сад»", "2", "1", "1", 5000, 50, 4.4, 95),
        listOf("Сет роллов в суши-баре «Васаби»", "2", "1", "5", 2400, 45, 4.2, 600),
        listOf("Пицца 40 см в пиццерии «Маргарита»", "2", "1", "6", 900, 50, 4.3, 800),
        listOf("Бизнес-ланч в кафе «Уют»", "2", "1", "7", 600, 30, 4.1, 150),
        listOf("Квест «Тайна старого дома» для команды до 4 человек", "3", "1", "2", 4000, 50, 4.9, 120),
        listOf("Картинг: 2 заезда по 10 минут в клубе «Форсаж»", "3", "1", "5", 3000, 40, 4.6, 80),
        listOf("Билет в планетарий «Звёздный»", "3", "1", "7", 800, 30, 4.8, 500),
        listOf("Боулинг: час игры на дорожке в клубе «Страйк»", "3", "1", "4", 2500, 50, 4.0, 60),
        listOf("Профессиональная чистка зубов в клинике «Улыбка»", "4", "1", "3", 6000, 55, 4.7, 240),
        listOf("Абонемент на месяц в фитнес-клуб «Атлет»", "5", "1", "6", 5000, 50, 4.4, 140),
        listOf("8 занятий йогой в студии «Прана»", "5", "1", "1", 4800, 60, 4.9, 70),
        listOf("4 посещения бассейна «Волна»", "5", "1", "5", 2000, 35, 4.2, 90),
        listOf("Месяц занятий английским в школе «Лингва»", "6", "1", "2", 8000, 50, 4.5, 40),
        listOf("Мастер-класс по гончарному делу в мастерской «Глина»", "6", "1", "4", 3500, 45, 4.8, 55),
        listOf("Фотосессия в студии «Кадр» 1 час", "3", "1", "3", 4000, 60, 4.6, 35),
        listOf("Консультация стилиста в салоне «Образ»", "1", "1", "7", 0, 0, 4.3, 25),
        listOf("Прогулка по рекам и каналам с компанией «Нева-тур»", "3", "2", "20", 1500, 40, 4.7, 300),
        listOf("Ужин в ресторане «Нева»", "2", "2", "21", 4000, 50, 4.3, 50),
        listOf("Спа-программа «Северное сияние»", "1", "2", "20", 6000, 50, 4.6, 45),
        listOf("Квест «Петербургские тайны»", "3", "2", "21", 3600, 50, 4.8, 70),
        listOf("Экскурсия по Казанскому кремлю с бюро «Казань-гид»", "3", "3", "", 1200, 30, 4.9, 100),
        listOf("Отель «Подмосковье»: 2 ночи для двоих", "719", "1", "", 12000, 40, 4.5, 60),
        listOf("Загородный клуб «Сосны»: выходные для двоих", "719", "1", "", 15000, 35, 4.7, 40),
        listOf("Гостиница «Невский берег»: ночь для двоих", "719", "2", "20", 7000, 30, 4.4, 85),
        listOf("Тур в Сочи на 7 дней от агентства «Юг»", "720", "1", "", 45000, 25, 4.6, 30),
        listOf("Тур в Калининград на 4 дня от агентства «Балтика»", "720", "1", "", 30000, 20, 4.5, 20)
    )
    rows.forEachIndexed { i, r ->
        val id = i + 1
        val title = r[0] as String
        val city = s.city(r[2] as String)!!
        val m = s.metro(r[3] as String)
        val base = r[4] as Int
        val disc = r[5] as Int
        val company = Regex("«([^»]+)»").find(title)?.groupValues?.get(1) ?: "Партнёр $id"
        val prices = mutableListOf(Price("${id}01", if (base > 5000) "Стандарт" else "На одного", base, disc))
        if (base in 1..5000) prices += Price("${id}02", "На двоих", base * 9 / 5, disc + 5)
        s.deals += Deal(
            id, title, r[1] as String, city.id, prices, m?.id, company,
            "${city.name}, ул. Примерная, д. $id", (m?.lat ?: city.lat) + id * 0.0007, (m?.lng ?: city.lng) - id * 0.0005,
            r[6] as Double, r[7] as Int,
            "<p>$title.</p><p>Скидка $disc% по купону. Подробности уточняйте у партнёра «$company».</p>"
        )
    }
    s.deal(2)!!.prices.forEach { it.booking = true }
    s.amenities += listOf(
        Amenity("1", "Wi-Fi"), Amenity("2", "Бассейн"), Amenity("3", "Парковка"), Amenity("4", "Завтрак"), Amenity("5", "Спа"),
        Amenity("6", "Трансфер"), Amenity("7", "Кондиционер"), Amenity("8", "Телевизор"), Amenity("9", "Мини-бар")
    )
    // hotel: stars, hotel amenities, room amenities
    listOf(
        listOf("Подмосковье", 4, "1,2,3,4,5", "7,8"), listOf("Сосны", 5, "1,3,4,6", "7,8,9"), listOf("Невский берег", 3, "1,4", "8")
    ).forEach { h ->
        s.deals.first { it.company == h[0] }.apply {
            stars = h[1] as Int
            amenities += (h[2] as String).split(',')
            roomAmenities += (h[3] as String).split(',')
        }
    }
    s.banners += listOf(
        Banner("1", "Скидки до 60% на красоту", "/services/beauty/", "1", area = 4, position = 1),
        Banner("2", "Квесты и развлечения", "/services/entertainment/", "1", area = 4, position = 2),
        Banner("3", "Отели для выходных", "/hotels/", "1", area = 3, position = 3),
        Banner("4", "Белые ночи со скидкой", "/services/entertainment/", "2", area = 4, position = 1),
        Banner("5", "Кэшбэк за покупки", "/cashback/", null, area = 2, position = 1),
        Banner(
            "10", "Ужин на двоих", "/services/restaurants/", "1", 1,
            "{\"category\":\"2\",\"sortType\":\"price\",\"sortDirection\":\"asc\"}", 4, 1
        ),
        Banner(
            "11", "Популярное в спорте", "/services/sport/", "1", 1,
            "{\"category\":\"5\",\"sortType\":\"sales_volume\",\"sortDirection\":\"desc\"}", 4, 2
        ),
        Banner(
            "12", "Лучшее в Петербурге", "/services/", "2", 1,
            "{\"category\":\"131\",\"sortType\":\"rating\",\"sortDirection\":\"desc\"}", 4, 1
        )
    )
    s.storeCategories += listOf(
        StoreCategory("1", "Электроника"), StoreCategory("2", "Одежда и обувь"), StoreCategory("3", "Дом и сад"),
        StoreCategory("4", "Путешествия"), StoreCategory("5", "Детские товары"), StoreCategory("6", "Здоровье и красота")
    )
    s.stores += listOf(
        CashbackStore("1", "Маркет Плюс", "market-plus", listOf("1", "3"), 5),
        CashbackStore("2", "Электрон", "elektron", listOf("1"), 3),
        CashbackStore("3", "Модный гардероб", "garderob", listOf("2"), 8),
        CashbackStore("4", "Спортивная мастерская", "sport-master", listOf("2"), 6),
        CashbackStore("5", "Дом и уют", "dom-uyut", listOf("3"), 7),
        CashbackStore("6", "Путешествия онлайн", "travel-online", listOf("4"), 4),
        CashbackStore("7", "Детская планета", "detskaya-planeta", listOf("5"), 6),
        CashbackStore("8", "Аптека Здоровье", "apteka-zdorovie", listOf("6"), 5)
    )
    s.receiptCategories += listOf(
        StoreCategory("1", "Продукты"), StoreCategory("2", "Аптеки"), StoreCategory("3", "Кафе"), StoreCategory("4", "АЗС")
    )
    s.receiptStores += listOf(
        ReceiptStore("1", "Продукты у дома", "1", 3, listOf("9282000100227830")),
        ReceiptStore("2", "Гипермаркет «Корзина»", "1", 2, listOf("9289000100404121")),
        ReceiptStore("3", "Аптека №1", "2", 5, listOf("9960440300123456")),
        ReceiptStore("4", "Кофейня «Зерно»", "3", 10, listOf("7281440500112233")),
        ReceiptStore("5", "АЗС «Быстрая»", "4", 2, listOf("9251440300654321"))
    )
    s.promoCodes += listOf(
        PromoCode("SALE10", percent = 10, title = "Скидка 10% на любой купон"),
        PromoCode("MINUS300", amount = 300, title = "Скидка 300 ₽ на купон"),
        PromoCode("CASHBACK5", cashbackPercent = 5, title = "Кэшбэк 5% на баланс"),
        PromoCode("BEAUTY20", percent = 20, dealIds = setOf(1, 2, 3), title = "Скидка 20% на красоту")
    )

    val u = User("1001", "ivan@example.ru", "123456", "Иван", "Петров", "79161234567", "1", "m", "19900517000000", 500, 200)
    u.cards += Card("1", "Visa", "411111******1111")
    u.subscribedCities += "1"
    u.receiptStores += "1"
    u.promoCodes += "SALE10"
    s.users += u

    val d = s.deal(1)!!
    val p = Purchase("9001", u.id, d.id, d.prices[0].id, 1, null, d.prices[0].final, d.prices[0].original, now() - TimeUnit.DAYS.toMillis(3))
    p.status = "2"
    p.paidWith = "card"
    p.coupons += Coupon("90011", "4512-7781", "2231")
    s.purchases += p
    s.transactions += Transaction(1, u.id, p.created, "Покупка купона", d.title, -p.sum, 0, p.id)
    s.transactions += Transaction(2, u.id, now() - TimeUnit.DAYS.toMillis(20), "Бонус за регистрацию", "Бонусные рубли", 0, 200)

    s.reviews += listOf(
        Review("1", 1, null, "Анна", 5, "Отличный мастер, всё аккуратно и быстро.", "Аккуратность", "", now() - TimeUnit.DAYS.toMillis(15)),
        Review("2", 1, null, "Мария", 4, "Хорошо, но пришлось подождать.", "Цена", "Ожидание", now() - TimeUnit.DAYS.toMillis(8)),
        Review("3", 5, null, "Олег", 5, "Очень вкусно, рекомендую.", "Кухня", "", now() - TimeUnit.DAYS.toMillis(4))
    )
    s.receipts += Receipt("7001", u.id, "9282000100227830", "37713", "2843372981", 1234.5, "2024-03-01 12:30:00", "1").apply {
        status = 3
        cashback = 37.04
    }
    s.receipts += Receipt("7002", u.id, "9960440300123456", "1002", "1170203312", 560.0, "2024-03-05 18:10:00", "3")
    s.cashbackOrders += CashbackOrder("8001", u.id, "1", "MP-100234", 4990.0, 249.5, "Подтверждён", "2024-02-20 10:00:00")
    s.cashbackOrders += CashbackOrder("8002", u.id, "3", "GR-55120", 3200.0, 256.0, "В обработке", "2024-03-02 15:45:00")
}
