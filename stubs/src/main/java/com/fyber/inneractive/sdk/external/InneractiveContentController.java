// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveContentController and its EventsListener: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public interface EventsListener {
    }
}
