package app.tree.selection;

/**
 * Holds the BoundsProvider of the layout that runs now, null while none runs.
 */
public class Layouts
{
    public static BoundsProvider current;
}
