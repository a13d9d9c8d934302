package app.ui;

/** One part of a realizer configuration (see RealizerConfigManager). */
public interface BadgeConfig {
}
