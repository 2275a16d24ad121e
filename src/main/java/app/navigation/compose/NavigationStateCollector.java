package app.navigation.compose;

import A.l0_2;

import B6.n_2;

import C6.j_2;

import J.O0_2;

import N3.C4_2;
import N3.D4_2;
import N3.Y3_2;
import N3.k4_2;

import Q1.B_2;
import Q1.E_2;
import Q1.x_2;
import Q1.z_2;

import T5.l_2;
import T5.m_2;

import V7.y_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.I_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import p6.h_2;
import p6.o_2;

import q6.k_2;

import v6.i_2;

/**
 * Applies the value of navStateFlow to navController, then passes the same value to
 * navigationState.onNavigationEvent.
 */
public final class NavigationStateCollector extends i_2 implements n_2 {
    public final NavigationHost navHost;
    public final E_2 navController;
    public final NavigationController navigationState;
    public final O0_2 navStateFlow;

    public NavigationStateCollector(NavigationHost navHost, E_2 navController,
                             NavigationController navigationState, O0_2 navStateFlow,
                             t6.d_2 continuation) {
        this.navHost = navHost;
        this.navController = navController;
        this.navigationState = navigationState;
        this.navStateFlow = navStateFlow;
        super(2, continuation);
    }

    @Override
    public final Object j(Object receiver, Object continuation) {
        y_2 scope = (y_2) receiver;
        // Each run builds a fresh collector through p carrying the same four captured values, then
        // runs v.
        return ((NavigationStateCollector) this.p(scope,
                (t6.d_2) continuation)).v(o_2.a);
    }

    @Override
    public final t6.d_2 p(Object value, t6.d_2 continuation) {
        return new NavigationStateCollector(this.navHost, this.navController,
                this.navigationState, this.navStateFlow, continuation);
    }

    @Override
    public final Object v(Object value) {
        k4_2.d(value);
        // The logged value and the handled state are two separate reads of navStateFlow.
        m_2 prevState = (m_2) this.navStateFlow.getValue();
        Log.d("Nav", String.valueOf(this.navHost) + " updateNavigationState to " + prevState);
        m_2 state = (m_2) this.navStateFlow.getValue();
        E_2 navController = this.navController;
        j_2.f("navController", navController);
        j_2.f("navigationEvent", state);
        if (state instanceof T5.i_2) {
            T5.i_2 navigationEvent = (T5.i_2) state;
            // When b is set, the back stack is popped before navigating. With a route c, b() runs
            // only if o returns true; without one, m() is called.
            if (navigationEvent.b) {
                String popUpToRoute = navigationEvent.c;
                if (popUpToRoute != null) {
                    if (navController.o(popUpToRoute, navigationEvent.d,
                            false)) {
                        navController.b();
                    }
                } else {
                    navController.m();
                }
            }

            String route = navigationEvent.a;
            j_2.f("route", route);
            int destinationCompanion = z_2.C;
            // The route is turned into a Uri by C4_2.a and matched against the graph as a deep
            // link request. A missing graph or an unmatched Uri throws IllegalArgumentException.
            Uri uri = Uri.parse(C4_2.a(route));
            j_2.b(uri);
            l0_2 request = new l0_2(uri, null, null, 14);
            B_2 graph = navController.c;
            if (graph == null) {
                String message = (new StringBuilder("Cannot navigate to ")).append(request).append(
                                ". Navigation graph has not been set for NavController ")
                        .append(navController).append('.').toString();
                throw new IllegalArgumentException(message.toString());
            }

            Q1.y_2 match = graph.n(request);
            if (match == null) {
                throw new IllegalArgumentException(
                        "Navigation destination that matches request " + request
                                + " cannot be found in the navigation graph " + navController.c);
            }

            Bundle matchedArgs = match.v;
            z_2 destination = match.u;
            // A null result from k becomes an empty Bundle, so the synthetic intent can always be
            // attached.
            Bundle args = destination.k(matchedArgs);
            if (args == null) {
                args = new Bundle();
            }

            Intent intent = new Intent();
            intent.setDataAndType(uri, null);
            intent.setAction(null);
            // The intent carries the requested Uri under the key used for deep link intents.
            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
            navController.l(destination, args, null);
            // This is reached only if navigation did not throw, so a failed navigation is never
            // reported.
            this.navigationState.onNavigationEvent(state);
        } else if (state instanceof l_2) {
            l_2 resetEvent = (l_2) state;
            navController.m();
            this.navigationState.onNavigationEvent(state);
        } else if (state instanceof T5.j_2) {
            // Skips the first back stack entry and takes the next one whose destination is not a graph.
            Iterator backStackIterator = q6.m_2.T(navController.g).iterator();
            if (backStackIterator.hasNext()) {
                backStackIterator.next();
            }

            Iterator candidates = ((S7.a_2) S7.l_2.c(backStackIterator)).iterator();

            Object element;
            do {
                if (!candidates.hasNext()) {
                    element = null;
                    break;
                }

                element = candidates.next();
            } while (((Q1.l_2) element).v instanceof B_2);

            Q1.l_2 entry = (Q1.l_2) element;
            if (entry != null) {
                // The event's value is stored under "key_error" in that entry's saved state;
                // nothing is stored if there is no such entry or no saved state.
                I_2 savedState =
                        (I_2) entry.E.getValue();
                if (savedState != null) {
                    savedState.c("key_error",
                            ((T5.j_2) state).a);
                }
            }

            // When h() returns 1, the up action may launch a deep link and finish this activity;
            // any other count just pops with m().
            if (navController.h() == 1) {
                Activity activity = navController.b;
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
                    z_2 currentDestination = navController.g();
                    j_2.c(currentDestination);
                    int childId = currentDestination.A;
                    for (B_2 parent = currentDestination.v; parent != null; parent = parent.v) {
                        // The walk stops at the first parent whose E differs from the child's A.
                        // If none differs, nothing is launched, but the event is still reported.
                        if (parent.E != childId) {
                            Bundle args = new Bundle();
                            // The original intent and its matched arguments are carried along only
                            // when the intent has data.
                            if (activity != null && activity.getIntent() != null
                                    && activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                        activity.getIntent());
                                B_2 graph = navController.c;
                                j_2.c(graph);
                                Intent intent = activity.getIntent();
                                j_2.e("activity!!.intent", intent);
                                Q1.y_2 match = graph.n(new l0_2(intent));
                                if ((match != null ? match.v : null) != null) {
                                    args.putAll(match.u.k(match.v));
                                }
                            }
                            A1.l_2 deepLinkBuilder = new A1.l_2(navController);
                            int parentId = parent.A;
                            ArrayList destinations = (ArrayList) deepLinkBuilder.y;
                            destinations.clear();
                            destinations.add(new x_2(parentId, null));
                            if ((B_2) deepLinkBuilder.x != null) {
                                deepLinkBuilder.E();
                            }
                            ((Intent) deepLinkBuilder.w).putExtra(
                                    "android-support-nav:controller:deepLinkExtras", args);
                            deepLinkBuilder.g().h();
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                        childId = parent.A;
                    }
                } else if (navController.f) {
                    j_2.c(activity);
                    Intent intent = activity.getIntent();
                    Bundle bundle = intent.getExtras();
                    j_2.c(bundle);
                    int[] idArray = bundle.getIntArray(
                            "android-support-nav:controller:deepLinkIds");
                    j_2.c(idArray);
                    ArrayList deepLinkIds = k_2.E(idArray);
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
                    int currDestId = ((Number) deepLinkIds.remove(q6.n_2.i(deepLinkIds))).intValue();
                    if (deepLinkArgs != null) {
                        if (deepLinkArgs.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        Bundle removedArgs = (Bundle) deepLinkArgs.remove(q6.n_2.i(deepLinkArgs));
                    }

                    // With a single id, nothing is rebuilt and the activity stays open.
                    if (!deepLinkIds.isEmpty()) {
                        z_2 nodeToNavigate =
                                E_2.e(navController.i(), currDestId);
                        if (nodeToNavigate
                        instanceof B_2) {
                            // If the id names a graph, the id from D4_2.a on that graph is
                            // compared instead.
                            int graphCompanion = B_2.H;
                            currDestId = D4_2.a((B_2) nodeToNavigate).A;
                        }

                        z_2 currentNode = navController.g();
                        // The rebuild happens only when the current destination's A equals that
                        // id.
                        if (currentNode != null && currDestId == currentNode.A) {
                            A1.l_2 navStack = new A1.l_2(navController);
                            Bundle deepLinkExtras =
                                    Y3_2.a(new h_2("android-support-nav:controller:deepLinkIntent",
                                            intent));
                            Bundle extraArgs = bundle.getBundle(
                                    "android-support-nav:controller:deepLinkExtras");
                            if (extraArgs != null) {
                                deepLinkExtras.putAll(extraArgs);
                            }

                            ((Intent) navStack.w).putExtra("android-support-nav:controller:deepLinkExtras",
                                    deepLinkExtras);
                            int index = 0;

                            for (Object id : deepLinkIds) {
                                int nextIndex = index + 1;
                                // index could become negative only after int overflow.
                                if (index < 0) {
                                    q6.n_2.n();
                                    throw null;
                                }

                                int destId =
                                        ((Number) id).intValue();
                                // Args are taken by the same index as the id; an args list shorter
                                // than the ids makes ArrayList.get throw.
                                Bundle args =
                                        deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                                ((ArrayList) navStack.y).add(
                                        new x_2(destId, args));
                                if (((B_2) navStack.x) != null) {
                                    navStack.E();
                                }
                                index = nextIndex;
                            }

                            navStack.g().h();
                            activity.finish();
                        }
                    }
                }
            } else {
                navController.m();
            }

            // Reported after any of the branches above, including when nothing was launched.
            this.navigationState.onNavigationEvent(state);
        }

        return o_2.a;
    }
}
