/*
 * Starts the chat activity with the user's id, email, name and phone as intent extras; a null user
 * or field sends the no_auth string instead, except for the id, which stays null.
 */
package com.welvitix.navigation.screen

import android.content.Context
import android.content.Intent
import com.welvitix.R
import com.welvitix.common.model.user.User
import ru.livetex.sdkui.chat.ChatActivity

fun Context.showChatScreen(user: User?) {
    Intent(this, ChatActivity::class.java).apply {
        putExtra("ID_FIELD", user?.id)
        putExtra("EMAIL_FIELD", user?.email ?: resources.getString(R.string.no_auth))
        putExtra("NAME_FIELD", user?.name ?: resources.getString(R.string.no_auth))
        putExtra("PHONE_FIELD", user?.phone ?: resources.getString(R.string.no_auth))
    }.let(::startActivity)
}
