package app.ui;

import app.reflect.GraphEvent;
import app.reflect.GraphEventListener;

class GraphEventHandler implements GraphEventListener {

    private final GraphLayoutController controller;

    GraphEventHandler(GraphLayoutController controller) {
        this.controller = controller;
    }

    /**
     * Only events of type 5 whose source equals the controller's root graph trigger a
     * layout update.
     */
    public void onGraphEvent(GraphEvent evt) {
        if (evt.getType() == 5
                && evt.getSource().equals(GraphLayoutController.getGraph(controller).getRootGraph()))
            GraphLayoutController.updateLayout(controller);
    }
}
