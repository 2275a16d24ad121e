package app.booking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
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
import kotlinx.coroutines.launch
import ripple.RippleSpecs
import ripple.StateLayerFadeIn
import ripple.StateLayerFadeOut
import ripple.StateLayerRipple

// One collector type for several flows; `kind` selects what is done with each emitted value.
class BookingFlowCollector(
    private val owner: Any,
    private val kind: Int,
    private val scope: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {

            // Launches MagnifierAnimateCoroutine only when both the animatable's current offset and
            // the emitted target are specified and differ in y. Otherwise the animatable snaps to
            // the target in place, without a coroutine.
            0 -> {
                val target = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                val current = animatable.value
                val yChanged = if (current.isSpecified && target.isSpecified) {
                    current.y != target.y
                } else {
                    false
                }
                if (yChanged) {
                    (scope as CoroutineScope).launch(block = MagnifierAnimateCoroutine(animatable, target))
                } else {
                    animatable.snapTo(target)
                }
            }

            1 -> {
                val event = value as Interaction
                val rippleInstance = owner as StateLayerRipple
                // A press is handed on with the scope (addRipple), and a release or cancel removes
                // the ripple of its press (removeRipple). Every other event type edits the queue below.
                when (event) {
                    is PressInteraction.Press -> rippleInstance.startRipple(event, scope as CoroutineScope)
                    is PressInteraction.Release -> rippleInstance.endRipple(event.press)
                    is PressInteraction.Cancel -> rippleInstance.endRipple(event.press)
                    else -> {
                        val stateLayer = rippleInstance.rippleStateLayer
                        // Hover enter, focus and drag start are pushed onto the queue. Hover exit,
                        // unfocus, drag stop and drag cancel remove the event they end. Any other
                        // type returns without touching stateLayer.
                        val queue = stateLayer.interactions
                        val hovered = event is HoverInteraction.Enter
                        when (event) {
                            is HoverInteraction.Enter -> queue.add(event)
                            is HoverInteraction.Exit -> queue.remove(event.enter)
                            is FocusInteraction.Focus -> queue.add(event)
                            is FocusInteraction.Unfocus -> queue.remove(event.focus)
                            is DragInteraction.Start -> queue.add(event)
                            is DragInteraction.Stop -> queue.remove(event.start)
                            is DragInteraction.Cancel -> queue.remove(event.start)
                            else -> return
                        }
                        // An animation is launched only when the tip of the queue changes. A push
                        // or removal below an unchanged tip does nothing.
                        val newTip = queue.lastOrNull()
                        val currentTip = stateLayer.currentInteraction
                        if (newTip != currentTip) {
                            if (newTip != null) {
                                // The target alpha follows the incoming event, not the new tip. A removal
                                // that exposes an older tip therefore animates with 0.0f.
                                val targetAlpha = if (hovered) {
                                    stateLayer.rippleAlpha.value.hoveredAlpha
                                } else if (event is FocusInteraction.Focus) {
                                    stateLayer.rippleAlpha.value.focusedAlpha
                                } else if (event is DragInteraction.Start) {
                                    stateLayer.rippleAlpha.value.draggedAlpha
                                } else {
                                    0.0f
                                }
                                // Spec follows the new tip instead. A focus or drag tip gets
                                // TweenSpec(45, 0, LinearEasing), and any other tip keeps RippleSpecs.DEFAULT_TWEEN.
                                var spec: TweenSpec<Float> = RippleSpecs.DEFAULT_TWEEN
                                if (newTip !is HoverInteraction.Enter) {
                                    if (newTip is FocusInteraction.Focus) {
                                        spec = TweenSpec(45, 0, LinearEasing)
                                    } else if (newTip is DragInteraction.Start) {
                                        spec = TweenSpec(45, 0, LinearEasing)
                                    }
                                }
                                (scope as CoroutineScope).launch(block = StateLayerFadeIn(stateLayer, targetAlpha, spec, null))
                            } else {
                                // The queue is now empty. Only a previous drag tip exits with
                                // TweenSpec(150, 0, LinearEasing); every other previous tip keeps
                                // RippleSpecs.DEFAULT_TWEEN.
                                val previous = stateLayer.currentInteraction
                                var spec: TweenSpec<Float> = RippleSpecs.DEFAULT_TWEEN
                                if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                    spec = TweenSpec(150, 0, LinearEasing)
                                }
                                (scope as CoroutineScope).launch(block = StateLayerFadeOut(stateLayer, spec, null))
                            }
                            // Set after launching, so the next event is compared against this tip.
                            stateLayer.currentInteraction = newTip
                        }
                    }
                }
            }

            2 -> {
                val result = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val mapped = when (result) {
                    is SuccessResult -> {
                        val booking = result.data as BookingDto?
                        val slot = booking?.slots?.firstOrNull()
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
                    is ErrorResult -> ErrorResult(result.message)
                    is UnknownResult -> {
                        // The session is cleared before UnknownResult is emitted, so downstream
                        // code already sees the cleared session when it reacts.
                        (scope as UseCase).sessionManager.clearSession()
                        UnknownResult()
                    }
                    else -> EmptyResult()
                }
                collector.emit(mapped)
            }

            // Same mapping as kind 2, for a check-in's answer.
            3 -> {
                val result = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val mapped = when (result) {
                    is SuccessResult -> {
                        val booking = result.data as BookingDto?
                        val slot = booking?.slots?.firstOrNull()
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
                    is ErrorResult -> ErrorResult(result.message)
                    is UnknownResult -> {
                        (scope as UseCase).sessionManager.clearSession()
                        UnknownResult()
                    }
                    else -> EmptyResult()
                }
                collector.emit(mapped)
            }

            // The token is stored here and never emitted. UnknownResult falls into the else branch
            // and becomes EmptyResult, and the session is left as it is.
            4 -> {
                val result = value as ApiResult<*>
                val collector = owner as FlowCollector<Any?>
                val mapped = when (result) {
                    is SuccessResult -> {
                        val token = result.data
                        // commit() writes synchronously, so the token is saved before SuccessResult
                        // is emitted. A null token still gives SuccessResult(Unit) with nothing
                        // written.
                        if (token != null) {
                            val editor = (scope as SessionManager).preferences.edit()
                            editor?.putString("auth_token_key", token as String)?.commit()
                        }
                        SuccessResult(Unit)
                    }
                    is ErrorResult -> ErrorResult(result.message)
                    else -> EmptyResult()
                }
                collector.emit(mapped)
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
                    // AbortFlowException is internal to kotlinx-coroutines, which first {} throws
                    // the same way.
                    @Suppress("INVISIBLE_REFERENCE")
                    throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
                }
            }

            7 -> {
                // The action's result is ignored. The value is forwarded unchanged, and only after
                // the action completes.
                val action = scope as suspend (Any?) -> Any?
                action(value)
                val collector = owner as FlowCollector<Any?>
                collector.emit(value)
            }

            8 -> onSubscriptionCount((value as Number).toInt())

            9 -> {
                // Pushes a focus and removes the focus an unfocus ends, ignoring other values. It
                // then publishes whether any entries remain.
                val queue = owner as MutableList<Interaction>
                if (value is FocusInteraction.Focus) {
                    queue.add(value)
                } else if (value is FocusInteraction.Unfocus) {
                    queue.remove(value.focus)
                }
                (scope as MutableState<Boolean>).value = !queue.isEmpty()
            }

            else -> {
                val preferences = value as Preferences
                // A null result is wrapped as StoredValue(null) rather than skipped.
                val uid = preferences.get(PreferenceKeys.VALUE)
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
