/*
 * Holds a context's parts in package-visible fields that code in this package reads and sets
 * directly; only the name is fixed at construction.
 */
package app.ui;

/** A named set of layout parts, one slot per part type. */
class LayoutContext {
    final String name;
    /**
     * Each slot starts null until something assigns it.
     */
    NodeLayouter nodeLayouter;
    EdgeRouter edgeRouter;
    LabelLayouter labelLayouter;
    EdgeBundler edgeBundler;
    GroupLayouter groupLayouter;
    PathCalculator pathCalculator;
    PathFinder pathFinder;
    ObstacleMap obstacleMap;
    RouteCache routeCache;
    GridSettings gridSettings;
    BendHandler bendHandler;
    NodePortHandler nodePortHandler;
    SpacingPolicy spacingPolicy;
    EdgeLabelPlacer edgeLabelPlacer;
    CrossingResolver crossingResolver;
    RoutingListener routingListener;

    LayoutContext(String name) {
        this.name = name;
    }
}
