/*
 * Save handler for a dictionary entry form. It reads the form's MutableState values, builds a
 * DictionaryEntry and checks it with the native accent-lexicon check before saving. The entry is
 * serialized as a one-entry lexicon JSON; a non-null message from the check goes to errorState,
 * otherwise the entry is handed to repository and onSuccess runs. A blank word stops early after
 * updating validState.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.tts.LaprdusTTS;

import java.util.UUID;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SaveEntryAction implements Callback0 {

   /**
    * Entry being edited, or null when creating a new one; only its id is reused.
    */
   public final DictionaryEntry entry;

   /**
    * Receives the new entry once the native check returns no message.
    */
   public final Callback1 repository;

   public final Callback0 onSuccess;

   /**
    * Raw word text; trimmed before the blank check and before use.
    */
   public final MutableState inputState;

   public final MutableState validState;

   /**
    * When true, the word is written under the verb key instead of word.
    */
   public final MutableState verbFlag;

   public final MutableState commentState;

   /**
    * Trimmed and passed as the last DictionaryEntry constructor argument, read back as the entry's
    * language.
    */
   public final MutableState graphemeState;

   /**
    * Receives the message from the native check when it rejects the entry.
    */
   public final MutableState errorState;


   public SaveEntryAction(DictionaryEntry entry, Callback1 repository, Callback0 onSuccess, MutableState inputState, MutableState validState, MutableState verbFlag, MutableState commentState, MutableState graphemeState, MutableState errorState) {
      this.entry = entry;
      this.repository = repository;
      this.onSuccess = onSuccess;
      this.inputState = inputState;
      this.validState = validState;
      this.verbFlag = verbFlag;
      this.commentState = commentState;
      this.graphemeState = graphemeState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke() {
      try {
         CharSequence trimmedInput = StringsKt.trim((String)this.inputState.getValue());
         String word = trimmedInput.toString();
         // validState receives true when the trimmed word is blank; it is written on every call,
         // so a later non-blank word clears it.
         this.validState.setValue(StringsKt.isBlank(word));
         Boolean isBlank = (Boolean)this.validState.getValue();
         Unit result = Unit.INSTANCE;
         if(isBlank) {
            return result;
         } else {
            // an existing entry keeps its id, a new one gets a random id
            String id = null;
            DictionaryEntry existing = this.entry;
            if(existing != null) {
               id = existing.getId();
            }

            // Also covers an existing entry whose id is null.
            if(id == null) {
               id = UUID.randomUUID().toString();
            }

            boolean verb = ((Boolean)this.verbFlag.getValue()).booleanValue();
            String comment = (String)this.commentState.getValue();
            CharSequence trimmedLanguage = StringsKt.trim((String)this.graphemeState.getValue());
            String language = trimmedLanguage.toString();
            DictionaryEntry newEntry = new DictionaryEntry(id, word, "", false, true, comment, verb, language);
            JSONObject lexicon = new JSONObject();
            JSONArray entries = new JSONArray();
            JSONObject entryJson = new JSONObject();
            String kindKey;
            if(newEntry.getVerb()) {
               kindKey = "verb";
            } else {
               kindKey = "word";
            }

            String grapheme = newEntry.getGrapheme();
            entryJson.put(kindKey, grapheme);
            String entryLanguage = newEntry.getLanguage();
            // Empty language and comment are left out, so the JSON object may hold only the verb
            // or word key.
            if(entryLanguage.length() > 0) {
               entryJson.put("language", newEntry.getLanguage());
            }

            String entryComment = newEntry.getComment();
            if(entryComment.length() > 0) {
               entryJson.put("comment", newEntry.getComment());
            }

            entries.put(entryJson);
            lexicon.put("entries", entries);
            String json = lexicon.toString();
            // the native engine returns an error message when the entry is rejected
            String error = LaprdusTTS.nativeCheckAccentLexicon(json);
            if(error != null) {
               this.errorState.setValue(error);
            } else {
               // repository runs before onSuccess; neither runs when the check returned a message.
               this.repository.invoke(newEntry);
               this.onSuccess.invoke();
            }

            return result;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions such as JSONException without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
