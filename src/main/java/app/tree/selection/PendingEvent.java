/*
 * Keeps one tree model event for later delivery; fire hands it to every listener in the list
 * through the callback its kind picks.
 */
package app.tree.selection;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A TreeModelEvent held back during a batch, with its kind: 1 insert, 0 removal, 2 change.
 */
class PendingEvent
{
    final TreeModelEvent event;
    private final byte kind;

    PendingEvent(TreeModelEvent event, byte kind)
    {
        this.event = event;
        this.kind = kind;
    }

    void fire(List listeners)
    {
        // Loops over an array copy, so listeners the list gains or loses during delivery leave
        // this pass unchanged.
        Object[] current = listeners.toArray();
        for (int i = 0; i < current.length; i++)
        {
            TreeModelListener l = (TreeModelListener) current[i];
            if (kind == 1)
            {
                l.treeNodesInserted(event);
            }
            else if (kind == 0)
            {
                l.treeNodesRemoved(event);
            }
            else
            {
                // Any kind other than 1 or 0 ends here, as a change.
                l.treeNodesChanged(event);
            }
        }
    }
}
