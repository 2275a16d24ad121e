package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.boarding.PassengerScreens
import app.model.Passenger

/**
 * A passenger card's content: name and details, seat, phone and utdb, status. A tap on it opens or
 * closes the check-in actions; an action reports the passenger's id and the new status to
 * onMarkClick and closes them. They stay hidden while marked (the status change under way) once
 * one was chosen here.
 */
class PassengerItemContent(
    private val modifier: Modifier,
    private val expandedState: MutableState<Boolean>,
    private val passenger: Passenger,
    private val selectedState: MutableState<String?>,
    private val onMarkClick: Function2<String, String, Any?>,
    private val marked: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val content: @Composable ColumnScope.() -> Unit = {
        Column(modifier.fillMaxWidth().clickable { expandedState.value = !expandedState.value }) {
            PassengerScreens.PassengerNameGenderAge(passenger, currentComposer, 0)
            PassengerScreens.PassengerSeatInfo(passenger, currentComposer, 0)
            PassengerScreens.PassengerPhoneAndUtdb(passenger, currentComposer, 0)
            PassengerScreens.PassengerStatus(passenger, currentComposer, 0)
            if (expandedState.value && !(marked && selectedState.value != null)) {
                PassengerScreens.CheckInActions({ mark("NO_SHOW") }, { mark("CHECKED_IN") }, currentComposer, 0)
            }
        }
    }

    private fun mark(status: String) {
        selectedState.value = status
        expandedState.value = false
        onMarkClick.invoke(passenger.id, status)
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
