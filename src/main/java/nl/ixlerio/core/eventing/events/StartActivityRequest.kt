/*
 * Event asking to start an activity from either an intent or a class.
 */
package nl.ixlerio.core.eventing.events

import android.content.Intent
import android.os.Bundle

import kotlin.Pair

import nl.ixlerio.core.eventing.Event

/**
 * Exactly one of intent and clazz is non-null.
 */
class StartActivityRequest private constructor(val intent: Intent? = null, val clazz: Class<*>? = null) : Event() {
    constructor(intent: Intent) : this(intent, null)
    constructor(clazz: Class<*>) : this(null, clazz)

    var extra: Pair<String, Bundle>? = null
}
