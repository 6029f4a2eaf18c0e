// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveUnitController and its listener types: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveAdSpot adSpot;
    private EventsListener eventsListener;
    private InneractiveContentController selectedContentController;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }
}
