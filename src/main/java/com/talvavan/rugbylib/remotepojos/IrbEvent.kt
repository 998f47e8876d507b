/*
 * Describes one match event: phase, EventTime, type code with label, points, optional player id
 * and team index.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep
import com.talvavan.rugbylib.pojos.EventTime

@Keep
data class IrbEvent(
    val phase: String,
    val time: EventTime,
    val type: String,
    val typeLabel: String,
    val points: Int,
    val playerId: Int?,
    val teamIndex: Int,
)
