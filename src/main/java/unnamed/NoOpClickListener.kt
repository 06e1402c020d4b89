package unnamed

/** Click on the floating recorder's drag area: the area only drags, a click does nothing. */
object NoOpClickListener : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
    }
}
