package sections

/**
 * The VN home screen's second section adapter: the screen keeps a field of this type and calls
 * nothing on it.
 */
class SectionAdapter
