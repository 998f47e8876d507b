/*
 * One name part, given in both its known and official forms.
 */
package com.talvavan.rugbylib.remotepojos

import androidx.annotation.Keep

@Keep
data class IrbNameDetail(
    var known: String,
    var official: String,
)
