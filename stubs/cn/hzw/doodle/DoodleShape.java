/*
 * Holds only HAND_WRITE, while the library also offers shapes such as lines, arrows, circles and
 * rectangles.
 */
package cn.hzw.doodle;

/**
 * Stand-in for the Doodle library (not served here): the shape a stroke takes; hand writing
 * follows the finger.
 */
public enum DoodleShape {
    HAND_WRITE
}
