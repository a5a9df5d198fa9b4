package util;

/** The base class of the room package's empty database base; it holds no members. */
public class ListUtils {
}
