/*
 * Gives the app one place to read, refresh and change the signed-in user, by combining the locally
 * stored user with several remote user, cashback and invitation APIs. Most operations load the
 * stored user through getUser, turn it into a Single with toSingle, call an endpoint with that
 * user's id, session and deviceKey, unwrap the response with composeResponseBody or
 * composeResponseBodyV4, and emit one field of it. Because RxJava 2's toSingle and
 * Maybe.flatMapSingle fail with NoSuchElementException on an empty Maybe, those operations error
 * when no user is stored. The refresh methods fetch a fresh user and write it back through
 * saveUser. The invitation and deal-offer methods skip storage and take credentials as arguments
 * instead.
 */
package com.welvitix.data.repository.user

import android.text.TextUtils

import com.welvitix.common.model.Optional
import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.common.model.river.RiverAndExcludePartner
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.core.extensions.or0
import com.welvitix.core.extensions.orFalse
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.cashback.toCashbackBalance
import com.welvitix.data.model.mapper.cashback.toCashbackOrder
import com.welvitix.data.model.mapper.user.toUser
import com.welvitix.data.net.api.InviteFriendApiV4
import com.welvitix.data.net.api.LegacyCashbacksApi
import com.welvitix.data.net.api.UserApi
import com.welvitix.data.net.api.UserApiV4
import com.welvitix.data.net.api.UserApiV5
import com.welvitix.data.net.request.CheckFlashCallPinRequest
import com.welvitix.data.net.request.InviteFriendRequestSmsCodeRequest
import com.welvitix.data.net.request.InviteFriendVerifySmsCodeRequest
import com.welvitix.data.storage.user.UserStorage
import com.welvitix.data.utils.composeResponseBody
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.getAuthToken

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * deviceUUID is used only to build temporaryEmail. deviceKey is either combined with a user's id
 * and session by getAuthToken, or sent as a separate argument to the unversioned userApi and to
 * saveSubscribedCities.
 */
class UserDataRepositoryImpl(
    deviceUUID: String,
    private val deviceKey: String,
    private val userStorage: UserStorage,
    private val userApi: UserApi,
    private val userApiV4: UserApiV4,
    private val userApiV5: UserApiV5,
    private val cashbacksApi: LegacyCashbacksApi,
    private val inviteFriendApi: InviteFriendApiV4,
) : UserDataRepository {
    private val temporaryEmail: String = deviceUUID + "@device.example"

    /**
     * Every user-based call starts here, so whether storage holds a user decides whether those
     * calls run or fail.
     */
    override fun getUser(): Maybe<User> {
        return userStorage.loadUser()
    }

    override fun isUserAuthorized(): Boolean =
        userStorage.isUserAuthorized()

    /**
     * Never errors: a stored user gives Optional(gender), no stored user gives Optional(null)
     * through toSingle's default, and any storage error is also turned into Optional(null).
     */
    override fun getUserGender(): Single<Optional<Gender>> = getUser()
        .map { Optional(it.gender) }
        .toSingle(Optional(null))
        .onErrorReturn { Optional(null) }

    override fun getTemporaryEmail(): String {
        return temporaryEmail
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case completes empty, just like
     * having no stored user, and callers never receive a blank phone.
     */
    override fun getUserPhone(): Maybe<String> {
        return getUser().flatMap { user ->
            if (TextUtils.isEmpty(user.phone)) {
                Maybe.empty()
            } else {
                Maybe.just(user.phone)
            }
        }
    }

    override fun getRealBalance(): Maybe<Int> {
        // Reads only the rubBalance entry, unlike getRealBalanceAndOrdersData, which sums every
        // entry in balanceList.
        return getUser().map { it.rubBalance?.realMoney }
    }

    /**
     * card.id is parsed with Integer.parseInt inside the lambda, so a non-numeric id such as "12a"
     * makes the Completable error with NumberFormatException instead of throwing at the call site.
     * The delete response itself is discarded.
     */
    override fun removeCard(card: Card): Completable {
        return getUser().toSingle().flatMapCompletable { user ->
            userApiV4.deleteAttachedCard(
                authToken = getAuthToken(user.id, user.session, deviceKey),
                cardId = Integer.parseInt(card.id),
            )
                .ignoreElement()
        }
    }

    override fun updateUserData(gender: Gender?, birthday: Date?): Completable {
        return getUser().toSingle().flatMapCompletable {
            // Dates are sent as whole Unix seconds, so a Date 1,500,000 ms after the epoch becomes
            // 1500 and any milliseconds are dropped. A null birthday stays null.
            val date = birthday?.let { (it.time / 1000).toInt() }
            val calendarHoliday = birthday?.let { (it.time / 1000).toInt() }
            // The build flavor picks between two endpoints. Both receive the same token and gender
            // string; the difference is only which API method is called.
            val updateDataSingle = if (isFrendiFlavor()) {
                userApiV4.updateUserDataFrendi(
                    authToken = getAuthToken(it.id, it.session, deviceKey),
                    gender = gender?.let { value -> Gender.toString(value) },
                    birthDate = date,
                )
            } else {
                userApiV4.updateUserData(
                    authToken = getAuthToken(it.id, it.session, deviceKey),
                    gender = gender?.let { value -> Gender.toString(value) },
                    birthDate = calendarHoliday,
                )
            }
            // Only success or failure matters; the response body is dropped.
            updateDataSingle.ignoreElement()
        }
    }

    override fun removeUser(): Completable {
        return userStorage.removeUser()
    }

    override fun saveUser(user: User): Completable {
        return userStorage.saveUser(user)
    }

    /**
     * The returned User takes its session from the response, not from the session argument, so a
     * session the server issues or changes is the one carried forward.
     */
    override fun getUserBySession(id: String, session: String): Single<User> =
        userApi.getUser(id, session).composeResponseBody()
            .map {
                it.user.toUser(session = it.session)
            }

    fun getUseTransactions(id: String, session: String): Single<User> =
        userApi.getUser(id, session).composeResponseBody()
            .map {
                it.user.toUser(session = it.session)
            }

    /**
     * Fetches the server copy of the stored user and overwrites local storage with it. With no
     * stored user, flatMapSingle errors with NoSuchElementException and nothing is saved.
     */
    override fun updateUser(): Completable =
        getUser()
            .flatMapSingle { user ->
                getUserBySession(id = user.id, session = user.session)
            }
            .flatMapCompletable { userNew -> saveUser(userNew) }

    /**
     * Unlike updateUser, the raw response is kept so favoriteDealsCount can be read alongside the
     * user.
     */
    override fun updateAndGetUserWithFavoritesCount(): Single<Pair<User, Int>> =
        getUser().flatMapSingle { user ->
            val userBySessionSingle = userApi.getUser(user.id, user.session)
            userBySessionSingle.composeResponseBody()
        }.flatMap {
            val userNew = it.user.toUser(session = it.session)
            // The pair is emitted only after the save completes, so subscribers never see a user
            // newer than storage. Integer.parseInt fails the whole chain if favoriteDealsCount is
            // not numeric, even though the save has already happened by then.
            saveUser(user = userNew)
                .andThen(
                    Single.just(
                        userNew to Integer.parseInt(it.favoriteDealsCount),
                    ),
                )
        }

    /**
     * Запрос кода на почту
     * @return emailMask
     */
    override fun balanceSendCodeToEmail(): Single<String> =
        getUser().toSingle().flatMap { user ->
            userApiV4.postBalanceSendEmailCode(
                getAuthToken(user.id, user.session, deviceKey),
                "emailForMobileApps",
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.maskedEmail) }

    /**
     * получить ид звонка на телефон пользователя
     * @return callId
     */
    override fun balanceCallToPhone(): Single<Long> =
        getUser().toSingle().flatMap { user ->
            userApiV4.callPassword(user.phone, "_").composeResponseBodyV4()
        }.flatMap { Single.just(it.callId) }

    /**
     * проверяет корректность кода, отправленного на почту
     * @param code введенный код
     * @return isValid - корректность
     */
    override fun balanceCheckEmailCode(code: String): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.getBalanceCheckEmailCode(
                getAuthToken(user.id, user.session, deviceKey),
                code,
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.isValid) }

    /**
     * Отправка смс с кодом на новый номер телефона
     * @param phone введенный номер телефона
     * @return результат запроса
     */
    override fun balancePushNewPhone(phone: String): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.postBalancePushNewPhone(
                getAuthToken(user.id, user.session, deviceKey),
                phone,
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.result) }

    /**
     * подтверждает корректность кодов с письма и телефона
     * @param emailCode код, ранее присланный на почту
     * @param smsCode код, ранее присланный на телефон
     * @return bool - валидны ли значения кодов
     */
    override fun balanceCheckNewPhoneCode(emailCode: String, smsCode: String): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.postBalanceCheckNewPhoneCode(
                getAuthToken(user.id, user.session, deviceKey),
                emailCode = emailCode,
                smsCode = smsCode,
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.isValid) }

    /**
     * The unversioned userApi takes id, session and deviceKey as separate arguments instead of a
     * getAuthToken token. The emitted value is smsLength from the response.
     */
    override fun balancePurchase(phone: String, purchaseId: String): Single<Int> =
        getUser().toSingle().flatMap { user ->
            userApi.userPhonePurchase(
                phone,
                user.id,
                user.session,
                deviceKey,
                purchaseId,
            ).composeResponseBody()
        }.map { it.smsLength }

    /**
     * получить ид звонка на указанный телефон
     * @return callId
     */
    override fun balanceCallPurchase(phone: String): Single<Long> =
        getUser().toSingle().flatMap { user ->
            userApiV4.callPassword(phone, "_").composeResponseBodyV4()
        }.map { it.callId }

    /**
     * проверяет корректность последних цифр номера, с которого пришёл звонок
     * @param pin введенные цифры
     * @param callId ид звонка
     */
    override fun checkPhoneNumberLastDigits(pin: String, callId: Long): Completable =
        getUser().toSingle().flatMap { user ->
            return@flatMap userApiV4.checkFlashCallPin(
                CheckFlashCallPinRequest(
                    callId,
                    pin.toIntOrNull().or0(),
                    1,
                    user.id.toIntOrNull().or0(),
                ),
            ).composeResponseBodyV4()
        }.flatMapCompletable {
            // The checkFlashCallPin payload is ignored, so completion only means the call
            // succeeded. toIntOrNull turns non-numeric pin or user id text into null before or0 is
            // applied.
            Completable.complete()
        }

    /**
     * code and purchaseId go through Integer.parseInt, so "0123" is sent as 123, while "12a" fails
     * the Completable with NumberFormatException before any request is made.
     */
    override fun confirmPurchase(code: String, purchaseId: String): Completable =
        getUser().toSingle().flatMap { user ->
            return@flatMap userApi.confirmPurchase(
                Integer.parseInt(code),
                user.id,
                user.session,
                deviceKey,
                Integer.parseInt(purchaseId),
            ).composeResponseBody()
        }.flatMapCompletable {
            Completable.complete()
        }

    /**
     * привязка телефона к аккаунту
     * @param phone новый телефон
     */
    override fun attachUserPhone(phone: String): Single<Int> =
        getUser().toSingle().flatMap { user ->
            userApiV4.postUnconfirmedPhone(
                getAuthToken(user.id, user.session, deviceKey),
                phone,
            ).composeResponseBodyV4()
        }.map { 5 } // длина кода из смс

    /**
     * newPhone and oldPhoneCode are nullable and passed through unchanged, so a caller can confirm
     * with only newPhoneCode and emailCode.
     */
    override fun confirmUserPhone(
        newPhoneCode: String,
        emailCode: String,
        newPhone: String?,
        oldPhoneCode: String?,
    ): Single<Boolean> = getUser()
        .toSingle()
        .flatMap { user ->
            userApiV4.postUnconfirmedPhoneConfirm(
                getAuthToken(user.id, user.session, deviceKey),
                newPhoneCode = newPhoneCode,
                emailCode = emailCode,
                newPhone = newPhone,
                oldPhoneCode = oldPhoneCode,
            ).composeResponseBodyV4()
        }
        .flatMap { Single.just(it.result) }

    override fun updateConfirmationCode(): Completable {
        return getUser()
            .toSingle()
            .flatMap {
                userApiV4.postUnconfirmedPhoneUpdateCode(
                    getAuthToken(it.id, it.session, deviceKey),
                ).composeResponseBodyV4()
            }
            .flatMapCompletable {
                // Asks the server to issue a new confirmation code. The reply carries nothing
                // callers need, so any successful response completes.
                Completable.complete()
            }
    }

    /**
     * City ids are joined with CITIES_SEPARATOR in the Set's iteration order, so {"1", "5"} is
     * sent as "1,5".
     */
    override fun saveSubscribedCities(cityIds: Set<String>): Completable = getUser()
        .toSingle()
        .flatMapCompletable { user ->
            val single = userApi.saveSubscribedCities(
                user.id,
                user.session,
                deviceKey,
                cityIds.joinToString(separator = CITIES_SEPARATOR),
            )
            single.composeResponseBody().flatMapCompletable {
                // Runs only after the server accepts the cities. It re-saves the user object
                // loaded at the start of this chain, not a refreshed copy.
                saveUser(user)
            }
        }

    /**
     * Both sources are subscribed on separate new threads, so the user refresh and the cashback
     * page request run in parallel. If either fails, zip fails as a whole, and the combiner runs
     * only when both have emitted.
     */
    override fun getRealBalanceAndOrdersData(page: Int): Single<Triple<Int, CashbackBalance, List<CashbackOrder>>> = Single.zip(
        updateAndGetUser()
            .subscribeOn(Schedulers.newThread()),
        getUserCashbacksOrderData(page)
            .subscribeOn(Schedulers.newThread()),
        { user, orderData ->
            var summ = 0
            user.balanceList.forEach {
                // Adds realMoney across every balance entry, so entries of 100 and 250 give 350.
                // An empty balanceList gives 0.
                summ += it.realMoney
            }
            Triple(summ, orderData.first, orderData.second)
        },
    )

    override fun uploadAvatar(imageFile: File): Completable {
        // The body and part are built eagerly, outside the Rx chain, but OkHttp reads the file
        // only when the request body is written, so a file removed in between fails the request
        // rather than this line.
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
        // Sent as form field "avatar" with the file's own name as the uploaded filename.
        val file = MultipartBody.Part.createFormData("avatar", imageFile.name, body)

        return getUser().toSingle().flatMap { user ->
            val single = userApi.uploadAvatar(
                user.id,
                user.session,
                deviceKey,
                file,
            )
            // The upload response is unwrapped only to surface errors; ignoreElement then drops
            // it.
            single.composeResponseBody()
        }
            .ignoreElement()
    }

    override fun removeAvatar(): Completable = getUser().toSingle().flatMap { user ->
        val single = userApi.removeAvatar(
            user.id,
            user.session,
            deviceKey,
        )
        // Same pattern as uploadAvatar: errors surface through composeResponseBody and the
        // response value is discarded.
        single.composeResponseBody()
    }
        .ignoreElement()

    /**
     * Reads back from storage after the refresh, so it returns exactly what was saved. With no
     * stored user, updateUser fails first and getUser never runs.
     */
    override fun updateAndGetUser(): Single<User> =
        updateUser()
            .andThen(getUser())
            .toSingle()

    /**
     * The token is built locally from stored credentials, with no network call. It errors with
     * NoSuchElementException when no user is stored.
     */
    override fun getUserAuthToken(): Single<String> = getUser()
        .flatMapSingle { user ->
            Single.just(getAuthToken(user.id, user.session, deviceKey))
        }

    override fun canParticipateWithPromoCode(
        userId: String?,
        session: String?,
        promoCode: String,
    ): Single<Boolean> {
        // A token is built only when both userId and session are present. If only one of them is
        // given, for example a userId with a null session, the request goes out with a null token.
        return inviteFriendApi.canParticipateWithPromoCode(
            authToken = if (userId != null && session != null) {
                getAuthToken(
                    id = userId,
                    session = session,
                    deviceKey = deviceKey,
                )
            } else {
                null
            },
            promoCode = promoCode,
        ).composeResponseBodyV4().map { it.success }
    }

    override fun canBeUsedPhoneForInvitation(
        userId: String?,
        session: String?,
        unformattedPhone: String,
    ): Single<Boolean> {
        // Same credential rule as canParticipateWithPromoCode: both userId and session are
        // required for a token, otherwise null is sent.
        return inviteFriendApi.canBeUsedForInvitation(
            authToken = if (userId != null && session != null) {
                getAuthToken(
                    id = userId,
                    session = session,
                    deviceKey = deviceKey,
                )
            } else {
                null
            },
            phone = unformattedPhone,
        ).composeResponseBodyV4().map { it.success }
    }

    override fun requestSmsCodeForInvitation(
        userId: String?,
        session: String?,
        unformattedPhone: String,
    ): Single<Boolean> {
        // Emits the server's success flag rather than failing, so a false value means the server
        // refused to send the code.
        return inviteFriendApi.requestSmsCode(
            authToken = if (userId != null && session != null) {
                getAuthToken(
                    id = userId,
                    session = session,
                    deviceKey = deviceKey,
                )
            } else {
                null
            },
            InviteFriendRequestSmsCodeRequest(
                unformattedPhone = unformattedPhone,
            ),
        ).composeResponseBodyV4().map { it.success }
    }

    override fun verifySmsCodeForInvitation(
        userId: String?,
        session: String?,
        unformattedPhone: String,
        smsCode: Int,
    ): Single<String> {
        // Emits the bindingCode returned for a correct SMS code. Which user, if any, the check is
        // tied to depends only on whether both userId and session were passed.
        return inviteFriendApi.verifySmsCode(
            authToken = if (userId != null && session != null) {
                getAuthToken(
                    id = userId,
                    session = session,
                    deviceKey = deviceKey,
                )
            } else {
                null
            },
            InviteFriendVerifySmsCodeRequest(
                phoneNumber = unformattedPhone,
                smsCode = smsCode,
            ),
        ).composeResponseBodyV4().map { it.bindingCode }
    }

    /**
     * Запрос кода на почту
     * @return результат запроса
     */
    override fun sendCodeToEmail(): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.getSendEmailCode(
                getAuthToken(user.id, user.session, deviceKey),
                "emailForMobileApps",
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.result) }

    /**
     * Запрос ссылки на почту
     * @return результат запроса
     */
    override fun sendLinkToEmail(): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.sentLinkToEmail(
                getAuthToken(user.id, user.session, deviceKey),
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.result) }

    /**
     * Проверка корректности кода, введённого пользователем из письма
     * @param code код
     * @return результат запроса
     */
    override fun confirmEmailCode(code: String): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.getConfirmEmailCode(
                getAuthToken(user.id, user.session, deviceKey),
                code,
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.isValid) }

    /**
     * Запрос кода на телефон
     * @return маска номера телефона
     */
    override fun sendCodeToCurrentPhone(): Single<String> =
        getUser().toSingle().flatMap { user ->
            userApiV4.postSendCurrentPhoneCode(
                getAuthToken(user.id, user.session, deviceKey),
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.maskedPhoneNumber) }

    /**
     * Подтверждение кода, полученного на телефон
     * @param code код с телефона
     * @return результат запроса
     */
    override fun confirmCurrentPhoneCode(code: String): Single<Boolean> =
        getUser().toSingle().flatMap { user ->
            userApiV4.getConfirmCurrentPhoneCode(
                getAuthToken(user.id, user.session, deviceKey),
                code,
            ).composeResponseBodyV4()
        }.flatMap { Single.just(it.isValid) }

    override fun getClientAndDealOfferInfo(
        id: String?,
        session: String?,
        dealOfferId: String?,
        dealOfferPriceId: Int,
    ): Single<RiverAndExcludePartner> {
        // Credentials go to userApiV5 as raw, possibly null, id and session, without getAuthToken
        // and without reading storage.
        return userApiV5.getClientAndDealOfferInfo(
            id = id,
            session = session,
            dealOfferId = dealOfferId,
            dealOfferPriceId = dealOfferPriceId,
        ).composeResponseBodyV4().flatMap {
            // A null riverEventId becomes "" and a null isExcludePartner goes through orFalse, so
            // only isRiver reaches the pair unchanged.
            Single.just(
                RiverAndExcludePartner(
                    riverData = it.dealOffer.isRiver to it.dealOffer.riverEventId.orEmpty(),
                    isExcludePartner = it.dealOffer.isExcludePartner.orFalse(),
                ),
            )
        }
    }

    /**
     * Uses the stored user's id and session, without deviceKey, and errors with
     * NoSuchElementException when no user is stored. composeResponseBody is applied to the Single
     * that flatMapSingle produces.
     */
    private fun getUserCashbacksOrderData(page: Int): Single<Pair<CashbackBalance, List<CashbackOrder>>> =
        getUser()
            .flatMapSingle { user ->
                cashbacksApi.getUserCashbacks(
                    id = user.id,
                    session = user.session,
                    page = page,
                )
            }.composeResponseBody()
            .map { response ->
                val balance =
                    response.balance.toCashbackBalance()
                val listOrder = mutableListOf<CashbackOrder>()
                // Converts orders one by one in response order, so the list keeps the server's
                // ordering for the requested page.
                response.orders.forEach { order ->
                    listOrder.add(order.toCashbackOrder())
                }
                Pair(balance, listOrder)
            }

    companion object {
        /**
         * Used only when joining city ids for saveSubscribedCities.
         */
        private const val CITIES_SEPARATOR = ","
    }
}
