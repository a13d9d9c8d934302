package app.tree.selection;

import app.reflect.Graph;

/**
 * Visits the graphs of a hierarchy.
 */
interface GraphVisitor
{
    void visitGraph(Graph g);
}
