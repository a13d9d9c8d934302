/*
 * Acts as a rendering-hint key that accepts null or an instance of one given class as its value,
 * and prints as its name.
 */
package app.ui;

import java.awt.RenderingHints;

class TypedHintKey extends RenderingHints.Key {
  /**
   * @clientCardinality 1
   * @supplierCardinality 1
   */
  private final Class valueType;
  private final String name;

  TypedHintKey(int privateKey, Class valueType, String name) {
    // RenderingHints.Key allows only one instance of this subclass per integer key; constructing a
    // second one with the same privateKey throws an exception.
    super(privateKey);
    this.valueType = valueType;
    this.name =name;
  }

  public boolean isCompatibleValue(Object value) {
    return (value == null) || valueType.isInstance(value);
  }

  public String toString() {
    return name;
  }
}
