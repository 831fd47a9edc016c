package com.selmevan.app.helper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus for listening/dispatching events between objects
 */
class RxEventBus {

  companion object {
    @Volatile
    private var instance: RxEventBus? = null
  }

  /**
   * PublishSubject sends only events posted after a subscriber joins. Earlier events are not
   * replayed.
   */
  private val subject: PublishSubject<Any> = PublishSubject.create()

  /**
   * Obtain the event bus instance held here, constructs a new one if null
   * @return event bus instance
   */
  fun getInstance(): RxEventBus {
    // The null check is repeated inside the lock so that two threads cannot both create an
    // instance.
    if (instance == null) {
      synchronized(RxEventBus::class.java) {
        if (instance == null) instance =
          RxEventBus()
      }
    }
    return instance!!
  }

  /**
   * Send out an event to the listeners
   * @param event the instance to broadcast
   */
  fun post(event: Any) {
    subject.onNext(event)
  }

  /**
   * Listen for changes to a certain event type
   * @param eventType the filter for message type
   */
  fun <T : Any> toObservable(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
