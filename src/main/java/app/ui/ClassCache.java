package app.ui;

/**
 * A cache bound to one layout context, the registry's default context until attachTo binds it to
 * a named one. Owns the ContextRegistry.
 */
public class ClassCache {
    private static final ContextRegistry registry = new ContextRegistry(new ConstructorToken());

    private LayoutContext context = registry.getDefaultContext();

    public static ContextRegistry getRegistry() {
        return registry;
    }

    static LayoutContext contextOf(ClassCache c) {
        return c.context;
    }

    static void bind(ClassCache c, LayoutContext lc) {
        c.context = lc;
    }

    /** Run after the cache is bound to another context. */
    public void refresh() {
    }
}
