package app.navigation.compose;

import actions.MainEvent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.State;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the value of eventState to navController, then passes the same value to
 * viewModel.onNavigationEvent.
 */
public final class NavigationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationHost navHost;
    public final NavHostController navController;
    public final NavigationController viewModel;
    public final State eventState;

    public NavigationStateCollector(NavigationHost navHost, NavHostController navController,
                             NavigationController viewModel, State eventState,
                             Continuation continuation) {
        super(2, continuation);
        this.navHost = navHost;
        this.navController = navController;
        this.viewModel = viewModel;
        this.eventState = eventState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        // Each run builds a fresh collector through create carrying the same four captured values,
        // then runs invokeSuspend.
        return ((NavigationStateCollector) this.create(scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigationStateCollector(this.navHost, this.navController,
                this.viewModel, this.eventState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The logged value and the handled event are two separate reads of eventState.
        MainEvent loggedEvent = (MainEvent) this.eventState.getValue();
        Log.d("Nav", String.valueOf(this.navHost) + " updateNavigationState to " + loggedEvent);
        MainEvent event = (MainEvent) this.eventState.getValue();
        NavHostController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(event, "navigationEvent");
        if (event instanceof MainEvent.Navigate) {
            MainEvent.Navigate navigationEvent = (MainEvent.Navigate) event;
            // When popUp is set, the back stack is popped before navigating: up to popUpToRoute
            // when there is one, otherwise only the top entry.
            if (navigationEvent.popUp) {
                String popUpToRoute = navigationEvent.popUpToRoute;
                if (popUpToRoute != null) {
                    navController.popBackStack(popUpToRoute, navigationEvent.inclusive,
                            false);
                } else {
                    navController.popBackStack();
                }
            }

            String route = navigationEvent.route;
            Intrinsics.checkNotNullParameter(route, "route");
            // The route is turned into a Uri by createRoute for the request and the deep link
            // intent. A missing graph or an unmatched route throws IllegalArgumentException.
            Uri uri = Uri.parse(NavDestination.Companion.createRoute(route));
            Intrinsics.checkNotNull(uri);
            NavDeepLinkRequest request = new NavDeepLinkRequest(uri, null, null);
            NavGraph graph = navController.getGraph();
            if (graph == null) {
                String message = (new StringBuilder("Cannot navigate to ")).append(request).append(
                                ". Navigation graph has not been set for NavController ")
                        .append(navController).append('.').toString();
                throw new IllegalArgumentException(message);
            }

            // Since navigation 2.8 a route is no longer one of a destination's deep links, so
            // the graph matches the request's route the way the controller's own navigate does.
            NavDestination.DeepLinkMatch match = graph.matchRouteComprehensive(route, true, true, graph);
            if (match == null) {
                throw new IllegalArgumentException(
                        "Navigation destination that matches request " + request
                                + " cannot be found in the navigation graph " + navController.getGraph());
            }

            Bundle matchedArgs = match.getMatchingArgs();
            NavDestination destination = match.getDestination();
            // A null result from addInDefaultArgs becomes an empty Bundle, so the synthetic intent
            // can always be attached.
            Bundle args = destination.addInDefaultArgs(matchedArgs);
            if (args == null) {
                args = new Bundle();
            }

            Intent intent = new Intent();
            intent.setDataAndType(uri, null);
            intent.setAction(null);
            // The intent carries the requested Uri under the key used for deep link intents.
            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
            // The controller's navigate to a destination is private; navigating by its id finds it.
            navController.navigate(destination.getId(), args, null);
            // This is reached only if navigation did not throw, so a failed navigation is never
            // reported.
            this.viewModel.onNavigationEvent(event);
        } else if (event instanceof MainEvent.PopBackStack) {
            navController.popBackStack();
            this.viewModel.onNavigationEvent(event);
        } else if (event instanceof MainEvent.NavigateUpWithError) {
            List<NavBackStackEntry> backStack = navController.getCurrentBackStack().getValue();
            // Skips the top (current) back stack entry and takes the next one below it whose destination is not a graph.
            Iterator backStackIterator = CollectionsKt.reversed(backStack).iterator();
            if (backStackIterator.hasNext()) {
                backStackIterator.next();
            }

            Iterator candidates = SequencesKt.asSequence(backStackIterator).iterator();

            Object element;
            do {
                if (!candidates.hasNext()) {
                    element = null;
                    break;
                }

                element = candidates.next();
            } while (((NavBackStackEntry) element).getDestination() instanceof NavGraph);

            NavBackStackEntry entry = (NavBackStackEntry) element;
            if (entry != null) {
                // The event's message is stored under "key_error" in that entry's saved state;
                // nothing is stored if there is no such entry or no saved state.
                SavedStateHandle savedState = entry.getSavedStateHandle();
                if (savedState != null) {
                    savedState.set("key_error",
                            ((MainEvent.NavigateUpWithError) event).message);
                }
            }

            // The number of back stack entries whose destination is not a graph.
            int destinationCount = 0;
            for (NavBackStackEntry stackEntry : backStack) {
                if (!(stackEntry.getDestination() instanceof NavGraph)) {
                    destinationCount++;
                }
            }
            // When the count is 1, the up action may launch a deep link and finish this activity;
            // any other count just pops with popBackStack().
            if (destinationCount == 1) {
                // The activity is the one the controller's context is or wraps.
                Context context = navController.getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Intent activityIntent;
                BaseBundle extras;
                if (activity != null && (activityIntent = activity.getIntent()) != null) {
                    extras = activityIntent.getExtras();
                } else {
                    extras = null;
                }
                // Without deep link ids in the activity's extras, this walks up from the current
                // destination through its parent graphs.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    NavDestination currentDestination = navController.getCurrentDestination();
                    Intrinsics.checkNotNull(currentDestination);
                    int childId = currentDestination.getId();
                    for (NavGraph parent = currentDestination.getParent(); parent != null; parent = parent.getParent()) {
                        // The walk stops at the first parent whose start destination differs from
                        // the child's id. If none differs, nothing is launched, but the event is
                        // still reported.
                        if (parent.getStartDestinationId() != childId) {
                            Bundle args = new Bundle();
                            // The original intent and its matched arguments are carried along only
                            // when the intent has data.
                            if (activity != null && activity.getIntent() != null
                                    && activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                        activity.getIntent());
                                NavGraph graph = navController.getGraph();
                                Intrinsics.checkNotNull(graph);
                                Intent intent = activity.getIntent();
                                Intrinsics.checkNotNullExpressionValue(intent, "activity!!.intent");
                                NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(intent));
                                if ((match != null ? match.getMatchingArgs() : null) != null) {
                                    args.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                                }
                            }
                            NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                            deepLinkBuilder.setDestination(parent.getId(), null);
                            deepLinkBuilder.setArguments(args);
                            deepLinkBuilder.createTaskStackBuilder().startActivities();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                        childId = parent.getId();
                    }
                } else if (extras.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
                    // The controller's own flag that it handled this deep link is private; the
                    // deep link ids being present in the activity's intent are taken as that flag.
                    Intrinsics.checkNotNull(activity);
                    Intent intent = activity.getIntent();
                    Bundle bundle = intent.getExtras();
                    Intrinsics.checkNotNull(bundle);
                    int[] idArray = bundle.getIntArray(
                            "android-support-nav:controller:deepLinkIds");
                    Intrinsics.checkNotNull(idArray);
                    List deepLinkIds = ArraysKt.toMutableList(idArray);
                    ArrayList deepLinkArgs =
                            bundle.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    // An empty id array, or an args list that is present but empty, throws
                    // NoSuchElementException.
                    if (deepLinkIds.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }

                    // The last id is the current destination and is removed; its args entry is
                    // removed too, so indexes stay aligned. Example: ids [10, 20, 30] give current
                    // 30 and rebuild 10, 20.
                    int currDestId = ((Number) deepLinkIds.remove(CollectionsKt.getLastIndex(deepLinkIds))).intValue();
                    if (deepLinkArgs != null) {
                        if (deepLinkArgs.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        deepLinkArgs.remove(CollectionsKt.getLastIndex(deepLinkArgs));
                    }

                    // With a single id, nothing is rebuilt and the activity stays open.
                    if (!deepLinkIds.isEmpty()) {
                        NavDestination nodeToNavigate =
                                navController.findDestination(currDestId, null);
                        if (nodeToNavigate
                        instanceof NavGraph) {
                            // If the id names a graph, the id of that graph's start destination is
                            // compared instead.
                            currDestId = NavGraph.Companion.findStartDestination((NavGraph) nodeToNavigate).getId();
                        }

                        NavDestination currentNode = navController.getCurrentDestination();
                        // The rebuild happens only when the current destination's id equals that
                        // id.
                        if (currentNode != null && currDestId == currentNode.getId()) {
                            NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                            Bundle rootArgs =
                                    BundleKt.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent",
                                            intent));
                            Bundle extraArgs = bundle.getBundle(
                                    "android-support-nav:controller:deepLinkExtras");
                            if (extraArgs != null) {
                                rootArgs.putAll(extraArgs);
                            }

                            deepLinkBuilder.setArguments(rootArgs);
                            int index = 0;

                            for (Object id : deepLinkIds) {
                                int nextIndex = index + 1;
                                // index could become negative only after int overflow.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                int destId =
                                        ((Number) id).intValue();
                                // Args are taken by the same index as the id; an args list shorter
                                // than the ids makes ArrayList.get throw.
                                Bundle args =
                                        deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                                deepLinkBuilder.addDestination(destId, args);
                                index = nextIndex;
                            }

                            deepLinkBuilder.createTaskStackBuilder().startActivities();
                            activity.finish();
                        }
                    }
                }
            } else {
                navController.popBackStack();
            }

            // Reported after any of the branches above, including when nothing was launched.
            this.viewModel.onNavigationEvent(event);
        }

        return Unit.INSTANCE;
    }
}
