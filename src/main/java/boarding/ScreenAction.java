package boarding;

/**
 * An action the main screen sends to MainViewModel.handleAction.
 */
public interface ScreenAction {
}
