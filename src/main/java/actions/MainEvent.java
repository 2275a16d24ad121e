package actions;

/**
 * A navigation request a view model puts on its Navigator's current entry. NavHostComposable hands
 * it to NavigationStateCollector, which applies it to the NavHostController and reports it back.
 */
public abstract class MainEvent {

    /**
     * No request waiting: the collector leaves the NavHostController as it is.
     */
    public static final class Idle extends MainEvent {
        public static final Idle INSTANCE = new Idle();

        @Override
        public String toString() {
            return "Idle";
        }
    }

    /**
     * Opens route. With popUp set, the back stack is popped first: up to popUpToRoute (itself too
     * when inclusive), or only the top entry when popUpToRoute is null.
     */
    public static final class Navigate extends MainEvent {
        public final String route;
        public final boolean popUp;
        public final String popUpToRoute;
        public final boolean inclusive;

        public Navigate(String route, boolean popUp, String popUpToRoute, boolean inclusive) {
            this.route = route;
            this.popUp = popUp;
            this.popUpToRoute = popUpToRoute;
            this.inclusive = inclusive;
        }

        @Override
        public String toString() {
            return "Navigate(route=" + route + ", popUp=" + popUp + ", popUpToRoute=" + popUpToRoute
                    + ", inclusive=" + inclusive + ")";
        }
    }

    /**
     * Pops the top entry of the back stack.
     */
    public static final class PopBackStack extends MainEvent {
        @Override
        public String toString() {
            return "PopBackStack";
        }
    }

    /**
     * Leaves message under "key_error" in the previous entry's saved state, then navigates up.
     */
    public static final class NavigateUpWithError extends MainEvent {
        public final String message;

        public NavigateUpWithError(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "NavigateUpWithError(message=" + message + ")";
        }
    }
}
