package com.talvavan.rugbylib.db;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@Keep
public final class Converters {
    /**
     * Splits on bare commas and keeps spaces around each piece. Null or empty input gives an empty
     * list; "a,b" gives ["a", "b"].
     */
    public final ArrayList<String> fromString(String value) {
        if (value != null && value.length() > 0) {
            return new ArrayList<>(StringsKt.split(value, new String[]{","}, false, 0));
        }
        return new ArrayList<>();
    }

    /**
     * Joins with bare commas, as fromString splits, and limit -1, so the "..." truncation never
     * applies; ["a", "b"] becomes "a,b". Null becomes "".
     */
    public final String fromArrayList(ArrayList<String> list) {
        if (list != null) {
            return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
        }
        return "";
    }
}
