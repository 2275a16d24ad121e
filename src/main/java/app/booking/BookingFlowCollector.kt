package app.booking

import J.O0_2
import android.content.SharedPreferences
import app.domain.UseCase
import app.model.Passenger
import app.model.Receipt
import app.network.ApiResult
import app.network.EmptyResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.UnknownResult
import app.session.SessionManager
import com.zalsaro.heliyatra.scanner.data.dto.response.BookingDto
import datastore.PreferenceKeys
import datastore.StoredValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import q.k0_2

// One collector type for several flows; `kind` selects what is done with each emitted value.
class BookingFlowCollector(
    private val owner: Any,
    private val kind: Int,
    private val scope: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {

            // Launches CacheRefreshCoroutine only when both the stored and emitted values pass
            // J6.F.h and differ under b0.c_2.e. If either check fails, the values are treated as
            // equal and the store is updated in place, without a coroutine.
            0 -> {
                val lastTimestamp = (value as b0.c_2).a
                val store = owner as q.c_2
                val current = store.d()
                val currentValue = (current as b0.c_2).a
                val scopeIn = if (J6.F.h(currentValue) && J6.F.h(lastTimestamp)) {
                    b0.c_2.e(currentValue) != b0.c_2.e(lastTimestamp)
                } else {
                    false
                }
                if (scopeIn) {
                    (scope as CoroutineScope).launch(block = CacheRefreshCoroutine(store, lastTimestamp))
                } else {
                    store.e(b0.c_2(lastTimestamp))
                }
            }

            1 -> {
                val event = value as u.i_2
                val controller = owner as B7.a_2
                // A l_2 event is handed on with the scope, and m_2 and k_2 go to b1 with their
                // payload. Every other event type edits the queue below.
                when (event) {
                    is u.l_2 -> controller.T0(event, scope as CoroutineScope)
                    is u.m_2 -> controller.b1(event.a)
                    is u.k_2 -> controller.b1(event.a)
                    else -> {
                        val uiState = controller.u as G.y_2
                        // g_2, d_2 and b_2 are pushed onto the queue. h_2, e_2, c_2 and a_2 remove
                        // the event held in their `a`. Any other type returns without touching
                        // uiState.
                        val queue = uiState.d as ArrayList<u.i_2>
                        val hovered = event is u.g_2
                        when (event) {
                            is u.g_2 -> queue.add(event)
                            is u.h_2 -> queue.remove(event.a)
                            is u.d_2 -> queue.add(event)
                            is u.e_2 -> queue.remove(event.a)
                            is u.b_2 -> queue.add(event)
                            is u.c_2 -> queue.remove(event.a)
                            is u.a_2 -> queue.remove(event.a)
                            else -> return
                        }
                        // An animation is launched only when the tip of the queue changes. A push
                        // or removal below an unchanged tip does nothing.
                        val newTip = queue.lastOrNull()
                        val currentTip = uiState.e as u.i_2?
                        if (newTip != currentTip) {
                            if (newTip != null) {
                                // Duration follows the incoming event, not the new tip. A removal
                                // that exposes an older tip therefore animates with 0.0f.
                                val duration = if (hovered) {
                                    ((uiState.b as O0_2).getValue() as G.g_2).c
                                } else if (event is u.d_2) {
                                    ((uiState.b as O0_2).getValue() as G.g_2).b
                                } else if (event is u.b_2) {
                                    ((uiState.b as O0_2).getValue() as G.g_2).a
                                } else {
                                    0.0f
                                }
                                // Spec follows the new tip instead. A d_2 or b_2 tip gets k0_2(45,
                                // 0, q.z_2.c), and any other tip keeps G.s_2.a.
                                var spec: k0_2 = G.s_2.a
                                if (newTip !is u.g_2) {
                                    if (newTip is u.d_2) {
                                        spec = k0_2(45, 0, q.z_2.c)
                                    } else if (newTip is u.b_2) {
                                        spec = k0_2(45, 0, q.z_2.c)
                                    }
                                }
                                (scope as CoroutineScope).launch(block = G.w_2(uiState, duration, spec, null))
                            } else {
                                // The queue is now empty. Only a previous b_2 tip exits with
                                // k0_2(150, 0, q.z_2.c); every other previous tip keeps G.s_2.a.
                                val previous = uiState.e as u.i_2?
                                var spec: k0_2 = G.s_2.a
                                if (previous !is u.g_2 && previous !is u.d_2 && previous is u.b_2) {
                                    spec = k0_2(150, 0, q.z_2.c)
                                }
                                (scope as CoroutineScope).launch(block = G.x_2(uiState, spec, null))
                            }
                            // Set after launching, so the next event is compared against this tip.
                            uiState.e = newTip
                        }
                    }
                }
            }

            2 -> {
                val where = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val branch = when (where) {
                    is SuccessResult -> {
                        val booking = where.data as BookingDto?
                        val slot = booking?.slots?.get(0)
                        val mappedSeats = slot?.seats?.map { seat ->
                            val traveler = seat.traveler
                            Passenger(
                                traveler.utdbId,
                                seat.id,
                                traveler.name,
                                traveler.mobileNo,
                                traveler.gender,
                                traveler.age,
                                seat.slotSeat?.type,
                                seat.slotSeat?.seatNumber?.toString(),
                                seat.bookingSeatStatus,
                                seat.updatedAt
                            )
                        }
                        // Only the first slot is mapped. A missing booking or slot still gives
                        // SuccessResult(null), not an ErrorResult.
                        val details = if (booking != null && slot != null) {
                            Receipt(
                                booking.id,
                                slot.source.location,
                                slot.source.name,
                                slot.destination.name,
                                slot.startTime,
                                booking.noOfPassengers,
                                booking.bookingDate,
                                booking.id,
                                mappedSeats,
                                booking.boardingDate,
                                slot.endTime,
                                slot.returnType
                            )
                        } else {
                            null
                        }
                        SuccessResult(details)
                    }
                    is ErrorResult -> ErrorResult(where.message)
                    is UnknownResult -> {
                        // The session is cleared before UnknownResult is emitted, so downstream
                        // code already sees the cleared session when it reacts.
                        val presenter = scope as UseCase
                        presenter.sessionManager.clearSession()
                        UnknownResult()
                    }
                    else -> EmptyResult()
                }
                collector.emit(branch)
            }

            // Same mapping as kind 2, for a check-in's answer.
            3 -> {
                val where = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val branch = when (where) {
                    is SuccessResult -> {
                        val booking = where.data as BookingDto?
                        val slot = booking?.slots?.get(0)
                        val mappedSeats = slot?.seats?.map { seat ->
                            val traveler = seat.traveler
                            Passenger(
                                traveler.utdbId,
                                seat.id,
                                traveler.name,
                                traveler.mobileNo,
                                traveler.gender,
                                traveler.age,
                                seat.slotSeat?.type,
                                seat.slotSeat?.seatNumber?.toString(),
                                seat.bookingSeatStatus,
                                seat.updatedAt
                            )
                        }
                        val details = if (booking != null && slot != null) {
                            Receipt(
                                booking.id,
                                slot.source.location,
                                slot.source.name,
                                slot.destination.name,
                                slot.startTime,
                                booking.noOfPassengers,
                                booking.bookingDate,
                                booking.id,
                                mappedSeats,
                                booking.boardingDate,
                                slot.endTime,
                                slot.returnType
                            )
                        } else {
                            null
                        }
                        SuccessResult(details)
                    }
                    is ErrorResult -> ErrorResult(where.message)
                    is UnknownResult -> {
                        val controller = scope as UseCase
                        controller.sessionManager.clearSession()
                        UnknownResult()
                    }
                    else -> EmptyResult()
                }
                collector.emit(branch)
            }

            // The token is stored here and never emitted. UnknownResult falls into the else branch
            // and becomes EmptyResult, and the session is left as it is.
            4 -> {
                val where = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val branch = when (where) {
                    is SuccessResult -> {
                        val token = where.data
                        // commit() writes synchronously, so the token is saved before SuccessResult
                        // is emitted. A null token or null preferences still gives
                        // SuccessResult(Unit) with nothing written.
                        if (token != null) {
                            val prefs = (scope as SessionManager).preferences as SharedPreferences?
                            val editor = prefs?.edit()
                            editor?.putString("auth_token_key", token as String)?.commit()
                        }
                        SuccessResult(Unit)
                    }
                    is ErrorResult -> ErrorResult(where.message)
                    else -> EmptyResult()
                }
                collector.emit(branch)
            }

            5 -> {
                val collector = owner as FlowCollector<Any?>
                // A downstream exception is recorded in the shared ref before it is rethrown, so
                // the holder of the ref can recognise that exact exception.
                try {
                    collector.emit(value)
                } catch (thrown: Throwable) {
                    (scope as Ref.ObjectRef<Any?>).element = thrown
                    throw thrown
                }
            }

            6 -> {
                // Keeps the first value that matches and stops collection with an
                // AbortFlowException that carries this collector as its owner.
                val predicate = owner as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (scope as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            7 -> {
                // The action's result is ignored. The value is forwarded unchanged, and only after
                // the action completes.
                val predicate = scope as suspend (Any?) -> Any?
                predicate(value)
                val collector = owner as FlowCollector<Any?>
                collector.emit(value)
            }

            8 -> onSubscriptionCount((value as Number).toInt())

            9 -> {
                // Pushes d_2 and removes the d_2 held by e_2, ignoring other values. It then
                // publishes whether any entries remain.
                val queue = owner as MutableList<u.i_2>
                if (value is u.d_2) {
                    queue.add(value)
                } else if (value is u.e_2) {
                    queue.remove(value.a)
                }
                (scope as J.W_2).setValue(!queue.isEmpty())
            }

            else -> {
                val attributes = value as D1.b_2
                // A null result is wrapped as StoredValue(null) rather than skipped.
                val uid = attributes.b(PreferenceKeys.VALUE) as String?
                val state = StoredValue(uid)
                (owner as FlowCollector<Any?>).emit(state)
            }
        }
    }

    // Sends START once, on the first positive subscriber count.
    suspend fun onSubscriptionCount(count: Int) {
        // Zero and negative counts are ignored. Once the flag is set, START is not sent again,
        // even if the count drops to zero and rises later.
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (scope as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
