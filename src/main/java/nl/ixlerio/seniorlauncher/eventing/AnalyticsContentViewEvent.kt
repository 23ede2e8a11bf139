/*
 * Event that carries an Answers ContentViewEvent across the event bus.
 */
package nl.ixlerio.seniorlauncher.eventing

import com.crashlytics.android.answers.ContentViewEvent
import nl.ixlerio.core.eventing.Event

class AnalyticsContentViewEvent(val contentViewEvent: ContentViewEvent) : Event()
