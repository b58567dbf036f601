/*
 * Holds only BRUSH and ERASER, while the library's pen type also offers pens such as text and
 * mosaic.
 */
package cn.hzw.doodle;

/**
 * Stand-in for the Doodle library (not served here): the brush paints, the eraser brings back the
 * picture's own pixels.
 */
public enum DoodlePen {
    BRUSH,
    ERASER
}
