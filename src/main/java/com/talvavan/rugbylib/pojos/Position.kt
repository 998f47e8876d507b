/*
 * Pairs a nullable name with an integer position; displayName returns name unchanged.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class Position(
    var name: String? = null,
    var position: Int = 0
) {
    val displayName:String? get() { return name }
}
