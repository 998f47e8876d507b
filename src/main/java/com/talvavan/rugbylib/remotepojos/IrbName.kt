/*
 * Player name: a display string plus optional first and last name details.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbName(
    var display: String,
    var first: IrbNameDetail?,
    var last: IrbNameDetail?,
) {
    /**
     * Builds a name from the display string alone, first and last null.
     */
    constructor(display: String) : this(display, null, null)
}
