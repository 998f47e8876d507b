/*
 * Wraps an event time held as a whole count of seconds.
 */
package com.talvavan.rugbylib.pojos

import androidx.annotation.Keep

@Keep
data class EventTime(val secs: Int)
