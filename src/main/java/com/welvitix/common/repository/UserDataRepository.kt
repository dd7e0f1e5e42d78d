/*
 * Declares the current user's account operations: authorization state, loading and saving the
 * User, balance and cashback orders, phone and email codes, purchase confirmation, avatar,
 * subscribed cities, invitation phone checks and card removal. Lookups that may find nothing
 * return Maybe. Other calls return Single or Completable, and isUserAuthorized and
 * getTemporaryEmail return plain values.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Optional
import com.welvitix.common.model.bankcard.Card
import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.common.model.river.RiverAndExcludePartner
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File
import java.util.Date

interface UserDataRepository {

    fun isUserAuthorized(): Boolean

    /**
     * id and session default to null. dealOfferId is also nullable but has no default, and
     * dealOfferPriceId is required.
     */
    fun getClientAndDealOfferInfo(id: String? = null, session: String? = null, dealOfferId: String?, dealOfferPriceId: Int): Single<RiverAndExcludePartner>

    fun getUser(): Maybe<User>
    fun getRealBalance(): Maybe<Int>
    /**
     * The Triple holds, in order, an Int balance, the CashbackBalance, and the CashbackOrder
     * entries for the given page.
     */
    fun getRealBalanceAndOrdersData(page: Int): Single<Triple<Int, CashbackBalance, List<CashbackOrder>>>
    fun getUserAuthToken(): Single<String>
    fun getUserBySession(id: String, session: String): Single<User>

    fun getTemporaryEmail(): String

    fun getUserPhone(): Maybe<String>

    fun balanceCheckNewPhoneCode(emailCode: String, smsCode: String): Single<Boolean>
    fun balanceCallToPhone(): Single<Long>
    fun balanceCallPurchase(phone: String): Single<Long>
    fun checkPhoneNumberLastDigits(pin: String, callId: Long): Completable

    fun updateAndGetUser(): Single<User>
    fun updateAndGetUserWithFavoritesCount(): Single<Pair<User, Int>>

    /**
     * Both arguments are nullable and default to null, so either field can be passed alone.
     */
    fun updateUserData(gender: Gender? = null, birthday: Date? = null): Completable

    /**
     * Gender is wrapped in Optional because an RxJava Single cannot emit null, so a missing gender
     * still arrives as one value.
     */
    fun getUserGender(): Single<Optional<Gender>>

    fun updateUser(): Completable

    fun saveUser(user: User): Completable

    fun removeUser(): Completable

    fun saveSubscribedCities(cityIds: Set<String>): Completable

    fun sendCodeToEmail(): Single<Boolean>
    fun sendLinkToEmail(): Single<Boolean>

    fun balanceSendCodeToEmail(): Single<String>

    fun balancePurchase(phone: String, purchaseId: String): Single<Int>

    fun attachUserPhone(phone: String): Single<Int>

    fun balancePushNewPhone(phone: String): Single<Boolean>
    fun confirmPurchase(code: String, purchaseId: String): Completable
    fun confirmEmailCode(code: String): Single<Boolean>
    fun balanceCheckEmailCode(code: String): Single<Boolean>

    fun removeAvatar(): Completable
    fun uploadAvatar(imageFile: File): Completable

    fun sendCodeToCurrentPhone(): Single<String>
    fun confirmCurrentPhoneCode(code: String): Single<Boolean>
    /**
     * newPhone is nullable and oldPhoneCode defaults to null, so the old phone's code can be left
     * out.
     */
    fun confirmUserPhone(newPhoneCode: String, emailCode: String, newPhone: String?, oldPhoneCode: String? = null): Single<Boolean>

    fun updateConfirmationCode(): Completable

    fun canParticipateWithPromoCode(userId: String?, session: String?, promoCode: String): Single<Boolean>

    /**
     * The SMS code is an Int here, while the sibling invitation calls take only strings; the
     * result is a String.
     */
    fun verifySmsCodeForInvitation(userId: String?, session: String?, unformattedPhone: String, smsCode: Int): Single<String>
    fun requestSmsCodeForInvitation(userId: String?, session: String?, unformattedPhone: String): Single<Boolean>
    fun canBeUsedPhoneForInvitation(userId: String?, session: String?, unformattedPhone: String): Single<Boolean>

    fun removeCard(card: Card): Completable

}
