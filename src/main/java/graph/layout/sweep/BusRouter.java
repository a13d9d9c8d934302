package graph.layout.sweep;

import graph.base.DataProvider;

/**
 * The outer object of NodeFallbackMap; its nodeMap gives the node each node falls back to.
 * @see NodeFallbackMap
 */
class BusRouter {
    final DataProvider nodeMap;

    BusRouter(final DataProvider nodeMap) {
        this.nodeMap = nodeMap;
    }
}
