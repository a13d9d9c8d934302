/*
 * Swing action with a given label that resolves each activation event through its controller and
 * dispatches the result with code 2.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToolbarAction extends AbstractAction {

    private final ToolbarController controller;

    ToolbarAction(ToolbarController controller, String name) {
        super(name);
        this.controller = controller;
    }

    public void actionPerformed(ActionEvent e) {
        controller.dispatch((byte) 2, controller.resolveAction(e));
    }
}
