/*
 * Groups an EditList into one undoable step: undo reverts its entries from last to first, and redo
 * replays them forward from where a fresh cursor starts.
 */
package app.ui;

import app.reflect.EditCursor;
import app.reflect.EditList;
import app.reflect.Undoable;

/**
 * An Undoable Edit that consist of a list of edits
 */
class BatchUndo extends UndoEdit {
  EditList edits;

  BatchUndo(EditList edits) {
    this.edits = edits;
  }

  public void undo() {
    EditCursor cursor = edits.getCursor();
    // Undo starts at the last edit so that edits are reverted in the opposite order to how they
    // were applied.
    cursor.toLast();
    while (cursor.hasCurrent()) {
      ((Undoable) cursor.current()).undo();
      cursor.previous();
    }
  }

  public void redo() {
    EditCursor cursor = edits.getCursor();
    while (cursor.hasCurrent()) {
      ((Undoable) cursor.current()).redo();
      cursor.next();
    }
  }
}
