package unnamed;

import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.data.DictionaryType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The dictionary file format and the atomic file write, which R8 had merged into SharedHelpers.
 */
public final class DictionaryFiles {
    public static List parseMainDictionary(String s) {

        return fromJson(s, DictionaryType.MAIN);
    }

    /**
     * Output looks like {"version": "1.0", "entries": [...]}, indented by 4 spaces. An accent
     * entry stores its grapheme under "verb" or "word" and never writes a phoneme. Empty language
     * and comment fields are left out.
     */
    public static String toJson(DictionaryType dt, List entries) {
        try {
            dt.getClass();
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("version", "1.0");
            final JSONArray array = new JSONArray();
            final Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                final DictionaryEntry dictionaryEntry = (DictionaryEntry) iterator.next();
                JSONObject jsonObject2;
                if (dt == DictionaryType.ACCENTS) {
                    dictionaryEntry.getClass();
                    final JSONObject jsonObject3 = new JSONObject();
                    String s;
                    if (dictionaryEntry.getVerb()) {
                        s = "verb";
                    }
                    else {
                        s = "word";
                    }
                    jsonObject3.put(s, dictionaryEntry.getGrapheme());
                    if (dictionaryEntry.getLanguage().length() > 0) {
                        jsonObject3.put("language", dictionaryEntry.getLanguage());
                    }
                    if (dictionaryEntry.getComment().length() > 0) {
                        jsonObject3.put("comment", dictionaryEntry.getComment());
                    }
                    jsonObject2 = jsonObject3;
                }
                else {
                    // Every non-accent entry always writes all four fields. Only comment is
                    // optional.
                    final JSONObject jsonObject4 = new JSONObject();
                    jsonObject4.put("grapheme", dictionaryEntry.getGrapheme());
                    jsonObject4.put("phoneme", dictionaryEntry.getPhoneme());
                    jsonObject4.put("caseSensitive", dictionaryEntry.getCaseSensitive());
                    jsonObject4.put("wholeWord", dictionaryEntry.getWholeWord());
                    if (dictionaryEntry.getComment().length() > 0) {
                        jsonObject4.put("comment", dictionaryEntry.getComment());
                    }
                    jsonObject2 = jsonObject4;
                }
                array.put((Object) jsonObject2);
            }
            jsonObject.put("entries", (Object) array);
            final String string = jsonObject.toString(4);
            string.getClass();

            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Missing "entries" returns an empty list. Invalid JSON throws JSONException,
     * unchecked. Array items that are not objects are skipped.
     */
    public static List fromJson(final String s, final DictionaryType dictionaryType) {
        try {
            dictionaryType.getClass();
            final JSONArray optJSONArray = new JSONObject(s).optJSONArray("entries");
            if (optJSONArray == null) {
                return CollectionsKt.emptyList();
            }
            final ArrayList list = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // One object may hold both "word" and "verb". That yields two entries, with
                    // the word first. An empty value adds nothing.
                    if (dictionaryType == DictionaryType.ACCENTS) {
                        final String optString = optJSONObject.optString("language", "");
                        final String optString2 = optJSONObject.optString("comment", "");
                        final String optString3 = optJSONObject.optString("word", "");
                        optString3.getClass();
                        if (optString3.length() > 0) {
                            optString.getClass();
                            optString2.getClass();
                            list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString3, "", false, true, optString2, false, optString));
                        }
                        final String optString4 = optJSONObject.optString("verb", "");
                        optString4.getClass();
                        if (optString4.length() > 0) {
                            optString.getClass();
                            optString2.getClass();
                            list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString4, "", false, true, optString2, true, optString));
                        }
                    }
                    else {
                        final String optString5 = optJSONObject.optString("grapheme", "");
                        optString5.getClass();
                        // Entries without a grapheme are dropped.
                        if (optString5.length() == 0) {
                            continue;
                        }
                        final String objectSimpleName = optJSONObject.optString("phoneme", "");
                        objectSimpleName.getClass();
                        final String optString6 = objectSimpleName;
                        final boolean optBoolean = optJSONObject.optBoolean("caseSensitive", false);
                        // wholeWord defaults to true and caseSensitive to false when the key is
                        // missing.
                        final boolean optBoolean2 = optJSONObject.optBoolean("wholeWord", true);
                        final String optString7 = optJSONObject.optString("comment", "");
                        optString7.getClass();
                        final String data = optString7;
                        list.add(new DictionaryEntry(UUID.randomUUID().toString(), optString5, optString6, optBoolean, optBoolean2, data, false, ""));
                    }
                }
            }

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Writes to a temporary file beside the target, syncs it, then renames it over the target.
    public static void writeAtomically(File file, byte[] bArr, String str, Callback0 callback0) {
        try {
            File absoluteFile = file.getAbsoluteFile();
            File parentFile = absoluteFile.getParentFile();
            // A file with no parent, such as a filesystem root, cannot be written this way.
            if (parentFile == null) {
                throw new IOException("No parent directory for " + file);
            }
            // isDirectory is checked again after mkdirs fails, because the directory may have been
            // created elsewhere in the meantime.
            if (!parentFile.isDirectory() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw new IOException("Cannot create directory " + parentFile);
            }
            String name = file.getName();
            name.getClass();
            // Temp names look like "a.json.<uuid>.tmp", or "a.json.tag-<uuid>.tmp" when a tag is
            // given. The temp file sits in the same directory, so the rename stays on one
            // filesystem.
            String str2 = name + ".";
            if (str != null && str.length() != 0) {
                str2 = name + "." + str + "-";
            }
            File file2 = new File(parentFile, str2 + UUID.randomUUID() + ".tmp");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file2);
            } catch (IOException e) {
                file2.delete();
                throw e;
            }
            try {
                fileOutputStream.write(bArr);
                fileOutputStream.flush();
                // sync pushes the bytes to storage before the rename, so the target is not
                // replaced by unwritten data.
                fileOutputStream.getFD().sync();
            } catch (Throwable e) {
                // When the failure is an IOException, from writing or from closing, the temp file
                // is deleted before the exception propagates.
                try {
                    CloseableKt.closeFinally(fileOutputStream, e);
                    throw e;
                } catch (IOException e2) {
                    file2.delete();
                    throw e2;
                }
            }
            try {
                fileOutputStream.close();
            } catch (IOException e3) {
                file2.delete();
                throw e3;
            }
            // Runs after the data is synced and closed, and before the rename.
            callback0.invoke();
            // The rename is tried up to 10 times with 2 ms pauses between attempts, with no pause
            // after the last one. An interrupt restores the interrupt flag and stops the retries.
            // The temp file is then deleted and the method throws.
            for (int i = 0; i < 10; i++) {
                if (file2.renameTo(file)) {
                    return;
                }
                if (i < 9) {
                    try {
                        Thread.sleep(2L);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            file2.delete();
            throw new IOException("Cannot rename " + file2 + " to " + file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public static void writeText(File file, String str) {
        Callback0 callback0 = () -> Unit.INSTANCE;
        Charset charset = Charsets.UTF_8;

        // Encodes as UTF-8 and passes no tag, so temp names are
        // "<name>.<uuid>.tmp".
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        writeAtomically(file, bytes, null, callback0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
