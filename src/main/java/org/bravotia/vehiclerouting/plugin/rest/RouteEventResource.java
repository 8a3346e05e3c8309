package org.bravotia.vehiclerouting.plugin.rest;

import java.util.concurrent.CompletableFuture;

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
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.route.RoutingPlan;

@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    private final RouteListener routeListener;
    // Both come with the first subscriber: RESTEasy hands out Sse only to resource methods.
    private Sse sse;
    private SseBroadcaster broadcaster;

    RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void subscribe(@Context SseEventSink eventSink, @Context Sse sse) {
        if (broadcaster == null) {
            this.sse = sse;
            broadcaster = sse.newBroadcaster();
        }
        eventSink.send(event(routeListener.getBestRoutingPlan()));
        broadcaster.register(eventSink);
    }

    synchronized void onRoutingPlan(@Observes RoutingPlan routingPlan) {
        if (broadcaster != null) {
            broadcaster.broadcast(event(routingPlan));
        }
    }

    @PreDestroy
    synchronized void closeBroadcaster() {
        if (broadcaster != null) {
            // Closing flushes each sink, and the flush to a client that went away never ends: shutdown must not wait.
            CompletableFuture.runAsync(broadcaster::close);
        }
    }

    private OutboundSseEvent event(RoutingPlan routingPlan) {
        return sse.newEventBuilder()
                .mediaType(MediaType.APPLICATION_JSON_TYPE)
                .data(RoutingPlan.class, routingPlan)
                .build();
    }
}
