/*
 * Event asking for apps by package name; entries may be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class AppsRequest(val packageNames: List<String?>) : Event()
