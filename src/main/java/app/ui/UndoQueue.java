package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.reflect.EditList;

/**
 * The recorded edits and the place between the done and the undone ones. Edits added while a
 * batch is open become one BatchUndo.
 */
class UndoQueue {
  private final List edits = new ArrayList();
  private int position;
  private EditList batch;
  private int depth;

  /**
   * Drops the edits undone before, then appends the edit, or adds it to the open batch.
   */
  void add(UndoEdit edit) {
    if (batch != null) {
      batch.add(edit);
      return;
    }
    edits.subList(position, edits.size()).clear();
    edits.add(edit);
    position++;
  }

  /**
   * Opens a batch; a batch opened inside another one belongs to the outer one.
   */
  void begin() {
    if (depth++ == 0) batch = new EditList();
  }

  /**
   * Closes the batch; an empty one records nothing.
   */
  void end() {
    if (--depth > 0) return;
    EditList done = batch;
    batch = null;
    if (done.getCursor().hasCurrent()) add(new BatchUndo(done));
  }

  void undo() {
    if (position > 0) ((UndoEdit) edits.get(--position)).undo();
  }

  void redo() {
    if (position < edits.size()) ((UndoEdit) edits.get(position++)).redo();
  }
}
