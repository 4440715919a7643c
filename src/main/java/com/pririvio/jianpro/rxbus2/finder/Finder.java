/*
 * Strategy for scanning a listener object into its producers and subscribers, keyed by event type;
 * ANNOTATED passes both lookups straight to the static methods of AnnotatedFinder.
 */
package com.pririvio.jianpro.rxbus2.finder;

import com.pririvio.jianpro.rxbus2.entity.EventType;
import com.pririvio.jianpro.rxbus2.entity.ProducerEvent;
import com.pririvio.jianpro.rxbus2.entity.SubscriberEvent;

import java.util.Map;
import java.util.Set;

public interface Finder {
    Finder ANNOTATED = new Finder() {
        @Override
        public Map<EventType, ProducerEvent> findAllProducers(Object listener) {
            return AnnotatedFinder.findAllProducers(listener);
        }

        @Override
        public Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener) {
            return AnnotatedFinder.findAllSubscribers(listener);
        }
    };

    /**
     * The map's value type allows one producer per event type.
     */
    Map<EventType, ProducerEvent> findAllProducers(Object listener);

    /**
     * Several subscribers may share an event type, hence the set per key.
     */
    Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener);

}
