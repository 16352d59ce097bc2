/*
 * Empty event class; it has no fields, so posting it signals by type only.
 */
package com.kt.stardrama.event

class EventRefreshCallOrderList {
}
