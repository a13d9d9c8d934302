/*
 * Checks the ContextRegistry returned by ClassCache: a context is a map from part interface to
 * implementation, registered under a name and looked up by the exact interface key. Registration
 * is refused without a PathCalculator and a BendHandler. attachTo binds a ClassCache to a named
 * context, hands it to that context's EdgeLabelPlacer and then calls refresh on the cache.
 */
package app.ui;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;

public class ContextRegistryTest {
    private final ContextRegistry reg = ClassCache.getRegistry();

    @Test
    public void registersAndLooksUpEachPartByExactClass() {
        Class[] types = {NodeLayouter.class, EdgeRouter.class, LabelLayouter.class, EdgeBundler.class,
            GroupLayouter.class, PathCalculator.class, PathFinder.class, ObstacleMap.class, RouteCache.class,
            GridSettings.class, BendHandler.class, NodePortHandler.class, SpacingPolicy.class,
            EdgeLabelPlacer.class, CrossingResolver.class, RoutingListener.class};
        Map all = reg.createDefaultImplementations();
        for (Class t : types) {
            // A dynamic proxy that returns null for every call, so only object identity is being
            // checked.
            all.put(t, Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, (p, m, a) -> null));
        }
        reg.register("all", all);
        reg.register("plain", reg.createDefaultImplementations());
        for (Class t : types) {
            assertSame(all.get(t), reg.lookup("all", t));
        }
        // The default map supplies DefaultBendHandler and DefaultPathCalculator but no
        // NodeLayouter, and keys are interfaces, so asking for the implementation class yields
        // null.
        assertTrue(reg.lookup("plain", BendHandler.class) instanceof DefaultBendHandler);
        assertTrue(reg.lookup("plain", PathCalculator.class) instanceof DefaultPathCalculator);
        assertNull(reg.lookup("plain", NodeLayouter.class));
        assertNull(reg.lookup("plain", DefaultBendHandler.class));
        // An unknown name yields null, and so does "DEFAULT", even though new caches start on a
        // default context.
        assertNull(reg.lookup("nope", BendHandler.class));
        assertNull(reg.lookup("DEFAULT", BendHandler.class));
        // The name set is a live view: removing "all" after the set was taken also removes it from
        // this set.
        Set names = reg.getContextNames();
        assertTrue(names.containsAll(Arrays.asList("all", "plain")));
        reg.unregister("all");
        assertFalse(names.contains("all"));
        assertTrue(names.contains("plain"));
    }

    @Test
    public void registerNeedsPathCalculatorAndBendHandler() {
        // Dropping either required part makes register throw with a message naming that part, and
        // nothing is stored under the refused name.
        Map m = reg.createDefaultImplementations();
        m.remove(PathCalculator.class);
        try {
            reg.register("noPath", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        m = reg.createDefaultImplementations();
        m.remove(BendHandler.class);
        try {
            reg.register("noBend", m);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        assertFalse(reg.getContextNames().contains("noPath"));
        assertFalse(reg.getContextNames().contains("noBend"));
    }

    @Test
    public void attachToBindsOnceAndAttachesThePlacerBeforeTheRefresh() {
        List log = new ArrayList();
        // Logs the name of whichever context the cache is bound to when refresh runs.
        ClassCache cache = new ClassCache() {
            public void refresh() {
                log.add("refresh " + contextOf(this).name);
            }
        };
        assertSame(reg.getDefaultContext(), ClassCache.contextOf(cache));
        Map m = reg.createDefaultImplementations();
        // This placer logs "attach" only when it is handed this cache.
        m.put(EdgeLabelPlacer.class, (EdgeLabelPlacer) c -> log.add(c == cache ? "attach" : "other"));
        reg.register("placed", m);
        reg.register("bare", reg.createDefaultImplementations());
        reg.attachTo(cache, "placed");
        reg.attachTo(cache, "placed");
        reg.attachTo(cache, "bare");
        // Attaching to "placed" runs the placer and then the refresh; attaching again to the same
        // context logs nothing; "bare" uses the default placer, which logs nothing, so only its
        // refresh appears.
        assertEquals(Arrays.asList("attach", "refresh placed", "refresh bare"), log);
        // An unknown name or "DEFAULT" throws and leaves the cache bound to "bare".
        for (String name : new String[] {"nope", "DEFAULT"}) {
            try {
                reg.attachTo(cache, name);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("bare", ClassCache.contextOf(cache).name);
            }
        }
        // The verbose flag is static, so it is reset in finally; with it set, attaching still ends
        // with the refresh of the new context.
        NodeState.verbose = true;
        try {
            reg.attachTo(cache, "placed");
        } finally {
            NodeState.verbose = false;
        }
        assertEquals("refresh placed", log.get(log.size() - 1));
    }
}
