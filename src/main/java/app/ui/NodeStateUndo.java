package app.ui;

import app.reflect.Graph;
import app.reflect.Node;
import app.tree.selection.GraphModel;

/**
 * Records changes of a single node's kind: group node, node with an
 * attached graph, or plain node.
 */
class NodeStateUndo extends UndoEdit {
  final static byte KIND_PLAIN = 0;
  final static byte KIND_ATTACHED = 1;
  final static byte KIND_GROUP = 2;
  final private GraphModel manager;

  Graph savedGraph;
  Node node;
  byte kind;

  public NodeStateUndo(Node node, GraphModel manager) {
    this.node = node;
    this.manager = manager;
    updateKind();
    // Construction already changes the model: an attached graph is detached and kept in savedGraph.
    if (kind == KIND_ATTACHED) savedGraph = manager.detachGraph(node);
  }

  void updateKind() {
    if (manager.isGroupNode(node)) {
      kind = KIND_GROUP;
    } else if (manager.isAttached(node)) {
      kind = KIND_ATTACHED;
    } else {
      kind = KIND_PLAIN;
    }
  }

  public void undo() {
    // Swaps states: the kind saved earlier is restored, and the current kind is saved for the next
    // call. This is why redo simply calls undo.
    byte otherKind = kind;
    Graph otherGraph = savedGraph;
    updateKind();
    //save the current graph in case of a new state
    if (kind == KIND_ATTACHED) savedGraph = manager.detachGraph(node);
    if (otherKind == KIND_ATTACHED) {
      manager.attachGraph(node, otherGraph);
    } else if (otherKind == KIND_PLAIN) {
      manager.makePlain(node);
    } else if (otherKind == KIND_GROUP) {
      manager.makeGroup(node);
    }
  }

  public void redo() {
    undo();
  }
}
