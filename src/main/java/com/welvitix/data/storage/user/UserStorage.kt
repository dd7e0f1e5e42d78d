/*
 * Contract for storing one signed-in user: loading it, checking whether one is saved, replacing it
 * and removing it.
 */
package com.welvitix.data.storage.user

import com.welvitix.common.model.user.User

import io.reactivex.Completable
import io.reactivex.Maybe

interface UserStorage {
    /**
     * Completes empty when no user is stored.
     */
    fun loadUser(): Maybe<User>
    fun isUserAuthorized(): Boolean
    fun saveUser(user: User): Completable
    fun removeUser(): Completable
}
