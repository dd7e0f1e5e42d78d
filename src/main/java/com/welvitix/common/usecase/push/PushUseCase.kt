/*
 * Handles push messages: it reports receipt, opening and token updates against a numeric client
 * id, and turns popup and promocode JSON into a stored PushPopup. clientId looks for the id in the
 * stored user first, then in the checkout data, and every statistics call goes through it. The
 * Yandex and Firebase handlers parse different payload shapes but both end in savePopup, which
 * writes to PushRepository. Later, getPushPopupInfoPromocodeAndClean reads the saved popup and
 * clears it, and applyPromocode puts the popup's promocode into checkout memory.
 */
package com.welvitix.common.usecase.push

import com.welvitix.common.model.Optional
import com.welvitix.common.model.push.PushPopup
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.common.repository.PushRepository
import com.welvitix.common.repository.PushStatisticRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class PushUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val userDataRepository: UserDataRepository,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val checkoutDataRepository: CheckoutDataRepository,
    private val pushStatisticRepository: PushStatisticRepository
) {
    /**
     * The Optional's value is null when no id resolves or the id is not numeric, and it is passed
     * on as userId unchanged.
     */
    fun pushReceived(pushId: String, gaCid: String): Completable {
        return clientId().flatMapCompletable {
            pushStatisticRepository.pushReceived(
                pushId = pushId,
                userId = it.value,
                gaCid = gaCid
            )
        }
    }

    fun pushOpened(pushId: String, gaCid: String): Completable {
        return clientId().flatMapCompletable {
            pushStatisticRepository.pushOpened(
                pushId = pushId,
                userId = it.value,
                gaCid = gaCid
            )
        }
    }

    /**
     * The "c" field must hold a JSON string, not a nested object, so it is parsed a second time;
     * for example {"c":"{\"push_id\":\"42\"}"} gives "42". Null data, bad JSON or a missing key
     * all give null.
     */
    fun getPushId(data: String?): String? {
        return try {
            val jsonObject = JSONObject(data)
            val c = JSONObject(jsonObject.getString("c"))
            c.getString("push_id")
        } catch (th: Throwable) {
            null
        }
    }

    /**
     * Unlike getPushId, parse errors here are not caught and reach the caller, while null data
     * does nothing. Title comes from "d"."e" and body from "d"."g", both defaulting to an empty
     * string. A popup is saved only when "c" exists and contains a "popup" object.
     */
    fun handleYandexPush(data: String?) {
        data?.let {
            val jsonData = JSONObject(it)
            val d = jsonData.getJSONObject("d")
            if (jsonData.has("c")) {
                val title = d.optString("e", "")

                val c = JSONObject(jsonData.getString("c"))
                val popup = c.optJSONObject("popup")
                val promocode = c.optJSONObject("promocode")

                if (popup != null) {
                    val body = d.optString("g", "")
                    savePopup(popup, title, body, promocode)
                }
            }
        }
    }

    /**
     * Both optional arguments are JSON strings, and invalid JSON throws. Without a popup nothing
     * is saved, even when a promocode is given.
     */
    fun handleFirebasePush(title: String, body: String, promocode: String?, popup: String?) {
        val promocodeJson = promocode?.let { JSONObject(it) }
        val popupJson = popup?.let { JSONObject(it) }
        if (popupJson != null) {
            savePopup(popupJson, title, body, promocodeJson)
        }
    }

    /**
     * Cleaning runs only after a popup is found, and the popup is emitted only after cleaning
     * completes. An empty store completes without cleaning.
     */
    fun getPushPopupInfoPromocodeAndClean(): Maybe<PushPopup> {
        return pushRepository.getPushData()
            .flatMap { popup ->
                pushRepository.cleanPushData()
                    .andThen(Maybe.just(popup))
            }
    }

    fun applyPromocode(popup: PushPopup): Completable {
        return Completable.fromAction {
            // A null or empty promocode name leaves checkout state untouched; nothing runs until
            // the Completable is subscribed.
            if (!popup.promocodeName.isNullOrEmpty()) {
                checkoutDataUseCases.setMemoryLivedPromoCode(popup.promocodeName)
            }
        }
    }

    fun updatePushToken(token: String): Completable {
        return clientId().flatMapCompletable {
            pushStatisticRepository.updatePushToken(it.value, token)
        }
    }

    // Takes the id of the stored user, otherwise the user id saved with the checkout data
    fun clientId(): Single<Optional<Int>> = userDataRepository.getUser().isEmpty().flatMap { isEmpty ->
        if (isEmpty) {
            // getData is queried twice, first to test for emptiness and then to read the value.
            checkoutDataRepository.getData().isEmpty().flatMap {
                if (it) {
                    Single.just(Optional(null))
                } else {
                    checkoutDataRepository.getData()
                        .toSingle()
                        .map { checkoutData ->
                            Optional(checkoutData.userId?.toIntOrNull())
                        }
                }
            }
        } else {
            // A non-numeric user id gives Optional(null) rather than an error.
            userDataRepository.getUser().toSingle().map { user ->
                Optional(user.id.toIntOrNull())
            }
        }
    }

    /**
     * The save is subscribed here on the io scheduler and not returned, so callers cannot wait for
     * it or see whether it succeeded.
     */
    fun savePopup(popup: JSONObject, title: String, body: String, promocode: JSONObject?) {
        pushRepository.savePushData(
            createPopupFromJson(popup, title, body, promocode)
        ).subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun createPopupFromJson(
        popup: JSONObject,
        title: String,
        body: String,
        promocode: JSONObject?
    ): PushPopup {
        // Popup fields replace the push title and body when present, while button and image fall
        // back to null. "should_show" is required: getBoolean throws if it is missing, and a
        // promocode "user_id" must be an integer.
        return PushPopup(
            shouldAllow = popup.getBoolean("should_show"),
            title = if (popup.has("message_heading")) popup.getString("message_heading") else title,
            body = if (popup.has("message_body")) popup.getString("message_body") else body,
            buttonTitle = if (popup.has("button_title")) popup.getString("button_title") else null,
            imageLink = if (popup.has("image_link")) popup.getString("image_link") else null,
            promocodeName = if (promocode != null && promocode.has("name")) promocode.getString("name") else null,
            userId = if (promocode != null && promocode.has("user_id")) promocode.getInt(
                "user_id"
            ) else null
        )
    }
}
