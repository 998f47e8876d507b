/*
 * Holds a user's push token and its creation time; all properties are private.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class UserPushToken(
    private val userId: String? = null,
    private val pushToken: String? = null,
    private val createDate: Long? = null
)
