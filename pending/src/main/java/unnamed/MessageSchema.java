package unnamed;

import java.io.IOException;

/**
 * Operations on messages of one schema. readFrom passes on an IOException from the reader.
 */
public interface MessageSchema {
   boolean equalsMessage(Key message, Key other);

   int hashCodeOf(Key message);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeInto(Object message, Object other);

   Key newMessage();

   void readFrom(Object message, Reader reader, Registry extensionRegistry) throws IOException;

   int sizeOf(Key message);

   void writeFields(Object message, Writer writer);
}
