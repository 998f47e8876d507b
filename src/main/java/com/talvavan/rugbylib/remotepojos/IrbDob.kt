/*
 * Holds a date of birth as one Long millisecond value; @Keep keeps shrinkers from renaming it.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbDob(
    var millis: Long
)
