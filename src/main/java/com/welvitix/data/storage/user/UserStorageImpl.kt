/*
 * Adapts UserDao to the app's User model. saveUser maps the user into its table rows and replaces
 * them, loadUser maps them back, and removeUser clears them. SharedPreferences records whether a
 * user is stored.
 */
package com.welvitix.data.storage.user

import android.content.Context

import com.welvitix.common.model.user.User
import com.welvitix.data.model.mapper.user.UserDBOMapper.toUser
import com.welvitix.data.model.mapper.user.UserDBOMapper.toUserDBO
import com.welvitix.data.model.mapper.user.toCardsDBOList
import com.welvitix.data.model.mapper.user.toCityDBOList
import com.welvitix.data.model.mapper.user.toPromoCodeDBOList

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The user lives in the database; the id of the stored user is also kept in preferences, so
 * isUserAuthorized answers without a database query on the calling thread.
 */
class UserStorageImpl(
    context: Context,
    private val userDao: UserDao
) : UserStorage {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The three child lists are loaded with blocking calls inside map, so they run on whatever
     * thread the user query emits on. An empty table skips map, and the Maybe completes empty.
     */
    override fun loadUser(): Maybe<User> = userDao.loadUser().map { userDBO ->
        userDBO.toUser(
            userDao.loadPromoCodes(userDBO.id),
            userDao.loadCards(userDBO.id),
            userDao.loadCities(userDBO.id)
        )
    }

    override fun isUserAuthorized(): Boolean = prefs.contains(USER_ID_KEY)

    override fun saveUser(user: User): Completable = Completable.fromAction {
        userDao.replaceUser(
            user.toUserDBO(),
            user.citySubscribe.toCityDBOList(user.id),
            user.promoCodes.toPromoCodeDBOList(user.id),
            user.cards.toCardsDBOList(user.id)
        )
        // The key is written only after replaceUser returns, so a failed database write leaves the
        // previous key untouched. commit writes synchronously before the Completable completes.
        prefs.edit().putString(USER_ID_KEY, user.id).commit()
    }

    override fun removeUser(): Completable = Completable.fromAction {
        userDao.deleteAll()
        prefs.edit().remove(USER_ID_KEY).commit()
    }

    private companion object {
        const val PREFS_NAME = "user_storage"
        const val USER_ID_KEY = "user_id"
    }
}
