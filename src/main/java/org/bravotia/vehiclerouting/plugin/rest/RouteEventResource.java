package org.bravotia.vehiclerouting.plugin.rest;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.route.RoutingPlan;

@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    // A send to a client that went away neither ends nor fails: after this long, the client counts as gone.
    private static final long SEND_TIMEOUT_SECONDS = 30;

    private final RouteListener routeListener;
    /**
     * A concurrent set, because failed sends remove sinks on other threads, outside this object's
     * lock.
     */
    private final Set<SseEventSink> eventSinks = ConcurrentHashMap.newKeySet();
    // Comes with the first subscriber: RESTEasy hands out Sse only to resource methods.
    private Sse sse;

    RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void subscribe(@Context SseEventSink eventSink, @Context Sse sse) {
        // Any subscriber's Sse is used to build the events for all clients.
        this.sse = sse;
        // The new client gets the current plan before it joins the set. Both methods hold the
        // lock, so no other plan can slip in between.
        eventSink.send(event(routeListener.getBestRoutingPlan()));
        eventSinks.add(eventSink);
    }

    synchronized void onRoutingPlan(@Observes RoutingPlan routingPlan) {
        // With no subscriber yet there is no Sse and no one to send to, so the plan is dropped.
        if (sse != null) {
            OutboundSseEvent event = event(routingPlan);
            // Each client on its own: SseBroadcaster sends to one after the other, so one client gone stopped them all.
            for (SseEventSink eventSink : eventSinks) {
                // From a completed future, so that a send that throws (its sink is closed) fails like any other.
                CompletableFuture.completedFuture(event).thenCompose(eventSink::send)
                        .orTimeout(SEND_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .exceptionally(failure -> {
                            // A failed or timed-out send removes the client for good; nothing is
                            // retried.
                            eventSinks.remove(eventSink);
                            return null;
                        });
            }
        }
    }

    @PreDestroy
    synchronized void closeBroadcaster() {
        // Closing flushes each sink, and the flush to a client that went away never ends: shutdown must not wait.
        CompletableFuture.runAsync(() -> eventSinks.forEach(SseEventSink::close));
    }

    private OutboundSseEvent event(RoutingPlan routingPlan) {
        // Sent as RoutingPlan JSON. This needs sse to be set, which subscribe does first.
        return sse.newEventBuilder()
                .mediaType(MediaType.APPLICATION_JSON_TYPE)
                .data(RoutingPlan.class, routingPlan)
                .build();
    }
}
