package app.ui;

import app.tree.selection.BoundsProvider;

/**
 * A named set of parts that configure a GenericNodeRealizer; a part may be null.
 */
class RealizerConfig {
  final String name;
  ShapeConfig shape;
  LabelConfig label;
  PortConfig port;
  DecorationConfig decoration;
  NodePainter painter;
  BorderConfig border;
  FillConfig fill;
  IconConfig icon;
  TooltipConfig tooltip;
  BadgeConfig badge;
  SizeConfig size;
  BoundsProvider bounds;
  GroupConfig group;
  NodeUpdater updater;
  NodeHandler handler;
  NodeFactory factory;
  CustomConfig custom;

  RealizerConfig(String name) {
    this.name = name;
  }
}
