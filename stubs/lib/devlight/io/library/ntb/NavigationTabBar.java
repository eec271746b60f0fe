package devlight.io.library.ntb;

/**
 * Stand-in for the tab bar library's NavigationTabBar, which no registry serves. The app only
 * declares a field of this type, so the type is all there is.
 */
public class NavigationTabBar {
}
