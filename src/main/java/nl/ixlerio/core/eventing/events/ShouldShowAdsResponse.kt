/*
 * Answer to ShouldShowAdsRequest; the flag is fixed when the event is built.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class ShouldShowAdsResponse(val shouldShowAds: Boolean) : Event()
