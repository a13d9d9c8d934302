package app.ui;

/** Adjusts a realizer before a configuration is applied to it. */
public interface NodeUpdater {
  void update(GenericNodeRealizer realizer);
}
