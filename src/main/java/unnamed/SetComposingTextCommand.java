/*
 * Applies an input-method composing-text edit to an editing buffer: the text replaces the current
 * composition, or the selection when none exists, is marked as the new composition, and the cursor
 * is placed relative to it by newCursorPosition.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditingBuffer;
import java.util.Collections;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements Command {
   public final AnnotatedString composing;
   public final int newCursorPosition;

   public SetComposingTextCommand(String composing, int newCursorPosition) {
      this.composing = new AnnotatedString(composing, Collections.emptyList());
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void apply(EditingBuffer target) {
      String value = this.composing.getText();
      int composingStart = target.getCompositionStart$ui_text();
      // A value of -1 means no composition is active, so the selection range is replaced instead.
      if (composingStart != -1) {
         target.replace$ui_text(composingStart, target.getCompositionEnd$ui_text(), value);
         // Empty text leaves no new composition range set here.
         if (value.length() > 0) {
            target.setComposition$ui_text(composingStart, composingStart + value.length());
         }
      } else {
         int start = target.getSelectionStart$ui_text();
         target.replace$ui_text(start, target.getSelectionEnd$ui_text(), value);
         if (value.length() > 0) {
            target.setComposition$ui_text(start, start + value.length());
         }
      }

      // A collapsed selection gives the cursor, otherwise -1
      int cursor;
      if (target.getSelectionStart$ui_text() == target.getSelectionEnd$ui_text()) {
         cursor = target.getSelectionEnd$ui_text();
      } else {
         cursor = -1;
      }

      // Positive values count from the end of the inserted text, others from its start. Example:
      // with the cursor at 5 after inserting 'abc', 1 gives 5+1-1=5 and 0 gives 5+0-3=2.
      cursor = cursor + this.newCursorPosition;
      if (this.newCursorPosition > 0) {
         --cursor;
      } else {
         cursor -= value.length();
      }

      // Clamping keeps the cursor within 0..length, which also absorbs the -1 used for a
      // non-collapsed selection.
      cursor = RangesKt.coerceIn(cursor, 0, target.getLength$ui_text());
      target.setSelection$ui_text(cursor, cursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetComposingTextCommand) {
            String text = this.composing.getText();
            SetComposingTextCommand command = (SetComposingTextCommand)other;
            if (!Intrinsics.areEqual(text, command.composing.getText()) || this.newCursorPosition != command.newCursorPosition) {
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
      int textHash = this.composing.getText().hashCode();
      // Example: a text hash of h and position 2 give 31h + 2; only the plain text counts,
      // matching equals.
      return this.newCursorPosition + textHash * 31;
   }

   @Override
   public final String toString() {
      return "SetComposingTextCommand(text='" + this.composing.getText() + "', newCursorPosition=" + this.newCursorPosition + ")";
   }
}
