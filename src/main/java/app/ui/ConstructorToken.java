package app.ui;

/** Lets the owner of the ContextRegistry create it. */
final class ConstructorToken {
}
