package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import java.io.IOException;

/**
 * Operations on messages of one schema. readFrom passes on an IOException from the reader.
 * Protobuf-lite's Reader and Writer are package-private in DataStore's shaded copy, so reader and
 * writer are declared as Object.
 */
public interface MessageSchema {
   boolean equalsMessage(Key message, Key other);

   int hashCodeOf(Key message);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeInto(Object message, Object other);

   Key newMessage();

   void readFrom(Object message, Object reader, ExtensionRegistryLite extensionRegistry) throws IOException;

   int sizeOf(Key message);

   void writeFields(Object message, Object writer) throws IOException;
}
