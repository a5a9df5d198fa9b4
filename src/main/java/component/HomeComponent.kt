package component

/**
 * The home dashboard's component slots: the screen keeps three fields of this type and calls
 * nothing on them; injection goes through DaggerMyComponent.
 */
interface HomeComponent
