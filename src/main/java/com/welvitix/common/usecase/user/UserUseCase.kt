/*
 * Wraps the user repository and related repositories in RxJava streams for reading, changing and
 * clearing the signed-in user. Reads start from userDataRepository.getUser(), which is used as a
 * Maybe, and each method chooses how an absent user appears: as an error, an empty string, false
 * or an empty Optional. Calls that change profile data on the server then run updateUser(), so the
 * stored user is refreshed before it is read again. Login from a URL and removal of the user both
 * finish by updating Firebase analytics, and removal clears checkout data, caches and favorites in
 * a fixed order.
 */
package com.welvitix.common.usecase.user

import com.welvitix.common.exception.ServerException
import com.welvitix.common.model.Optional
import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.service.analytics.firebase.FBAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.Date

class UserUseCase(
    val userAuthUrl: String,
    private val fbAnalytics: FBAnalytics,
    private val httpCacheRepository: HttpCacheRepository,
    private val userDataRepository: UserDataRepository,
    private val checkoutDataRepository: CheckoutDataRepository,
    private val favoritesRepository: FavoritesRepository
) {
    /**
     * With no stored user, toSingle() fails with NoSuchElementException, and that error reaches
     * the subscriber unchanged.
     */
    fun getAttachedCards(): Single<List<Card>> {
        return userDataRepository.getUser()
            .toSingle()
            .map { it.cards }
    }

    fun getUserEmail(): Single<String> {
        return userDataRepository.getUser()
            .toSingle()
            .map { it.email }
    }

    /**
     * Every error becomes an empty string, not only the missing-user case.
     */
    fun getUserNameOrEmptyString() = userDataRepository.getUser()
        .toSingle()
        .map { it.name }
        .onErrorReturn { "" }

    fun getUserEmailOrEmptyString() = userDataRepository.getUser()
        .toSingle()
        .map { it.email }
        .onErrorReturn { "" }


    fun getPromoCodes(): Single<List<PromoCode>> {
        return userDataRepository.getUser()
            .toSingle()
            .map {it.promoCodes}
    }

    /**
     * Emits true when no user is stored, instead of failing.
     */
    fun isUserEmpty() = userDataRepository.getUser().isEmpty

    /**
     * Goes through getUserData, so a missing user yields "" rather than an error.
     */
    fun getMailOrEmptyString(): Single<String> = getUserData { it.email }

    fun getPhoneOrEmptyString(): Single<String> = getUserData { it.phone }

    fun getUser() = userDataRepository.getUser().toSingle()

    /**
     * toSingle(Optional(null)) makes an absent user emit an empty Optional instead of failing.
     */
    fun getUserOptional() = userDataRepository.getUser()
        .map { Optional(it) }.toSingle(Optional(null))

    /**
     * A missing user gives an Optional holding null.
     */
    fun getUserGender() = getUserOptional()
        .map { Optional(it.value?.gender) }

    fun saveUser(user: User): Completable = userDataRepository.saveUser(user)

    /**
     * card.id is compared with the last-used card id when this method is called, not on
     * subscription. On a match, the stored id is cleared after the removal succeeds, so it does
     * not keep pointing at the removed card.
     */
    fun removeCard(card: Card): Completable =
        when (card.id) {
            checkoutDataRepository.getLastUsedCardId() -> userDataRepository.removeCard(card).andThen(checkoutDataRepository.clearLastUsedCardId())
            else -> userDataRepository.removeCard(card)
        }

    /**
     * Only NoSuchElementException, which toSingle raises for a missing user, is turned into false.
     * Other errors pass through.
     */
    fun hasPromoCodes(): Single<Boolean> {
        return userDataRepository.getUser()
            .map { it.promoCodes.isNotEmpty() }
            .toSingle()
            .onErrorResumeNext { throwable ->
                if (throwable is NoSuchElementException)
                    Single.just(false)
                else
                    Single.error(throwable)
            }

    }

    /**
     * Uses the same rule as hasPromoCodes, applied to the card list.
     */
    fun hasAttachedCards(): Single<Boolean> {
        return userDataRepository.getUser()
            .map { it.cards.isNotEmpty() }
            .toSingle()
            .onErrorResumeNext { throwable ->
                if (throwable is NoSuchElementException)
                    Single.just(false)
                else
                    Single.error(throwable)
            }
    }

    /**
     * A 10-character number gets the +7 prefix, so "9161234567" is sent as "+79161234567". Any
     * other length is sent as given.
     */
    fun attachPhone(phone: String): Single<Int> {
        val formattedPhone = if (phone.length == 10) {
            "+7${phone.subSequence(0, 10)}"
        } else phone

        return userDataRepository.attachUserPhone(formattedPhone)
    }

    fun updateConfirmationCode() = userDataRepository.updateConfirmationCode()

    /**
     * Only for display: "9161234567" becomes "+7 916 123 45 67". Other lengths are returned as
     * given.
     */
    fun getFormattedPhone(phone: String): String =
        if (phone.length == 10) {
            "+7 ${phone.subSequence(0, 3)} " +
                    "${phone.subSequence(3, 6)} " +
                    "${phone.subSequence(6, 8)} " +
                    "${phone.subSequence(8, 10)}"
        } else phone

    /**
     * Gives the same prefixed value that attachPhone sends, with no spaces.
     */
    fun getUnformattedPhone(phone: String): String =
        if (phone.length == 10) "+7$phone" else phone

    fun getMaskedEmail(email: String): String {
        val strings = email.split("@")
        val emailBody = strings[0]
        val emailEnd = strings[1]
        // At most the first two characters of the local part stay visible. A one-character local
        // part stays fully visible.
        val toFirstAsterisk =
            if (emailBody.length < 2) emailBody.length else 2
        // The visible domain tail is the last dot-separated part plus three more characters,
        // capped at the domain length. For "mail.com" that is 3 + 3 = 6 characters.
        val endSubstringIndex =
            if (emailEnd.length < 3 + (emailEnd.split(".")
                    .last().length)
            ) emailEnd.length else 3 + (emailEnd.split(".")
                .last().length)

        // This is the count of leading domain characters to hide. For "mail.com" it is 8 - 6 = 2.
        val beforeSecondAsterisk = emailEnd.length - endSubstringIndex

        return "${emailBody.substring(0, toFirstAsterisk)}${"*".repeat(emailBody.length - toFirstAsterisk)}" +
                "@${"*".repeat(beforeSecondAsterisk)}${emailEnd.substring(beforeSecondAsterisk)}"
    }


    /**
     * If the refresh fails, the whole Single fails and getUser() is never subscribed.
     */
    fun updateAndGetUser() = updateUser().andThen(getUser())

    fun confirmUserNewPhone(
        newPhoneCode: String,
        emailCode: String,
        newPhone: String?,
        oldPhoneCode: String? = null
    ): Single<Boolean> {
        return confirmUserPhone(newPhoneCode, emailCode, newPhone, oldPhoneCode)
    }

    fun saveSubscribedCities(citiesId: Set<String>): Completable =
        userDataRepository.saveSubscribedCities(citiesId)

    /**
     * Only a missing user becomes an empty Optional. Errors from the refresh itself still
     * propagate.
     */
    fun getUserOrNull(): Single<Optional<User>> {
        return updateAndGetUser()
            .map { Optional(it) }
            .onErrorResumeNext { throwable ->
                if (throwable is NoSuchElementException)
                    Single.just(Optional(null))
                else
                    Single.error(throwable)
            }
    }

    /**
     * If the URL or the decoding fails, the exception is swallowed and the map stays empty. The !!
     * below then throws NullPointerException when this method is called, before any Completable is
     * returned.
     */
    fun loadUserAndSave(stringUrl: String): Completable {
        val query: MutableMap<String, String> = mutableMapOf()
        try {
            // dropLastWhile drops trailing empty pieces, such as the one left by a query ending in
            // "&". Each pair is split at its first "=", so "a=b=c" maps "a" to "b=c".
            URL(stringUrl).query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
                val idx = it.indexOf("=")
                query[URLDecoder.decode(it.substring(0, idx), UTF_8)] =
                    URLDecoder.decode(it.substring(idx + 1), UTF_8)
            }
        } catch (ex: MalformedURLException) {
        } catch (e: UnsupportedEncodingException) {

        }


        // The short key "s" wins over "session", and "id" wins over "user_id".
        val session: String? = query[SESSION_KEY] ?: query[SESSION]
        val id: String? = query[USER_ID_KEY] ?: query[USER_ID]
        // The user fetched for this session is saved first. Analytics login and the user id are
        // set only after the save completes.
        return userDataRepository.getUserBySession(id!!, session!!)
            .flatMapCompletable {
                userDataRepository.saveUser(it)
            }
            .andThen(Completable.fromCallable {
                fbAnalytics.login()
                fbAnalytics.setUserId(id)
            })
    }

    /**
     * The steps run strictly in sequence. A failing step skips all later ones, including the
     * analytics logout.
     */
    fun removeUser(): Completable {
        return checkoutDataRepository.clearData()
            .andThen(userDataRepository.removeUser())
            .andThen(httpCacheRepository.clearCachedDeals())
            .andThen(httpCacheRepository.clearCachedFavoritesDeals())
            .andThen(httpCacheRepository.clearCachedQrCashbackStores())
            .andThen(checkoutDataRepository.clearLastUsedCardId())
            .andThen(favoritesRepository.clearCache())
            .andThen(Completable.fromCallable {
                fbAnalytics.logout()
                fbAnalytics.setUserId(null)
            })
    }

    /**
     * The first element is true when no user is stored, and the phone is then "". Other errors
     * still propagate.
     */
    fun phoneForPaymentAndIsUserEmpty(): Single<Pair<Boolean, String>> {
        return userDataRepository.getUser()
            .flatMapSingle { Single.just(Pair(false, it.phone)) }
            .onErrorResumeNext {
                if (it is NoSuchElementException)
                    Single.just(Pair(true, ""))
                else
                    Single.error(it)
            }
    }

    fun uploadAvatar(imageFile: File): Completable {
        // Once the upload completes, the stored user is refreshed from the server.
        return userDataRepository.uploadAvatar(imageFile).andThen(updateUser())
    }

    fun removeAvatar(): Completable {
        return userDataRepository.removeAvatar().andThen(updateUser())
    }

    /**
     * Changes only the gender field, then refreshes and emits the updated user.
     */
    fun updateUserGender(gender: Gender) =
        userDataRepository.updateUserData(gender = gender)
            .andThen(updateAndGetUser())

    fun updateUserBirthday(birthday: Date) =
        userDataRepository.updateUserData(birthday = birthday)
            .andThen(updateAndGetUser())

    fun updateAndGetUserWithFavoritesCount(): Single<Pair<User, Int>> {
        return userDataRepository.updateAndGetUserWithFavoritesCount()
    }

    /**
     * Emits true only when a stored user's refresh fails with ServerException code 102. In that
     * case all local user data is removed first. No user, a successful refresh or any other error
     * emits false. An error inside removeUser still propagates.
     */
    fun logoutIfSessionNotValid(): Single<Boolean> {
        return userDataRepository.getUser()
            .isEmpty
            .flatMap { isEmpty ->
                if (isEmpty) {
                    Single.just(false)
                } else {
                    updateUser()
                        .andThen(Single.just(false))
                        .onErrorResumeNext { throwable ->
                            if (throwable is ServerException && throwable.code == 102) {
                                removeUser().andThen(Single.just(true))
                            } else {
                                Single.just(false)
                            }
                        }
                }
            }
    }

    /**
     * For a guest, the repository is called with a null id and session rather than being skipped.
     */
    fun canParticipateWithPromoCode(promoCode: String): Single<Boolean> {
        return getUserOptional().flatMap { uuId ->
            userDataRepository.canParticipateWithPromoCode(
                uuId.value?.id,
                uuId.value?.session,
                promoCode
            )
        }
    }

    fun canBeUsedPhoneForInvitation(unformattedPhone: String): Single<Boolean> {
        return getUserOptional().flatMap { uuId ->
            userDataRepository.canBeUsedPhoneForInvitation(
                uuId.value?.id,
                uuId.value?.session,
                unformattedPhone
            )
        }
    }

    fun requestSmsCodeForInvitation(unformattedPhone: String): Single<Boolean> {
        return getUserOptional().flatMap { uuId ->
            userDataRepository.requestSmsCodeForInvitation(
                uuId.value?.id,
                uuId.value?.session,
                unformattedPhone
            )
        }
    }

    fun verifySmsCodeForInvitation(
        unformattedPhone: String,
        smsCode: Int
    ): Single<String> {
        // Same pattern: id and session come from the stored user, or are null when none is stored.
        return getUserOptional().flatMap { uuId ->
            userDataRepository.verifySmsCodeForInvitation(
                uuId.value?.id,
                uuId.value?.session,
                unformattedPhone,
                smsCode
            )
        }
    }

    fun sendCodeToEmail() = userDataRepository.sendCodeToEmail()

    fun sendLinkToEmail() = userDataRepository.sendLinkToEmail()

    fun confirmEmailCode(code: String) = userDataRepository.confirmEmailCode(code)

    fun sendCodeToCurrentPhone(): Single<String> = userDataRepository.sendCodeToCurrentPhone()

    fun confirmCurrentPhoneCode(code: String): Single<Boolean> =
        userDataRepository.confirmCurrentPhoneCode(code)

    private fun confirmUserPhone(
        newPhoneCode: String,
        emailCode: String,
        newPhone: String?,
        oldPhoneCode: String? = null
    ): Single<Boolean> {
        return userDataRepository.confirmUserPhone(newPhoneCode, emailCode, newPhone, oldPhoneCode)
    }

    private fun updateUser(): Completable {
        return userDataRepository.updateUser()
    }

    /**
     * Checks whether a user is stored, then subscribes to getUser() a second time to read the
     * field through f. No user yields "".
     */
    private fun getUserData(f: Function<User, String>): Single<String> {
        return userDataRepository.getUser()
            .isEmpty
            .flatMap { isEmpty ->
                if (isEmpty) Single.just("")
                else userDataRepository.getUser()
                    .toSingle()
                    .map(f)
            }
    }

    /**
     * USER_ID is public, while the other keys are private to URL parsing.
     */
    companion object {
        const val USER_ID = "user_id"
        private const val UTF_8 = "UTF-8"

        private const val SESSION_KEY = "s"
        private const val SESSION = "session"
        private const val USER_ID_KEY = "id"
    }
}
