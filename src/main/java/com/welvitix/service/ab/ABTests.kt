/*
 * Lists the A/B experiments as enum constants, each pairing a remote config key string with a
 * human-readable title in Russian. The key is the identifier a lookup uses, and the title is only
 * a label.
 */
package com.welvitix.service.ab

/**
 * Nothing here checks that keys are unique, so two constants given the same key would resolve to
 * the same remote value.
 */
enum class ABTests(val key: String, val title: String) {
    FIREBASE_TEST(key = "android_ab_test_firebase", title = "A/A тестирование Firebase"),
    TEST_VWO(key = "android_ab_test_vwo", title = "A/A тестирование VWO"),
    SURVEY_MONKEY(key = "survey_monkey", title = "Показать опросник SurveyMonkey"),

    HOTELS_AB_HOTEL_PHOTOS(key = "hotels_ab_hotel_photos", title = "Использование фотографий отеля вместо фотографий акции"),
    HOTELS_AB_HIDE_HOTEL_AMENITIES(key = "hotels_ab_hide_hotel_amenities", title = "Скрытие отельных удобств"),
    HOTELS_AB_HOTEL_ROOMS(key = "hotels_ab_hotel_rooms", title = "Отображение комнатных цен"),

    HOTELS_AB_ROOM_PHOTOS(key = "hotels_ab_room_photos", title = "Отображение комнатных фото"),
    CHANGE_HOTEL_DETAILS_IMAGE_RATIO(key = "change_hotel_details_image_ratio", title = "Изменение соотношения картинки в деталях отеля"),

    HOTELS_AB_HOTEL_NAME(key = "hotels_ab_hotel_name", title = "Использование названия отеля вместо названия акции"),
    GEO_BANNER(key = "android_geo_banner", title = "Гео баннер"),
    LEAD_FORM(key="android_lead_form", title="Лид-форма"),
    RECOMMENDATIONS_ACTIVE_DEALS(key = "android_recommendations_active_deals2", title = "Рекомендации активной акции"),
    RECOMMENDATION_ON_MAIN_SCREEN(key = "android_recommendation_on_main_screen_with_types", title = "Рекомендации на главной"),
    /**
     * The key does not follow from the constant name, so code must match this experiment by key
     * rather than by name.
     */
    ALTERNATIVE_SEARCH(key = "android_sphinx", title = "Поисковая выдача Sphinx"),
    BANNER_MAP_ON_MAIN(key = "android_banner_map_on_main", title = "Баннер карта на Главной"),
    GENDER_DEPEDENCY(key = "android_gender_dependency", title = "Гендерно-зависимая выдача"),

    RECOMMENDATIONS_SEARCH_EMPTY(key = "android_search_empty_recommends", title = "Рекомендации в поиске для пустой выдачи"),
    /**
     * The title's "< 5" is only text, and no threshold is enforced by this enum.
     */
    RECOMMENDATIONS_SEARCH_TINY(key = "android_search_tiny_recommends", title = "Рекомендации в поиске для выдачи < 5"),
    RECOMMENDATIONS_QR_SCAN(key = "android_qr_recommends", title = "Рекомендации после сканирования QR")
    ;
}
