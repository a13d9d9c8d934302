package app.reflect;

/**
 * An edit that can be taken back and made again.
 */
public interface Undoable {
    void undo();

    void redo();
}
