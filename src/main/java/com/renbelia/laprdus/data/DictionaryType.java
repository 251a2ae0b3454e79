/*
 * Lists the four dictionary kinds, each tied to the JSON file name returned by getFileName.
 */
package com.renbelia.laprdus.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DictionaryType {

    MAIN("user.json"),
    SPELLING("spelling.json"),
    EMOJI("emoji.json"),
    ACCENTS("accents.json");

    private static final EnumEntries<DictionaryType> $ENTRIES;
    private final String fileName;

    static {
        // Built once from values(), so getEntries returns the same read-only list on every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    DictionaryType(String fileName) {
        this.fileName = fileName;
    }

    public static EnumEntries<DictionaryType> getEntries() {
        return $ENTRIES;
    }

    public final String getFileName() {
        return this.fileName;
    }
}
