package unnamed;

public final class SetComposingTextCommand implements Command {
   public final TextHolder composing;
   public final int newCursorPosition;

   public SetComposingTextCommand(String composing, int newCursorPosition) {
      this.composing = new TextHolder(composing);
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void apply(Editor target) {
      String value = this.composing.text;
      int composingStart = target.composingStart;
      // An active composing region (start != -1) is replaced, otherwise the selection is. Empty
      // text sets no composing region.
      if (composingStart != -1) {
         target.replace(composingStart, target.composingEnd, value);
         if (value.length() > 0) {
            target.setComposingRegion(composingStart, composingStart + value.length());
         }
      } else {
         int start = target.selectionStart;
         target.replace(start, target.selectionEnd, value);
         if (value.length() > 0) {
            target.setComposingRegion(start, start + value.length());
         }
      }

      // A collapsed selection gives the cursor, otherwise -1
      int cursor;
      if (target.selectionStart == target.selectionEnd) {
         cursor = target.selectionEnd;
      } else {
         cursor = -1;
      }

      // With the cursor at 10, a position of 1 gives 10 + 1 - 1 = 10. A position of 0 with text
      // "abc" gives 10 - 3 = 7.
      cursor = cursor + this.newCursorPosition;
      if (this.newCursorPosition > 0) {
         --cursor;
      } else {
         cursor -= value.length();
      }

      // Keeps the cursor within 0..buffer length, which also absorbs the -1 start and large
      // offsets.
      cursor = FlowCollectorFactory.clamp(cursor, 0, target.buffer.length());
      target.setSelection(cursor, cursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetComposingTextCommand) {
            String text = this.composing.text;
            SetComposingTextCommand command = (SetComposingTextCommand)other;
            if (!StateFlowFactory.areEqual(text, command.composing.text) || this.newCursorPosition != command.newCursorPosition) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the same fields as equals, so equal commands hash alike.
      int textHash = this.composing.text.hashCode();
      return this.newCursorPosition + textHash * 31;
   }

   @Override
   public final String toString() {
      return "SetComposingTextCommand(text='" + this.composing.text + "', newCursorPosition=" + this.newCursorPosition + ")";
   }
}
