package app.ui;

/** The BendHandler of the default context and of createDefaultImplementations. */
class DefaultBendHandler implements BendHandler {
}
