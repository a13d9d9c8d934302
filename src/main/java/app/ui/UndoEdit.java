package app.ui;

import app.reflect.Undoable;

/**
 * An edit that the UndoQueue holds.
 */
abstract class UndoEdit implements Undoable {
}
