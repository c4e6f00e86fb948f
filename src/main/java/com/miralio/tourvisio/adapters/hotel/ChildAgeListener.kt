/*
 * Callback receiving a child's row position and the newly chosen age.
 */
package com.miralio.tourvisio.adapters.hotel

interface ChildAgeListener {
    fun onChildAgeChanged(position: Int, age: Int)
}
