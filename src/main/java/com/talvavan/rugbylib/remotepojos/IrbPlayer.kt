/*
 * A player with numeric id, birth date, name and optional pob string.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbPlayer(
    var id: Int,
    var dob: IrbDob,
    var name: IrbName,
    var pob: String?,
)
