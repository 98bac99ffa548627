package ru.evlarex.data.net

import android.net.Uri

object WebResources {
    fun buildTelegramUri(
        messageId: Int,
        channel: String,
    ): Uri =
        Uri
            .Builder()
            .scheme("https")
            .authority("t.me")
            .appendEncodedPath(channel)
            .appendPath(messageId.toString())
            .build()
}
