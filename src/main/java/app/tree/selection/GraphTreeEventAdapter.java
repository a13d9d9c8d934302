/*
 * Turns graph change notifications into Swing TreeModelEvents for the owning GraphTreeModel's
 * listeners. onGraphEvent switches on the change type. Node inserts, removals and changes become
 * matching tree events. Edge changes are reported as each endpoint being removed and then
 * re-inserted under the edge's source node, with nested graphs expanded by addSubtreeInserts.
 * Types 10 and 11 open and close a batch: while batchDepth is above zero, events are queued as
 * PendingEvent objects instead of fired. When the outermost batch closes, a queue of one event is
 * replayed as it is, while a larger queue is collapsed into one structure-change event.
 */
package app.tree.selection;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeIterator;

/**
 * Adapts graph change notifications into TreeModelEvents used by
 * views (e.g., JTree). Notifications raised inside a batch are collected and
 * delivered when the outermost batch ends.
 */
class GraphTreeEventAdapter implements GraphListener
{
    /** The owning model providing graph and listener access. */
    private final GraphTreeModel model;
    /** Batch nesting level. */
    private int batchDepth;
    /** Accumulated events awaiting delivery when inside a batch scope. */
    private List events;


    // --- Event adaptation ---

    private GraphTreeEventAdapter(GraphTreeModel model)
    {
        this.model = model;
        events = new ArrayList();
    }

    /**
     * The comparator argument is not used; construction is the same as through the private
     * constructor.
     */
    GraphTreeEventAdapter(GraphTreeModel model, StringComparator unused)
    {
        this(model);
    }

    /**
     * Main event processing entry point that translates graph changes into
     * TreeModelEvents, either firing them at once or queueing them while a
     * batch is open.
     *
     * @param e The graph change to process
     */
    public void onGraphEvent(GraphChange e)
    {
        boolean guard = GraphModel.guard;
        TreeModelEvent evt;

        // Type codes handled: 0 insert, 1 remove, 2 change, 4 only in sorted models, 3 and 8 edge
        // changes, 10 batch open, 11 batch close; any other code is ignored.
        switch (e.getType())
        {
            case 0:
            {
                Node inserted = (Node)e.getElement();
                Object[] path = model.graph.pathTo(inserted);
                int[] childIndices = new int[] {
                    GraphTreeModel.insertIndex(model, inserted) };
                Object[] children = new Object[] { inserted };
                evt = new TreeModelEvent(this, path, childIndices, children);
                if (batchDepth == 0)
                {
                    fireNodesInserted(evt);
                }
                else
                {
                    // Queued entries carry a kind code, 1 for every queued insert, 0 for removals
                    // and 2 for changes, which PendingEvent.fire uses when replaying them.
                    events.add(new PendingEvent(evt, (byte) 1));
                }
                break;
            }

            case 1:
            {
                Node removed = (Node)e.getElement();
                Object[] path = model.graph.pathTo(removed);
                int[] childIndices = new int[1];
                Object[] children = new Object[1];
                children[0] = removed;
                // The removal index is taken before the node is dropped from nodeCache, so it is
                // computed while the cache still holds the node.
                childIndices[0] = GraphTreeModel.removeIndex(model, removed);
                model.nodeCache.remove(removed);
                evt = new TreeModelEvent(this, path, childIndices, children);
                if (batchDepth == 0)
                {
                    fireNodesRemoved(evt);
                }
                else
                {
                    events.add(new PendingEvent(evt, (byte) 0));
                }
                break;
            }

            case 4:
            {
                // Unsorted models ignore type 4; sorted ones fall through and handle it like a
                // change of the node.
                if (!GraphTreeModel.isSorted(model))
                {
                    break;
                }
                // sorted models treat this like a change
            }
            // fall through
            case 2:
            {
                Node changed = (Node)e.getElement();
                Object[] path = model.graph.pathTo(changed);
                int[] childIndices = new int[1];
                Object[] children = new Object[1];
                // Without sorting the node keeps its position, so one nodesChanged event at its
                // current index is enough.
                if (!GraphTreeModel.isSorted(model))
                {
                    childIndices[0] = GraphTreeModel.indexOf(model, changed);
                    children[0] = changed;
                    evt = new TreeModelEvent(this, path, childIndices, children);
                    if (batchDepth == 0)
                    {
                        fireNodesChanged(evt);
                    }
                    else
                    {
                        events.add(new PendingEvent(evt, (byte) 2));
                    }
                    break;
                }

                // in a sorted model the node may move: report removal and re-insertion
                model.refreshNode(changed);
                // After refreshNode a sorted node may belong at a new position, so it is reported
                // as removed at removeIndex and then inserted at insertIndex, both under the same
                // path.
                childIndices[0] = GraphTreeModel.removeIndex(model, changed);
                children[0] = changed;
                evt = new TreeModelEvent(this, path, childIndices, children);
                if (batchDepth == 0)
                {
                    fireNodesRemoved(evt);
                }
                else
                {
                    events.add(new PendingEvent(evt, (byte) 0));
                }

                int[] insertIndices = new int[] {
                    GraphTreeModel.insertIndex(model, changed) };
                Object[] insertedChildren = new Object[] { changed };
                evt = new TreeModelEvent(this, path, insertIndices,
                    insertedChildren);
                if (batchDepth == 0)
                {
                    fireNodesInserted(evt);
                    // updateStructure runs here only when the insert is fired at once; queued
                    // inserts rely on the call made at batch close.
                    model.updateStructure();
                }
                else
                {
                    events.add(new PendingEvent(evt, (byte) 1));
                }
                break;
            }

            case 3:
            case 8:
            {
                Edge edge = (Edge)e.getElement();
                // Removals are reported under the path of the event's owner, built with the extra
                // true argument, while the re-insertions below use the path of the edge's source
                // node.
                Object[] path = model.graph.pathTo(e.getOwner(), true);
                NodeIterator i = edge.endpoints();

                // report every endpoint as removed from its old position
                while (!guard && i.hasCurrent())
                {
                    Node ep = i.current();
                    // Each endpoint is refreshed before its removal index is read.
                    model.refreshNode(ep);
                    int[] childIndices = new int[] {
                        GraphTreeModel.removeIndex(model, ep) };
                    Object[] children = new Object[] { ep };

                    evt = new TreeModelEvent(this, path,
                        childIndices, children);
                    if (batchDepth == 0)
                    {
                        fireNodesRemoved(evt);
                    }
                    else
                    {
                        events.add(new PendingEvent(evt, (byte) 0));
                    }

                    i.advance();
                }

                // then report every endpoint as inserted below the source node
                path = model.graph.pathTo(edge.getSourceNode());
                i = edge.endpoints();

                while (!guard && i.hasCurrent())
                {
                    Node ep = i.current();
                    int[] childIndices =
                        new int[] { GraphTreeModel.insertIndex(model, ep) };
                    Object[] children = new Object[] { ep };

                    evt = new TreeModelEvent(this, path, childIndices, children);
                    if (batchDepth == 0)
                    {
                        fireNodesInserted(evt);
                        model.updateStructure();
                    }
                    else
                    {
                        events.add(new PendingEvent(evt, (byte) 1));
                    }

                    // Check for subtree descent
                    if (model.graph.hasChildGraph(ep))
                    {
                        // An endpoint owning a child graph also gets insert events for its whole
                        // nested subtree.
                        addSubtreeInserts(ep);
                    }

                    i.advance();
                }

                break;
            }

            case 10:
            {
                // Batches nest; only the matching outermost close delivers anything.
                batchDepth++;
                break;
            }

            case 11:
            {
                batchDepth--;
                if (batchDepth != 0)
                {
                    // Still inside an enclosing batch, so the queue is kept for the outer close.
                    return;
                }

                // Pending model work is flushed before any queued event is delivered or
                // summarised.
                model.flushPending();

                // Several pending events are replaced by one treeStructureChanged
                // event on the lowest common ancestor graph
                if (events.size() > 1)
                {
                    // Above 500 queued events no ancestor is searched; the whole tree from the
                    // root is reported as restructured.
                    if (events.size() > 500)
                    {
                        fireStructureChanged(new TreeModelEvent(this,
                                new Object[] { model.getRoot() }));
                    }
                    else
                    {
                        // figure out the lowest common ancestor from all events
                        Graph commonAncestor = null;
                        // Example: three queued events ending at nodes A, B and C start from A's
                        // child graph, then narrow to the lowest common ancestor with B's and C's
                        // child graphs; while the start is still null, each later event's child
                        // graph replaces it. A last component that is not a Node ends the search
                        // at the root graph.
                        for (int i = 0, ct = events.size(); i < ct; i++)
                        {
                            Object eventComponent =
                                ((PendingEvent)events.get(i)).event
                                .getTreePath().getLastPathComponent();
                            if (eventComponent instanceof Node)
                            {
                                Graph g = model.graph
                                    .getChildGraph((Node)eventComponent);
                                if (commonAncestor == null)
                                {
                                    commonAncestor = g;
                                    continue;
                                }
                                if (g != null)
                                {
                                    commonAncestor = model.graph
                                        .lowestCommonAncestor(commonAncestor, g);
                                }
                            }
                            else
                            {
                                commonAncestor = model.graph
                                    .getRootGraph(); // full escalation
                                break;
                            }
                        }

                        // With no graph found, the root is reported instead.
                        if (commonAncestor != null)
                        {
                            Object[] ancestorPath = model.graph
                                .pathTo(commonAncestor);
                            TreePath tpath = new TreePath(ancestorPath);
                            fireStructureChanged(new TreeModelEvent(this,
                                    tpath));
                        }
                        else
                        {
                            fireStructureChanged(new TreeModelEvent(this,
                                    new Object[] { model.getRoot() }));
                        }

                    }
                }
                else
                {
                    // Zero or one queued event is replayed through PendingEvent.fire; with an
                    // empty queue nothing is sent, but updateStructure still runs below.
                    for (int i = 0, ct = events.size(); i < ct; i++)
                    {
                        ((PendingEvent)events.get(i)).fire(model.listeners);
                    }
                }
                // The queue is cleared so the next batch starts empty.
                events.clear();
                model.updateStructure();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Recursively adds insert events for all nodes in the child graph of the
     * given node.
     */
    private void addSubtreeInserts(Node parent)
    {
        boolean guard = GraphModel.guard;

        Graph g = model.graph.getChildGraph(parent);
        // Events for the subtree use the path to the child graph itself, and indices come from
        // indexOf rather than insertIndex.
        Object[] path = model.graph.pathTo(g);
        int[] childIndices = new int[1];
        Object[] children = new Object[1];

        NodeIterator i = g.nodes();

        while (!guard && i.hasCurrent())
        {
            Node n = i.current();

            childIndices[0] = GraphTreeModel.indexOf(model, n);
            children[0] = n;

            TreeModelEvent evt = new TreeModelEvent(this, path, childIndices,
                    children);
            if (batchDepth == 0)
            {
                fireNodesInserted(evt);
            }
            else
            {
                events.add(new PendingEvent(evt, (byte) 1));
            }

            if (model.graph.hasChildGraph(n))
            {
                // Recursion is depth-first: a node's insert is sent or queued before those of its
                // own nested nodes.
                addSubtreeInserts(n);  // recurse for deeper levels
            }

            i.advance();
        }
    }

    // ----------- Event Firing
    // ---------------------------------------------------
    private void fireNodesInserted(TreeModelEvent evt)
    {
        boolean guard = GraphModel.guard;

        // With no listeners there is nothing to build or deliver.
        if ((model.listeners == null) || model.listeners.isEmpty())
        {
            return;
        }

        // Listeners are copied into an array first, so listeners added or removed during a
        // callback do not change this pass.
        TreeModelListener[] listeners =
            new TreeModelListener[model.listeners.size()];
        model.listeners.toArray(listeners);
        for (int i = 0; !guard && (i < listeners.length); i++)
        {
            listeners[i].treeNodesInserted(evt);
        }
    }

    private void fireNodesChanged(TreeModelEvent evt)
    {
        boolean guard = GraphModel.guard;

        if ((model.listeners == null) || model.listeners.isEmpty())
        {
            return;
        }

        // Same snapshot delivery as fireNodesInserted, calling treeNodesChanged.
        TreeModelListener[] listeners =
            new TreeModelListener[model.listeners.size()];
        model.listeners.toArray(listeners);
        for (int i = 0; !guard && (i < listeners.length); i++)
        {
            listeners[i].treeNodesChanged(evt);
        }
    }

    private void fireStructureChanged(TreeModelEvent evt)
    {
        boolean guard = GraphModel.guard;

        if ((model.listeners == null) || model.listeners.isEmpty())
        {
            return;
        }

        // Same snapshot delivery, calling treeStructureChanged.
        TreeModelListener[] listeners =
            new TreeModelListener[model.listeners.size()];
        model.listeners.toArray(listeners);
        for (int i = 0; !guard && (i < listeners.length); i++)
        {
            listeners[i].treeStructureChanged(evt);
        }
    }

    private void fireNodesRemoved(TreeModelEvent evt)
    {
        boolean guard = GraphModel.guard;

        if ((model.listeners == null) || model.listeners.isEmpty())
        {
            return;
        }

        // Same snapshot delivery, calling treeNodesRemoved.
        TreeModelListener[] listeners =
            new TreeModelListener[model.listeners.size()];
        model.listeners.toArray(listeners);
        for (int i = 0; !guard && (i < listeners.length); i++)
        {
            listeners[i].treeNodesRemoved(evt);
        }
    }
}
