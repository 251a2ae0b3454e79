/*
 * Supplies the dictionary activity's composable content: it looks up the activity's view model and
 * shows its state as tabs, a list of entries and two dialogs. The screen collects the view model's
 * state and keeps its own dialog state (the entry being edited and the entry awaiting deletion) in
 * remembered holders. Rows and buttons either call the view model directly (tab change, duplicate)
 * or only set that local state, which opens a dialog. The entry dialog builds the entry and hands
 * it to the view model's save, and a delete reaches the view model only after the confirmation
 * dialog.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.renbelia.laprdus.DictionaryActivity
import com.renbelia.laprdus.R
import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.util.UUID

/**
 * DictionaryActivity's content (R8's kind 0): the dictionary screen on the activity's [DictionaryViewModel], built around
 * ComposeLambda's dictionary kinds (title 17, back 24, add 25, type tabs 20-23, duplicate 15, delete 16, the entry dialog's
 * labels and errors 6-10, 13, 14 and the delete confirmation 11, 12).
 */
class DictionaryScreenLambda(private val activity: DictionaryActivity, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    /**
     * The block is wrapped once, when the lambda is built; an activity-scoped ViewModelProvider
     * returns the same view model for the same activity, and remember skips repeating the lookup
     * on each recomposition.
     */
    private val content = screenContent {
        val model = remember { ViewModelProvider(activity)[DictionaryViewModel::class.java] }
        MaterialTheme { DictionaryScreen(model, onBack = activity::finish) }
    }

    /**
     * Passes the composer and change mask straight to the content built above.
     */
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/** The entry the dialog edits: null while closed; [entry] null for a new one. */
private class Editing(val entry: DictionaryEntry?)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DictionaryScreen(model: DictionaryViewModel, onBack: () -> Unit) {
    /**
     * Each new state the view model publishes recomposes the screen with it.
     */
    val state by model.state.collectAsState()
    /**
     * The Editing wrapper tells the closed state (null) apart from adding a new entry
     * (Editing(null)), which a plain nullable entry could not.
     */
    var editing by remember { mutableStateOf<Editing?>(null) }
    /**
     * Holds the entry waiting for confirmation; nothing is deleted until the dialog's confirm
     * button is pressed.
     */
    var deleting by remember { mutableStateOf<DictionaryEntry?>(null) }
    /**
     * Remembered so queued and shown messages survive recomposition.
     */
    val snackbar = remember { SnackbarHostState() }
    // Each error message once in the snackbar (TaskLambda's dictionary variant), then cleared.
    LaunchedEffect(state.error) { TaskLambda(state, snackbar, Callback0 { model.errorShown() }, 1).invoke(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = composeSlot(17),
                navigationIcon = { IconButton(onClick = onBack, content = composeSlot(24)) },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
        floatingActionButton = { FloatingActionButton(onClick = { editing = Editing(null) }, content = composeSlot(25)) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The selected tab comes from the type's ordinal, while the tabs are laid out in
            // DictionaryType.entries order with the index also picking the label slot, so the
            // third type (index 2) gets slot 22.
            PrimaryTabRow(selectedTabIndex = state.currentType.ordinal) {
                DictionaryType.entries.forEachIndexed { index, type ->
                    Tab(
                        selected = type == state.currentType,
                        onClick = { model.updateDictionaryType(type) },
                        text = composeSlot(20 + index),
                    )
                }
            }
            // Shown above the list, in the error colour, only while a migration error is set.
            state.migrationError?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            LazyColumn {
                // Entry ids serve as item keys, so they must be unique within the list; rows keep
                // their identity when entries move or disappear.
                items(state.entries, key = { it.id }) { entry ->
                    EntryRow(
                        entry,
                        state.currentType,
                        onEdit = { editing = Editing(entry) },
                        onDuplicate = { model.duplicateEntry(entry) },
                        onDelete = { deleting = entry },
                    )
                }
            }
        }
    }
    /**
     * The dialog calls onDismiss itself after a successful save, which clears editing and removes
     * the dialog.
     */
    editing?.let { edit ->
        EntryDialog(state.currentType, edit.entry, onDismiss = { editing = null }, onSave = model::saveEntry)
    }
    /**
     * Confirm deletes by id and then closes; dismissing or cancelling only clears the pending
     * entry.
     */
    deleting?.let { entry ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = composeSlot(11),
            text = composeSlot(12),
            confirmButton = {
                TextButton(onClick = {
                    model.deleteEntry(entry.id)
                    deleting = null
                }) { Text(stringResource(R.string.dict_delete)) }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/**
 * A tap on the row body edits the entry, while the trailing buttons duplicate it or ask to delete
 * it.
 */
@Composable
private fun EntryRow(
    entry: DictionaryEntry,
    type: DictionaryType,
    onEdit: () -> Unit,
    onDuplicate: () -> Unit,
    onDelete: () -> Unit,
) {
    // Accent entries have no replacement: the word itself carries the stress mark.
    val details = if (type == DictionaryType.ACCENTS) listOf(entry.language, entry.comment) else listOf(entry.phoneme, entry.comment)
    // Empty parts are dropped and the rest joined with " · ": phoneme "abc" with an empty comment
    // gives "abc", and when every part is empty no supporting line is shown at all.
    ListItem(
        headlineContent = { Text(entry.grapheme) },
        supportingContent = details.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }?.let { { Text(it.joinToString(" · ")) } },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Duplicate goes straight to the view model, while delete only marks the entry for
                // the confirmation dialog.
                IconButton(onClick = onDuplicate, content = composeSlot(15))
                IconButton(onClick = onDelete, content = composeSlot(16))
            }
        },
        modifier = Modifier.clickable(onClick = onEdit),
    )
}

/**
 * Adds or edits an entry. Accent entries (word with stress mark, verb flag, language, comment) go through
 * [SaveEntryAction], which has the engine check them; the others need both the original text and the replacement.
 */
@Composable
private fun EntryDialog(type: DictionaryType, entry: DictionaryEntry?, onDismiss: () -> Unit, onSave: (DictionaryEntry) -> Unit) {
    // These holders are seeded once each time the dialog enters composition; for a new entry they
    // start empty, with verb false.
    val grapheme = remember { mutableStateOf(entry?.grapheme ?: "") }
    val phoneme = remember { mutableStateOf(entry?.phoneme ?: "") }
    val comment = remember { mutableStateOf(entry?.comment ?: "") }
    val verb = remember { mutableStateOf(entry?.verb ?: false) }
    val language = remember { mutableStateOf(entry?.language ?: "") }
    // Set only when save is pressed, so no error shows before the first attempt.
    val graphemeBlank = remember { mutableStateOf(false) }
    val phonemeBlank = remember { mutableStateOf(false) }
    // Filled through SaveEntryAction, which receives this holder, and shown under the accent
    // fields.
    val engineError = remember { mutableStateOf<String?>(null) }
    val accents = type == DictionaryType.ACCENTS
    val save: () -> Unit = if (accents) {
        // The action reads the shared holders when invoked; its save callback gets an untyped
        // value, hence the cast back to DictionaryEntry.
        val action = SaveEntryAction(entry, { saved -> onSave(saved as DictionaryEntry) }, onDismiss, grapheme, graphemeBlank, verb, comment, language, engineError)
        ({ action.invoke() })
    } else {
        {
            // Both flags are recomputed on every press, so a field that has been filled in loses
            // its error on the next attempt.
            graphemeBlank.value = grapheme.value.isBlank()
            phonemeBlank.value = phoneme.value.isBlank()
            if (!graphemeBlank.value && !phonemeBlank.value) {
                // Keeping the existing id lets the save replace the edited entry; a new entry gets
                // a random UUID.
                val id = entry?.id ?: UUID.randomUUID().toString()
                // Grapheme and phoneme are trimmed, but the comment is not; caseSensitive,
                // wholeWord, verb and language come from the edited entry, or default to false,
                // true, false and empty for a new one.
                onSave(
                    DictionaryEntry(
                        id, grapheme.value.trim(), phoneme.value.trim(), entry?.caseSensitive ?: false, entry?.wholeWord ?: true,
                        comment.value, entry?.verb ?: false, entry?.language ?: "",
                    )
                )
                // Reached only after a valid save; with a blank field the dialog stays open and
                // shows the errors.
                onDismiss()
            }
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = save) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                if (accents) {
                    Field(grapheme, composeSlot(13), graphemeBlank.value, composeSlot(6))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The verb flag is written straight into its holder, which SaveEntryAction
                        // reads on save.
                        Checkbox(checked = verb.value, onCheckedChange = { verb.value = it })
                        Text(stringResource(R.string.dict_accent_verb))
                    }
                    // Language has no error state, so any value, including an empty one, is
                    // accepted here.
                    Field(language, { Text(stringResource(R.string.language_label)) })
                    Field(comment, composeSlot(14))
                    engineError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                } else {
                    // Only these two fields are checked for blanks; the comment may be empty.
                    Field(grapheme, composeSlot(7), graphemeBlank.value, composeSlot(6))
                    Field(phoneme, composeSlot(9), phonemeBlank.value, composeSlot(8))
                    Field(comment, composeSlot(10))
                }
            }
        },
    )
}

/**
 * The error text shows as supporting text only while isError is set, so a field with no error slot
 * never shows one.
 */
@Composable
private fun Field(
    value: MutableState<String>,
    label: @Composable () -> Unit,
    isError: Boolean = false,
    error: (@Composable () -> Unit)? = null,
) {
    // Each keystroke goes straight into the caller's holder, so the dialog's save always reads the
    // latest text.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = label,
        isError = isError,
        supportingText = if (isError) error else null,
        singleLine = true,
    )
}
