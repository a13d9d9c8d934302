package app.ui;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Makes the actions of a toolbar and hands each click, with its code, to the target it drives.
 */
public class ToolbarController {

    /**
     * What the controller drives.
     */
    public interface Target {
        void perform(byte code, Object action);
    }

    private final Target target;
    private final Map actions = new HashMap();

    public ToolbarController(Target target) {
        this.target = target;
    }

    public Action createAction(String name) {
        Action action = new ToolbarAction(this, name);
        // A button takes its command from the action, whatever text or icon it shows.
        action.putValue(Action.ACTION_COMMAND_KEY, name);
        actions.put(name, action);
        return action;
    }

    /**
     * The action of this controller named by the event's action command.
     */
    Object resolveAction(ActionEvent e) {
        return actions.get(e.getActionCommand());
    }

    void dispatch(byte code, Object action) {
        target.perform(code, action);
    }
}
