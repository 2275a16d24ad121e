package app.navigation.compose;

import J.o_2;

import Q1.E_2;

import java.util.List;

/**
 * Supplies the NavigationController for a destination and renders it.
 */
public interface NavigationHost {

    NavigationController createComposable(E_2 navController, o_2 composer);

    void renderDestination(
            NavigationController navigationController,
            o_2 composer);

    List getDeepLinks();

    String getRoute();

    NavigationController getContent(o_2 composer);
}
