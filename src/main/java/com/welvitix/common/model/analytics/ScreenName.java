/*
 * Gives each screen a fixed enum constant paired with a Russian display label, which the
 * constructor stores once and getType returns unchanged.
 */
package com.welvitix.common.model.analytics;

public enum ScreenName {

    /**
     * The constant name is the identifier code refers to, while the string argument is only the
     * label, so editing a label changes getType output without touching any reference to the
     * constant.
     */
    DEALS("Услуги"), HOTELS("Отели"), TOURS("Туры"), TOURISM("Туризм"), DEAL_DETAIL("Детали услуги"), HOTEL_DETAIL("Детали отеля"), TOUR_DETAIL("Детали тура"),
    MY_COUPON("Мои купоны"), FAVORITE_DEALS("Избранные акции"), FAVORITE_DEALS_DETAILS("Детали избранной акции"), SELECT_CITY("Выбор города"),
    SETTINGS("Настройки"), EDIT_PHONE("Редактирование телефона"), SELECT_CITY_DISTRIBUTION("Выбор города для рассылки"), BOUGHT_COUPON_INFORMATION("Информация о купленном купоне"),
    DEAL_CONDITIONS_LIST("Список ценовых предложений акции"), SELECT_PAYMENT_TYPE("Выбор типа оплаты"), SELECT_COUPON_NUMBER("Выбор количества купонов"),
    FEEDBACK_LIST("Список отзывов"), AUTH("Авторизация"), BANK_NEW_CARD_PAYMENT_FORM("Форма оплаты новой банковской картой"),
    BANK_ATTACHED_CARD_PAYMENT_FORM("Форма оплаты привязанной банковской картой"), BALANCE_PAYMENT("Оплата с баланса"), MOBILE_OPERATOR_PAYMENT("Оплата сотовым оператором"),
    TERMINAL_PAYMENT("Оплата с терминалов оплаты"), MOBILE_SHOPS_PAYMENT("Оплата в салонах связи"), SEARCH_SCREEN("Поиск"), MAPS("Карта"),
    CASHBACK_STORES_LIST("Кэшбэк: Просмотр списка: "), CASHBACK_FAVORITES_STORES("Кэшбэк: Избранное"), CASHBACK_MY_ORDERS("Кэшбэк: Мои заказы"),
    CASHBACK_SEARCH("Кэшбэк: Поиск"), CASHBACK_STORE_DETAILS("Кэшбэк: Детали"), CASHBACK_CATEGORY_FILTER("Кэшбэк: Выбор категории"),
    CASHBACK_QR_SCAN("Кэшбэк: Сканирование QR");

    /**
     * Final and set only in the constructor, so a constant's label cannot change at runtime.
     */
    private final String type;

    ScreenName(String type) {
        this.type = type;
    }

    /**
     * Returns the stored label, for example "Поиск" for SEARCH_SCREEN.
     */
    public String getType() {
        return type;
    }
}
