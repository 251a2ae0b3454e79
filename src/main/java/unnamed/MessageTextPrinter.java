/*
 * Renders a protobuf-lite message as indented text by reflection. toText writes a "# " header and
 * calls appendMessage, which walks the message class's public no-argument getters in name order
 * and uses matching setters, has-methods and default values to decide which fields to print. Each
 * chosen field goes to appendField, which expands lists and maps into repeated entries, converts
 * names to snake_case, quotes and escapes strings and byte strings, and recurses into nested
 * messages and map entries two spaces deeper. Unknown fields come last, named by their field
 * numbers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.MessageLite;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public abstract class MessageTextPrinter {

   /**
    * Shared 80-space buffer that appendIndent copies from in chunks; the static block fills it
    * once.
    */
   public static final char[] SPACES = new char[80];


   static {
      char[] spaces = SPACES;
      Arrays.fill(spaces, 0, spaces.length, ' ');
   }

   /**
    * Appends count spaces in chunks of at most 80; e.g. count 170 appends 80, then 80, then 10. A
    * zero or negative count appends nothing.
    */
   public static void appendIndent(int count, StringBuilder builder) {
      while(count > 0) {
         int chunk = 80;
         if(count <= 80) {
            chunk = count;
         }

         char[] spaces = SPACES;
         builder.append(spaces, 0, chunk);
         count -= chunk;
      }

   }

   /**
    * Writes one field on a new line at the given indent. A List writes one line per element under
    * the same name and a Map one key/value block per entry, so an empty collection writes nothing
    * at all.
    */
   public static void appendField(StringBuilder builder, int indent, String name, Object value) {
      if(value instanceof List) {
         Iterator items = ((List)value).iterator();

         while(items.hasNext()) {
            Object item = items.next();
            appendField(builder, indent, name, item);
         }
      } else if(value instanceof Map) {
         Iterator entries = ((Map)value).entrySet().iterator();

         while(entries.hasNext()) {
            Entry entry = (Entry)entries.next();
            appendField(builder, indent, name, entry);
         }
      } else {
         builder.append('\n');
         appendIndent(indent, builder);
         boolean empty = name.isEmpty();
         // An empty name, as in an unknown-field lookup gone wrong or a caller passing "", is
         // printed as is.
         if(!empty) {
            // camelCase names are printed as snake_case
            StringBuilder snakeName = new StringBuilder();
            char first = name.charAt(0);
            char lowerFirst = Character.toLowerCase(first);
            snakeName.append(lowerFirst);

            // Each upper-case letter after the first gets its own underscore: fooBar becomes
            // foo_bar and HTTPCode becomes h_t_t_p_code.
            for(int index = 1; index < name.length(); ++index) {
               char current = name.charAt(index);
               if(Character.isUpperCase(current)) {
                  snakeName.append("_");
               }

               char lower = Character.toLowerCase(current);
               snakeName.append(lower);
            }

            name = snakeName.toString();
         }

         builder.append(name);
         if(value instanceof String) {
            builder.append(": \"");
            String text = (String)value;
            boolean hasBackslash = false;
            boolean hasApostrophe = false;
            boolean hasQuote = false;
            int position = 0;

            // Scans for characters that need escaping; a character outside 32..126 stops the scan
            // and switches to byte escaping, which skips the replacements below.
            while(true) {
               if(position >= text.length()) {
                  // Backslashes must be doubled before quotes are escaped, or the backslashes
                  // added for quotes would be doubled as well.
                  if(hasBackslash) {
                     text = text.replace("\\", "\\\\");
                  }

                  if(hasApostrophe) {
                     text = text.replace("\'", "\\\'");
                  }

                  if(hasQuote) {
                     text = text.replace("\"", "\\\"");
                  }
                  break;
               }

               char current = text.charAt(position);
               // Printable ASCII passes; 34 is the double quote, 39 the apostrophe and 92 the
               // backslash.
               if(current >= 32) {
                  if(current <= 126) {
                     if(current != 34) {
                        if(current != 39) {
                           if(current == 92) {
                              hasBackslash = true;
                           }
                        } else {
                           hasApostrophe = true;
                        }
                     } else {
                        hasQuote = true;
                     }

                     ++position;
                     continue;
                  }
               }

               // text with non-printable characters is written as escaped UTF-8 bytes
               byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
               text = ByteEscaper.escapeBytes(bytes);
               break;
            }

            builder.append(text);
            builder.append('\"');
         } else if(value instanceof ByteString) {
            builder.append(": \"");
            ByteString block = (ByteString)value;
            int size = block.size();
            byte[] bytes;
            // An empty ByteString uses the shared empty array instead of allocating one.
            if(size == 0) {
               bytes = ByteArrays.EMPTY;
            } else {
               bytes = new byte[size];
               block.copyTo(bytes, 0);
            }

            String escaped = ByteEscaper.escapeBytes(bytes);
            builder.append(escaped);
            builder.append('\"');
         } else {
            // A nested message opens a brace, prints its own fields two spaces deeper, and closes
            // the brace on its own line at the original indent.
            if(value instanceof MessageLite) {
               builder.append(" {");
               int nestedIndent = indent + 2;
               MessageLite nested = (MessageLite)value;
               appendMessage(nested, builder, nestedIndent);
               builder.append("\n");
               appendIndent(indent, builder);
               builder.append("}");
               return;
            }

            // A map entry prints as a brace block with a key field and a value field.
            if(value instanceof Entry) {
               builder.append(" {");
               int nestedIndent = indent + 2;
               Entry entry = (Entry)value;
               Object key = entry.getKey();
               appendField(builder, nestedIndent, "key", key);
               Object entryValue = entry.getValue();
               appendField(builder, nestedIndent, "value", entryValue);
               builder.append("\n");
               appendIndent(indent, builder);
               builder.append("}");
            } else {
               // Any other value, such as a number, boolean or enum, is written with its toString.
               builder.append(": ");
               builder.append(value);
            }
         }

      }
   }

   /**
    * Gathers methods declared on the message's own class only. Non-static names of length 3 or
    * more starting with set go into setters whatever their visibility or parameters; public
    * no-argument has and get methods go into their maps. getters is a TreeMap, so fields print in
    * method-name order.
    */
   public static void appendMessage(MessageLite message, StringBuilder builder, int indent) {
      HashSet setters = new HashSet();
      HashMap hasMethods = new HashMap();
      TreeMap getters = new TreeMap();
      Method[] methods = message.getClass().getDeclaredMethods();
      int index = 0;

      for(int length = methods.length; index < length; ++index) {
         Method method = methods[index];
         int modifiers = method.getModifiers();
         if(!Modifier.isStatic(modifiers) && method.getName().length() >= 3) {
            if(method.getName().startsWith("set")) {
               String setterName = method.getName();
               setters.add(setterName);
            } else {
               int accessModifiers = method.getModifiers();
               if(Modifier.isPublic(accessModifiers) && method.getParameterTypes().length == 0) {
                  if(method.getName().startsWith("has")) {
                     String hasName = method.getName();
                     hasMethods.put(hasName, method);
                  } else if(method.getName().startsWith("get")) {
                     String getterName = method.getName();
                     getters.put(getterName, method);
                  }
               }
            }
         }
      }

      Iterator entries = getters.entrySet().iterator();

      while(entries.hasNext()) {
         Entry entry = (Entry)entries.next();
         String suffix = ((String)entry.getKey()).substring(3);
         // A getXxxList getter returning List is a repeated field printed under xxx; e.g.
         // getTagsList prints as tags. Names ending OrBuilderList and a bare getList are left to
         // the checks below.
         if(suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            Method listGetter = (Method)entry.getValue();
            if(listGetter != null) {
               Class returnType = listGetter.getReturnType();
               if(returnType.equals(List.class)) {
                  Object list = LiteMessage.invokeMethod(listGetter, message);
                  int nameLength = suffix.length() - 4;
                  String fieldName = suffix.substring(0, nameLength);
                  appendField(builder, indent, fieldName, list);
                  continue;
               }
            }
         }

         // A public, non-deprecated getXxxMap returning Map is a map field printed under xxx.
         if(suffix.endsWith("Map") && !suffix.equals("Map")) {
            Method mapGetter = (Method)entry.getValue();
            if(mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                  && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
               Object map = LiteMessage.invokeMethod(mapGetter, message);
               int nameLength = suffix.length() - 3;
               String fieldName = suffix.substring(0, nameLength);
               appendField(builder, indent, fieldName, map);
               continue;
            }
         }

         // Any other getter counts as a singular field only when a matching setter exists.
         // getXxxBytes is skipped when getXxx also exists, so a string field is not printed a
         // second time as bytes.
         if(setters.contains("set" + suffix)) {
            if(!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
               Method getter = (Method)entry.getValue();
               Method hasMethod = (Method)hasMethods.get("has" + suffix);
               if(getter != null) {
                  boolean isDefault = true;
                  Object fieldValue = LiteMessage.invokeMethod(getter, message);
                  boolean present;
                  if(hasMethod == null) {
                     // without a has-method a field is printed only when it differs from its default
                     if(fieldValue instanceof Boolean) {
                        isDefault = !(Boolean)fieldValue;
                     } else if(fieldValue instanceof Integer) {
                        if(((Integer)fieldValue).intValue() == 0) {
                           isDefault = true;
                        } else {
                           isDefault = false;
                        }
                     } else if(fieldValue instanceof Float) {
                        // Raw bits are compared, so -0.0 counts as set and prints, while +0.0
                        // counts as the default; the double branch below behaves the same way.
                        if(Float.floatToRawIntBits(((Float)fieldValue).floatValue()) == 0) {
                           isDefault = true;
                        } else {
                           isDefault = false;
                        }
                     } else if(fieldValue instanceof Double) {
                        long bits = Double.doubleToRawLongBits(((Double)fieldValue).doubleValue());
                        long zeroBits = 0L;
                        if(bits == zeroBits) {
                           isDefault = true;
                        } else {
                           isDefault = false;
                        }
                     } else if(fieldValue instanceof String) {
                        isDefault = fieldValue.equals("");
                     } else if(fieldValue instanceof ByteString) {
                        isDefault = fieldValue.equals(ByteString.EMPTY);
                     } else if(fieldValue instanceof MessageLite) {
                        // the message type's default instance
                        MessageLite defaultInstance = ((MessageLite)fieldValue).getDefaultInstanceForType();
                        // Identity comparison: only the default instance itself is skipped, so an
                        // equal but distinct empty message still prints.
                        if(fieldValue != defaultInstance) {
                           isDefault = false;
                        }
                     } else if(fieldValue instanceof Enum) {
                        Enum enumValue = (Enum)fieldValue;
                        int ordinal = enumValue.ordinal();
                        // An enum counts as default only at ordinal 0.
                        if(ordinal == 0) {
                           isDefault = true;
                        } else {
                           isDefault = false;
                        }
                     } else {
                        // Values of any other type always print.
                        isDefault = false;
                     }

                     present = !isDefault;
                  } else {
                     // When a has-method exists, its answer alone decides, so a field explicitly
                     // set to its default still prints.
                     Object hasValue = LiteMessage.invokeMethod(hasMethod, message);
                     present = (Boolean)hasValue;
                  }

                  if(present) {
                     appendField(builder, indent, suffix, fieldValue);
                  }
               }
            }
         }
      }

      // A null result means no unknown fields are printed. Each tag keeps the wire type in its low
      // 3 bits, so tag >>> 3 is the field number used as the name; e.g. tag 26 prints as field 3.
      UnknownFields unknownFields = UnknownFields.of(message);
      if(unknownFields != null) {
         int fieldIndex = 0;

         for(int count = unknownFields.count; fieldIndex < count; ++fieldIndex) {
            int tag = unknownFields.tags[fieldIndex];
            int fieldNumber = tag >>> 3;
            String fieldName = String.valueOf(fieldNumber);
            Object fieldValue = unknownFields.values[fieldIndex];
            appendField(builder, indent, fieldName, fieldValue);
         }
      }

   }

   /**
    * Every field line starts with a newline, so the header keeps the first line to itself and the
    * text ends without a trailing newline.
    */
   public static String toText(MessageLite message, String header) {
      StringBuilder builder = new StringBuilder();
      builder.append("# ");
      builder.append(header);
      appendMessage(message, builder, 0);
      return builder.toString();
   }
}
