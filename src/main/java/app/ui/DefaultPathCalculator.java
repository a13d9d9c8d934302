package app.ui;

/** The PathCalculator of the default context and of createDefaultImplementations. */
class DefaultPathCalculator implements PathCalculator {
}
