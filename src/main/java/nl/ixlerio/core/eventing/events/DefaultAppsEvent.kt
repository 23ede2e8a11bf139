/*
 * Event carrying a list of apps whose entries cannot be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Event

class DefaultAppsEvent(val apps: List<App>) : Event()
