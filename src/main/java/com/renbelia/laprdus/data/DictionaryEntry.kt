package com.renbelia.laprdus.data

import java.util.UUID

/**
 * A single dictionary entry: text matching [grapheme] is pronounced as [phoneme].
 *
 * Field semantics:
 *  - [id] identifies the entry; a random UUID is generated when none is given.
 *  - [grapheme] is the text to be replaced.
 *  - [phoneme] is the replacement.
 *  - [caseSensitive] whether matching respects case; false by default.
 *  - [wholeWord] whether only whole words match; true by default.
 *  - [comment] is a free-text note; empty by default.
 *  - [verb] marks the entry as a verb; false by default.
 *  - [language] is the language the entry applies to; empty by default.
 */
data class DictionaryEntry(
    val id: String = UUID.randomUUID().toString(),
    val grapheme: String,
    val phoneme: String,
    val caseSensitive: Boolean = false,
    val wholeWord: Boolean = true,
    val comment: String = "",
    val verb: Boolean = false,
    val language: String = ""
)
