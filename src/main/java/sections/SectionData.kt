package sections

/** A section of the product card page (the page keeps one as its current section). */
class SectionData
