/*
 * Empty event class; it carries no data, so its type alone is the signal.
 */
package com.kt.stardrama.event

class EventOpenHb {
}
