package com.welvitix.tools

/**
 * Decides which server exception messages reach Crashlytics.
 */
class ProdLoggerSeverExceptionFilter {

    /**
     * Возвращаем true если в прод логгер надо слать исключение с сервера и не заспамить НФ
     */
    fun filter(throwable: Throwable): Boolean {
        // A null message is always reported; otherwise any message containing one of the listed
        // phrases is dropped.
        return throwable.message?.let {
            !it.contains("Этот чек проходит проверку")
                    && !it.contains("Данный чек выдан более 24 часов назад")
                    && !it.contains("Этот чек уже был проверен, и он не соответствует условиям акции.")
                    && !it.contains("Промокод не существует или его нельзя применить")
                    && !it.contains("Такой телефон уже существует")
        } ?: true
    }
}
