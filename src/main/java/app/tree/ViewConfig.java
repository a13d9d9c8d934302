package app.tree;

/** Settings shared by the drawing parts of views. */
public class ViewConfig
{
}
