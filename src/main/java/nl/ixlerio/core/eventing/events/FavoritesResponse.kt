/*
 * Event carrying a list of apps whose entries may be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Event

class FavoritesResponse(val apps: List<App?>) : Event()
