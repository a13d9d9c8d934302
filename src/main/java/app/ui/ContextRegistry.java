/*
 * Keeps a registry of named layout contexts. Each context is built from a map keyed by component
 * interface class, and that map must supply a PathCalculator and a BendHandler. attachTo binds a
 * ClassCache to a registered context, attaches that context's edge label placer and refreshes the
 * cache. lookup reads single components back by context name and class. A separate default
 * context, created in the constructor, is never stored in the map.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Holds any number of named layout contexts plus a default context.
public final class ContextRegistry {

    /**
     * Not put into contexts, so lookup, attachTo and getContextNames never see it; it is reachable
     * only through getDefaultContext.
     */
    private final LayoutContext defaultContext;
    Map contexts;
    /**
     * Read-only live view of the map's keys, so it follows register and unregister, while callers
     * cannot change it.
     */
    Set contextNames;

    private ContextRegistry() {
        defaultContext = new LayoutContext("DEFAULT");
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        this.contexts = new HashMap();
        // Created once; because keySet is a view backed by the map, the wrapper stays current
        // without being rebuilt.
        this.contextNames = Collections.unmodifiableSet(contexts.keySet());
    }

    /**
     * An unknown name throws IllegalArgumentException with no message. A cache already bound to
     * that same context is left alone and is not refreshed.
     */
    public void attachTo(ClassCache cache, String name) {
        LayoutContext lc = (LayoutContext)contexts.get(name);
        if (lc == null) {
            throw new IllegalArgumentException();
        } else if (ClassCache.contextOf(cache) != lc) {
            ClassCache.bind(cache, lc);
            // Reads the context back from the cache after bind, so the placer attached is the new
            // context's placer.
            if (ClassCache.contextOf(cache).edgeLabelPlacer != null) {
                ClassCache.contextOf(cache).edgeLabelPlacer.attach(cache);
            }
            // Refresh runs only after rebinding and after the placer attachment.
            cache.refresh();
        }
    }

    /**
     * Removing a name that is not registered does nothing.
     */
    public void unregister(String name) {
        this.contexts.remove(name);
    }

    /**
     * A class key missing from lookups leaves that component null. A value of the wrong type makes
     * the cast throw ClassCastException. Registering an existing name replaces its earlier
     * context.
     */
    public void register(String name, Map lookups) {
        LayoutContext lc = new LayoutContext(name);

        lc.nodeLayouter = (NodeLayouter)lookups.get(NodeLayouter.class);
        lc.edgeRouter = (EdgeRouter)lookups.get(EdgeRouter.class);
        lc.labelLayouter = (LabelLayouter)lookups.get(LabelLayouter.class);
        lc.edgeBundler = (EdgeBundler)lookups.get(EdgeBundler.class);
        lc.groupLayouter = (GroupLayouter)lookups.get(GroupLayouter.class);
        lc.pathCalculator = (PathCalculator)lookups.get(PathCalculator.class);
        lc.pathFinder = (PathFinder)lookups.get(PathFinder.class);
        lc.obstacleMap = (ObstacleMap)lookups.get(ObstacleMap.class);
        lc.routeCache = (RouteCache)lookups.get(RouteCache.class);
        lc.gridSettings = (GridSettings)lookups.get(GridSettings.class);
        lc.bendHandler = (BendHandler)lookups.get(BendHandler.class);
        lc.nodePortHandler = (NodePortHandler)lookups.get(NodePortHandler.class);
        lc.spacingPolicy = (SpacingPolicy)lookups.get(SpacingPolicy.class);
        lc.edgeLabelPlacer = (EdgeLabelPlacer)lookups.get(EdgeLabelPlacer.class);
        lc.crossingResolver = (CrossingResolver)lookups.get(CrossingResolver.class);
        lc.routingListener = (RoutingListener)lookups.get(RoutingListener.class);

        // Only these two components are required. On failure nothing is stored, so any earlier
        // context under the same name stays.
        if (lc.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        } else if (lc.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        } else {
            contexts.put(name, lc);
        }
    }

    /**
     * Returns a new mutable map holding exactly the two required entries. It can be passed to
     * register as is or extended first.
     */
    public Map createDefaultImplementations() {
        Map lookups = new HashMap();
        lookups.put(BendHandler.class, new DefaultBendHandler());
        lookups.put(PathCalculator.class, new DefaultPathCalculator());
        return lookups;
    }

    /**
     * Returns null for an unknown name, for an unknown class, or for a component the registration
     * did not supply. Classes are compared by identity, so DefaultBendHandler.class returns null
     * even where BendHandler.class would return a value.
     */
    public Object lookup(String name, Class clazz) {
        LayoutContext lc = (LayoutContext)contexts.get(name);

                if (lc == null) {
                   return null;
                } else if (clazz == NodeLayouter.class) {
                   return lc.nodeLayouter;
                } else if (clazz == EdgeRouter.class) {
                   return lc.edgeRouter;
                } else if (clazz == LabelLayouter.class) {
                   return lc.labelLayouter;
                } else if (clazz == EdgeBundler.class) {
                   return lc.edgeBundler;
                } else if (clazz == GroupLayouter.class) {
                   return lc.groupLayouter;
                } else if (clazz == PathCalculator.class) {
                   return lc.pathCalculator;
                } else if (clazz == PathFinder.class) {
                   return lc.pathFinder;
                } else if (clazz == ObstacleMap.class) {
                   return lc.obstacleMap;
                } else if (clazz == RouteCache.class) {
                   return lc.routeCache;
                } else if (clazz == GridSettings.class) {
                   return lc.gridSettings;
                } else if (clazz == BendHandler.class) {
                   return lc.bendHandler;
                } else if (clazz == NodePortHandler.class) {
                   return lc.nodePortHandler;
                } else if (clazz == SpacingPolicy.class) {
                   return lc.spacingPolicy;
                } else if (clazz == EdgeLabelPlacer.class) {
                   return lc.edgeLabelPlacer;
                } else if (clazz == CrossingResolver.class) {
                   return lc.crossingResolver;
                } else {
                   return clazz == RoutingListener.class ? lc.routingListener : null;
                }

    }

    LayoutContext getDefaultContext() {
        return defaultContext;
    }

    public Set getContextNames() {
        return contextNames;
    }

    // Access constructor delegating to the private one.
    ContextRegistry(ConstructorToken token) {
        this();
    }
}
