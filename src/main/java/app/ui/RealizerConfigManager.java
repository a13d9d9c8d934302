package app.ui;

import app.tree.selection.BoundsProvider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Util high level class for managing the set of RealizerConfig objects. This class
 * maintains a set of RealizerConfig objects.
 */
public final class RealizerConfigManager {
  /**
   * The default is kept outside configs. getConfigNames never lists it, and lookup or getConfig
   * cannot reach it by name.
   */
  private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
  Map configs = new HashMap();
  /**
   * A live read-only view, so register and unregister show up in it at once.
   */
  Set configNames = Collections.unmodifiableSet(configs.keySet());

  /**
   * Instances can only be created inside this class.
   */
  private RealizerConfigManager() {
  }

  public static final RealizerConfigManager INSTANCE = new RealizerConfigManager();

  /**
   * Fill the map with config objects keyed by their Class, for example ShapeConfig.class mapped to
   * a ShapeConfig.
   */
  public Map createMap() {
    return new HashMap();
  }

  /**
   * Registering a name again replaces the old entry. Values are read into a new RealizerConfig
   * now, so later changes to the map have no effect on it.
   */
  public void register(String name, Map properties) {
    RealizerConfig config = createConfig(name, properties);
    configs.put(name, config);
  }

  /**
   * Returns null for an unknown name, a type not listed here, or a type the configuration has no
   * object for.
   */
  public Object lookup(String property, Class type) {
    RealizerConfig config = (RealizerConfig) configs.get(property);

    if (config == null) {
      return null;
    }
    if (type == ShapeConfig.class) {
      return config.shape;

    } else if (type == LabelConfig.class) {
      return config.label;

    } else if (type == PortConfig.class) {
      return config.port;

    } else if (type == DecorationConfig.class) {
      return config.decoration;

    } else if (type == NodePainter.class) {
      return config.painter;

    } else if (type == BorderConfig.class) {
      return config.border;

    } else if (type == FillConfig.class) {
      return config.fill;

    } else if (type == IconConfig.class) {
      return config.icon;

    } else if (type == TooltipConfig.class) {
      return config.tooltip;

    } else if (type == BadgeConfig.class) {
      return config.badge;

    } else if (type == SizeConfig.class) {
      return config.size;

    } else if (type == BoundsProvider.class) {
      return config.bounds;

    } else if (type == GroupConfig.class) {
      return config.group;

    } else if (type == NodeUpdater.class) {
      return config.updater;

    } else if (type == NodeHandler.class) {
      return config.handler;

    } else if (type == NodeFactory.class) {
      return config.factory;

    } else if (type == CustomConfig.class) {
      return config.custom;
    } else {
      return null;
    }
  }

  RealizerConfig getDefault() {
    return defaultConfig;
  }

  /**
   * Unlike lookup, this throws for unknown names.
   */
  RealizerConfig getConfig(String property) {
    RealizerConfig config = (RealizerConfig) configs.get(property);
    if (config == null) {
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + property + "\"");
    }
    return config;
  }

/**
 * Applies an existing realizer configuration to the supplied <code>GenericNodeRealizer</code>.
 * A configuration is backed by a <code>Map</code> of configuration objects. The configurations
 * must be created before calling this method with a call to {@link #createMap createMap} and
 * {@link #register register}.
 * @param realizer the GenericNodeRealizer the configuration should be applied to.
 * @param property the name of the configuration
 */
  public void applyConfig(GenericNodeRealizer realizer, String property) {
    RealizerConfig config = getConfig(property);
    // The check compares references. Applying the same registered object again does nothing. After
    // the name is registered again it is a new object, so applying it refreshes the realizer.
    if (realizer.config != config) {
      realizer.config = config;
      refreshRealizer(realizer);
    }
  }

/**
 * Returns a Set of <code>Strings</code> registered as configuration properties via
 * {@link #register register}.
 */
  public Set getConfigNames() {
    return configNames;
  }

/**
 * Unregisters an existing configuration and does nothing if the configuration doesn't exist.
 */
  public void unregister(String property) {
    // Realizers that already use this configuration keep their object.
    configs.remove(property);
  }

/**
 * Runs the configuration's updater, if any, then reconfigures and refreshes the realizer.
 */
  static void refreshRealizer(GenericNodeRealizer realizer) {
    // The updater, if set, runs before reconfigure and refresh, so both see its changes.
    NodeUpdater updater = realizer.config.updater;
    if (updater != null) {
      updater.update(realizer);
    }
    realizer.reconfigure();
    realizer.refresh();
  }

  static void applyNewConfig(GenericNodeRealizer realizer, String property, Map properties) {
    // The new configuration belongs to this realizer only and is never added to configs or
    // getConfigNames.
    realizer.config = createConfig(property, properties);
    refreshRealizer(realizer);
  }

  /**
   * Keys are Class objects. A missing key leaves that field null, and a value of the wrong type
   * throws ClassCastException.
   */
  private static RealizerConfig createConfig(String property, Map properties) {
    RealizerConfig config = new RealizerConfig(property);
    config.shape = (ShapeConfig) properties.get(ShapeConfig.class);
    config.label = (LabelConfig) properties.get(LabelConfig.class);
    config.port = (PortConfig) properties.get(PortConfig.class);
    config.decoration = (DecorationConfig) properties.get(DecorationConfig.class);
    config.painter = (NodePainter) properties.get(NodePainter.class);
    config.border = (BorderConfig) properties.get(BorderConfig.class);
    config.fill = (FillConfig) properties.get(FillConfig.class);
    config.icon = (IconConfig) properties.get(IconConfig.class);
    config.tooltip = (TooltipConfig) properties.get(TooltipConfig.class);
    config.badge = (BadgeConfig) properties.get(BadgeConfig.class);
    config.size = (SizeConfig) properties.get(SizeConfig.class);
    config.bounds = (BoundsProvider) properties.get(BoundsProvider.class);
    config.group = (GroupConfig) properties.get(GroupConfig.class);
    config.updater = (NodeUpdater) properties.get(NodeUpdater.class);
    config.handler = (NodeHandler) properties.get(NodeHandler.class);
    config.factory = (NodeFactory) properties.get(NodeFactory.class);
    config.custom = (CustomConfig) properties.get(CustomConfig.class);
    return config;
  }
}
