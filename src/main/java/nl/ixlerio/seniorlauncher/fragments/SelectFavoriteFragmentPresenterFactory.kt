/*
 * Holds the injected event bus and placeholder app, so callers pass only the slot number.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing

class SelectFavoriteFragmentPresenterFactory @Inject constructor(val eventing: Eventing, val nullAppReference: NullAppReference) {
    fun create(number: Int) = SelectFavoriteFragmentPresenter(eventing, nullAppReference, number)
}
